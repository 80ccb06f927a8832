// Stands in for AMap's location fix (com.amap.api.location.AMapLocation): an android.location.Location
// with AMap's error code (0: located; any other: the lookup failed).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
