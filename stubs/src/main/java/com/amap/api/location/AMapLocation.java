// Stands in for AMap's location fix (com.amap.api.location.AMapLocation): an android.location.Location
// with AMap's error code (0: located). The fixes a run hands this stand-in are always located.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * This stub always returns 0; a real AMap fix reports a failure code.
     */
    public int getErrorCode() {
        return 0;
    }
}
