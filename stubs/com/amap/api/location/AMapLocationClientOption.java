// Stand-in for AMap's AMapLocationClientOption (com.amap.api.location): holds the options the app sets.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    /**
     * In this stub the client reads only needAddress; the mode, latest-fix and cache settings have
     * no effect.
     */
    private boolean onceLocationLatest, needAddress = true, locationCacheEnable = true;

    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public void setOnceLocationLatest(boolean b) { onceLocationLatest = b; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean b) { needAddress = b; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public void setLocationCacheEnable(boolean b) { locationCacheEnable = b; }
}
