/*
 * Keeps a single app-wide location subscription in two static fields. The register method checks
 * the listener, the permission, the system service and a provider. It then hands the last known
 * fix to the caller synchronously and subscribes for updates on the main thread. The unregister
 * method removes that subscription, and register calls it first, so a second register replaces the
 * first.
 */
package helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/** Location updates from Android's LocationManager: the last known fix first, then changes. */
public class LocationUtils {

    /**
     * The getLastKnownLocation callback runs inside register, before it returns; the other two
     * callbacks come later on the main looper.
     */
    public interface OnLocationChangeListener {
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    /**
     * Shared by all callers: there is only one active registration at a time, guarded by the
     * synchronized methods.
     */
    private static LocationManager locationManager;
    private static LocationListener locationListener;

    /**
     * Starts updates every {@code minTime} ms / {@code minDistance} m (replacing earlier ones).
     * Returns false when location permission or a provider is missing.
     */
    @SuppressWarnings("MissingPermission")
    public static synchronized boolean register(Context context, long minTime, long minDistance,
                                                final OnLocationChangeListener listener) {
        // A null listener returns before unregister runs, so an earlier registration stays active.
        if (listener == null) {
            return false;
        }
        // Either fine or coarse permission is enough, and false is returned only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // After this point any failure (no service, no provider) still leaves the previous
        // registration removed.
        unregister();
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        // The second argument, true, picks only enabled providers, so null means none is switched
        // on.
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider == null) {
            return false;
        }
        // Can be an old fix. It is delivered directly and is not one of the updates.
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            listener.getLastKnownLocation(last);
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // Passing the main looper makes callbacks arrive on the UI thread even when register is
        // called from a background thread.
        locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener, Looper.getMainLooper());
        return true;
    }

    public static synchronized void unregister() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        // The manager is kept, and only the listener is cleared, so a second unregister removes
        // nothing.
        locationListener = null;
    }
}
