/*
 * Logs messages through Android's Log at debug, info, warning and error level under tags built by
 * StringDecoder, and turns a string into a CRC32 hex checksum. Before most log calls it runs
 * checks: a class name and a method name are built at runtime from key values, that static method
 * is called by reflection, and its Integer result goes into arithmetic with counter, increment,
 * divisor and offset, whose branches may overwrite counter and offset. Static methods log without
 * instance state, while an instance adds its tag in front of each message and keeps a start time
 * that startTiming writes and logElapsed reads, so startTiming must run first. A reflective
 * failure is unwrapped from InvocationTargetException and rethrown as the target's own exception.
 */
package com.tortazo.threatmetrix.async;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.zip.CRC32;

/**
 * Each reflective lookup here works the same way: Class.forName on a decoded name, then getMethod
 * with a null parameter-type array, which means no parameters. It then calls invoke with a null
 * receiver, so the target must be static, and with null arguments. Unwrapping
 * InvocationTargetException lets callers see the exception the target threw rather than the
 * reflection wrapper.
 */
public class ReflectiveLogger {

    /**
     * divisor and increment are public and mutable, and every branch test below uses them, so the
     * branch outcomes worked out in these comments hold only while they are 2 and 1.
     */
    public static int divisor = 2;
    public static int increment = 1;
    /**
     * Set to 29 by the static block and later overwritten by branches in many methods; several
     * checks read it once before a reflective call and again after it.
     */
    public static int counter;
    /**
     * Starts at the int default 0; checks that compare a remainder with offset instead of with 0
     * change outcome once any branch writes it.
     */
    public static int offset;

    /**
     * Assigned once, as the last step of the static block; the compiler accepts the final field
     * because the catch block always throws.
     */
    private static final String DEFAULT_TAG;
    /**
     * Epoch milliseconds written by startTiming and read by logElapsed; it stays 0 until
     * startTiming has run on this instance.
     */
    private long startTime;
    /**
     * Put in front of every message logged by the instance methods; a null tag is printed as
     * "null" by string concatenation.
     */
    private final String tag;

