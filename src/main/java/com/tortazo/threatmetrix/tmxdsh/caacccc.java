/*
 * Runs chains of static, argument-free methods found by reflection, and uses their integer or
 * boolean results to decide which further calls are made. Four public static ints form shared
 * state: an addend, a working value, a comparison target and a modulus. Most tests take the form
 * (addend + value) * value % modulus compared with the target, and a failed test rewrites the
 * fields from call results or fixed numbers. Every reflective call unwraps
 * InvocationTargetException, so callers see the called method's own exception. The public entry
 * ff0066ff00660066 uses a static flag to pick a follow-up call and passes any Exception to a
 * one-argument reporting method.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class caacccc {
    /**
     * Addend used in every parity test. With the starting working value 90, (1 + 90) * 90 = 8190,
     * and 8190 % 2 = 0, which matches the target's default of 0.
     */
    public static int h00680068006800680068h = 1;
    /**
     * Working value read by the tests and overwritten with call results or with 69, 2 or 76, so
     * each test's outcome depends on which methods ran earlier.
     */
    public static int h0068h006800680068h = 90;
    /**
     * Comparison target for the tests. It starts at the int default 0 and is replaced by call
     * results or by 86.
     */
    public static int hh0068006800680068h;
    /**
     * Modulus of every parity test except the one in fffff00660066, which divides by a call result
     * instead.
     */
    public static int hhhhhh0068 = 2;
    private static String k006Bk006B006B006Bk;
    /**
     * Selects the branch in ff0066ff00660066. When true, a three-argument method receives the two
     * string fields, kkk006B006B006Bk first and k006Bk006B006B006Bk second. When false, an
     * argument-free method runs instead.
     */
    private static boolean kk006B006B006B006Bk;
    private static String kkk006B006B006Bk;

    private static void f0066006600660066f0066() {
    }

    /**
     * Calls two resolved methods, adds the addend to the first integer result and multiplies the
     * sum by the second. Only when that product mod the modulus differs from the target are two
     * more calls made. Their results replace the working value first and then the target.
     */
    private static void f00660066ff00660066() throws Throwable {
        // Target classes and methods are resolved reflectively from encoded names
        Method method = Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3042), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)))
                .getMethod(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c30a9), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a944),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967)), null);
        Object result;
        try {
            // A null receiver and a null argument array invoke a static method with no parameters;
            // a non-static target would fail with NullPointerException.
            result = method.invoke(null, null);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // The result must be a non-null Integer, or the cast or unboxing throws. For example, a
        // result of 5 gives 5 + 1 = 6.
        int sum = ((Integer) result).intValue() + h00680068006800680068h;
        Method secondMethod = Class.forName(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c304c), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a38),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)))
                .getMethod(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29322), (char) (cacacca.yyy0079y00790079() ^ 0x98c3057),
                (char) (0x6550a966 ^ ccccaca.y00790079y007900790079())), null);
        Object secondResult;
        try {
            secondResult = secondMethod.invoke(null, null);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // Continuing the example, a second result of 3 gives 6 * 3 = 18, and 18 % 2 = 0 equals the
        // default target, so the block is skipped. First and second results of 2 and 5 give 3 * 5
        // % 2 = 1 and enter it.
        if (sum * ((Integer) secondResult).intValue() % hhhhhh0068 != hh0068006800680068h) {
            Method thirdMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293ff),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2931c),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3009)))
                    .getMethod(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30eb), (char) (cacacca.yyy0079y00790079() ^ 0x98c3009)),
                    null);
            Object thirdResult;
            try {
                thirdResult = thirdMethod.invoke(null, null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // The working value is replaced before the fourth call. If that call throws, the
            // target keeps its old value while the working value is already new.
            h0068h006800680068h = (Integer) thirdResult;
            Method fourthMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3027),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29353),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a969),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)), null);
            Object fourthResult;
            try {
                fourthResult = fourthMethod.invoke(null, null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            hh0068006800680068h = (Integer) fourthResult;
        }
    }

    /**
     * Applies the same parity test to the working value. When it fails, the value is forced to 69
     * and the target is refreshed from a call. One more method runs in either case.
     */
    private static void f0066f0066f00660066() {
        try {
            int current = caacccc.h0068h006800680068h;
            // With the starting values, (1 + 90) * 90 % 2 = 0 equals target 0, so the block is
            // skipped.
            if ((h00680068006800680068h + current) * current % hhhhhh0068 != hh0068006800680068h) {
                // 69 is stored before the call, so if the call throws, the working value stays at
                // 69 and the target is unchanged.
                caacccc.h0068h006800680068h = 69;
                Method method = Class.forName(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9fd),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c304a),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a47)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a66),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)), null);
                Object result;
                try {
                    result = method.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                hh0068006800680068h = (Integer) result;
            }
            Method method = Class.forName(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30b5), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a40)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4a),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)), null);
            try {
                method.invoke(null, null);
                return;
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            } catch (Exception ex) {
                throw ex;
            }
        } catch (Throwable t) {
            // rethrow never returns. Writing throw in front of it only satisfies the compiler's
            // flow analysis, while the Throwable itself escapes from inside rethrow unchanged.
            throw rethrow(t);
        }
    }

    private static void f0066fff00660066() {
    }

    /**
     * The flag is read only if the first call finished without an exception, and the flag picks
     * one follow-up call. A successful follow-up returns at once, so reporting happens only for a
     * caught Exception. An Error, or a Class.forName or getMethod failure outside the inner try
     * blocks, skips reporting and leaves through rethrow.
     */
    public static void ff0066ff00660066() {
        try {
            Method method = Class.forName(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3042), (char) (ccaacca.yyyy007900790079() ^ 0x37b93af7),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29371)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2938f),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3015), (char) (cacacca.yyy0079y00790079() ^ 0x98c300a)),
                    null);
            // Any exception from the calls below is handed to the reporting method at the end
            Exception error;
            checks: {
                boolean flag;
                try {
                    try {
                        method.invoke(null, null);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    flag = caacccc.kk006B006B006B006Bk;
                } catch (Exception ex) {
                    error = ex;
                    // Leaving the labeled block skips both follow-up calls and goes straight to
                    // reporting with this exception.
                    break checks;
                }
                if (flag) {
                    Method nextMethod = Class.forName(StringDecoder.decodePair("",
                            (char) (cacacca.yyy0079y00790079() ^ 0x98c30b8),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9a5),
                            (char) (cacacca.yyy0079y00790079() ^ 0x98c300e)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe2931c),
                            (char) (ccaacca.yyyy007900790079() ^ 0x37b93a73),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967)),
                            Class.forName(StringDecoder.decodePair("",
                            (char) (cacacca.yyy0079y00790079() ^ 0x98c3021),
                            (char) (cacacca.yyy0079y00790079() ^ 0x98c3009),
                            (char) (ccaacca.yyyy007900790079() ^ 0x37b93a42))),
                            Class.forName(StringDecoder.decode("",
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c9),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966))),
                            Class.forName(StringDecoder.decodePair("",
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe2933a),
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe29358),
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370))));
                    // The array fills the three parameter types resolved just above, in the same
                    // order, and passes the last one as null. Both string fields are read at call
                    // time.
                    Object[] args = {kkk006B006B006Bk, k006Bk006B006B006Bk, null};
                    try {
                        try {
                            nextMethod.invoke(null, args);
                            return;
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                    } catch (Exception ex) {
                        error = ex;
                    }
                } else {
                    Method nextMethod = Class.forName(StringDecoder.decode("",
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe293fd),
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe29371)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a901),
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370),
                            (char) (0xbbe29371 ^ caaacca.yy0079y007900790079())), null);
                    try {
                        try {
                            nextMethod.invoke(null, null);
                            return;
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
            }
            // Reached only with error assigned, from either the first call or the chosen
            // follow-up. The lookup asks for a method with a single parameter, which then receives
            // that exception.
            Method errorMethod = Class.forName(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3057), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a40)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293a9),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a67),
                    (char) (0xbbe29370 ^ caaacca.yy0079y007900790079())),
                    Class.forName(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293aa),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373))));
            Object[] errorArgs = {error};
            try {
                errorMethod.invoke(null, errorArgs);
                return;
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            } catch (Exception ex) {
                throw ex;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The first result must be a Boolean. True runs up to two parity-driven resets of the working
     * value and target, then a final method; false runs a different final method.
     * getDeclaredMethod searches only the named class itself and skips inherited methods, unlike
     * the getMethod lookups elsewhere.
     */
    public static void fff0066f00660066() throws Throwable {
        Method method = Class.forName(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93ace), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41)))
                .getMethod(StringDecoder.decodePair("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c8), (char) (cacacca.yyy0079y00790079() ^ 0x98c30bd),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)), null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        if ((Boolean) result) {
            int current = caacccc.h0068h006800680068h;
            // With the starting value 90, 90 * (1 + 90) = 8190, which is even, so the block is
            // skipped. A working value of 69 gives 69 * 70 = 4830, also even.
            if (current * (h00680068006800680068h + current) % hhhhhh0068 != 0) {
                Method seedMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe293f7),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93aeb),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a6b),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe2937a)), null);
                Object seedResult;
                try {
                    seedResult = seedMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                // The second test re-reads the working value, so it sees the value stored here.
                caacccc.h0068h006800680068h = (Integer) seedResult;
                Method lookupMethod = Class.forName(StringDecoder.decode("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a985),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a969)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c304f),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a905),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44)), null);
                Object lookupResult;
                try {
                    lookupResult = lookupMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                hh0068006800680068h = (Integer) lookupResult;
            }
            int updated = caacccc.h0068h006800680068h;
            if (updated * (h00680068006800680068h + updated) % hhhhhh0068 != 0) {
                // 2 is stored before the call, so the working value is 2 even if fetchMethod
                // throws.
                caacccc.h0068h006800680068h = 2;
                Method fetchMethod = Class.forName(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a5c),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a906),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4d)), null);
                Object fetchResult;
                try {
                    fetchResult = fetchMethod.invoke(null, null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                hh0068006800680068h = (Integer) fetchResult;
            }
            Method finalMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93acb), (char) (cacacca.yyy0079y00790079() ^ 0x98c3008),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300e)))
                    .getDeclaredMethod(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29336),
                    (char) (0x98c300c ^ cacacca.yyy0079y00790079())), null);
            try {
                finalMethod.invoke(null, null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } else {
            Method finalMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9a4),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30a5),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)))
                    .getDeclaredMethod(StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93ac0), (char) (0x98c300c ^ cacacca.yyy0079y00790079())),
                    null);
            try {
                finalMethod.invoke(null, null);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        }
    }

    /**
     * The product is taken from the working value before the call, so the call cannot change it.
     * The call's result then serves as the divisor, and a zero result throws ArithmeticException.
     */
    private static void fffff00660066() throws Throwable {
        int current = caacccc.h0068h006800680068h;
        int product = (h00680068006800680068h + current) * current;
        Method method = Class.forName(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a6c),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)))
                .getMethod(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293a7),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293f8), (char) (cacacca.yyy0079y00790079() ^ 0x98c300d)),
                null);
        Object result;
        try {
            result = method.invoke(null, null);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        // For example, working value 90 gives 8190. A result of 4 gives 8190 % 4 = 2, which
        // differs from target 0, so the fields become 76 and 86. A negative product yields a
        // negative or zero remainder.
        if (product % ((Integer) result).intValue() != hh0068006800680068h) {
            caacccc.h0068h006800680068h = 76;
            hh0068006800680068h = 86;
        }
    }

    /**
     * Each of these four getters returns a fixed int and reads no state.
     */
    public static int h00680068hhh0068() {
        return 0;
    }

    public static int h0068hhhh0068() {
        return 30;
    }

    public static int hh0068hhh0068() {
        return 2;
    }

    public static int hhh0068hh0068() {
        return 1;
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so it performs no check at run time and t leaves
        // with its real type. The RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) t;
    }
}
