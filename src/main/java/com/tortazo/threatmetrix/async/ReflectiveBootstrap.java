package com.tortazo.threatmetrix.async;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveBootstrap {
    public static int modulus = 2;
    private static boolean flag;
    public static int stageOne = 1;
    public static int state;
    public static int expectedResidue;
    private static String primaryArg;
    private static String secondaryArg;

    // Class and member names used below are decoded at runtime and resolved by reflection.
    static {
        try {
            state = 83;
            int current = state;
            int product = current * (stageOne + current);
            Method divisorGetter = Class.forName(StringDecoder.decode("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4ad0d), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e60)))
                    .getMethod(StringDecoder.decode("",
                    (char) (RandomSource.nextInt() ^ 0xf421e940), (char) (RandomSource.nextInt() ^ 0xf421e905)),
                    new Class[0]);
            Object divisor;
            try {
                divisor = divisorGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            if (product % ((Integer) divisor).intValue() != 0) {
                Method stateGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ebb), (char) (RandomSource.nextInt() ^ 0xf421e9df),
                        (char) (SeededRandom.nextInt() ^ 0x97cc902e)))
                        .getMethod(StringDecoder.decode("",
                        (char) (StateRandom.getCachedValue() ^ 0x98c4ad43), (char) (RandomSource.nextInt() ^ 0xf421e904)),
                        new Class[0]);
                Object newState;
                try {
                    newState = stateGetter.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                state = (Integer) newState;
                Method residueGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextInt() ^ 0x97cc9089), (char) (RandomSource.nextInt() ^ 0xf421e9a3),
                        (char) (SeededRandom.nextInt() ^ 0x97cc902d)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextInt() ^ 0x97cc905e), (char) (RandomSource.nextInt() ^ 0xf421e9b3),
                        (char) (StateRandom.getCachedValue() ^ 0x98c4addf)), new Class[0]);
                Object newResidue;
                try {
                    newResidue = residueGetter.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                expectedResidue = (Integer) newResidue;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantFiftyOne() {
        return 51;
    }

    public static void verifyAndInit() throws Throwable {
        Method startMethod = Class.forName(StringDecoder.decodePair("",
                (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ea2), (char) (SeededRandom.nextInt() ^ 0x97cc90d5),
                (char) (RandomSource.nextInt() ^ 0xf421e903)))
                .getMethod(StringDecoder.decode("",
                (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ec3), (char) (StateRandom.getCachedValue() ^ 0x98c4add9)),
                new Class[0]);
        Exception failure;
        attempt: {
            boolean enabled;
            try {
                try {
                    startMethod.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                enabled = flag;
            } catch (Exception e) {
                failure = e;
                break attempt;
            }
            if (enabled) {
                Method initMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ee6), (char) (RandomSource.nextInt() ^ 0xf421e9b1),
                        (char) (RandomSource.nextInt() ^ 0xf421e905)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextInt() ^ 0x97cc909c), (char) (RandomSource.nextInt() ^ 0xf421e91a),
                        (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e61)),
                        Class.forName(StringDecoder.decode("",
                        (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ea3), (char) (StateRandom.getCachedValue() ^ 0x98c4add8))),
                        Class.forName(StringDecoder.decode("",
                        (char) (StateRandom.getCachedValue() ^ 0x98c4adc3), (char) (SeededRandom.nextInt() ^ 0x97cc902a))),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (RandomSource.nextInt() ^ 0xf421e933), (char) (StateRandom.getCachedValue() ^ 0x98c4adcb),
                        (char) (0xf421e905 ^ RandomSource.nextInt()))));
                Object[] arguments = {primaryArg, secondaryArg, null};
                try {
                    try {
                        initMethod.invoke(null, arguments);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                } catch (Exception e) {
                    failure = e;
                    break attempt;
                }
                int current = state;
                if ((stageOne + current) * current % modulus != expectedResidue) {
                    state = 27;
                    Method residueGetter = Class.forName(StringDecoder.decode("",
                            (char) (StateRandom.getCachedValue() ^ 0x98c4adfb),
                            (char) (SeededRandom.nextInt() ^ 0x97cc9021)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (StateRandom.getCachedValue() ^ 0x98c4ad9a),
                            (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ec2),
                            (char) (StateRandom.getCachedValue() ^ 0x98c4adda)), new Class[0]);
                    Object newResidue;
                    try {
                        newResidue = residueGetter.invoke(null);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    expectedResidue = (Integer) newResidue;
                }
                return;
            }
            Method fallbackMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4adc1), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e0a),
                    (char) (RandomSource.nextInt() ^ 0xf421e907)))
                    .getMethod(StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc9051),
                    (char) (StateRandom.getCachedValue() ^ 0x98c4addf)), new Class[0]);
            try {
                try {
                    fallbackMethod.invoke(null);
                    return;
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
            } catch (Exception e) {
                failure = e;
            }
        }
        // Hands the caught exception to a reporting method.
        Method reportMethod = Class.forName(StringDecoder.decode("",
                (char) (SeededRandom.nextInt() ^ 0x97cc906f), (char) (SeededRandom.nextInt() ^ 0x97cc9029)))
                .getMethod(StringDecoder.decode("",
                (char) (SeededRandom.nextInt() ^ 0x97cc90e8), (char) (RandomSource.nextInt() ^ 0xf421e902)),
                Class.forName(StringDecoder.decode("",
                (char) (RandomSource.nextInt() ^ 0xf421e96c), (char) (SeededRandom.nextInt() ^ 0x97cc9028))));
        Object[] reportArguments = {failure};
        try {
            reportMethod.invoke(null, reportArguments);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
    }

    public static void initIfEnabled() throws Throwable {
        Method enabledCheck = Class.forName(StringDecoder.decode("",
                (char) (RandomSource.nextInt() ^ 0xf421e988), (char) (SeededRandom.nextInt() ^ 0x97cc9020)))
                .getMethod(StringDecoder.decodePair("",
                (char) (SeededRandom.nextInt() ^ 0x97cc906e), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e11),
                (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e62)), new Class[0]);
        Object enabled;
        try {
            enabled = enabledCheck.invoke(null);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        if ((Boolean) enabled) {
            int current = state;
            int product = current * (stageOne + current);
            Method valueGetter = Class.forName(StringDecoder.decode("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc9093), (char) (SeededRandom.nextInt() ^ 0x97cc902e)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc905c), (char) (RandomSource.nextInt() ^ 0xf421e9a2),
                    (char) (RandomSource.nextInt() ^ 0xf421e906)), new Class[0]);
            Object fetched;
            try {
                fetched = valueGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            int value = (Integer) fetched;
            int valueProduct = value * (stageOne + value);
            int divisor = modulus;
            if (valueProduct % divisor != 0) {
                state = 11;
                expectedResidue = 35;
            }
            if (product % divisor != 0) {
                Method stateGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ea5), (char) (StateRandom.getCachedValue() ^ 0x98c4ad84),
                        (char) (SeededRandom.nextInt() ^ 0x97cc902b)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e78), (char) (RandomSource.nextInt() ^ 0xf421e9a8),
                        (char) (RandomSource.nextInt() ^ 0xf421e905)), new Class[0]);
                Object newState;
                try {
                    newState = stateGetter.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                state = (Integer) newState;
                Method residueGetter = Class.forName(StringDecoder.decode("",
                        (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8edb), (char) (SeededRandom.nextInt() ^ 0x97cc9021)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e6b), (char) (0x97cc9021 ^ SeededRandom.nextInt())),
                        new Class[0]);
                Object newResidue;
                try {
                    newResidue = residueGetter.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                expectedResidue = (Integer) newResidue;
            }
            Method nextMethod = Class.forName(StringDecoder.decode("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4adca), (char) (StateRandom.getCachedValue() ^ 0x98c4add4)))
                    .getDeclaredMethod(StringDecoder.decode("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4ad6c), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e67)),
                    new Class[0]);
            try {
                nextMethod.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
        } else {
            Method nextMethod = Class.forName(StringDecoder.decode("",
                    (char) (RandomSource.nextInt() ^ 0xf421e947), (char) (SeededRandom.nextInt() ^ 0x97cc9028)))
                    .getDeclaredMethod(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc9050), (char) (StateRandom.getCachedValue() ^ 0x98c4adbb),
                    (char) (StateRandom.getCachedValue() ^ 0x98c4adda)), new Class[0]);
            try {
                nextMethod.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
        }
    }

    private static void placeholderOne() {
    }

    private static void checkIntegrity() throws Throwable {
        int current = state;
        int increment = stageOne;
        int product = (current + increment) * current;
        int divisor = modulus;
        if ((increment + current) * current % divisor != expectedResidue) {
            Method stateGetter = Class.forName(StringDecoder.decode("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc908f), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e6b)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc901c), (char) (RandomSource.nextInt() ^ 0xf421e988),
                    (char) (RandomSource.nextInt() ^ 0xf421e905)), new Class[0]);
            Object newState;
            try {
                newState = stateGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            state = (Integer) newState;
            Method residueGetter = Class.forName(StringDecoder.decode("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4ad00), (char) (StateRandom.getCachedValue() ^ 0x98c4add4)))
                    .getMethod(StringDecoder.decode("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4adca), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e67)),
                    new Class[0]);
            Object newResidue;
            try {
                newResidue = residueGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            expectedResidue = (Integer) newResidue;
        }
        int residue = product % divisor;
        Method expectedGetter = Class.forName(StringDecoder.decode("",
                (char) (RandomSource.nextInt() ^ 0xf421e9dd), (char) (SeededRandom.nextInt() ^ 0x97cc902c)))
                .getMethod(StringDecoder.decodePair("",
                (char) (SeededRandom.nextInt() ^ 0x97cc9030), (char) (RandomSource.nextInt() ^ 0xf421e9b5),
                (char) (SeededRandom.nextInt() ^ 0x97cc9028)), new Class[0]);
        Object expected;
        try {
            expected = expectedGetter.invoke(null);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        if (residue != ((Integer) expected).intValue()) {
            Method stateGetter = Class.forName(StringDecoder.decode("",
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e8f), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e66)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ef2), (char) (RandomSource.nextInt() ^ 0xf421e901)),
                    new Class[0]);
            Object newState;
            try {
                newState = stateGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            state = (Integer) newState;
            Method incrementGetter = Class.forName(StringDecoder.decode("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4ad59), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e64)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4ad94), (char) (StateRandom.getCachedValue() ^ 0x98c4add3),
                    (char) (0x92cb8e66 ^ ffffyfy.g0067gg0067gg())), new Class[0]);
            Object newIncrement;
            try {
                newIncrement = incrementGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            stageOne = (Integer) newIncrement;
        }
        Method finishMethod = Class.forName(StringDecoder.decodePair("",
                (char) (SeededRandom.nextInt() ^ 0x97cc90a4), (char) (RandomSource.nextInt() ^ 0xf421e98e),
                (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e60)))
                .getMethod(StringDecoder.decodePair("", (char) (StateRandom.getCachedValue() ^ 0x98c4adaf),
                (char) (StateRandom.getCachedValue() ^ 0x98c4ad5c), (char) (RandomSource.nextInt() ^ 0xf421e903)),
                new Class[0]);
        try {
            finishMethod.invoke(null);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
    }

    private static void placeholderTwo() {
    }

    private static void adjustState() throws Throwable {
        int current = state;
        if (current * (stageOne + current) % modulus != 0) {
            Method stateGetter = Class.forName(StringDecoder.decode("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc9021), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e60)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc90d9), (char) (SeededRandom.nextInt() ^ 0x97cc90f1),
                    (char) (StateRandom.getCachedValue() ^ 0x98c4add8)), new Class[0]);
            Object newState;
            try {
                newState = stateGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            state = (Integer) newState;
            expectedResidue = 24;
        }
    }

    private static void placeholderThree() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
