package com.landalio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.landalio.android.LogBridge;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationCollector {
    // Opaque-predicate counters; they do not affect the collected data.
    public static int predicateModulus = 2, predicateStep, predicateCounter, predicateTarget;
    private static final String LABEL;
    private static LocationCollector instance;
    private final List<JSONObject> pendingLocations = new ArrayList<>();
    private Object locationClient;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private boolean locationEnabled = false;
    private Geocoder geocoder;

    static {
        predicateCounter = 12;
        predicateStep = 1;
        int randomValue = XorShiftRandom.getRandomInt();
        int counter = predicateCounter;
        if ((predicateStep + counter) * counter % predicateModulus != predicateTarget) {
            predicateCounter = 6;
            predicateTarget = 43;
        }
        LABEL = StringDecoder.decodePair("", (char) (randomValue ^ 0x2c91eb83), (char) (CharMaskB.nextValue() ^ 0x759584dd), (char) (CharMaskB.nextValue() ^ 0x75958442));
    }

    public LocationCollector(Context context) {
        initLocation(context);
    }

    public static int getDivisorValue() {
        return 2;
    }

    public static int getJunkValue() {
        return 68;
    }

    public static void handleLocations(LocationCollector collector, List list) {
        collector.processLocations(list);
    }

    public static void geocodeLocation(LocationCollector collector, Location location, JSONObject locationJson) {
        // Opaque control flow; always ends in reverseGeocode.
        int i = 3;
        try {
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            predicateCounter = getJunkValue();
            try {
                throw null;
            } catch (Exception e1) {
                predicateCounter = getJunkValue();
                collector.reverseGeocode(location, locationJson);
                return;
            }
        }
    }

    public static LocationCollector getInstance(Context context) {
        // Returns null; no shared instance is created here.
        synchronized (LocationCollector.class) {
        }
        return null;
    }

    private void initLocation(Context context) {
        clearPending();
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("", (char) (CharMaskD.getMask() ^ 0xb69c203), (char) (CharMaskB.nextValue() ^ 0x75958447))) == 0 || ContextCompat.checkSelfPermission(context, StringDecoder.decode("", (char) (CharMaskD.getMask() ^ 0xb69c242), (char) (CharMaskD.getMask() ^ 0xb69c225))) == 0) {
            try {
                Class.forName(StringDecoder.decode("", (char) (CharMaskC.getMask() ^ 0x801b86c8), (char) (CharMaskC.getMask() ^ 0x801b86d0)));
                this.locationEnabled = true;
            } catch (ClassNotFoundException e) {
                LogBridge.i(StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x75958428), (char) (CharMaskC.getMask() ^ 0x801b86dc)), StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb75), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4f)));
            }
        } else {
            LogBridge.i(StringDecoder.decodePair("", (char) (CharMaskB.nextValue() ^ 0x7595842a), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb83), (char) (CharMaskD.getMask() ^ 0xb69c22b)), StringDecoder.decodePair("", (char) (CharMaskB.nextValue() ^ 0x759584ec), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb30), (char) (CharMaskB.nextValue() ^ 0x75958440)));
        }
        if (!this.locationEnabled) {
            // Opaque control flow; always returns here.
            int i = 2;
            try {
                while (true) {
                    i /= 0;
                }
            } catch (Exception e) {
                predicateCounter = 47;
                return;
            }
        }
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationRequest = new LocationRequest();
        this.locationRequest.setPriority(102);
        this.locationRequest.setInterval(30000L);
        this.locationRequest.setSmallestDisplacement(50.0f);
        class LocationUpdateCallback extends LocationCallback {
            public static int predicateTarget;
            public static int predicateModulus = 2;
            public static int predicateCounter = 37;
            public static int predicateStep = 1;

            public static int getJunkValue() {
                return 5;
            }

            public void onLocationResult(LocationResult result) {
                if (result == null) {
                    return;
                }
                LocationCollector collector = LocationCollector.this;
                List<Location> locations = result.getLocations();
                int counter = LocationUpdateCallback.predicateCounter;
                if ((predicateStep + counter) * counter % predicateModulus != predicateTarget) {
                    LocationUpdateCallback.predicateCounter = getJunkValue();
                    predicateTarget = getJunkValue();
                }
                LocationCollector.handleLocations(collector, locations);
            }
        }
        this.locationCallback = new LocationUpdateCallback();
        this.geocoder = new Geocoder(context, Locale.ENGLISH);
    }

    private void processLocations(List<Location> list) {
        synchronized (this.pendingLocations) {
            for (Location location : list) {
                try {
                    JSONObject locationJson = new JSONObject();
                    locationJson.put(StringDecoder.decode("", (char) (CharMaskC.getMask() ^ 0x801b86b7), (char) (CharMaskD.getMask() ^ 0xb69c22c)), location.getLatitude());
                    locationJson.put(StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb3e), (char) (CharMaskC.getMask() ^ 0x801b86db)), location.getLongitude());
                    locationJson.put(StringDecoder.decodePair("", (char) (CharMaskC.getMask() ^ 0x801b86c0), (char) (CharMaskB.nextValue() ^ 0x75958408), (char) (CharMaskB.nextValue() ^ 0x75958441)), location.getAltitude());
                    locationJson.put(StringDecoder.decodePair("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebd5), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb02), (char) (CharMaskB.nextValue() ^ 0x75958444)), location.getTime());
                    if (location.isFromMockProvider()) {
                        locationJson.put(StringDecoder.decode("", (char) (CharMaskC.getMask() ^ 0x801b86c7), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb48)), true);
                    }
                    if (Geocoder.isPresent()) {
                        // The geocoding thread adds the object to the pending list itself.
                        class GeocodeTask implements Runnable {
                            public static int predicateCounter = 40;
                            public static int predicateModulus = 2;

                            public static int getJunkValue() {
                                return 52;
                            }

                            public static int getStepValue() {
                                return 1;
                            }

                            public static int getTargetValue() {
                                return 0;
                            }

                            @Override
                            public void run() {
                                if ((predicateCounter + getStepValue()) * predicateCounter % predicateModulus != getTargetValue()) {
                                    predicateCounter = getJunkValue();
                                    predicateModulus = getJunkValue();
                                }
                                LocationCollector.geocodeLocation(LocationCollector.this, location, locationJson);
                            }
                        }
                        new Thread(new GeocodeTask()).start();
                        continue;
                    }
                    this.pendingLocations.add(locationJson);
                } catch (JSONException e) {
                    LogBridge.e(StringDecoder.decode("", (char) (CharMaskD.getMask() ^ 0xb69c258), (char) (CharMaskB.nextValue() ^ 0x7595844e)), e.getMessage(), e);
                }
            }
        }
    }

    private void reverseGeocode(Location location, JSONObject locationJson) {
        try {
            try {
                List<Address> fromLocation = this.geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (fromLocation != null && !fromLocation.isEmpty()) {
                    Address address = fromLocation.get(0);
                    locationJson.put(StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x7595849f), (char) (CharMaskD.getMask() ^ 0xb69c228)), address.getCountryName());
                    locationJson.put(StringDecoder.decode("", (char) (CharMaskC.getMask() ^ 0x801b865e), (char) (CharMaskB.nextValue() ^ 0x75958444)), address.getCountryCode());
                    locationJson.put(StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x7595844a), (char) (CharMaskD.getMask() ^ 0xb69c229)), address.getAdminArea() != null ? address.getAdminArea() : address.getSubAdminArea());
                    locationJson.put(StringDecoder.decodePair("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb87), (char) (CharMaskB.nextValue() ^ 0x75958423), (char) (CharMaskD.getMask() ^ 0xb69c22c)), address.getLocality() != null ? address.getLocality() : address.getSubLocality());
                }
            } catch (JSONException | IOException e) {
                LogBridge.e(StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebbc), (char) (0xb69c22c ^ CharMaskD.getMask())), e.getMessage(), e);
                return;
            }
            int counter = predicateCounter;
            if (counter * (predicateStep + counter) % getDivisorValue() != 0) {
                predicateCounter = 87;
                predicateTarget = getJunkValue();
            }
        } finally {
            synchronized (this.pendingLocations) {
                this.pendingLocations.add(locationJson);
            }
        }
    }

    public void removeUpdates() {
        if (this.locationEnabled) {
            try {
                this.locationClient.getClass().getMethod(StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebf3), (char) (CharMaskC.getMask() ^ 0x801b86de)), LocationCallback.class).invoke(this.locationClient, this.locationCallback);
            } catch (NoSuchMethodException e) {
                LogBridge.i(StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebae), (char) (CharMaskB.nextValue() ^ 0x75958442)), StringDecoder.decodePair("", (char) (CharMaskD.getMask() ^ 0xb69c2d9), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebed), (char) (CharMaskC.getMask() ^ 0x801b86dc)));
            } catch (InvocationTargetException e) {
                LogBridge.i(StringDecoder.decodePair("", (char) (CharMaskD.getMask() ^ 0xb69c21e), (char) (CharMaskD.getMask() ^ 0xb69c283), (char) (CharMaskB.nextValue() ^ 0x75958440)), StringDecoder.decodePair("", (char) (CharMaskD.getMask() ^ 0xb69c204), (char) (CharMaskC.getMask() ^ 0x801b86ca), (char) (0x801b86de ^ CharMaskC.getMask())));
            } catch (IllegalAccessException e) {
                char first = (char) (CharMaskB.nextValue() ^ 0x75958453);
                int mask = CharMaskC.getMask();
                int counter = predicateCounter;
                if ((predicateStep + counter) * counter % predicateModulus != predicateTarget) {
                    predicateCounter = 88;
                    predicateTarget = getJunkValue();
                }
                LogBridge.i(StringDecoder.decode("", first, (char) (mask ^ 0x801b86d9)), StringDecoder.decodePair("", (char) (CharMaskB.nextValue() ^ 0x7595849f), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb46), (char) (0x75958442 ^ CharMaskB.nextValue())));
            }
        }
    }

    public JSONArray getPendingJson() {
        if (!this.locationEnabled) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        JSONArray locationsArray = new JSONArray();
        synchronized (this.pendingLocations) {
            for (JSONObject locationJson : this.pendingLocations) {
                locationsArray.put(locationJson);
            }
        }
        jsonArray.put(StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x75958404), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4b)));
        jsonArray.put(StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebe3), (char) (CharMaskB.nextValue() ^ 0x75958447)));
        jsonArray.put(locationsArray);
        return jsonArray;
    }

    public void keepLatestOnly() {
        synchronized (this.pendingLocations) {
            if (!this.pendingLocations.isEmpty()) {
                List<JSONObject> list = this.pendingLocations;
                JSONObject latest = list.get(list.size() - 1);
                this.pendingLocations.clear();
                this.pendingLocations.add(latest);
            }
        }
    }

    public void clearPending() {
        synchronized (this.pendingLocations) {
            this.pendingLocations.clear();
        }
    }

    @SuppressLint({"MissingPermission"})
    public void requestUpdates() {
        if (this.locationEnabled) {
            try {
                Class<?> clientClass = this.locationClient.getClass();
                char first = (char) (CharMaskD.getMask() ^ 0xb69c2bf);
                char second = (char) (CharMaskB.nextValue() ^ 0x75958473);
                int mask = CharMaskB.nextValue();
                int counter = predicateCounter;
                if ((predicateStep + counter) * counter % predicateModulus != predicateTarget) {
                    predicateCounter = 92;
                    predicateTarget = getJunkValue();
                }
                char third = (char) (mask ^ 0x75958443);
                Method method = clientClass.getMethod(StringDecoder.decodePair("", first, second, third), LocationRequest.class, LocationCallback.class, Looper.class);
                method.invoke(this.locationClient, this.locationRequest, this.locationCallback, Looper.getMainLooper());
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                LogBridge.i(StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb74), (char) (CharMaskC.getMask() ^ 0x801b86df)), StringDecoder.decode("", (char) (CharMaskC.getMask() ^ 0x801b8695), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb49)));
            }
        }
    }
}
