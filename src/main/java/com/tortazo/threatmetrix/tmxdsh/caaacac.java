/*
 * Keeps one lazily created instance that loads a native gatherer library once under a lock and
 * then forwards package, permission, process, tamper and URL queries to it. Each forwarding method
 * checks the loaded flag first. It returns null, 0 or -1 when the library is not loaded or the
 * native call throws, and logs the throwable. A caller first runs checkNativeLibrary or
 * loadLibrary, may then call setProcFlags and the scan and find methods, and ends with release,
 * which tears down native state and clears the loaded and package-manager flags. The scan and
 * process methods test the thread's interrupt status after the native call and throw
 * InterruptedException if it was set.
 */
package com.tortazo.threatmetrix.tmxdsh;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tortazo.threatmetrix.DSHNativeGathererHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class caaacac {
    // State for the opaque predicates below; it never changes any result
    public static int scrambleState = 39;
    public static int scrambleStep = 1;
    public static int scrambleModulus = 2;
    public static int scrambleExpected;
    @Nullable
    private String[] cachedPackagePaths;
    /**
     * Holds System.nanoTime from the last rebuild; nanoTime is monotonic, so changes to the wall
     * clock do not affect the cache age.
     */
    private long cacheTimeNanos;
    private final DSHNativeGathererHelper gatherer;
    private final Lock lock;
    /**
     * Set once initPackageManager has run; release resets it, so the next scan after a reload
     * initializes the native package manager again.
     */
    private boolean packageManagerInitialized;
    /**
     * Passed unchanged to every native process query; stays 0 until setProcFlags is called.
     */
    private int procFlags;
    /**
     * Read without the lock by the fast path of loadLibrary and by every forwarding method;
     * written under the lock only in loadLibrary.
     */
    public boolean loaded = false;
    /**
     * Set only by checkNativeLibrary, when loading failed but a matching file exists in the app's
     * native library directory; nothing here clears it.
     */
    public boolean nativeLibraryFound = false;
    private static final String TAG = cccacac.tagFor(caaacac.class);
    private static final String decodedPrefix = StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a94e), (char) (cacacca.yyy0079y00790079() ^ 0x98c3009));
    private static final String decodedSuffix = StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29309), (char) (cacacca.yyy0079y00790079() ^ 0x98c3008));

    /**
     * Starts unloaded with no cached paths; the zero timestamp never matters because a null cache
     * alone forces a rebuild.
     */
    public caaacac() {
        this.gatherer = new DSHNativeGathererHelper();
        this.lock = new ReentrantLock();
        this.cachedPackagePaths = null;
        this.cacheTimeNanos = 0L;
        this.packageManagerInitialized = false;
        this.procFlags = 0;
    }

    /**
     * Delegates to the nested holder class, whose static instance is created when that class is
     * first initialized, so construction is lazy and the JVM's class-initialization rules give one
     * instance across threads.
     */
    public static caaacac getInstance() {
        int i = scrambleState;
        if ((scrambleStep + i) * i % scrambleModulus != zero()) {
            scrambleState = 92;
            scrambleStep = 97;
        }
        return caccaac.getInstance();
    }

    /**
     * Uses a double check: it returns at once when already loaded, and otherwise takes the lock
     * and checks again, so only one thread calls the native loader. Any failure leaves loaded
     * false, so a later call retries the load.
     */
    public boolean loadLibrary(String str, String str2, boolean z, boolean z2) {
        if (this.loaded) {
            return true;
        }
        try {
            this.lock.lock();
            // Another thread may have finished loading while this one waited on the lock; without
            // this check the native loader would run twice.
            if (!this.loaded) {
                try {
                    boolean z3 = this.gatherer.yyyyyy0079(str, str2, z, z2);
                    this.loaded = z3;
                    cccacac.i(TAG, z3 ? StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a8b), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)) : StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a26), (char) (ccaacca.yyyy007900790079() ^ 0x37b93ad1), (char) (cacacca.yyy0079y00790079() ^ 0x98c300c)));
                } catch (UnsatisfiedLinkError e) {
                    // A missing or incompatible native library surfaces as UnsatisfiedLinkError;
                    // its message is appended to the logged text.
                    char c = (char) (cacacca.yyy0079y00790079() ^ 0x98c30dc);
                    char c1 = (char) (ccaacca.yyyy007900790079() ^ 0x37b93a78);
                    char c2 = (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966);
                    int i = scrambleState;
                    if (i * (scrambleStep + i) % scrambleModulus != 0) {
                        scrambleState = twelve();
                        scrambleStep = 10;
                    }
                    cccacac.e(TAG, StringDecoder.decodePair("", c, c1, c2) + e.getMessage());
                    this.loaded = false;
                } catch (Throwable th) {
                    // Any other failure from the native loader is logged together with its stack
                    // trace instead of propagating.
                    cccacac.e(TAG, StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3033), (char) (cacacca.yyy0079y00790079() ^ 0x98c300f)), th);
                    this.loaded = false;
                }
            }
            // Read while still holding the lock, so the value returned is the one this call or a
            // racing call just settled.
            return this.loaded;
        } finally {
            this.lock.unlock();
        }
    }

    public boolean isLoaded() {
        int i = scrambleState;
        if ((scrambleStep + i) * i % scrambleModulus != scrambleExpected) {
            scrambleState = twelve();
            scrambleExpected = twelve();
        }
        return this.loaded;
    }

    /**
     * True only when an earlier checkNativeLibrary found a matching library file but could not
     * load it. For example, a present file plus a failed load gives loaded false and
     * nativeLibraryFound true, so this returns true.
     */
    public boolean needsNativeLoad() {
        int i = scrambleState;
        if ((scrambleStep + i) * i % scrambleModulus != scrambleExpected) {
            scrambleState = 54;
            scrambleExpected = twelve();
        }
        return !this.loaded && this.nativeLibraryFound;
    }

    /**
     * Passes the app's private files directory and the given name to loadLibrary. If that fails,
     * it lists the app's native library directory for names containing the given name. For
     * example, a name "gather" matches a file "libgather.so". The return value is the loaded flag,
     * not whether a file was found.
     */
    public boolean checkNativeLibrary(@Nonnull Context context, @Nonnull String str, boolean z, boolean z2) {
        String absolutePath = context.getFilesDir().getAbsolutePath();
        String str2 = context.getApplicationInfo().nativeLibraryDir;
        int i = scrambleState;
        if (i * (scrambleStep + i) % scrambleModulus != 0) {
            scrambleState = 80;
            scrambleStep = 90;
        }
        if (!loadLibrary(absolutePath, str, z, z2)) {
            // The library could not be loaded; remember whether it is at least present
            String[] list = new File(str2).list(new FilenameFilter() {
                @Override
                public boolean accept(File file, @Nonnull String str3) {
                    return str3.contains(str);
                }
            });
            // File.list returns null when the directory cannot be read or is not a directory, so
            // both null and an empty array leave the flag untouched.
            if (list != null && list.length != 0) {
                this.nativeLibraryFound = true;
            }
        }
        return this.loaded;
    }

    public static int zero() {
        return 0;
    }

    private static class caccaac {
        public static int holderStateB = 1;
        public static int holderStateA = 31;
        public static int holderModulus = 2;
        /**
         * Built when the holder class is initialized, which first happens on the first getInstance
         * call.
         */
        private static final caaacac INSTANCE = new caaacac();

        static {
            int i = holderStateA;
            if (i * (holderStateB + i) % holderModulus != 0) {
                holderStateA = 98;
                holderStateB = seventyNine();
            }
        }

        private caccaac() {
        }

        public static int seventyNine() {
            return 79;
        }

        public static caaacac getInstance() {
            int i = holderStateA;
            if (i * (holderStateB + i) % holderModulus != 0) {
                holderStateA = seventyNine();
                holderStateB = 98;
            }
            return INSTANCE;
        }
    }

    public static int one() {
        return 1;
    }

    public static int twelve() {
        return 12;
    }

    /**
     * Rebuilds the list when there is no cache or the cache is at least 60 seconds old.
     * TimeUnit.convert truncates, so an age of 59.9 seconds counts as 59 and the cache is still
     * used. The timestamp is updated before building, so if building throws, an older cached list
     * keeps being served for another 60 seconds.
     */
    @Nullable
    private String[] listPackagePaths(@Nonnull Context context, boolean z) throws Throwable {
        String[] strArr = this.cachedPackagePaths;
        // The list is cached for 60 seconds
        if (strArr == null || TimeUnit.SECONDS.convert(System.nanoTime() - this.cacheTimeNanos, TimeUnit.NANOSECONDS) >= 60) {
            cccacac.cacacac.d(TAG, StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29386), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29383), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375)));
            this.cacheTimeNanos = System.nanoTime();
            StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a2c), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29371));
            StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93afd), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44));
            ArrayList arrayList = new ArrayList();
            // Installed applications are queried only when z is true; otherwise the result holds
            // just the two fixed entries appended below.
            if (z) {
                // The package manager is fetched from the context by reflection
                Method method = Class.forName(StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29358), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a46))).getMethod(StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3080), (char) (cacacca.yyy0079y00790079() ^ 0x98c30ed), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)), null);
                Object result;
                try {
                    // Unwrapping InvocationTargetException makes the caller see the exception
                    // raised by the target method itself, which is why this method declares
                    // Throwable.
                    result = method.invoke(context, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PackageManager packageManager = (PackageManager) result;
                if (packageManager != null) {
                    try {
                        // Each application's sourceDir is kept unless it starts with either of the
                        // two excluded prefixes.
                        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
                            if (!applicationInfo.sourceDir.startsWith(StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a99c), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967))) && !applicationInfo.sourceDir.startsWith(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a7f), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)))) {
                                arrayList.add(applicationInfo.sourceDir);
                            }
                        }
                    } catch (SecurityException e) {
                        // Paths added before the SecurityException stay in the list; the error is
                        // logged and also passed to SecurityErrors.
                        cccacac.cacacac.d(TAG, StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293fe), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)), e.toString());
                        SecurityErrors.recordSecurityError(e);
                    } catch (Exception e2) {
                        // Any other failure while iterating is logged at info level, and the
                        // partial list is still used.
                        cccacac.i(TAG, e2.toString());
                    }
                }
            }
            // Two fixed entries are always appended, so the built list is never empty, even when
            // the package manager is not consulted.
            arrayList.add(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c302f), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)));
            if ((twelve() + scrambleStep) * twelve() % scrambleModulus != zero()) {
                scrambleState = 14;
                scrambleExpected = twelve();
            }
            arrayList.add(StringDecoder.decodePair("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9cf), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a5a), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)));
            cccacac.cacacac.d(TAG, StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3032), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)) + arrayList.size());
            // The same array object is stored as the cache and returned, so callers within the
            // next 60 seconds receive this same instance.
            String[] strArr2 = (String[]) arrayList.toArray(new String[0]);
            this.cachedPackagePaths = strArr2;
            return strArr2;
        }
        return strArr;
    }

    /**
     * Does nothing but the interrupt check when the library is not loaded. The first call after a
     * load or release always lists paths. Later calls list them only when bit 0x10 of i is set:
     * for example, i = 0x11 gives 0x11 & 16 = 16, so the paths are refreshed, while i = 0x01
     * passes null. Any throwable from listing or native code is logged and swallowed.
     */
    public void scanPackages(@Nonnull Context context, int i, int i2, boolean z) throws InterruptedException {
        String[] listPackagePaths;
        try {
            if (this.loaded) {
                if (this.packageManagerInitialized) {
                    int i3 = scrambleState;
                    if ((i3 + one()) * i3 % scrambleModulus != zero()) {
                        scrambleState = twelve();
                        scrambleExpected = 55;
                    }
                    // Once set up, the paths are only listed again when flag 0x10 is set
                    listPackagePaths = (i & 16) != 0 ? listPackagePaths(context, z) : null;
                } else {
                    listPackagePaths = listPackagePaths(context, z);
                }
                // Runs after the listing, so if the listing throws, initialization is skipped and
                // both are retried on the next call.
                if (!this.packageManagerInitialized) {
                    this.gatherer.initPackageManager();
                    this.packageManagerInitialized = true;
                }
                // The native side receives the paths (possibly null), then i2, then the flags i.
                this.gatherer.findPackages(listPackagePaths, i2, i);
            }
        } catch (Throwable th) {
            cccacac.e(TAG, StringDecoder.decodePair("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9b3), (char) (cacacca.yyy0079y00790079() ^ 0x98c304c), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)), th);
        }
        // Thread.interrupted also clears the interrupt flag, so the status is reported once
        // through the exception rather than kept on the thread.
        if (Thread.interrupted()) {
            cccacac.i(TAG, StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a9e), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a47)));
            // rethrow never returns; the outer throw only makes this statement end the method.
            throw rethrow(new InterruptedException());
        }
    }

    @Nullable
    public short[] checkPermissionCodes(String[] strArr) {
        try {
            if (this.loaded) {
                return this.gatherer.findPermissions(strArr);
            }
        } catch (Throwable th) {
            cccacac.e(TAG, StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c306a), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964)), th);
            return null;
        }
        try {
            throw null;
        } catch (Exception e) {
            scrambleState = 83;
        }
        return null;
    }

    @Nullable
    public String[] findPermissionNames(short[] sArr) {
        try {
            if (this.loaded) {
                return this.gatherer.findPermissions(sArr);
            }
        } catch (Throwable th) {
            cccacac.e(TAG, StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29338), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a918), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370)), th);
        }
        int i = scrambleState;
        if ((scrambleStep + i) * i % scrambleModulus != scrambleExpected) {
            scrambleState = 51;
            scrambleExpected = twelve();
        }
        return null;
    }

    /**
     * Returns 0 both when the library is not loaded and when the native call throws, so callers
     * cannot tell those cases from a genuine zero code.
     */
    public long getTamperCode(int i) {
        try {
            if (this.loaded) {
                return this.gatherer.getTamperCode(i);
            }
        } catch (Throwable th) {
            cccacac.e(TAG, StringDecoder.decodePair("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a901), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a926), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)), th);
        }
        if ((twelve() + scrambleStep) * twelve() % scrambleModulus != scrambleExpected) {
            scrambleState = 13;
            scrambleExpected = twelve();
        }
        return 0L;
    }

    @Nullable
    public CodedRecord[] findRunningProcesses(@Nonnull Context context) throws InterruptedException {
        CodedRecord[] found;
        CodedRecord[] processes = null;
        try {
            if (this.loaded) {
                found = (CodedRecord[]) this.gatherer.findRunningProcs(context, CodedRecord.class, this.procFlags);
            } else {
                found = null;
            }
            processes = found;
        } catch (Throwable th) {
            String str = TAG;
            char c = (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9a8);
            int i = scrambleState;
            if (i * (one() + i) % scrambleModulus != 0) {
                scrambleState = twelve();
                scrambleExpected = 23;
            }
            cccacac.e(str, StringDecoder.decode("", c, (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372)), th);
        }
        // The interrupt test comes after the native call, so a result gathered while the thread
        // was interrupted is discarded and InterruptedException is thrown instead.
        if (!Thread.interrupted()) {
            return processes;
        }
        cccacac.i(TAG, StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293cc), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a1a), (char) (cacacca.yyy0079y00790079() ^ 0x98c300a)));
        throw new InterruptedException();
    }

    @Nullable
    public CodedRecord[] findAllProcesses(Context context) throws InterruptedException {
        CodedRecord[] found;
        CodedRecord[] processes = null;
        try {
            if (this.loaded) {
                found = (CodedRecord[]) this.gatherer.findAllProcs(context, CodedRecord.class, this.procFlags);
            } else {
                found = null;
            }
            processes = found;
        } catch (Throwable th) {
            cccacac.e(TAG, StringDecoder.decodePair("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c2), (char) (ccaacca.yyyy007900790079() ^ 0x37b93aa1), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)), th);
        }
        if (!Thread.interrupted()) {
            return processes;
        }
        cccacac.i(TAG, StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293d6), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a46)));
        throw new InterruptedException();
    }

    @Nullable
    public CodedRecord[] findInstalledProcesses(Context context) throws InterruptedException {
        int i = scrambleState;
        if ((scrambleStep + i) * i % scrambleModulus != scrambleExpected) {
            scrambleState = 91;
            scrambleExpected = twelve();
        }
        CodedRecord[] processes = null;
        try {
            if (this.loaded) {
                processes = (CodedRecord[]) this.gatherer.findInstalledProcs(context, CodedRecord.class, this.procFlags);
            }
        } catch (Throwable th) {
            cccacac.e(TAG, StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293e3), (char) (cacacca.yyy0079y00790079() ^ 0x98c3000), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963)), th);
        }
        if (Thread.interrupted()) {
            cccacac.i(TAG, StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c304a), (char) (cacacca.yyy0079y00790079() ^ 0x98c3036), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)));
            throw new InterruptedException();
        }
        return processes;
    }

    /**
     * Affects only process queries made after this call; a query already running keeps the value
     * it read.
     */
    public void setProcFlags(int i) {
        int i2 = scrambleState;
        if (i2 * (scrambleStep + i2) % scrambleModulus != 0) {
            scrambleState = 49;
            scrambleExpected = twelve();
        }
        this.procFlags = i;
    }

    /**
     * Returns the native cancel result, or -1 when the library is not loaded or the call throws.
     */
    public int cancelScan() {
        try {
            throw null;
        } catch (Exception e) {
            scrambleState = twelve();
            try {
                if (this.loaded) {
                    return this.gatherer.cancel();
                }
            } catch (Throwable th) {
                cccacac.cacacac.e(TAG, StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293c9), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964)), th);
            }
            return -1;
        }
    }

    /**
     * The native teardown runs only if the library was loaded, but both flags are cleared
     * regardless, so the next loadLibrary loads again and the next scan reinitializes. The cached
     * path list is not cleared.
     */
    public void release() {
        if (this.loaded) {
            this.gatherer.finit();
        }
        this.loaded = false;
        this.packageManagerInitialized = false;
    }

    /**
     * Returns the native wait result, or -1 when the library is not loaded or the call throws.
     */
    public int waitUntilCancelled() {
        int twelve = twelve();
        if (twelve * (scrambleStep + twelve) % scrambleModulus != 0) {
            scrambleState = 50;
            scrambleExpected = twelve();
        }
        try {
            if (this.loaded) {
                return this.gatherer.waitUntilCancelled();
            }
        } catch (Throwable th) {
            cccacac.cacacac.e(TAG, StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29307), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)), th);
        }
        return -1;
    }

    @Nullable
    public String[] checkPackageUrls(@Nullable String[] strArr) throws InterruptedException {
        String[] strArr2 = null;
        try {
            if (this.loaded && strArr != null) {
                strArr2 = this.gatherer.checkPackageURLs(strArr);
            }
        } catch (Throwable th) {
            String str = TAG;
            char c = (char) (cacacca.yyy0079y00790079() ^ 0x98c3012);
            int key = caaacca.yy0079y007900790079();
            int i = scrambleState;
            if ((scrambleStep + i) * i % scrambleModulus != scrambleExpected) {
                scrambleState = twelve();
                scrambleExpected = 83;
            }
            cccacac.e(str, StringDecoder.decodePair("", c, (char) (key ^ 0xbbe2934b), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a47)), th);
        }
        // As in the other scan methods, a pending interrupt discards the native result and ends
        // the call with InterruptedException.
        if (Thread.interrupted()) {
            cccacac.i(TAG, StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93aef), (char) (cacacca.yyy0079y00790079() ^ 0x98c3040), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372)));
            throw new InterruptedException();
        }
        return strArr2;
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
