/*
 * Writes Android log messages at info, debug, warning and error level, and times an interval from
 * startTiming to logElapsed. Static methods log the message as given; instances put their prefix
 * and a separator in front of it. Every tag and separator is built at run time by StringDecoder
 * from characters made by XORing helper-class results with constants. Many methods also read the
 * shared public static fields seedValue, stepOne, stepTwo and expectedResidue and test a small
 * remainder against expectedResidue. On a mismatch they reassign those fields, sometimes from a
 * no-argument static method looked up by reflection. The static initializer sets stepOne to 1 and
 * stepTwo to 2 and must finish before any member can be used.
 */
package com.tortazo.threatmetrix.tmxdsh;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * Logging utility that prepends a per-instance prefix to each message.
 */
public class TmxLog {
    /**
     * Built once, at the very end of the static initializer, from two derived characters. As a
     * static final it is assigned only on that path, so if initialization throws, the class cannot
     * be used at all.
     */
    private static final String tag;
    /**
     * Set once by the constructor and placed first in every message from i, d, e, w, startTiming
     * and logElapsed. It is appended as given, so a null prefix appears as the text null.
     */
    private final String prefix;
    /**
     * Wall-clock milliseconds recorded by startTiming. It stays 0 until that runs, so a logElapsed
     * call made first reports the time since the epoch rather than an interval.
     */
    private long startTime;

    // Opaque state updated by integrity checks; it never changes what gets logged.
    public static int seedValue, expectedResidue, stepOne, stepTwo;

