/*
 * getInstance rebuilds the singleton when the application context changes. Registered listeners
 * are kept in a list, and report drops any answer for a listener removed meanwhile. One
 * LocationListener per request waits on every enabled provider and is unregistered at its first
 * fix, or once the last listener is removed.
 */
package com.tencent.map.geolocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent location SDK's manager (the SDK can't locate without Tencent's
 * servers). It takes the device's location from Android's LocationManager (the last known fix, or
 * the next one from an enabled provider), looks the city up with Geocoder on a worker thread, and
 * reports once to the listener on the caller's looper: 0 with the city, 2 without location
 * permission, 1 when Geocoder fails, 404 when no provider is on.
 */
public class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    /** Looks the city up; a test sets its answer. */
    public final Geocoder geocoder;
    private final List<TencentLocationListener> listeners = new ArrayList<>();
    private final List<LocationListener> pending = new ArrayList<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(this.context);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /**
     * Unlike the Tencent SDK, which reports repeatedly at the request's interval and returns a
     * nonzero code when registration fails, this ignores the request, answers once and always
     * returns 0.
     */
    @SuppressLint("MissingPermission")
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Handler handler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        listeners.add(listener);
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            handler.post(() -> report(listener, null, 2, "no location permission"));
            return 0;
        }
        Location last = null;
        List<String> enabled = locationManager.getProviders(true);
        for (String provider : enabled) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        if (last != null) {
            lookUpCity(last, listener, handler);
        } else if (enabled.isEmpty()) {
            handler.post(() -> report(listener, null, 404, "no location provider is on"));
        } else {
            LocationListener once = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    stopWaiting(this);
                    lookUpCity(location, listener, handler);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            pending.add(once);
            for (String provider : enabled) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, once, handler.getLooper());
            }
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            for (LocationListener l : new ArrayList<>(pending)) {
                stopWaiting(l);
            }
        }
    }

    private void stopWaiting(LocationListener l) {
        pending.remove(l);
        locationManager.removeUpdates(l);
    }

    private void lookUpCity(Location location, TencentLocationListener listener, Handler handler) {
        new Thread(() -> {
            try {
                List<Address> found = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                String city = found == null || found.isEmpty() ? null : found.get(0).getLocality();
                handler.post(() -> report(listener, () -> city, 0, "ok"));
            } catch (IOException | IllegalArgumentException e) {
                handler.post(() -> report(listener, null, 1, e.toString()));
            }
        }).start();
    }

    private void report(TencentLocationListener listener, TencentLocation location, int error, String reason) {
        if (listeners.contains(listener)) {
            listener.onLocationChanged(location, error, reason);
        }
    }
}
