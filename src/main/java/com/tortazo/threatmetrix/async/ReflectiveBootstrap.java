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
            Method divisorGetter = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (FirstKeySource.value() ^ 0x98c4ad0d), (char) (SecondKeySource.value() ^ 0x92cb8e60)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (ThirdKeySource.value() ^ 0xf421e940), (char) (ThirdKeySource.value() ^ 0xf421e905)),
                    new Class[0]);
            Object divisor;
            try {
                divisor = divisorGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            if (product % ((Integer) divisor).intValue() != 0) {
                Method stateGetter = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (SecondKeySource.value() ^ 0x92cb8ebb), (char) (ThirdKeySource.value() ^ 0xf421e9df),
                        (char) (FourthKeySource.value() ^ 0x97cc902e)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (FirstKeySource.value() ^ 0x98c4ad43), (char) (ThirdKeySource.value() ^ 0xf421e904)),
                        new Class[0]);
                Object newState;
                try {
                    newState = stateGetter.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                state = (Integer) newState;
                Method residueGetter = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (FourthKeySource.value() ^ 0x97cc9089), (char) (ThirdKeySource.value() ^ 0xf421e9a3),
                        (char) (FourthKeySource.value() ^ 0x97cc902d)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (FourthKeySource.value() ^ 0x97cc905e), (char) (ThirdKeySource.value() ^ 0xf421e9b3),
                        (char) (FirstKeySource.value() ^ 0x98c4addf)), new Class[0]);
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
        Method startMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (SecondKeySource.value() ^ 0x92cb8ea2), (char) (FourthKeySource.value() ^ 0x97cc90d5),
                (char) (ThirdKeySource.value() ^ 0xf421e903)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (SecondKeySource.value() ^ 0x92cb8ec3), (char) (FirstKeySource.value() ^ 0x98c4add9)),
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
                Method initMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (SecondKeySource.value() ^ 0x92cb8ee6), (char) (ThirdKeySource.value() ^ 0xf421e9b1),
                        (char) (ThirdKeySource.value() ^ 0xf421e905)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (FourthKeySource.value() ^ 0x97cc909c), (char) (ThirdKeySource.value() ^ 0xf421e91a),
                        (char) (SecondKeySource.value() ^ 0x92cb8e61)),
                        Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (SecondKeySource.value() ^ 0x92cb8ea3), (char) (FirstKeySource.value() ^ 0x98c4add8))),
                        Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (FirstKeySource.value() ^ 0x98c4adc3), (char) (FourthKeySource.value() ^ 0x97cc902a))),
                        Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (ThirdKeySource.value() ^ 0xf421e933), (char) (FirstKeySource.value() ^ 0x98c4adcb),
                        (char) (0xf421e905 ^ ThirdKeySource.value()))));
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
                    Method residueGetter = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (FirstKeySource.value() ^ 0x98c4adfb),
                            (char) (FourthKeySource.value() ^ 0x97cc9021)))
                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                            (char) (FirstKeySource.value() ^ 0x98c4ad9a),
                            (char) (SecondKeySource.value() ^ 0x92cb8ec2),
                            (char) (FirstKeySource.value() ^ 0x98c4adda)), new Class[0]);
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
            Method fallbackMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (FirstKeySource.value() ^ 0x98c4adc1), (char) (SecondKeySource.value() ^ 0x92cb8e0a),
                    (char) (ThirdKeySource.value() ^ 0xf421e907)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("", (char) (FourthKeySource.value() ^ 0x97cc9051),
                    (char) (FirstKeySource.value() ^ 0x98c4addf)), new Class[0]);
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
        Method reportMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (FourthKeySource.value() ^ 0x97cc906f), (char) (FourthKeySource.value() ^ 0x97cc9029)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (FourthKeySource.value() ^ 0x97cc90e8), (char) (ThirdKeySource.value() ^ 0xf421e902)),
                Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (ThirdKeySource.value() ^ 0xf421e96c), (char) (FourthKeySource.value() ^ 0x97cc9028))));
        Object[] reportArguments = {failure};
        try {
            reportMethod.invoke(null, reportArguments);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
    }

    public static void initIfEnabled() throws Throwable {
        Method enabledCheck = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (ThirdKeySource.value() ^ 0xf421e988), (char) (FourthKeySource.value() ^ 0x97cc9020)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (FourthKeySource.value() ^ 0x97cc906e), (char) (SecondKeySource.value() ^ 0x92cb8e11),
                (char) (SecondKeySource.value() ^ 0x92cb8e62)), new Class[0]);
        Object enabled;
        try {
            enabled = enabledCheck.invoke(null);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        if ((Boolean) enabled) {
            int current = state;
            int product = current * (stageOne + current);
            Method valueGetter = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (FourthKeySource.value() ^ 0x97cc9093), (char) (FourthKeySource.value() ^ 0x97cc902e)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (FourthKeySource.value() ^ 0x97cc905c), (char) (ThirdKeySource.value() ^ 0xf421e9a2),
                    (char) (ThirdKeySource.value() ^ 0xf421e906)), new Class[0]);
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
                Method stateGetter = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (SecondKeySource.value() ^ 0x92cb8ea5), (char) (FirstKeySource.value() ^ 0x98c4ad84),
                        (char) (FourthKeySource.value() ^ 0x97cc902b)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (SecondKeySource.value() ^ 0x92cb8e78), (char) (ThirdKeySource.value() ^ 0xf421e9a8),
                        (char) (ThirdKeySource.value() ^ 0xf421e905)), new Class[0]);
                Object newState;
                try {
                    newState = stateGetter.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                state = (Integer) newState;
                Method residueGetter = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (SecondKeySource.value() ^ 0x92cb8edb), (char) (FourthKeySource.value() ^ 0x97cc9021)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (SecondKeySource.value() ^ 0x92cb8e6b), (char) (0x97cc9021 ^ FourthKeySource.value())),
                        new Class[0]);
                Object newResidue;
                try {
                    newResidue = residueGetter.invoke(null);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                expectedResidue = (Integer) newResidue;
            }
            Method nextMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (FirstKeySource.value() ^ 0x98c4adca), (char) (FirstKeySource.value() ^ 0x98c4add4)))
                    .getDeclaredMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (FirstKeySource.value() ^ 0x98c4ad6c), (char) (SecondKeySource.value() ^ 0x92cb8e67)),
                    new Class[0]);
            try {
                nextMethod.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
        } else {
            Method nextMethod = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (ThirdKeySource.value() ^ 0xf421e947), (char) (FourthKeySource.value() ^ 0x97cc9028)))
                    .getDeclaredMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (FourthKeySource.value() ^ 0x97cc9050), (char) (FirstKeySource.value() ^ 0x98c4adbb),
                    (char) (FirstKeySource.value() ^ 0x98c4adda)), new Class[0]);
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
            Method stateGetter = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (FourthKeySource.value() ^ 0x97cc908f), (char) (SecondKeySource.value() ^ 0x92cb8e6b)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (FourthKeySource.value() ^ 0x97cc901c), (char) (ThirdKeySource.value() ^ 0xf421e988),
                    (char) (ThirdKeySource.value() ^ 0xf421e905)), new Class[0]);
            Object newState;
            try {
                newState = stateGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            state = (Integer) newState;
            Method residueGetter = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (FirstKeySource.value() ^ 0x98c4ad00), (char) (FirstKeySource.value() ^ 0x98c4add4)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (FirstKeySource.value() ^ 0x98c4adca), (char) (SecondKeySource.value() ^ 0x92cb8e67)),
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
        Method expectedGetter = Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (ThirdKeySource.value() ^ 0xf421e9dd), (char) (FourthKeySource.value() ^ 0x97cc902c)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (FourthKeySource.value() ^ 0x97cc9030), (char) (ThirdKeySource.value() ^ 0xf421e9b5),
                (char) (FourthKeySource.value() ^ 0x97cc9028)), new Class[0]);
        Object expected;
        try {
            expected = expectedGetter.invoke(null);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        if (residue != ((Integer) expected).intValue()) {
            Method stateGetter = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (SecondKeySource.value() ^ 0x92cb8e8f), (char) (SecondKeySource.value() ^ 0x92cb8e66)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (SecondKeySource.value() ^ 0x92cb8ef2), (char) (ThirdKeySource.value() ^ 0xf421e901)),
                    new Class[0]);
            Object newState;
            try {
                newState = stateGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            state = (Integer) newState;
            Method incrementGetter = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (FirstKeySource.value() ^ 0x98c4ad59), (char) (SecondKeySource.value() ^ 0x92cb8e64)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (FirstKeySource.value() ^ 0x98c4ad94), (char) (FirstKeySource.value() ^ 0x98c4add3),
                    (char) (0x92cb8e66 ^ SecondKeySource.value())), new Class[0]);
            Object newIncrement;
            try {
                newIncrement = incrementGetter.invoke(null);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            stageOne = (Integer) newIncrement;
        }
        Method finishMethod = Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (FourthKeySource.value() ^ 0x97cc90a4), (char) (ThirdKeySource.value() ^ 0xf421e98e),
                (char) (SecondKeySource.value() ^ 0x92cb8e60)))
                .getMethod(StringDecoder.decodeWithThreeKeys("", (char) (FirstKeySource.value() ^ 0x98c4adaf),
                (char) (FirstKeySource.value() ^ 0x98c4ad5c), (char) (ThirdKeySource.value() ^ 0xf421e903)),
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
            Method stateGetter = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (FourthKeySource.value() ^ 0x97cc9021), (char) (SecondKeySource.value() ^ 0x92cb8e60)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (FourthKeySource.value() ^ 0x97cc90d9), (char) (FourthKeySource.value() ^ 0x97cc90f1),
                    (char) (FirstKeySource.value() ^ 0x98c4add8)), new Class[0]);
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
