package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK's listener. Error codes as the callers read them:
 * 0 located, 1 network (no city could be looked up), 2 no location permission, 404 no location.
 */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