    static {
        // The whole initializer sits in one try so any throwable, checked or not, leaves through
        // sneakyThrow. The JVM wraps a non-Error throwable in ExceptionInInitializerError, and
        // later uses of the class then fail with NoClassDefFoundError.
        try {
            // These assignments must come first because every later remainder test reads them.
            // With stepOne 1 and seedValue 31, the product computed below is (1 + 31) * 31 = 992.
            seedValue = 31;
            stepOne = 1;
            stepTwo = 2;
            // The two tag characters are computed here but combined only at the end, so the tag
            // exists only if every step in between succeeds.
            char tagFirst = (char) (cacacca.yyy0079y00790079() ^ 0x98c3028);
            int generated = ccccaca.y00790079y007900790079();
            int seed = seedValue;
            int product = (stepOne + seed) * seed;
            // StringDecoder builds the class and method names from the derived characters. Passing
            // null as the parameter types is treated as an empty array, so only a public method
            // with no parameters matches.
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a95d),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a978),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3009)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93acb), (char) (cacacca.yyy0079y00790079() ^ 0x98c300e)),
                    null);
            Object result;
            try {
                // A null receiver and a null argument array invoke the static method with no
                // arguments. Its result must be an Integer, or the cast below throws
                // ClassCastException.
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException lets the invoked method's own exception
                // reach the outer catch, and then the caller, unchanged.
                throw e.getCause();
            }
            // A returned divisor of 0 throws ArithmeticException here. With 992 and a divisor of 2
            // the remainder is 0, which matches expectedResidue's default of 0, so the branch is
            // skipped.
            if (product % ((Integer) result).intValue() != expectedResidue) {
                seedValue = 63;
                Method method2 = Class.forName(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a14),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a0c),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a42)), null);
                Object result2;
                try {
                    result2 = method2.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Unboxing a null result would throw NullPointerException, which ends
                // initialization through the outer catch.
                expectedResidue = (Integer) result2;
            }
            char tagSecond = (char) (generated ^ 0x6550a962);
            Method method3 = Class.forName(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2934a),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)))
                    .getMethod(StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3001),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3053), (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)),
                    null);
            Object result3;
            try {
                result3 = method3.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            int value = (Integer) result3;
            // value * (1 + value) is a product of consecutive integers and so is even, and int
            // overflow keeps that parity. While stepTwo is 2 this remainder is therefore 0; for
            // example, value 5 gives 30 % 2 = 0.
            if (value * (stepOne + value) % stepTwo != 0) {
                seedValue = 99;
                expectedResidue = 80;
            }
            // Assigned only after every reflective step has succeeded.
            tag = StringDecoder.decode("", tagFirst, tagSecond);
        } catch (Throwable t) {
            // sneakyThrow never returns. Writing throw before it tells the compiler this path ends
            // abruptly, which the static final tag needs in order to be definitely assigned.
            throw sneakyThrow(t);
        }
    }

    /**
     * Each of these takes no arguments and returns a fixed int. That is the shape the reflective
     * lookups in this class accept: public, static, no parameters, and a result unboxed through an
     * Integer cast.
     */
    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantThree() {
        return 3;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At
        // call sites T is inferred as RuntimeException, which lets checked exceptions escape
        // methods that do not declare them.
        throw (T) thrown;
    }

    /**
     * Create a logger with a custom prefix
     */
    public TmxLog(String prefix) {
        // No check is made on prefix; it is kept exactly as given.
        this.prefix = prefix;
    }

    /**
     * Logs the message at error level with no prefix. A failure in the reflective steps
     * propagates, as declared, before anything is logged.
     */
    public static void logError(String message) throws Throwable {
        String logTag = StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3093),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a51), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41));
        int seed = seedValue;
        // While stepOne is 1 and stepTwo is 2, the remainder is 0 for any seed. With the initial
        // seed 31: 31 * 32 = 992, and 992 % 2 = 0.
        if (seed * (stepOne + seed) % stepTwo != 0) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9f0),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a70), (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)))
                    .getMethod(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c303a),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // seedValue is replaced before the second lookup. If that second call throws,
            // seedValue keeps the new value while expectedResidue keeps its old one.
            seedValue = (Integer) result;
            Method method2 = Class.forName(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29368),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30d4),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964)))
                    .getMethod(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2935c),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a42)), null);
            Object result2;
            try {
                result2 = method2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedResidue = (Integer) result2;
        }
        Log.e(logTag, message);
    }

    /**
     * Errors from construction or from the reflective steps are rethrown unchecked. Callers can
     * therefore receive checked exceptions even though there is no throws clause.
     */
    public static TmxLog create(String prefix) {
        try {
            TmxLog logger = new TmxLog(prefix);
            int seed = seedValue;
            // (1 + seed) * seed is even, so its remainder by 2 is 0. This branch therefore runs
            // whenever expectedResidue holds anything other than 0; for example, seed 31 gives 992
            // % 2 = 0, which differs from a stored 46.
            if ((stepOne + seed) * seed % stepTwo != expectedResidue) {
                seedValue = 1;
                Method method = Class.forName(StringDecoder.decode("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30ef),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c1),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a968)), null);
                Object result;
                try {
                    result = method.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) result;
            }
            // The method found here is invoked on the new logger itself rather than statically. It
            // therefore runs against that instance's prefix and fields before the logger is handed
            // back.
            Method startMethod = Class.forName(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30d8), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a46)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a924),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41)), null);
            try {
                // A non-null receiver is required here. If the looked-up method is an instance
                // method of another class, invoke throws IllegalArgumentException, which the
                // generic catch rethrows.
                startMethod.invoke(logger, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            int seed2 = seedValue;
            // This uses the same consecutive-integer product as the other blocks. With stepOne 1
            // and stepTwo 2 its remainder is 0 for any seed2.
            if (seed2 * (stepOne + seed2) % stepTwo != 0) {
                seedValue = 65;
                Method method2 = Class.forName(StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe293a1),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3017),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a47)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3030),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30df),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c300f)), null);
                Object result2;
                try {
                    result2 = method2.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) result2;
            }
            return logger;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the CRC32 of the string's bytes as a hex string.
     */
    public static String crc32Hex(String data) throws Throwable {
        // A fresh CRC32 is made on each call, so the digest depends only on data and never on
        // earlier calls.
        CRC32 crc = new CRC32();
        Method method = Class.forName(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a958),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)))
                .getMethod(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9ff),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The sum and the next reflective result feed only the remainder test below; neither
        // affects the digest.
        int sum = ((Integer) result).intValue() + stepOne;
        Method method2 = Class.forName(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293a7), (char) (cacacca.yyy0079y00790079() ^ 0x98c3092),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964)))
                .getMethod(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c30bc),
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3002)), null);
        Object result2;
        try {
            result2 = method2.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (sum * ((Integer) result2).intValue() % stepTwo != expectedResidue) {
            seedValue = 16;
            Method method3 = Class.forName(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293cb),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3003), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293d8),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c302b),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)), null);
            Object result3;
            try {
                result3 = method3.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedResidue = (Integer) result3;
        }
        // getBytes() uses the platform default charset, so non-ASCII input can give different
        // digests where defaults differ. A null data throws NullPointerException here, after the
        // reflective steps above have already run.
        crc.update(data.getBytes());
        // getValue() holds an unsigned 32-bit value in a long, and the cast to int may make it
        // negative. Integer.toHexString still prints those bits as unsigned lowercase hex without
        // leading zeros. The standard check input "123456789" gives 0xCBF43926, printed cbf43926;
        // a CRC of 0x00ABCDEF would print abcdef.
        String digest = Integer.toHexString((int) crc.getValue());
        int seed = seedValue;
        // seedValue is read after the earlier branch, which may have set it to 16. In that case
        // the product is (1 + 16) * 16 = 272.
        int product = (stepOne + seed) * seed;
        Method method4 = Class.forName(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a18), (char) (ccaacca.yyyy007900790079() ^ 0x37b93aeb),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963)))
                .getMethod(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293c7),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9da), (char) (cacacca.yyy0079y00790079() ^ 0x98c3009)),
                null);
        Object result4;
        try {
            result4 = method4.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The digest is already computed, so this branch only updates shared fields. If a lookup
        // here throws, the digest is lost with it.
        if (product % ((Integer) result4).intValue() != expectedResidue) {
            Method method5 = Class.forName(StringDecoder.decodePair("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a96b),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293b9),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44)))
                    .getMethod(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29399),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)), null);
            Object result5;
            try {
                result5 = method5.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            seedValue = (Integer) result5;
            expectedResidue = 5;
        }
        return digest;
    }

    /**
     * Logs at warning level under a decoded tag, with no prefix and without touching the shared
     * fields.
     */
    public static void logWarning(String message) {
        Log.w(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a85),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)), message);
    }

    public static void logDebug(String message) {
        Log.d(StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a935),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370)), message);
        // The shared fields are adjusted only after the message is logged, so the log call never
        // depends on them.
        int seed = seedValue;
        int one = stepOne;
        int two = stepTwo;
        if (seed * (seed + one) % two != 0) {
            seedValue = 24;
            expectedResidue = 54;
        }
        int seed2 = seedValue;
        // If the first block ran, seed2 is 24 and 24 * 25 = 600, and 600 % 2 = 0 differs from the
        // 54 just stored. This branch then runs too, leaving seedValue 13 and expectedResidue 46.
        if ((one + seed2) * seed2 % two != expectedResidue) {
            seedValue = 13;
            expectedResidue = 46;
        }
    }

    /**
     * Logs at info level under a decoded tag, with no prefix and without touching the shared
     * fields.
     */
    public static void logInfo(String message) {
        Log.i(StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a984),
                (char) (cacacca.yyy0079y00790079() ^ 0x98c300c)), message);
    }

    /**
     * Produces prefix, then a decoded separator, then msg, logged at info level. It uses no
     * reflection, so unlike d, e and w it declares no checked exception.
     */
    public void i(String msg) {
        String logTag = StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293e1),
                (char) (cacacca.yyy0079y00790079() ^ 0x98c30d4), (char) (cacacca.yyy0079y00790079() ^ 0x98c300b));
        StringBuilder builder = new StringBuilder();
        String currentPrefix = this.prefix;
        int seed = seedValue;
        // The product is even, so this resets the fields to 64 and 99 whenever expectedResidue is
        // not 0. Once 99 is stored, later calls keep entering this branch until another method
        // replaces expectedResidue.
        if ((stepOne + seed) * seed % stepTwo != expectedResidue) {
            seedValue = 64;
            expectedResidue = 99;
        }
        // append returns the same builder, so withPrefix and builder are one object; the separator
        // and msg added later land after the prefix.
        StringBuilder withPrefix = builder.append(currentPrefix);
        int seedKey = cacacca.yyy0079y00790079();
        int seed2 = seedValue;
        if (seed2 * (stepOne + seed2) % stepTwo != 0) {
            seedValue = 37;
            expectedResidue = 46;
        }
        Log.i(logTag,
                withPrefix.append(StringDecoder.decode("", (char) (seedKey ^ 0x98c309c),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45))).append(msg).toString());
    }

    /**
     * Appends the prefix first, runs two reflective remainder tests, then adds a three-character
     * decoded separator and msg. Any reflective failure throws before anything is logged.
     */
    public void d(String msg) throws Throwable {
        String logTag = StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293e8),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a46));
        StringBuilder builder = new StringBuilder().append(prefix);
        char separatorFirst = (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9a9);
        Method method = Class.forName(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93afc),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964)))
                .getMethod(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29316), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4d)),
                null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int value = (Integer) result;
        // value * (1 + value) is even for any int, so a divisor of 2 leaves 0. A divisor of 0
        // throws ArithmeticException.
        int product = value * (stepOne + value);
        Method method2 = Class.forName(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4d), (char) (0x37b93a4d ^ ccaacca.yyyy007900790079())))
                .getMethod(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3067), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43)),
                null);
        Object result2;
        try {
            result2 = method2.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (product % ((Integer) result2).intValue() != 0) {
            seedValue = 72;
            expectedResidue = 90;
        }
        int seed = seedValue;
        // seedValue may already be 72 from the branch above, giving (1 + 72) * 72 = 5256.
        int product2 = (stepOne + seed) * seed;
        Method method3 = Class.forName(StringDecoder.decodePair("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a90b),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c5),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375)))
                .getMethod(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293a9), (char) (cacacca.yyy0079y00790079() ^ 0x98c300c)),
                null);
        Object result3;
        try {
            result3 = method3.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (product2 % ((Integer) result3).intValue() != expectedResidue) {
            Method method4 = Class.forName(StringDecoder.decodePair("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a917),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293f9),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a1e),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)), null);
            Object result4;
            try {
                result4 = method4.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            seedValue = (Integer) result4;
            // This is set after seedValue is taken from the reflective result, so both fields
            // change together only if that call succeeds.
            expectedResidue = 22;
        }
        Log.d(logTag,
                builder.append(StringDecoder.decodePair("", separatorFirst, (char) (ccaacca.yyyy007900790079() ^ 0x37b93a80),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964))).append(msg).toString());
    }

    /**
     * Unlike d and w, this method appends the prefix only just before logging, after both
     * shared-state blocks have run.
     */
    public void e(String msg) throws Throwable {
        int seed = seedValue;
        // For any seed the product is even; the block runs when expectedResidue is not 0, for
        // example after logDebug stored 46.
        if ((stepOne + seed) * seed % stepTwo != expectedResidue) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29380),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a77),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)))
                    .getMethod(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a64),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            seedValue = (Integer) result;
            Method method2 = Class.forName(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9ca),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9d1),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300e)), null);
            Object result2;
            try {
                result2 = method2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedResidue = (Integer) result2;
        }
        String logTag = StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293cc),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4d));
        // The builder stays empty until the Log.e call at the end, so a failure in the block below
        // leaves nothing partly built.
        StringBuilder builder = new StringBuilder();
        int seed2 = seedValue;
        if (seed2 * (stepOne + seed2) % stepTwo != 0) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a46), (char) (ccaacca.yyyy007900790079() ^ 0x37b93ada),
                    (char) (0xbbe29377 ^ caaacca.yy0079y007900790079())))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293cd),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a49),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            seedValue = (Integer) result;
            Method method2 = Class.forName(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30c8), (char) (cacacca.yyy0079y00790079() ^ 0x98c3003)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e9),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a40)), null);
            Object result2;
            try {
                result2 = method2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedResidue = (Integer) result2;
        }
        Log.e(logTag,
                builder.append(prefix)
                .append(StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a53),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a0b), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a47)))
                .append(msg).toString());
    }

    /**
     * The start time is recorded before the log call and the reflective steps. A later failure in
     * this method still leaves the timer started.
     */
    public void startTiming() throws Throwable {
        startTime = System.currentTimeMillis();
        Log.d(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a7f),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373)),
                prefix + StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe2930e), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a10),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)));
        int seed = seedValue;
        // This product uses seedValue as it was on entry. The residue derived from it is fixed
        // before expectedResidue may change in the branch further down.
        int product = (stepOne + seed) * seed;
        Method method = Class.forName(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3088), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a968),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)))
                .getMethod(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9d8),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4d)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Example: with seed 31 and a divisor of 2, residue is 992 % 2 = 0.
        int residue = product % ((Integer) result).intValue();
        Method method2 = Class.forName(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9a4), (char) (cacacca.yyy0079y00790079() ^ 0x98c300f)))
                .getMethod(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a3c), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29305),
                (char) (0xbbe29373 ^ caaacca.yy0079y007900790079())), null);
        Object result2;
        try {
            result2 = method2.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int value = (Integer) result2;
        Method method3 = Class.forName(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29387), (char) (ccaacca.yyyy007900790079() ^ 0x37b93acd),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963)))
                .getMethod(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a91b),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43)), null);
        Object result3;
        try {
            result3 = method3.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = value + ((Integer) result3).intValue();
        Method method4 = Class.forName(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93adc),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)))
                .getMethod(StringDecoder.decodePair("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9b8),
                (char) (0xbbe29387 ^ caaacca.yy0079y007900790079()),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370)), null);
        Object result4;
        try {
            result4 = method4.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // If this branch runs, seedValue becomes 91, but the residue compared later still comes
        // from the entry seed.
        if (sum * ((Integer) result4).intValue() % stepTwo != expectedResidue) {
            seedValue = 91;
            Method method5 = Class.forName(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293d9),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2931b),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300d)))
                    .getMethod(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93abd),
                    (char) (0x6550a961 ^ ccccaca.y00790079y007900790079())), null);
            Object result5;
            try {
                result5 = method5.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedResidue = (Integer) result5;
        }
        // Compares the entry-time residue with the possibly updated expectedResidue, not with a
        // recomputed value. A branch that just changed expectedResidue can therefore trigger this
        // one as well.
        if (residue != expectedResidue) {
            Method method6 = Class.forName(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30b9), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41)))
                    .getMethod(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29397),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300d)), null);
            Object result6;
            try {
                result6 = method6.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            seedValue = (Integer) result6;
            Method method7 = Class.forName(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a937),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a40)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9a6),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)), null);
            Object result7;
            try {
                result7 = method7.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedResidue = (Integer) result7;
        }
    }

    /**
     * Produces prefix, then a decoded three-character separator, then msg, logged at warning
     * level. Reflective failures throw before anything is logged.
     */
    public void w(String msg) throws Throwable {
        String logTag = StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c3),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377));
        StringBuilder builder = new StringBuilder().append(prefix);
        // separatorKey and seed are both captured before the reflective call, so the separator and
        // the test below use values from entry.
        int separatorKey = ccaacca.yyyy007900790079() ^ 0x37b93aa6;
        int seed = seedValue;
        Method method = Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3041), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)))
                .getMethod(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93ab0),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Here the second factor is seed plus the reflective result rather than seed plus stepOne,
        // so the even-product argument used elsewhere does not apply. Seed 31 with a result of 2
        // gives 31 * 33 = 1023, and 1023 % 2 = 1, so the branch runs.
        if (seed * (((Integer) result).intValue() + seed) % stepTwo != 0) {
            seedValue = 21;
            Method method2 = Class.forName(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29322),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)))
                    .getMethod(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3060), (char) (cacacca.yyy0079y00790079() ^ 0x98c3003)),
                    null);
            Object result2;
            try {
                result2 = method2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedResidue = (Integer) result2;
        }
        Log.w(logTag,
                builder.append(StringDecoder.decodePair("", (char) separatorKey,
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293d9), (char) (cacacca.yyy0079y00790079() ^ 0x98c3009)))
                .append(msg).toString());
    }

    /**
     * The message is the prefix, then decoded text, then the elapsed milliseconds, then a decoded
     * suffix. No checked exception is declared, since no reflection is used.
     */
    public void logElapsed() {
        // This is based on the wall clock, not a monotonic timer, so a clock moved backwards
        // between startTiming and this call can give a negative value.
        long elapsed = System.currentTimeMillis() - startTime;
        String logTag = StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a5a),
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3003));
        StringBuilder builder = new StringBuilder().append(prefix);
        int seed = seedValue;
        // The consecutive-integer product keeps this remainder 0 while stepOne is 1 and stepTwo is
        // 2.
        if (seed * (stepOne + seed) % stepTwo != 0) {
            seedValue = 77;
            expectedResidue = 46;
        }
        Log.d(logTag, builder.append(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93ae7), (char) (cacacca.yyy0079y00790079() ^ 0x98c3039),
                (char) (cacacca.yyy0079y00790079() ^ 0x98c300d))).append(elapsed)
                .append(StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe2935f),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377))).toString());
    }

}