    static {
        // If anything here throws, class initialization fails: the JVM reports it as
        // ExceptionInInitializerError when it is not already an Error, and any later use of the
        // class gets NoClassDefFoundError.
        try {
            // counter gets its starting value before the first check, so no other method in this
            // class can read an uninitialized counter.
            counter = 29;
            Method method = Class.forName(StringDecoder.decodeTriple("",
                    (char) (RandomSource.key() ^ 0xf421e908), (char) (MaskSource.key() ^ 0x92cb8e8a),
                    (char) (MaskSource.key() ^ 0x92cb8e66)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskSource.key() ^ 0x92cb8e3f), (char) (RandomSource.key() ^ 0xf421e920),
                    (char) (StateRandom.key() ^ 0x98c4add9)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException for a non-Integer result, and
            // NullPointerException on unboxing if the method returned null.
            int value = (Integer) result;
            // value*(increment+value) is a product of two consecutive ints when increment is 1, so
            // it is even, and int overflow keeps the low bit, so with divisor 2 the remainder is 0
            // and this branch is skipped; for example value 5 gives 5*6=30 and 30%2=0.
            if (value * (increment + value) % divisor != 0) {
                Method method1 = Class.forName(StringDecoder.decodeTriple("",
                        (char) (RandomSource.key() ^ 0xf421e916), (char) (MaskSource.key() ^ 0x92cb8ea5),
                        (char) (SeededRandom.key() ^ 0x97cc902d)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskSource.key() ^ 0x92cb8eed), (char) (MaskSource.key() ^ 0x92cb8e63)),
                        null);
                Object result1;
                try {
                    result1 = method1.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Only on the taken branch is counter replaced by the second call's result and
                // offset set to 15.
                counter = (Integer) result1;
                offset = 15;
            }
            // Built after the checks, so a failing reflective call leaves the class unusable
            // before the tag exists.
            DEFAULT_TAG = StringDecoder.decodePair("", (char) (RandomSource.key() ^ 0xf421e9b7),
                    (char) (StateRandom.key() ^ 0x98c4adda));
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable leave the static block, which cannot declare
            // throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the tag as given; create also runs a further reflective call on the new instance
     * before handing it out.
     */
    public ReflectiveLogger(String tag) {
        this.tag = tag;
    }

    public static void logDebug(String message) throws Throwable {
        // counter is saved here and read again in the check after the reflective call, so the test
        // mixes the value from before the call with the one from after it.
        int current = counter;
        Method method = Class.forName(StringDecoder.decodeTriple("",
                (char) (SeededRandom.key() ^ 0x97cc904e), (char) (RandomSource.key() ^ 0xf421e94d),
                (char) (SeededRandom.key() ^ 0x97cc902f)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (MaskSource.key() ^ 0x92cb8e5f), (char) (SeededRandom.key() ^ 0x97cc90f2),
                (char) (StateRandom.key() ^ 0x98c4addf)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The sum of the saved counter and the result is multiplied by the current counter and
        // compared with offset; for example counter 29 with result 1 gives (29+1)*29=870 and
        // 870%2=0, which equals offset 0, so nothing changes.
        if ((current + ((Integer) result).intValue()) * counter % divisor != offset) {
            // counter is written before the second lookup, so if that lookup throws, counter has
            // already changed while offset has not.
            counter = 78;
            Method method1 = Class.forName(StringDecoder.decodePair("",
                    (char) (RandomSource.key() ^ 0xf421e9e6), (char) (StateRandom.key() ^ 0x98c4addd)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (StateRandom.key() ^ 0x98c4ad04), (char) (SeededRandom.key() ^ 0x97cc906a),
                    (char) (RandomSource.key() ^ 0xf421e904)), null);
            Object result1;
            try {
                result1 = method1.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            offset = (Integer) result1;
        }
        // Reached only when no reflective call threw; the message is passed to Log.d as given.
        Log.d(StringDecoder.decodeTriple("", (char) (StateRandom.key() ^ 0x98c4ad3e),
                (char) (RandomSource.key() ^ 0xf421e962), (char) (0xf421e904 ^ RandomSource.key())), message);
    }

    public static void logError(String message) throws Throwable {
        // Key for the first character of the tag, computed on entry; the second character is built
        // at the Log.e call.
        int tagKey = MaskSource.key() ^ 0x92cb8eff;
        int current = counter;
        // Computed from counter before any call; with increment 1 this is a product of consecutive
        // ints, so it is even, e.g. 29*30=870.
        int product = current * (increment + current);
        Method method = Class.forName(StringDecoder.decodeTriple("",
                (char) (MaskSource.key() ^ 0x92cb8ecd), (char) (RandomSource.key() ^ 0xf421e9db),
                (char) (RandomSource.key() ^ 0xf421e903)))
                .getMethod(StringDecoder.decodePair("",
                (char) (SeededRandom.key() ^ 0x97cc90f2), (char) (MaskSource.key() ^ 0x92cb8e65)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The remainder uses the returned value as the divisor, so a 0 result throws
        // ArithmeticException; for example 870%2=0 skips the branch, while 870%4=2 enters it.
        if (product % ((Integer) result).intValue() != 0) {
            Method method1 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeededRandom.key() ^ 0x97cc9002), (char) (StateRandom.key() ^ 0x98c4ad64),
                    (char) (StateRandom.key() ^ 0x98c4adda)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (RandomSource.key() ^ 0xf421e91d), (char) (RandomSource.key() ^ 0xf421e903)),
                    null);
            Object result1;
            try {
                result1 = method1.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result is held here and written to counter only after the nested check, so that
            // check still sees the old counter.
            int newCounter = (Integer) result1;
            int current1 = counter;
            Method method2 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeededRandom.key() ^ 0x97cc904f), (char) (SeededRandom.key() ^ 0x97cc9010),
                    (char) (MaskSource.key() ^ 0x92cb8e67)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (StateRandom.key() ^ 0x98c4ad94), (char) (RandomSource.key() ^ 0xf421e908)),
                    null);
            Object result2;
            try {
                result2 = method2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // This factor is consecutive only when result2 is 1; for example counter 29 with
            // result2 1 gives 29*30=870, remainder 0, so it is skipped, while result2 2 gives
            // 29*31=899, remainder 1, so it is taken.
            if (current1 * (((Integer) result2).intValue() + current1) % divisor != 0) {
                // This value never survives the method, because counter is overwritten with
                // newCounter a few steps later.
                counter = 47;
                Method method3 = Class.forName(StringDecoder.decodePair("",
                        (char) (RandomSource.key() ^ 0xf421e9ca), (char) (StateRandom.key() ^ 0x98c4adda)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.key() ^ 0x97cc9066), (char) (SeededRandom.key() ^ 0x97cc9020)),
                        null);
                Object result3;
                try {
                    result3 = method3.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                offset = (Integer) result3;
            }
            counter = newCounter;
            Method method4 = Class.forName(StringDecoder.decodePair("",
                    (char) (StateRandom.key() ^ 0x98c4ad96), (char) (MaskSource.key() ^ 0x92cb8e65)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeededRandom.key() ^ 0x97cc904d), (char) (RandomSource.key() ^ 0xf421e976),
                    (char) (RandomSource.key() ^ 0xf421e900)), null);
            Object result4;
            try {
                result4 = method4.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // offset is written again here, so any offset set inside the nested branch is replaced
            // before the method returns.
            offset = (Integer) result4;
        }
        // Log.e runs only after every reflective call has returned normally.
        Log.e(StringDecoder.decodePair("", (char) tagKey,
                (char) (MaskSource.key() ^ 0x92cb8e63)), message);
    }

    public static String checksum(String value) throws Throwable {
        // The CRC object is untouched by the checks that follow; it only receives the input bytes
        // at the end.
        CRC32 crc = new CRC32();
        Method method = Class.forName(StringDecoder.decodePair("",
                (char) (StateRandom.key() ^ 0x98c4ade4), (char) (RandomSource.key() ^ 0xf421e901)))
                .getMethod(StringDecoder.decodeTriple("", (char) (StateRandom.key() ^ 0x98c4ad2f),
                (char) (SeededRandom.key() ^ 0x97cc90a5), (char) (RandomSource.key() ^ 0xf421e905)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // sum is the first result plus increment; the result is multiplied by a second reflective
        // result and reduced modulo divisor.
        int sum = ((Integer) result).intValue() + increment;
        Method method1 = Class.forName(StringDecoder.decodeTriple("",
                (char) (RandomSource.key() ^ 0xf421e9a0), (char) (RandomSource.key() ^ 0xf421e90d),
                (char) (RandomSource.key() ^ 0xf421e907)))
                .getMethod(StringDecoder.decodePair("",
                (char) (RandomSource.key() ^ 0xf421e9c7), (char) (MaskSource.key() ^ 0x92cb8e67)), null);
        Object result1;
        try {
            result1 = method1.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Java's remainder takes the sign of the dividend, so with divisor 2 this is -1, 0 or 1;
        // for example 3*3=9 gives 1 and -3*3=-9 gives -1.
        int remainder = sum * ((Integer) result1).intValue() % divisor;
        Method method2 = Class.forName(StringDecoder.decodeTriple("",
                (char) (RandomSource.key() ^ 0xf421e914), (char) (SeededRandom.key() ^ 0x97cc90ad),
                (char) (StateRandom.key() ^ 0x98c4add9)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (SeededRandom.key() ^ 0x97cc90cc), (char) (StateRandom.key() ^ 0x98c4ad29),
                (char) (MaskSource.key() ^ 0x92cb8e62)), null);
        Object result2;
        try {
            result2 = method2.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The remainder is compared with a third reflective result instead of a constant, so the
        // outcome depends on all three values.
        if (remainder != ((Integer) result2).intValue()) {
            int current = counter;
            Method method3 = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskSource.key() ^ 0x92cb8e09), (char) (MaskSource.key() ^ 0x92cb8e62)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (RandomSource.key() ^ 0xf421e9e9), (char) (RandomSource.key() ^ 0xf421e97a),
                    (char) (RandomSource.key() ^ 0xf421e902)), null);
            Object result3;
            try {
                result3 = method3.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (current * (((Integer) result3).intValue() + current) % divisor != 0) {
                // These writes are overwritten later in the same branch, so they never survive the
                // method.
                counter = 32;
                offset = 74;
            }
            Method method4 = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskSource.key() ^ 0x92cb8ebf), (char) (MaskSource.key() ^ 0x92cb8e64)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (MaskSource.key() ^ 0x92cb8e6b), (char) (StateRandom.key() ^ 0x98c4add8)), null);
            Object result4;
            try {
                result4 = method4.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // counter and then offset get fresh results from two more reflective calls, so the
            // branch always leaves both set from those calls.
            counter = (Integer) result4;
            Method method5 = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskSource.key() ^ 0x92cb8e3c), (char) (RandomSource.key() ^ 0xf421e9da),
                    (char) (StateRandom.key() ^ 0x98c4addf)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (StateRandom.key() ^ 0x98c4ad63), (char) (SeededRandom.key() ^ 0x97cc9011),
                    (char) (RandomSource.key() ^ 0xf421e907)), null);
            Object result5;
            try {
                result5 = method5.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            offset = (Integer) result5;
        }
        // String.getBytes uses the platform default charset, so the checksum depends on it for
        // non-ASCII input; a null value throws NullPointerException only after all checks have
        // run.
        crc.update(value.getBytes());
        // getValue returns the unsigned 32-bit CRC in a long, and the int cast keeps those bits;
        // toHexString reads them as unsigned, in lowercase and without leading zeros, so
        // 0x0000ABCD becomes "abcd" and 0xFFFFFFFF becomes "ffffffff".
        return Integer.toHexString((int) crc.getValue());
    }

    /**
     * This and the next three methods are static, take no parameters and return a fixed int;
     * invoke would box such a result to the Integer the reflective calls here cast to.
     */
    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getSixtySeven() {
        return 67;
    }

    public static void logInfo(String message) throws Throwable {
        // Key for the first tag character, taken before the checks so it does not depend on what
        // they change.
        int tagKey = StateRandom.key() ^ 0x98c4adf8;
        int current = counter;
        // An even product while increment is 1, like the one in logError.
        int product = (increment + current) * current;
        Method method = Class.forName(StringDecoder.decodePair("",
                (char) (SeededRandom.key() ^ 0x97cc901b), (char) (SeededRandom.key() ^ 0x97cc902e)))
                .getMethod(StringDecoder.decodePair("",
                (char) (SeededRandom.key() ^ 0x97cc905d), (char) (MaskSource.key() ^ 0x92cb8e62)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The remainder is compared with offset, not 0; for example 870 divided by a result of 4
        // leaves 2, which differs from offset 0 and enters the branch.
        if (product % ((Integer) result).intValue() != offset) {
            Method method1 = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskSource.key() ^ 0x92cb8e2c), (char) (StateRandom.key() ^ 0x98c4add4)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (MaskSource.key() ^ 0x92cb8e5e), (char) (StateRandom.key() ^ 0x98c4ad9c),
                    (char) (MaskSource.key() ^ 0x92cb8e67)), null);
            Object result1;
            try {
                result1 = method1.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // counter takes the call's result and offset becomes 28, so a later check in any
            // method compares against 28.
            counter = (Integer) result1;
            offset = 28;
        }
        char tagFragment1 = (char) tagKey;
        int maskKey = MaskSource.key();
        int current1 = counter;
        // Checked again after the possible rewrite of counter; while increment is 1 and divisor is
        // 2 the product is even and the branch is skipped, e.g. 58*59=3422.
        if (current1 * (increment + current1) % divisor != 0) {
            counter = 58;
            offset = 97;
        }
        // The tag is made from the fragment saved on entry, a character from the MaskSource key
        // read before the check, and one fresh RandomSource key.
        Log.i(StringDecoder.decodeTriple("", tagFragment1, (char) (maskKey ^ 0x92cb8e20),
                (char) (RandomSource.key() ^ 0xf421e903)), message);
    }

    public static void logWarning(String message) throws Throwable {
        // Both tag characters and the mask key are taken before the check, so the tag does not
        // depend on the branch.
        char tagFragment1 = (char) (MaskSource.key() ^ 0x92cb8ef4);
        char tagFragment2 = (char) (StateRandom.key() ^ 0x98c4ad6f);
        int maskKey = MaskSource.key();
        int current = counter;
        // Compares an even product with offset; with offset 0 this leaves the branch untaken while
        // increment is 1 and divisor is 2, and a nonzero offset such as 28 would make it run.
        if ((increment + current) * current % divisor != offset) {
            Method method = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeededRandom.key() ^ 0x97cc90e2), (char) (RandomSource.key() ^ 0xf421e9a5),
                    (char) (SeededRandom.key() ^ 0x97cc902f)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeededRandom.key() ^ 0x97cc906e), (char) (SeededRandom.key() ^ 0x97cc9028)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) result;
            offset = 98;
        }
        Log.w(StringDecoder.decodeTriple("", tagFragment1, tagFragment2, (char) (maskKey ^ 0x92cb8e64)), message);
    }

    public static ReflectiveLogger create(String tag) throws Throwable {
        ReflectiveLogger tagLogger = new ReflectiveLogger(tag);
        int current = counter;
        // This is the same consecutive-product test, so for example counter 29 gives 870 and
        // remainder 0, and the branch is skipped.
        if (current * (increment + current) % divisor != 0) {
            Method method = Class.forName(StringDecoder.decodeTriple("",
                    (char) (MaskSource.key() ^ 0x92cb8eac), (char) (StateRandom.key() ^ 0x98c4ad72),
                    (char) (SeededRandom.key() ^ 0x97cc902f)))
                    .getMethod(StringDecoder.decodePair("", (char) (SeededRandom.key() ^ 0x97cc9029),
                    (char) (RandomSource.key() ^ 0xf421e906)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) result;
            offset = 74;
        }
        // Invokes a no-argument method on the new instance by reflection.
        Method method = Class.forName(StringDecoder.decodePair("",
                (char) (StateRandom.key() ^ 0x98c4ad80), (char) (StateRandom.key() ^ 0x98c4add8)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (StateRandom.key() ^ 0x98c4ad09), (char) (SeededRandom.key() ^ 0x97cc9057),
                (char) (MaskSource.key() ^ 0x92cb8e66)), null);
        try {
            // Here invoke receives the new instance as receiver, so the target must be an instance
            // method of the decoded class that this object can be passed to.
            method.invoke(tagLogger, null);
            // The instance is returned only after that call returns normally; if the call throws,
            // the caller gets no logger.
            return tagLogger;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Does no checks and declares nothing, so it cannot throw the reflective failures the other
     * logging methods can.
     */
    public void warn(String warn) {
        Log.w(StringDecoder.decodePair("", (char) (MaskSource.key() ^ 0x92cb8ece),
                (char) (StateRandom.key() ^ 0x98c4add8)),
                tag + StringDecoder.decodePair("", (char) (StateRandom.key() ^ 0x98c4ad1a),
                (char) (StateRandom.key() ^ 0x98c4addd)) + warn);
    }

    public void logErrorTagged(String error) throws Throwable {
        String returnedTag = StringDecoder.decodePair("", (char) (SeededRandom.key() ^ 0x97cc9063),
                (char) (SeededRandom.key() ^ 0x97cc9028));
        StringBuilder builder = new StringBuilder();
        int current = counter;
        // Overwrites counter and offset before the second check below, which then reads the new
        // counter, e.g. 11*12=132, even.
        if (current * (increment + current) % divisor != 0) {
            counter = 11;
            offset = 40;
        }
        // StringBuilder.append returns the same builder, so prefixed and builder are one object
        // that already holds the tag.
        StringBuilder prefixed = builder.append(tag);
        // The separator key is read before the check, so the check cannot change the separator.
        int separatorKey = RandomSource.key() ^ 0xf421e991;
        int current1 = counter;
        if (current1 * (increment + current1) % divisor != 0) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskSource.key() ^ 0x92cb8e56), (char) (MaskSource.key() ^ 0x92cb8e63)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (StateRandom.key() ^ 0x98c4ade8), (char) (StateRandom.key() ^ 0x98c4ad1b),
                    (char) (SeededRandom.key() ^ 0x97cc902f)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // counter and offset take results from two separate reflective calls, with counter
            // written before the second lookup.
            counter = (Integer) result;
            Method method1 = Class.forName(StringDecoder.decodePair("",
                    (char) (SeededRandom.key() ^ 0x97cc90b7), (char) (SeededRandom.key() ^ 0x97cc9020)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (RandomSource.key() ^ 0xf421e96c), (char) (MaskSource.key() ^ 0x92cb8e32),
                    (char) (MaskSource.key() ^ 0x92cb8e64)), null);
            Object result1;
            try {
                result1 = method1.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            offset = (Integer) result1;
        }
        // The message is tag, separator and error joined in one builder; it is logged only if
        // every earlier step returned normally.
        Log.e(returnedTag,
                prefixed.append(StringDecoder.decodePair("", (char) separatorKey,
                (char) (SeededRandom.key() ^ 0x97cc9020)))
                .append(error).toString());
    }

    public void logInfoTagged(String info) throws Throwable {
        String returnedTag = StringDecoder.decodeTriple("", (char) (StateRandom.key() ^ 0x98c4ad76),
                (char) (StateRandom.key() ^ 0x98c4ad71), (char) (StateRandom.key() ^ 0x98c4adde));
        // The tag and separator are appended before the check, so a failing check still leaves
        // them unused.
        StringBuilder builder = new StringBuilder().append(tag)
                .append(StringDecoder.decodeTriple("", (char) (SeededRandom.key() ^ 0x97cc90c1),
                (char) (MaskSource.key() ^ 0x92cb8e89), (char) (RandomSource.key() ^ 0xf421e904)));
        int current = counter;
        // Compared with offset, so any method that wrote a nonzero offset changes this outcome.
        if ((increment + current) * current % divisor != offset) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskSource.key() ^ 0x92cb8e98), (char) (RandomSource.key() ^ 0xf421e907)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (StateRandom.key() ^ 0x98c4adba), (char) (MaskSource.key() ^ 0x92cb8e64)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) result;
            offset = 29;
        }
        // The info text goes after the prefix built on entry.
        Log.i(returnedTag, builder.append(info).toString());
    }

    public void logDebugTagged(String debug) throws Throwable {
        int current = counter;
        // Same even-product test against offset as in logInfoTagged; the taken branch sets offset
        // to 99.
        if ((increment + current) * current % divisor != offset) {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (SeededRandom.key() ^ 0x97cc90dd), (char) (MaskSource.key() ^ 0x92cb8e6b)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (StateRandom.key() ^ 0x98c4adbf), (char) (SeededRandom.key() ^ 0x97cc9068),
                    (char) (SeededRandom.key() ^ 0x97cc902f)), null);
            Object result;
            try {
                result = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) result;
            offset = 99;
        }
        String returnedTag = StringDecoder.decodePair("", (char) (StateRandom.key() ^ 0x98c4ad5e),
                (char) (MaskSource.key() ^ 0x92cb8e6a));
        StringBuilder builder = new StringBuilder().append(tag);
        char separatorFragment = (char) (RandomSource.key() ^ 0xf421e9e8);
        Method method = Class.forName(StringDecoder.decodePair("",
                (char) (MaskSource.key() ^ 0x92cb8e9a), (char) (MaskSource.key() ^ 0x92cb8e66)))
                .getMethod(StringDecoder.decodePair("",
                (char) (StateRandom.key() ^ 0x98c4ade6), (char) (MaskSource.key() ^ 0x92cb8e65)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The reflective result alone is tested as value*(value+1), which is even for any int, so
        // the branch is skipped while divisor is 2.
        int value = (Integer) result;
        if (value * (increment + value) % divisor != 0) {
            counter = 8;
            Method method1 = Class.forName(StringDecoder.decodePair("",
                    (char) (MaskSource.key() ^ 0x92cb8e13), (char) (StateRandom.key() ^ 0x98c4add9)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (StateRandom.key() ^ 0x98c4ad8c), (char) (MaskSource.key() ^ 0x92cb8e05),
                    (char) (SeededRandom.key() ^ 0x97cc902a)), null);
            Object result1;
            try {
                result1 = method1.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            offset = (Integer) result1;
        }
        // The separator is built from the fragment saved before the checks and one fresh
        // RandomSource key.
        Log.d(returnedTag,
                builder.append(StringDecoder.decodePair("", separatorFragment,
                (char) (RandomSource.key() ^ 0xf421e906)))
                .append(debug).toString());
    }

    public void startTiming() throws Throwable {
        Method method = Class.forName(StringDecoder.decodePair("",
                (char) (StateRandom.key() ^ 0x98c4ad66), (char) (StateRandom.key() ^ 0x98c4addf)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (StateRandom.key() ^ 0x98c4adb1), (char) (SeededRandom.key() ^ 0x97cc9039),
                (char) (SeededRandom.key() ^ 0x97cc902e)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // sum is the first result plus increment; it is multiplied by the second result, and the
        // remainder modulo divisor is compared with offset.
        int sum = ((Integer) result).intValue() + increment;
        Method method1 = Class.forName(StringDecoder.decodePair("",
                (char) (SeededRandom.key() ^ 0x97cc90df), (char) (SeededRandom.key() ^ 0x97cc902b)))
                .getMethod(StringDecoder.decodePair("", (char) (RandomSource.key() ^ 0xf421e973),
                (char) (0x98c4addf ^ StateRandom.key())), null);
        Object result1;
        try {
            result1 = method1.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (sum * ((Integer) result1).intValue() % divisor != offset) {
            counter = 66;
            Method method2 = Class.forName(StringDecoder.decodePair("",
                    (char) (RandomSource.key() ^ 0xf421e9e7), (char) (RandomSource.key() ^ 0xf421e908)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (RandomSource.key() ^ 0xf421e9c5), (char) (StateRandom.key() ^ 0x98c4adb4),
                    (char) (StateRandom.key() ^ 0x98c4add8)), null);
            Object result2;
            try {
                result2 = method2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // offset is written before the nested check, but that check only compares counter with
            // 0, so this write does not affect it.
            offset = (Integer) result2;
            int current = counter;
            // counter has just been set to 66, so 66*67=4422, remainder 0, and the nested branch
            // is skipped while increment is 1 and divisor is 2.
            if (current * (increment + current) % divisor != 0) {
                counter = 69;
                Method method3 = Class.forName(StringDecoder.decodePair("",
                        (char) (RandomSource.key() ^ 0xf421e973), (char) (SeededRandom.key() ^ 0x97cc9020)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskSource.key() ^ 0x92cb8e17), (char) (MaskSource.key() ^ 0x92cb8e61)),
                        null);
                Object result3;
                try {
                    result3 = method3.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                offset = (Integer) result3;
            }
        }
        // The start time is set only after every check returns normally; if one throws, startTime
        // keeps its previous value.
        startTime = System.currentTimeMillis();
        // Logs the tag with a decoded suffix under a decoded tag, marking the start; it runs after
        // startTime is set.
        Log.d(StringDecoder.decodeTriple("", (char) (SeededRandom.key() ^ 0x97cc90f7),
                (char) (StateRandom.key() ^ 0x98c4adb9), (char) (RandomSource.key() ^ 0xf421e901)),
                tag + StringDecoder.decodeTriple("",
                (char) (RandomSource.key() ^ 0xf421e973), (char) (MaskSource.key() ^ 0x92cb8e01),
                (char) (RandomSource.key() ^ 0xf421e907)));
    }

    public void logElapsed() {
        // The whole body is wrapped so that checked reflective failures escape through sneakyThrow
        // even though the method declares no throws.
        try {
            // The elapsed time is read first, so the checks below are not counted; for example
            // startTime 1000 and a clock of 1250 give 250, and without a prior startTiming the
            // value is the full current epoch millis.
            long timePeriod = System.currentTimeMillis() - startTime;
            String returnedTag = StringDecoder.decodeTriple("", (char) (RandomSource.key() ^ 0xf421e94c),
                    (char) (MaskSource.key() ^ 0x92cb8eda), (char) (StateRandom.key() ^ 0x98c4adda));
            StringBuilder builder = new StringBuilder().append(tag);
            char midFragment1 = (char) (StateRandom.key() ^ 0x98c4ad52);
            int seededKey = SeededRandom.key();
            int current = counter;
            // The same consecutive-product test; for example counter 29 gives 870, remainder 0, so
            // the branch is skipped.
            if (current * (increment + current) % divisor != 0) {
                counter = 43;
                Method method = Class.forName(StringDecoder.decodePair("",
                        (char) (SeededRandom.key() ^ 0x97cc907f), (char) (StateRandom.key() ^ 0x98c4add9)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (MaskSource.key() ^ 0x92cb8e64), (char) (StateRandom.key() ^ 0x98c4addd)),
                        null);
                Object result;
                try {
                    result = method.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                offset = (Integer) result;
            }
            // The message is tag, a middle fragment, the elapsed millis and a suffix; it is logged
            // before the second check, so it appears even if that check's call throws.
            Log.d(returnedTag, builder.append(StringDecoder.decodeTriple("", midFragment1,
                    (char) (seededKey ^ 0x97cc9072), (char) (SeededRandom.key() ^ 0x97cc902c))).append(timePeriod)
                    .append(StringDecoder.decodePair("", (char) (RandomSource.key() ^ 0xf421e9b3),
                    (char) (MaskSource.key() ^ 0x92cb8e63))).toString());
            int current1 = counter;
            // Runs after logging and affects only counter and offset for later calls.
            if ((increment + current1) * current1 % divisor != offset) {
                counter = 12;
                Method method = Class.forName(StringDecoder.decodeTriple("",
                        (char) (RandomSource.key() ^ 0xf421e9de), (char) (MaskSource.key() ^ 0x92cb8e70),
                        (char) (RandomSource.key() ^ 0xf421e903)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.key() ^ 0x97cc90ea), (char) (StateRandom.key() ^ 0x98c4adde)),
                        null);
                Object result;
                try {
                    result = method.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                offset = (Integer) result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown unchanged; at
        // the call sites T is inferred as RuntimeException, and the RuntimeException return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
