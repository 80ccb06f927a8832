// Stands in for AMap's location fix (com.amap.api.location.AMapLocation): an android.location.Location.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(String provider) {
        super(provider);
    }
}
