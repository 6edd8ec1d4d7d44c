// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder): getFromLocationNameAsyn looks the address up with
// android.location.Geocoder and answers, on the main thread, with code 1000 and the matches (none found: an empty list;
// the geocoder failed: code -1 and no result).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The query's city is ignored and up to 10 matches come from android.location.Geocoder, unlike
     * AMap, which searches its own service within that city.
     */
    @SuppressWarnings("deprecation")
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(query.getLocationName(), 10, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> list) {
                    answer(query, list);
                }

                @Override
                public void onError(String message) {
                    answer(query, null);
                }
            });
        } else {
            new Thread(() -> {
                List<Address> list;
                try {
                    list = geocoder.getFromLocationName(query.getLocationName(), 10);
                } catch (Exception e) {
                    list = null;
                }
                answer(query, list);
            }).start();
        }
    }

    private void answer(GeocodeQuery query, List<Address> list) {
        List<GeocodeAddress> found = new ArrayList<>();
        if (list != null) {
            for (Address a : list) {
                if (a.hasLatitude() && a.hasLongitude()) found.add(new GeocodeAddress(new LatLonPoint(a.getLatitude(), a.getLongitude())));
            }
        }
        GeocodeResult result = list == null ? null : new GeocodeResult(query, found);
        // Here -1 marks any geocoder failure, whereas AMap reports a failure with one of its own
        // error codes.
        int code = list == null ? -1 : AMapException.CODE_AMAP_SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, code);
        });
    }
}
