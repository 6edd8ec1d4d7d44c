// Stand-in for AMap's AMapLocationClient (com.amap.api.location): startLocation() answers, on the main thread, with
// Android's LocationManager's newest last known fix and its address from android.location.Geocoder (null: no fix).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * The fix is looked up once, on the calling thread, from last known fixes, whatever the
     * location mode. AMap's client locates in the background from the sources its mode picks, and
     * keeps reporting unless it is set for a single fix.
     */
    public void startLocation() {
        started = true;
        AMapLocation result = locate();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) listener.onLocationChanged(result);
        });
    }

    @SuppressWarnings("deprecation")
    private AMapLocation locate() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String p : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            return null;
        }
        if (best == null) return null;
        AMapLocation loc = new AMapLocation(best);
        if (option.isNeedAddress()) {
            try {
                List<Address> list = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    loc.setProvince(a.getAdminArea() != null ? a.getAdminArea() : "");
                    loc.setCity(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea() != null ? a.getSubAdminArea() : "");
                    loc.setDistrict(a.getSubLocality() != null ? a.getSubLocality() : "");
                }
            } catch (Exception e) {
                // no address to be had: the fix comes without one
            }
        }
        return loc;
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
