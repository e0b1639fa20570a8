package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK's request; the level is kept, the stand-in always reports
 * the city.
 */
public class TencentLocationRequest {
    private int requestLevel;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int level) {
        requestLevel = level;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }
}
