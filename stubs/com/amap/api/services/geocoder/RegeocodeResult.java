// Stand-in for AMap's RegeocodeResult (com.amap.api.services.geocoder): the app asks for none, so it holds nothing.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
