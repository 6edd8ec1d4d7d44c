// Stand-in for AMap's AMapException (com.amap.api.services.core): the success code the app checks.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
