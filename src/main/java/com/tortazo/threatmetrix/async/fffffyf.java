/*
 * Four static int transforms share a set of public static int fields and look up helper methods by
 * reflection, using class and method names returned by fyfyyfy helpers that are fed characters
 * made by XORing generator outputs from ffyyffy, fyffyfy, fyyyffy and ffffyfy with constants. Each
 * method forms a product of the shape (a + b) * b, takes it modulo a field or a reflected getter
 * result, and compares the remainder with another field or getter result. On a mismatch it
 * overwrites the shared fields with constants or with further getter results. None of those check
 * values is used in the returned int, which comes only from shifts and XORs of the arguments and
 * from reflected one-int methods. An exception raised inside any reflected call is unwrapped and
 * reaches the caller, checked or not.
 */
package com.tortazo.threatmetrix.async;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class fffffyf {
    /**
     * Target remainder the checks compare against; it starts at 0 and is replaced by constants or
     * getter results after a failed check.
     */
    public static int m006Dm006D006D006D006D;
    /**
     * Addend in every (a + b) * b product; nothing in this class assigns it after initialisation.
     */
    public static int mm006D006D006D006D006D = 1;
    /**
     * Multiplier in the products; the starting 87 gives (1 + 87) * 87 = 7656, which is 0 modulo 2
     * and so matches the starting target.
     */
    public static int mmm006D006D006D006D = 87;
    /**
     * Modulus for the field-based checks; the product of two consecutive ints is even even after
     * overflow, so while this is 2 and the addend is 1 those remainders are 0.
     */
    public static int q0071qqqqq = 2;

    /**
     * Returns value << 7 ^ 0xf357a541, shift first, so value 1 gives 0x80 ^ 0xf357a541 =
     * 0xf357a5c1; the check beforehand only updates the shared fields, though an exception from
     * its getter still propagates.
     */
    public static int o006F006Fo006Foo(int value) throws Throwable {
        int guard = mmm006D006D006D006D;
        // With the starting fields this is 88 * 87 % 2 = 0, and the getter result must equal it to
        // skip the reset.
        int expected = (mm006D006D006D006D006D + guard) * guard % q0071qqqqq;
        // getMethod with a null parameter list finds a method that takes no arguments.
        Method getter = Class.forName(fyfyyfy.gggg00670067g("",
                (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9013), (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc902f)))
                .getMethod(fyfyyfy.gggg00670067g("",
                (char) (ffyyffy.g00670067gggg() ^ 0x98c4ad41), (char) (ffyyffy.g00670067gggg() ^ 0x98c4adde)), null);
        Object result;
        try {
            // A null target makes invoke call the method as a static method.
            result = getter.invoke(null, null);
        } catch (InvocationTargetException e) {
            // Unwraps the invoked method's own exception so callers see it and not the reflection
            // wrapper.
            throw e.getCause();
        }
        // The cast expects a boxed Integer; any other type raises ClassCastException.
        if (expected != ((Integer) result).intValue()) {
            int current = mmm006D006D006D006D;
            // With addend 1 and modulus 2 this remainder is 0 for any multiplier, so the branch
            // runs only when the target is non-zero, for example 84 left by an earlier mismatch.
            if ((mm006D006D006D006D006D + current) * current % q0071qqqqq
                    != m006Dm006D006D006D006D) {
                mmm006D006D006D006D = 21;
                // The multiplier becomes 21 before the target takes this getter's result.
                Method resetGetter = Class.forName(fyfyyfy.gggg00670067g("",
                        (char) (fyyyffy.g006700670067ggg() ^ 0xf421e9a0),
                        (char) (fyyyffy.g006700670067ggg() ^ 0xf421e902)))
                        .getMethod(fyfyyfy.gg0067g00670067g("",
                        (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc904d), (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc90b1),
                        (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9029)), null);
                Object resetResult;
                try {
                    resetResult = resetGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                m006Dm006D006D006D006D = (Integer) resetResult;
            }
            // Every mismatch ends with 53 and 84, overwriting the target stored in the reset
            // branch.
            mmm006D006D006D006D = 53;
            m006Dm006D006D006D006D = 84;
        }
        return value << 7 ^ 0xf357a541;
    }

    /**
     * Computes value ^ (156 << s), where s is the low four bits of key, and returns what a
     * reflected one-int method makes of it; for key 0x23, s is 3 and the mixed value is value ^
     * 1248. Any throwable leaves through rethrow$, so no throws clause is needed.
     */
    public static int o006Fo006F006Foo(int value, long key) {
        try {
            // The mask keeps 0 to 15, so 156 shifted stays within 32 bits; at 15 it is 0x4e0000.
            int shift = (int) (key & 0xfL);
            int guard = mmm006D006D006D006D;
            Method getter = Class.forName(fyfyyfy.gg0067g00670067g("",
                    (char) (fyyyffy.g006700670067ggg() ^ 0xf421e962), (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc90f2),
                    (char) (ffyyffy.g00670067gggg() ^ 0x98c4add9)))
                    .getMethod(fyfyyfy.gggg00670067g("", (char) (fyyyffy.g006700670067ggg() ^ 0xf421e93f),
                    (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc902a)), null);
            Object result;
            try {
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The field is read again here, not guard; with both at 87, a getter result of 1 gives
            // 88 * 87 = 7656, remainder 0.
            int product = (guard + ((Integer) result).intValue()) * mmm006D006D006D006D;
            int modulus = q0071qqqqq;
            if (product % modulus != m006Dm006D006D006D006D) {
                mmm006D006D006D006D = 24;
                m006Dm006D006D006D006D = 99;
            }
            // Shift binds tighter than XOR, and the byte cast leaves a value in 0 to 15 unchanged.
            int mixed = value ^ 156 << (byte) shift;
            int current = mmm006D006D006D006D;
            // With the starting 87 this is 87 * 88 % 2 = 0.
            if (current * (mm006D006D006D006D006D + current) % modulus != 0) {
                mmm006D006D006D006D = 60;
                Method resetGetter = Class.forName(fyfyyfy.gggg00670067g("",
                        (char) (ffyyffy.g00670067gggg() ^ 0x98c4ad5f), (char) (ffyyffy.g00670067gggg() ^ 0x98c4add8)))
                        .getMethod(fyfyyfy.gg0067g00670067g("",
                        (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc900e), (char) (fyyyffy.g006700670067ggg() ^ 0xf421e9e1),
                        (char) (fyyyffy.g006700670067ggg() ^ 0xf421e906)), null);
                Object resetResult;
                try {
                    resetResult = resetGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                m006Dm006D006D006D006D = (Integer) resetResult;
            }
            // Found with one int parameter; the int argument is boxed into args and unboxed by
            // invoke.
            Method transform = Class.forName(fyfyyfy.gg0067g00670067g("",
                    (char) (ffyyffy.g00670067gggg() ^ 0x98c4ad47), (char) (fyyyffy.g006700670067ggg() ^ 0xf421e9dc),
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e67)))
                    .getMethod(fyfyyfy.gggg00670067g("",
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e69), (char) (fyyyffy.g006700670067ggg() ^ 0xf421e908)),
                    int.class);
            Object[] args = {mixed};
            Object transformed;
            try {
                transformed = transform.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                // Other reflection failures, such as IllegalAccessException, are rethrown
                // unchanged to the outer handler.
                throw e;
            }
            return (Integer) transformed;
        } catch (Throwable t) {
            // Because rethrow$ has a return type, this can be written as a throw, and the compiler
            // sees the method end here.
            throw rethrow$(t);
        }
    }

    /**
     * Builds base from value, derives a polynomial from a parsed hex constant XORed with the low
     * byte of key, and XORs base with a reflected transform of that polynomial. It then XORs in (c
     * + 20) << s, for a second parsed constant c and s the low four bits of key, and returns a
     * second reflected transform of the result.
     */
    public static int oo006F006F006Foo(int value, long key) {
        try {
            // 0x1e6af4a << 7 is exactly 0xf357a500 in 32 bits, so base equals value << 7 ^
            // 0xf357a541, the same as o006F006Fo006Foo(value); value 0 gives 0xf357a541.
            int base = (value ^ 0x1e6af4a) << 7 ^ 0x41;
            long lowByte = 0xffL & key;
            int guard = mmm006D006D006D006D;
            Method getter = Class.forName(fyfyyfy.gggg00670067g("",
                    (char) (ffyyffy.g00670067gggg() ^ 0x98c4ad43), (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc902b)))
                    .getMethod(fyfyyfy.gg0067g00670067g("",
                    (char) (fyyyffy.g006700670067ggg() ^ 0xf421e973), (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc90f5),
                    (char) (ffyyffy.g00670067gggg() ^ 0x98c4addb)), null);
            Object result;
            try {
                result = getter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Same product form as elsewhere, but the remainder is compared with a second
            // reflected getter instead of a field.
            int expected = (guard + ((Integer) result).intValue()) * mmm006D006D006D006D % q0071qqqqq;
            Method targetGetter = Class.forName(fyfyyfy.gg0067g00670067g("",
                    (char) (ffyyffy.g00670067gggg() ^ 0x98c4ad3f), (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc90be),
                    (char) (ffyyffy.g00670067gggg() ^ 0x98c4addf)))
                    .getMethod(fyfyyfy.gggg00670067g("", (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9074),
                    (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9028)), null);
            Object target;
            try {
                target = targetGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (expected != ((Integer) target).intValue()) {
                Method resetGetter = Class.forName(fyfyyfy.gggg00670067g("",
                        (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9013), (char) (fyyyffy.g006700670067ggg() ^ 0xf421e904)))
                        .getMethod(fyfyyfy.gg0067g00670067g("",
                        (char) (ffyyffy.g00670067gggg() ^ 0x98c4add4), (char) (fyyyffy.g006700670067ggg() ^ 0xf421e951),
                        (char) (ffyyffy.g00670067gggg() ^ 0x98c4adda)), null);
                Object resetResult;
                try {
                    resetResult = resetGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // On a mismatch the multiplier takes this getter's result and the target becomes
                // 40.
                mmm006D006D006D006D = (Integer) resetResult;
                m006Dm006D006D006D006D = 40;
            }
            int keyByte = (int) lowByte;
            int seed = Integer.parseInt(fyfyyfy.gggg00670067g("", (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9005),
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e6b)), 16) ^ keyByte;
            // (seed << 2) + seed is 5 * seed, only the low five bits of the computed shift count
            // matter, and all of it wraps on overflow.
            int polynomial = seed + ((seed << Integer.parseInt(fyfyyfy.gg0067g00670067g("",
                    (char) (fyyyffy.g006700670067ggg() ^ 0xf421e9c3), (char) (ffyyffy.g00670067gggg() ^ 0x98c4ad9c),
                    (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9028)), 16) - 650) + seed) * ((seed << 2) + seed);
            Class<?> transformClass = Class.forName(fyfyyfy.gg0067g00670067g("",
                    (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9097), (char) (fyyyffy.g006700670067ggg() ^ 0xf421e932),
                    (char) (fyyyffy.g006700670067ggg() ^ 0xf421e903)));
            String transformName = fyfyyfy.gg0067g00670067g("", (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9091),
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e29), (char) (ffyyffy.g00670067gggg() ^ 0x98c4add9));
            Class<Integer> intType = int.class;
            Method transform = transformClass.getMethod(transformName, intType);
            Object[] args = {polynomial};
            Object transformed;
            try {
                transformed = transform.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            int combined = base ^ ((Integer) transformed).intValue();
            int current = mmm006D006D006D006D;
            // Field check only; its outcome feeds neither combined nor the returned value.
            if ((mm006D006D006D006D006D + current) * current % q0071qqqqq
                    != m006Dm006D006D006D006D) {
                mmm006D006D006D006D = 11;
                m006Dm006D006D006D006D = 95;
            }
            byte shift = (byte) (int) (key & 0xfL);
            // Groups as combined ^ ((c + 20) << shift): addition first, then shift, then XOR.
            int shifted = combined ^ Integer.parseInt(fyfyyfy.gggg00670067g("", (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e5c),
                    (char) (fyyyffy.g006700670067ggg() ^ 0xf421e901)), 16) + 20 << shift;
            Method finalTransform = Class.forName(fyfyyfy.gg0067g00670067g("",
                    (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc90d0), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e06),
                    (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc902a)))
                    .getMethod(fyfyyfy.gg0067g00670067g("", (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e70),
                    (char) (ffyyffy.g00670067gggg() ^ 0x98c4adbd), (char) (fyyyffy.g006700670067ggg() ^ 0xf421e901)),
                    intType);
            Object[] finalArgs = {shifted};
            Object output;
            try {
                output = finalTransform.invoke(null, finalArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                throw e;
            }
            return (Integer) output;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Returns value XORed with a reflected transform of a polynomial in mixedKey, which is 0x8fc77
     * XORed with the low byte of key; for key 0x100 that is 0x8fc77 itself. The exponent comes
     * from parsing a second string in a radix built from a parsed hex constant, then shifting
     * right by 18. Unlike the other transforms, exceptions pass straight out through the throws
     * clause.
     */
    public static int ooo006F006Foo(int value, long key) throws Throwable {
        int mixedKey = 0x8fc77 ^ (int) (key & 0xffL);
        // The radix lies in 1 to 16; Integer.parseInt rejects radix 1 with NumberFormatException,
        // as it rejects any digit invalid for the radix.
        int radix = (Integer.parseInt(fyfyyfy.gggg00670067g("", (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc90a2),
                (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9029)), 16) & 0xf) + 1;
        String encoded = fyfyyfy.gggg00670067g("", (char) (fyyyffy.g006700670067ggg() ^ 0xf421e9a5),
                (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9028));
        int guard = mmm006D006D006D006D;
        int product = (mm006D006D006D006D006D + guard) * guard;
        Method modulusGetter = Class.forName(fyfyyfy.gggg00670067g("",
                (char) (ffyyffy.g00670067gggg() ^ 0x98c4adb7), (char) (0x97cc9029 ^ fyffyfy.gg0067g0067gg())))
                .getMethod(fyfyyfy.gggg00670067g("", (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc90d3),
                (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9020)), null);
        Object modulus;
        try {
            modulus = modulusGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The divisor is a reflected getter result, and a result of 0 raises ArithmeticException.
        if (product % ((Integer) modulus).intValue() != m006Dm006D006D006D006D) {
            Method guardGetter = Class.forName(fyfyyfy.gggg00670067g("",
                    (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9077), (char) (ffyyffy.g00670067gggg() ^ 0x98c4add4)))
                    .getMethod(fyfyyfy.gggg00670067g("", (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e5e),
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e61)), null);
            Object guardResult;
            try {
                guardResult = guardGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            mmm006D006D006D006D = (Integer) guardResult;
            Method targetGetter = Class.forName(fyfyyfy.gggg00670067g("",
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e32), (char) (ffyyffy.g00670067gggg() ^ 0x98c4addf)))
                    .getMethod(fyfyyfy.gg0067g00670067g("",
                    (char) (fyyyffy.g006700670067ggg() ^ 0xf421e90a), (char) (ffyyffy.g00670067gggg() ^ 0x98c4ade4),
                    (char) (ffyyffy.g00670067gggg() ^ 0x98c4addc)), null);
            Object targetResult;
            try {
                targetResult = targetGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            m006Dm006D006D006D006D = (Integer) targetResult;
        }
        // The arithmetic shift by 18 keeps the sign of the parsed value.
        int exponent = Integer.parseInt(encoded, radix) >> 18;
        int quadrupled = mixedKey << 2;
        // With quadrupled = 4m this is m*m + m + 4*e*m*m + 4m*(m << e), all wrapping at 32 bits,
        // and only the low five bits of e are used as the shift count.
        int polynomial = mixedKey * mixedKey + mixedKey + exponent * mixedKey * quadrupled + quadrupled * (mixedKey << exponent);
        int current = mmm006D006D006D006D;
        if ((mm006D006D006D006D006D + current) * current % q0071qqqqq
                != m006Dm006D006D006D006D) {
            mmm006D006D006D006D = 12;
            Method resetGetter = Class.forName(fyfyyfy.gg0067g00670067g("",
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8eec), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8eab),
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e61)))
                    .getMethod(fyfyyfy.gg0067g00670067g("",
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e10), (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc909b),
                    (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9028)), null);
            Object resetResult;
            try {
                resetResult = resetGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            m006Dm006D006D006D006D = (Integer) resetResult;
        }
        Method transform = Class.forName(fyfyyfy.gggg00670067g("",
                (char) (fyffyfy.gg0067g0067gg() ^ 0x97cc9047), (char) (fyyyffy.g006700670067ggg() ^ 0xf421e909)))
                .getMethod(fyfyyfy.gggg00670067g("", (char) (ffyyffy.g00670067gggg() ^ 0x98c4ad88),
                (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e63)), int.class);
        Object[] args = {polynomial};
        Object transformed;
        try {
            transformed = transform.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return value ^ ((Integer) transformed).intValue();
    }

    /**
     * These return 1, 2 and 0, the starting values of mm006D006D006D006D006D, q0071qqqqq and
     * m006Dm006D006D006D006D.
     */
    public static int q00710071qqqq() {
        return 1;
    }

    public static int q0071q0071qqq() {
        return 2;
    }

    public static int qq0071qqqq() {
        return 0;
    }

    public static int qqq0071qqq() {
        return 83;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure removes the cast to T, so the same throwable object propagates without a
        // wrapper; no value is ever returned.
        throw (T) thrown;
    }
}
