// Stand-in for the device's native gatherer library (DSHNativeGathererHelper), which can't be had
// here. It does in Java what it can: lists this machine's processes from /proc, the installed
// packages from the PackageManager, and keeps the cancel state. Only the members caaacac calls.
package com.tortazo.threatmetrix;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class DSHNativeGathererHelper {
    private volatile boolean cancelled;
    private String[] packagePaths = new String[0];

    /** Loads the gatherer: the Java stand-in is always at hand. */
    public boolean yyyyyy0079(String filesDir, String libraryName, boolean verbose, boolean retry) {
        cancelled = false;
        return true;
    }

    public void initPackageManager() {
    }

    public void findPackages(String[] paths, int timeout, int flags) {
        if (paths != null) packagePaths = paths.clone();
    }

    public short[] findPermissions(String[] names) {
        short[] codes = new short[names == null ? 0 : names.length];
        for (int i = 0; i < codes.length; i++) codes[i] = (short) (names[i] == null ? 0 : names[i].hashCode());
        return codes;
    }

    public String[] findPermissions(short[] codes) {
        String[] names = new String[codes == null ? 0 : codes.length];
        for (int i = 0; i < names.length; i++) names[i] = Integer.toHexString(codes[i] & 0xFFFF);
        return names;
    }

    public long getTamperCode(int check) {
        return new File("/proc/self/status").isFile() ? 0L : 1L << check;
    }

    public Object findRunningProcs(Context context, Class<?> type, int flags) throws Exception {
        List<Object[]> rows = new ArrayList<>();
        File[] dirs = new File("/proc").listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                if (cancelled) break;
                if (!dir.getName().matches("\\d+")) continue;
                try {
                    String comm = new String(Files.readAllBytes(new File(dir, "comm").toPath()), StandardCharsets.UTF_8).trim();
                    String cmd = new String(Files.readAllBytes(new File(dir, "cmdline").toPath()), StandardCharsets.UTF_8).replace('\0', ' ').trim();
                    rows.add(new Object[] {comm, cmd, new short[0], Long.parseLong(dir.getName()), 1});
                } catch (Exception gone) {
                    // the process ended while it was read
                }
            }
        }
        return records(type, rows);
    }

    public Object findAllProcs(Context context, Class<?> type, int flags) throws Exception {
        return findRunningProcs(context, type, flags);
    }

    public Object findInstalledProcs(Context context, Class<?> type, int flags) throws Exception {
        List<Object[]> rows = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            rows.add(new Object[] {info.packageName, String.valueOf(info.versionName), new short[0], (long) info.versionCode, 1});
        }
        return records(type, rows);
    }

    private static Object records(Class<?> type, List<Object[]> rows) throws Exception {
        Constructor<?> make = type.getConstructor(String.class, String.class, short[].class, long.class, int.class);
        Object out = Array.newInstance(type, rows.size());
        for (int i = 0; i < rows.size(); i++) Array.set(out, i, make.newInstance(rows.get(i)));
        return out;
    }

    public int cancel() {
        cancelled = true;
        return 0;
    }

    public void finit() {
        packagePaths = new String[0];
    }

    public int waitUntilCancelled() {
        return cancelled ? 0 : -1;
    }

    public String[] checkPackageURLs(String[] urls) {
        List<String> found = new ArrayList<>();
        for (String url : urls) {
            for (String path : packagePaths) if (path != null && url != null && path.contains(url)) found.add(url);
        }
        return found.toArray(new String[0]);
    }
}
