/*
 * Reports whether location services are on by checking only the GPS provider; network-based
 * location is not checked.
 */
package com.renrevia.app.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {

    public static boolean isLocServiceEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }

}
