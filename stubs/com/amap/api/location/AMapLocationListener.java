// Stand-in for AMap's AMapLocationListener (com.amap.api.location): told the location found (null: none).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
