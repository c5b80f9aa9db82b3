package com.tortazo.threatmetrix.tmxdsh;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class ScanController {

    public static int increment = 1;
    public static int modulus = 2;
    public static int counter = 62 + 14;
    public static int remainder;
    private static final String keyA = StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a92a), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966));
    private static final String keyB = StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9df), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967));
    private static final String keyC = StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a2b), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a99b), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964));
    private static final String keyD = StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe2938a), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a98c), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370));
    private static final String keyE = StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293b6), (char) (cacacca.yyy0079y00790079() ^ 0x98c301c), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375));
    public static final String keyF = StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a5d), (char) (cacacca.yyy0079y00790079() ^ 0x98c30fa), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963));

    // Integrity check that resets the shared counters when they no longer match
    static {
        if ((counter + one()) * counter % modulus != remainder) {
            counter = sixtyNine();
            remainder = 30;
        }
    }

    private static final String LOG_TAG = cccacac.tagFor(ScanController.class);
    private boolean enabled = false;
    private boolean verbose = true;
    private boolean retry = true;
    private int limit = 0;

    private static boolean initialized = false;
    private Context context;

    // Maps a decoded key per result interface to the declared method returning it
    public Map<String, Object> buildMethodMap() {
        Map<String, Object> methodMap = new HashMap<String, Object>();
        int seed = caaacca.yy0079y007900790079();
        int current = counter;
        if (current * (increment + current) % modulus != 0) {
            counter = 2;
            remainder = sixtyNine();
        }
        methodMap.put(StringDecoder.decodePair("", (char) (seed ^ 0xbbe293f9), (char) (caaacca.yy0079y007900790079() ^ 0xbbe293c5), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)), this);
        Method[] declaredMethods = getClass().getDeclaredMethods();
        for (Method method : declaredMethods) {
            String name;
            if (method.getReturnType().isAssignableFrom(LoadResult.class)) {
                name = StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e7), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29371));
            } else if (method.getReturnType().isAssignableFrom(CollectResult.class)) {
                name = StringDecoder.decodePair("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a923), (char) (ccaacca.yyyy007900790079() ^ 0x37b93acb), (char) (cacacca.yyy0079y00790079() ^ 0x98c300b));
            } else if (method.getReturnType().isAssignableFrom(StopResult.class)) {
                name = StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c307d), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961));
            } else if (method.getReturnType().isAssignableFrom(TimeResult.class)) {
                name = StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93ace), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a83), (char) (cacacca.yyy0079y00790079() ^ 0x98c300c));
            } else if (method.getReturnType().isAssignableFrom(MessageResult.class)) {
                name = StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c302b), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967));
            } else if (method.getReturnType().isAssignableFrom(ScanResult.class)) {
                name = StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93abd), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a996), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375));
            } else if (method.getReturnType().isAssignableFrom(LabelResult.class)) {
                name = StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29393), (char) (caaacca.yy0079y007900790079() ^ 0xbbe2931d), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964));
            } else {
                continue;
            }
            methodMap.put(name, method);
        }
        return methodMap;
    }

    public static int one() {
        return 1;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    private void applyConfig(Map<String, Object> config) {
        counter = sixtyNine();
        if (!(config == null)) {
            if (config.containsKey(StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3052), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a00), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967)))) {
                limit = (int) config.get(StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293d5), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)));
            }
            if (config.containsKey(StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3007), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a72), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29371)))) {
                enabled = (boolean) config.get(StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29319), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)));
            }
            if (config.containsKey(StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293f0), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29317), (char) (0x6550a965 ^ ccccaca.y00790079y007900790079())))) {
                verbose = (boolean) config.get(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c30e3), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29371)));
            }
            if (config.containsKey(StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c30bf), (char) (caaacca.yy0079y007900790079() ^ 0xbbe293a3), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370)))) {
                retry = (boolean) config.get(StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a940), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)));
            }
        }
    }

    public static int sixtyNine() {
        return 69;
    }

    public LoadResult loadMethod(@Nonnull Context context, Map<String, Object> methodMap, List<String> receipt) throws Throwable {
        Method method = Class.forName(StringDecoder.decodePair("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a937), (char) (caaacca.yy0079y007900790079() ^ 0xbbe293ef), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43))).getMethod(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c30ea), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964)), null);

        try {
            method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        String license;
        if (!initialized) {
            this.context = context;
            applyConfig(methodMap);
            cccacac.setLoggingDisabled(!retry);
            caaacac.getInstance().setProcFlags(limit);
            caaacac.getInstance().checkNativeLibrary(this.context, StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93af2), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a9b), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)), verbose, retry);
            initialized = true;

            if (caaacac.getInstance().isLoaded()) {
                license = StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293f1), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4d));
            } else {
                caaacac manager = caaacac.getInstance();
                int current = counter;
                if ((increment + current) * current % modulus != remainder) {
                    counter = sixtyNine();
                    remainder = sixtyNine();
                }
                if (manager.needsNativeLoad()) {
                    license = StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29310), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376));
                } else {
                    license = StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c30ee), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43));
                }
            }
        } else {
            license = StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe2933f), (char) (caaacca.yy0079y007900790079() ^ 0xbbe293bd), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373));
        }

        receipt.add(license);
        return null;
    }

    public MessageResult addMessages(Set<String> diag) {
        diag.addAll(SecurityErrors.snapshotMessages());
        int current = counter;
        if ((increment + current) * current % modulus != zero()) {
            counter = 86;
            remainder = 42;
        }
        return null;
    }

    public TimeResult addTimestamp(int op, List<Long> data) {
        data.add(TamperGuard.getTamperValue(op));
        if ((counter + one()) * counter % modulus != remainder) {
            counter = sixtyNine();
            remainder = sixtyNine();
        }
        return null;
    }

    private String scanByFlags(long scanFlags) throws InterruptedException {
        CodedRecord[] records = null;

        if ((scanFlags & 0x3000L) == 0x3000L) {
            records = caaacac.getInstance().findAllProcesses(context);
        } else if ((scanFlags & 0x2000L) != 0) {
            records = caaacac.getInstance().findRunningProcesses(context);
        } else if ((scanFlags & 0x1000L) != 0) {
            records = caaacac.getInstance().findInstalledProcesses(context);
        }

        if (!(records == null)) {
            StringBuilder scanned = new StringBuilder(records.length * 43);
            int length = records.length;

            for (int i = 0; i < length; i++) {
                CodedRecord record = records[i];
                if (record != null) {
                    int scannedLength = scanned.length();
                    int current = counter;
                    if ((increment + current) * current % modulus != remainder) {
                        counter = sixtyNine();
                        remainder = 30;
                    }
                    // Separator between consecutive records
                    if (scannedLength > 0) {
                        scanned.append(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3049), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44)));
                    }
                    record.appendTo(scanned, null);
                }
            }

            cccacac.cacacac.d(LOG_TAG, StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c30d4), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a968)) + scanned.toString());
            return scanned.toString();
        }

        return null;
    }

    public CollectResult collectResult(Map<String, Object> expiry, Map<String, String> blacklist) throws InterruptedException {
        ExpiryConfig expired = new ExpiryConfig();
        expired.loadExpiry(expiry);
        String data = scanByFlags(expired.expiryTime);
        if (StringUtils.isNotEmpty(data)) {
            blacklist.put(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c30a7), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373)), data);
            int current = counter;
            if (current * (increment + current) % modulus != 0) {
                counter = sixtyNine();
                remainder = 82;
            }
        }
        return null;
    }

    public LabelResult addLabel(List<String> items) {
        char first = (char) (caaacca.yy0079y007900790079() ^ 0xbbe293b4);
        char second = (char) (ccccaca.y00790079y007900790079() ^ 0x6550a938);
        int seed = caaacca.yy0079y007900790079();
        int current = counter;
        if ((increment + current) * current % two() != remainder) {
            counter = 58;
            remainder = sixtyNine();
        }
        items.add(StringDecoder.decodePair("", first, second, (char) (seed ^ 0xbbe29377)));
        return null;
    }

    public StopResult stopScan() {
        caaacac.getInstance().cancelScan();
        int current = counter;
        if ((increment + current) * current % two() != remainder) {
            counter = 59;
            remainder = sixtyNine();
        }
        caaacac.getInstance().waitUntilCancelled();
        return null;
    }

    public ScanResult scanWithFlags(Context context, boolean main, long flags, int timeout, List<String> results) {
        int flagValue = 0;

        if ((flags & 0x3000L) != 0) {
            flagValue |= 2;
        }

        if ((flags & 0x2000L) != 0) {
            flagValue = flagValue | 1;
        }

        flagValue |= main ? 0x40 : 0x10;

        try {
            caaacac.getInstance().scanPackages(context, flagValue, timeout, enabled);
        } catch (InterruptedException e) {
            cccacac.cacacac.d(LOG_TAG, StringDecoder.decodePair("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a91f), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a91e), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)) + e.getMessage());
        } catch (Exception e) {
            throw e;
        }

        char first = (char) (cacacca.yyy0079y00790079() ^ 0x98c30dd);
        int second = ccccaca.y00790079y007900790079() ^ 0x6550a963;
        if ((sixtyNine() + increment) * sixtyNine() % modulus != remainder) {
            counter = sixtyNine();
            remainder = sixtyNine();
        }
        results.add(StringDecoder.decode("", first, (char) second));
        return null;
    }

    interface LabelResult {
    }

    interface LoadResult {
    }

    interface CollectResult {
    }

    interface StopResult {
    }

    interface TimeResult {
    }

    interface MessageResult {
    }

    interface ScanResult {
    }
}
