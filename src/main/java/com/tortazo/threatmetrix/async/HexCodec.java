/*
 * Converts between byte arrays and strings of hex digit characters, two characters per byte with
 * the high nibble first. decodeHex walks the input in pairs and turns each character into a value
 * through a reflectively looked-up single-char method, while encodeHex indexes the hexDigits table
 * built in the static initialiser. The static initialiser, decodeHex, encodeHex and hexValue also
 * run guard checks on the shared static fields state, addend, modulus and checksum. Each check
 * compares a product such as (addend + state) * state % modulus against an expected value, and
 * reassigns those fields from reflective no-argument calls when the two differ. Every throwable
 * raised along the way, checked or not, leaves unchanged through rethrow.
 */
package com.tortazo.threatmetrix.async;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HexCodec {
    // Values used by the guard checks spread through this class.
    public static int modulus = getTwo();
    public static int addend = getOne();
    /**
     * state and checksum start at the int default of 0; the static block sets state to 36 before
     * its first check.
     */
    public static int state;
    public static int checksum;

    // Digit lookup table, decoded once when the class is loaded.
    private static final char[] hexDigits;

    static
    {
        try {
            HexCodec.state = 36;
            // first is computed here, before the guard branch, but is used only at the end, when
            // hexDigits is built.
            char first = (char) (StateRandom.getCachedValue() ^ 0x98c4ad05);
            int current = HexCodec.state;
            // With the starting values addend 1, modulus 2 and checksum 0, state 36 gives (1 + 36)
            // * 36 = 1332, and 1332 % 2 = 0 equals checksum, so the branch is skipped. With addend
            // 1 and modulus 2, s * (s + 1) is even for any s, even after int overflow, so this
            // form of check only fails once checksum or those fields change.
            if ((addend + current) * current % modulus != HexCodec.checksum) {
                HexCodec.state = 75;
                Method method = Class.forName(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextInt() ^ 0x97cc90cc), (char) (RandomSource.nextInt() ^ 0xf421e9a9),
                        (char) (RandomSource.nextInt() ^ 0xf421e904)))
                        .getMethod(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0xf421e981), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e6b)),
                        new Class[0]);
                Object result;
                try {
                    // The looked-up method is static with no parameters, so invoke gets a null
                    // receiver and an empty argument array. Its result must be a non-null Integer,
                    // or the cast and unboxing that follow throw.
                    result = method.invoke((Object) null, new Object[0]);
                }
                catch (InvocationTargetException e) {
                    // An exception thrown inside the invoked method arrives wrapped in
                    // InvocationTargetException; throwing the cause makes it leave exactly as the
                    // target threw it, and the outer catch passes it on through rethrow.
                    throw e.getCause();
                }
                HexCodec.checksum = (Integer) result;
                int updated = HexCodec.state;
                // The check is repeated with state now 75 and the checksum just fetched; if it
                // still fails, state and checksum are both replaced from two further reflective
                // calls.
                if ((addend + updated) * updated % modulus != HexCodec.checksum) {
                    Method method1 = Class.forName(StringDecoder.decode("",
                            (char) (StateRandom.getCachedValue() ^ 0x98c4ad4a),
                            (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e6a)))
                            .getMethod(StringDecoder.decode("",
                            (char) (StateRandom.getCachedValue() ^ 0x98c4ad68),
                            (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e64)), new Class[0]);
                    Object result1;
                    try {
                        result1 = method1.invoke((Object) null, new Object[0]);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    HexCodec.state = (Integer) result1;
                    Method method2 = Class.forName(StringDecoder.decodePair("",
                            (char) (StateRandom.getCachedValue() ^ 0x98c4ad3e),
                            (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ef9),
                            (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e60)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (SeededRandom.nextInt() ^ 0x97cc9031),
                            (char) (SeededRandom.nextInt() ^ 0x97cc909f),
                            (char) (StateRandom.getCachedValue() ^ 0x98c4add8)), new Class[0]);
                    Object result2;
                    try {
                        result2 = method2.invoke((Object) null, new Object[0]);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    HexCodec.checksum = (Integer) result2;
                }
            }
            // hexDigits is static final, so it must be assigned exactly once on every normal path;
            // assigning it after the guard keeps that true whichever branches ran. encodeHex
            // indexes it with values 0 to 15, so the decoded string needs at least 16 characters.
            hexDigits = StringDecoder.decode("", first,
                    (char) (StateRandom.getCachedValue() ^ 0x98c4add9)).toCharArray();
        }
        catch (Throwable thrown) {
            // A throwable escaping a static initialiser that is not an Error is wrapped by the JVM
            // in ExceptionInInitializerError, and the class stays unusable: later uses throw
            // NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    /**
     * Every member is static, so an instance carries no state of its own.
     */
    public HexCodec() {
    }

    /**
     * The input must have an even length. With an odd length, out gets len / 2 entries but the
     * last pass calls charAt(i + 1) with i + 1 == len, which throws
     * StringIndexOutOfBoundsException. A null input throws NullPointerException at data.length(),
     * and an empty string returns an empty array.
     */
    public static byte[] decodeHex(String data) {
        try {
            int len = data.length();
            byte[] out = new byte[len / 2];

            int i = 0;
            while (i < len) {
                int current = HexCodec.state;
                // This guard runs before every pair; on failure state is set to 12 and only
                // checksum is replaced from the reflective call.
                if ((addend + current) * current % modulus != HexCodec.checksum) {
                    HexCodec.state = 12;
                    Method var3 = Class.forName(StringDecoder.decode("",
                            (char) (StateRandom.getCachedValue() ^ 0x98c4adbc),
                            (char) (SeededRandom.nextInt() ^ 0x97cc9020)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ec7),
                            (char) (StateRandom.getCachedValue() ^ 0x98c4ad52),
                            (char) (SeededRandom.nextInt() ^ 0x97cc9028)), new Class[0]);

                    Object var2;
                    try {
                        var2 = var3.invoke((Object) null, new Object[0]);
                    }
                    catch (InvocationTargetException var4) {
                        throw var4.getCause();
                    }

                    HexCodec.checksum = (Integer) var2;
                }

                char c0 = data.charAt(i);
                // The first character of the pair goes to a static method found with
                // getDeclaredMethod and a single char parameter; its Integer result becomes the
                // high nibble l.
                Method getDeclaredMethod1Caller2Arg = Class.forName(StringDecoder.decode("",
                        (char) (SeededRandom.nextInt() ^ 0x97cc90fb), (char) (StateRandom.getCachedValue() ^ 0x98c4addc)))
                        .getDeclaredMethod(StringDecoder.decode("",
                        (char) (SeededRandom.nextInt() ^ 0x97cc9061), (char) (RandomSource.nextInt() ^ 0xf421e901)),
                        new Class[]{Character.TYPE});
                Object invoke3Caller2Arg1;
                try {
                    invoke3Caller2Arg1 = getDeclaredMethod1Caller2Arg.invoke((Object) null, new Object[]{c0});
                }
                catch (InvocationTargetException invokeEx) {
                    throw invokeEx.getCause();
                }
                int l = (Integer) invoke3Caller2Arg1;
                char c1 = data.charAt(i + 1);
                // The second character goes through a second lookup of the same shape, and its
                // result becomes the low nibble r.
                Method getDeclaredMethod1Caller2Arg4 = Class.forName(StringDecoder.decodePair("",
                        (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ef7), (char) (RandomSource.nextInt() ^ 0xf421e9d3),
                        (char) (StateRandom.getCachedValue() ^ 0x98c4add9)))
                        .getDeclaredMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextInt() ^ 0x97cc90f6), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e5a),
                        (char) (SeededRandom.nextInt() ^ 0x97cc902d)), new Class[]{Character.TYPE});
                Object invoke3Caller2Arg5;
                try {
                    invoke3Caller2Arg5 = getDeclaredMethod1Caller2Arg4.invoke((Object) null, new Object[]{c1});
                }
                catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int r = (Integer) invoke3Caller2Arg5;
                // l * 16 + r is cast to byte, which keeps the low 8 bits: a pair yielding 10 and 3
                // gives 10 * 16 + 3 = 163, stored as -93. No range check is done here, so whatever
                // values come back are combined as they are.
                out[i / 2] = (byte) (l * 16 + r);
                // Stepping by 2 keeps i even, so i / 2 walks out one slot per pair.
                i += 2;

                // This guard takes its divisor and expected value from reflective calls instead of
                // the modulus and checksum fields. On failure state becomes 38 and addend is
                // replaced, which changes the product that every later guard computes.
                int after = HexCodec.state;
                int product = (addend + after) * after;
                Method divisorMethod = Class.forName(StringDecoder.decode("",
                        (char) (StateRandom.getCachedValue() ^ 0x98c4ad67), (char) (RandomSource.nextInt() ^ 0xf421e904)))
                        .getMethod(StringDecoder.decode("",
                        (char) (StateRandom.getCachedValue() ^ 0x98c4ad40), (char) (0xf421e904 ^ RandomSource.nextInt())),
                        new Class[0]);
                Object divisor;
                try {
                    divisor = divisorMethod.invoke((Object) null, new Object[0]);
                }
                catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int remainder = product % ((Integer) divisor).intValue();
                Method expectedMethod = Class.forName(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0xf421e9de), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e65)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextInt() ^ 0x97cc9004), (char) (SeededRandom.nextInt() ^ 0x97cc908b),
                        (char) (RandomSource.nextInt() ^ 0xf421e900)), new Class[0]);
                Object expected;
                try {
                    expected = expectedMethod.invoke((Object) null, new Object[0]);
                }
                catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                if (remainder != ((Integer) expected).intValue()) {
                    HexCodec.state = 38;
                    Method addendMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (SeededRandom.nextInt() ^ 0x97cc9066),
                            (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e7a),
                            (char) (StateRandom.getCachedValue() ^ 0x98c4adde)))
                            .getMethod(StringDecoder.decode("",
                            (char) (StateRandom.getCachedValue() ^ 0x98c4ad3b),
                            (char) (RandomSource.nextInt() ^ 0xf421e903)), new Class[0]);
                    Object newAddend;
                    try {
                        newAddend = addendMethod.invoke((Object) null, new Object[0]);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    HexCodec.addend = (Integer) newAddend;
                }
            }

            return out;
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The output has exactly two characters per input byte. A null array throws
     * NullPointerException at data.length, and an empty array returns an empty string.
     */
    public static String encodeHex(byte[] data) {
        try {
            char[] out = new char[data.length * 2];

            int current = HexCodec.state;
            int product = (addend + current) * current;
            Method divisorMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ec9), (char) (SeededRandom.nextInt() ^ 0x97cc90cb),
                    (char) (RandomSource.nextInt() ^ 0xf421e901)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4ad2a), (char) (RandomSource.nextInt() ^ 0xf421e92c),
                    (char) (RandomSource.nextInt() ^ 0xf421e902)), new Class[0]);
            Object divisor;
            try {
                divisor = divisorMethod.invoke((Object) null, new Object[0]);
            }
            catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // If the product modulo the fetched divisor differs from checksum, an inner check
            // against 0 may refetch state and checksum. Either way the branch ends by setting
            // state to 34 and checksum to 44, which overwrites anything just fetched. With addend
            // 1 and modulus 2, (1 + 34) * 34 % 2 is 0, not 44, so later guards of that form take
            // their branch.
            if (product % ((Integer) divisor).intValue() != HexCodec.checksum) {
                int updated = HexCodec.state;
                if (updated * (addend + updated) % modulus != 0) {
                    Method stateMethod = Class.forName(StringDecoder.decode("",
                            (char) (SeededRandom.nextInt() ^ 0x97cc90cf),
                            (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e6a)))
                            .getMethod(StringDecoder.decode("",
                            (char) (SeededRandom.nextInt() ^ 0x97cc9058),
                            (char) (StateRandom.getCachedValue() ^ 0x98c4addb)), new Class[0]);
                    Object newState;
                    try {
                        newState = stateMethod.invoke((Object) null, new Object[0]);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    HexCodec.state = (Integer) newState;

                    Method checksumMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (StateRandom.getCachedValue() ^ 0x98c4adcc),
                            (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e21),
                            (char) (SeededRandom.nextInt() ^ 0x97cc902e)))
                            .getMethod(StringDecoder.decode("",
                            (char) (StateRandom.getCachedValue() ^ 0x98c4ad05),
                            (char) (RandomSource.nextInt() ^ 0xf421e901)), new Class[0]);
                    Object newChecksum;
                    try {
                        newChecksum = checksumMethod.invoke((Object) null, new Object[0]);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    HexCodec.checksum = (Integer) newChecksum;
                }

                HexCodec.state = 34;
                HexCodec.checksum = 44;
            }

            for (int i = 0; i < data.length; ++i) {
                byte b = data[i];
                // b >> 4 sign-extends a negative byte, and & 15 keeps only the high nibble. For b
                // = -93 (bits 1010 0011), -93 >> 4 = -6 and -6 & 15 = 10, while -93 & 15 = 3, so
                // the pair is hexDigits[10] then hexDigits[3]. i << 1 is 2 * i, the pair's first
                // slot.
                out[i << 1] = hexDigits[b >> 4 & 15];
                out[(i << 1) + 1] = hexDigits[b & 15];
            }

            return new String(out);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps one character to its hex digit value after a guard check. The guard does not affect the
     * result, which depends only on c.
     */
    private static int hexValue(char c) {
        try {
            Method method = Class.forName(StringDecoder.decode("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc900f), (char) (StateRandom.getCachedValue() ^ 0x98c4add5)))
                    .getMethod(StringDecoder.decode("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc90b2), (char) (StateRandom.getCachedValue() ^ 0x98c4add9)),
                    new Class[0]);
            Object o0;
            try {
                o0 = method.invoke((Object) null, new Object[0]);
            }
            catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int i0 = (Integer) o0;

            Method method1 = Class.forName(StringDecoder.decodePair("",
                    (char) (RandomSource.nextInt() ^ 0xf421e981), (char) (SeededRandom.nextInt() ^ 0x97cc909e),
                    (char) (SeededRandom.nextInt() ^ 0x97cc902d)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (RandomSource.nextInt() ^ 0xf421e9e8), (char) (RandomSource.nextInt() ^ 0xf421e9d0),
                    (char) (RandomSource.nextInt() ^ 0xf421e907)), new Class[0]);
            Object o1;
            try {
                o1 = method1.invoke((Object) null, new Object[0]);
            }
            catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int res = i0 + ((Integer) o1).intValue();

            Method method2 = Class.forName(StringDecoder.decodePair("",
                    (char) (RandomSource.nextInt() ^ 0xf421e9ac), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ea0),
                    (char) (RandomSource.nextInt() ^ 0xf421e900)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e53), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e66)),
                    new Class[0]);
            Object o2;
            try {
                o2 = method2.invoke((Object) null, new Object[0]);
            }
            catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The guard value is (i0 + o1) * o2 reduced by modulus, then compared with a fourth
            // reflectively fetched value.
            res *= ((Integer) o2).intValue();

            res %= modulus;

            Method method3 = Class.forName(StringDecoder.decode("",
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e72), (char) (StateRandom.getCachedValue() ^ 0x98c4adda)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4ad02), (char) (SeededRandom.nextInt() ^ 0x97cc90da),
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e62)), new Class[0]);
            Object o3;
            try {
                o3 = method3.invoke((Object) null, new Object[0]);
            }
            catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // On mismatch, i2 is fetched first. The inner guard may then set state and checksum
            // (checksum to 76), but state is overwritten with i2 right after and checksum is
            // refetched, so only the last two reflective results remain.
            if (res != ((Integer) o3).intValue()) {
                Method method4 = Class.forName(StringDecoder.decode("",
                        (char) (StateRandom.getCachedValue() ^ 0x98c4ad53), (char) (SeededRandom.nextInt() ^ 0x97cc902c)))
                        .getMethod(StringDecoder.decode("",
                        (char) (StateRandom.getCachedValue() ^ 0x98c4ad34), (char) (RandomSource.nextInt() ^ 0xf421e902)),
                        new Class[0]);
                Object o4;
                try {
                    o4 = method4.invoke((Object) null, new Object[0]);
                }
                catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int i2 = (Integer) o4;

                int current = HexCodec.state;
                if ((addend + current) * current % modulus != HexCodec.checksum) {
                    Method stateMethod = Class.forName(StringDecoder.decode("",
                            (char) (RandomSource.nextInt() ^ 0xf421e927),
                            (char) (SeededRandom.nextInt() ^ 0x97cc9020)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (0x98c4add9 ^ StateRandom.getCachedValue()),
                            (char) (RandomSource.nextInt() ^ 0xf421e90f),
                            (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e60)), new Class[0]);
                    Object newState;
                    try {
                        newState = stateMethod.invoke((Object) null, new Object[0]);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    HexCodec.state = (Integer) newState;
                    HexCodec.checksum = 76;
                }

                HexCodec.state = i2;

                Method checksumMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextInt() ^ 0x97cc90d3), (char) (RandomSource.nextInt() ^ 0xf421e968),
                        (char) (SeededRandom.nextInt() ^ 0x97cc902c)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextInt() ^ 0x97cc90f7), (char) (SeededRandom.nextInt() ^ 0x97cc9040),
                        (char) (RandomSource.nextInt() ^ 0xf421e902)), new Class[0]);
                Object newChecksum;
                try {
                    newChecksum = checksumMethod.invoke((Object) null, new Object[0]);
                }
                catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                HexCodec.checksum = (Integer) newChecksum;
            }

            // The three ranges are ASCII '0' to '9' (48 to 57), 'A' to 'F' (65 to 70) and 'a' to
            // 'f' (97 to 102). For example 'C' (67) gives 67 - 65 + 10 = 12 and '7' (55) gives 7.
            // Any other character, including non-ASCII ones, gives -1.
            if (c >= 48 && c <= 57) {
                return c - 48;
            } else if (c >= 65 && c <= 70) {
                return c - 65 + 10;
            } else if (c >= 97 && c <= 102) {
                return c - 97 + 10;
            } else {
                return -1;
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * getOne and getTwo supply the initial addend and modulus when the class loads; each of these
     * four methods just returns its constant.
     */
    public static int getOne(){
        return 1;
    }
    public static int getTwo(){
        return 2;
    }
    public static int getZero(){
        return 0;
    }
    public static int getEightyTwo(){
        return 82;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown as itself
        // with no wrapping, and checked exceptions pass without being declared. The
        // RuntimeException return type only lets callers write throw rethrow(thrown), which tells
        // the compiler that the path ends; nothing is ever returned.
        throw (T) thrown;
    }
}
