package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK's location result (the SDK can't locate without Tencent's
 * servers): the city the device is in.
 */
public interface TencentLocation {
    String getCity();
}
