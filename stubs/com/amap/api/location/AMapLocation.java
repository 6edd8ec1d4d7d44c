// Stand-in for AMap's AMapLocation (com.amap.api.location): an android.location.Location with its province, city and
// district ("" when unknown).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String province = "", city = "", district = "";

    public AMapLocation(Location l) {
        super(l);
    }

    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
}
