package com.tortazo.threatmetrix.tmxbhs;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;
import com.tortazo.threatmetrix.async.RandomSource;
import com.tortazo.threatmetrix.async.SeededRandom;
import com.tortazo.threatmetrix.async.StateRandom;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Worker thread that calls a static method, given by class and method name, either with a
 * {@link Context}, with a string argument or with no arguments. Its private methods are looked
 * up by name through reflection, so they keep their names.
 */
public class fyyyyff extends Thread {
    // Counters of the opaque checks spread over this class
    public static int predicateValue = 60;
    public static int predicateTarget;
    public static int predicateIncrement = 1;
    public static int predicateModulus = 2;
    private long threadId;
    private Context context;
    private int resultCode;
    private String className;
    private String methodName;
    private String argValue;

    public fyyyyff(int method, String className, String methodName) {
        this.resultCode = method;
        this.className = className;
        this.methodName = methodName;
        this.argValue = "";
    }

    public static int getConstantOne() {
        return 1;
    }

    public static int getConstantTwo() {
        return 2;
    }

    public static int getConstantEightyThree() {
        return 83;
    }

    private void o006F006F006Fooo() {
        try {
            InvocationTargetException wrapped = null;
            Throwable failure = null;
            try {
                this.threadId = Thread.currentThread().getId();
                int code = this.resultCode;
                Method convert = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (StateRandom.getCachedValue() ^ 0x97cc9097),
                        (char) (StateRandom.getCachedValue() ^ 0x97cc902a)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (StateRandom.getCachedValue() ^ 0x97cc9005),
                        (char) (SeededRandom.nextInt() ^ 0xf421e9a2),
                        (char) (RandomSource.nextInt() ^ 0x98c4adda)), int.class);
                this.resultCode = (Integer) invokeStatic(convert, code);

                Method prepare = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e26),
                        (char) (RandomSource.nextInt() ^ 0x98c4ad42),
                        (char) (SeededRandom.nextInt() ^ 0xf421e907)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (RandomSource.nextInt() ^ 0x98c4ad81),
                        (char) (RandomSource.nextInt() ^ 0x98c4add9)), int.class, long.class);
                this.resultCode = (Integer) invokeStatic(prepare, this.resultCode, this.threadId);

                // Runs the target call of this thread
                Method step = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (StateRandom.getCachedValue() ^ 0x97cc9041),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e62)))
                        .getDeclaredMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (SeededRandom.nextInt() ^ 0xf421e985),
                        (char) (StateRandom.getCachedValue() ^ 0x97cc902f)));
                try {
                    step.invoke(this);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                this.className = "";
                this.methodName = "";
            } catch (InvocationTargetException e) {
                wrapped = e;
            } catch (Exception e) {
                Method finish = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (StateRandom.getCachedValue() ^ 0x97cc90f8),
                        (char) (StateRandom.getCachedValue() ^ 0x97cc9020)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e16),
                        (char) (RandomSource.nextInt() ^ 0x98c4ad35),
                        (char) (SeededRandom.nextInt() ^ 0xf421e901)), int.class, long.class);
                this.resultCode = (Integer) invokeStatic(finish, this.resultCode, this.threadId);
                Method publish = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (RandomSource.nextInt() ^ 0x98c4ad61),
                        (char) (RandomSource.nextInt() ^ 0x98c4ad10),
                        (char) (StateRandom.getCachedValue() ^ 0x97cc9029)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e36),
                        (char) (RandomSource.nextInt() ^ 0x98c4ad6e),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e64)), long.class);
                invokeStatic(publish, (long) this.resultCode);
                return;
            } catch (Throwable e) {
                failure = e;
            }

            if (wrapped != null) {
                Throwable targetException = wrapped.getTargetException();
                Method report = Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (RandomSource.nextInt() ^ 0x98c4adc9),
                        (char) (StateRandom.getCachedValue() ^ 0x97cc9075),
                        (char) (SeededRandom.nextInt() ^ 0xf421e905)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (StateRandom.getCachedValue() ^ 0x97cc90b1),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e31),
                        (char) (RandomSource.nextInt() ^ 0x98c4add8)),
                        Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (RandomSource.nextInt() ^ 0x98c4ad87),
                        (char) (SeededRandom.nextInt() ^ 0xf421e990),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e63))));
                try {
                    invokeStatic(report, targetException);
                } catch (Throwable e) {
                    failure = e;
                }
                if (failure == null) {
                    Method finish = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (SeededRandom.nextInt() ^ 0xf421e9a4),
                            (char) (RandomSource.nextInt() ^ 0x98c4add8)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (StateRandom.getCachedValue() ^ 0x97cc909b),
                            (char) (StateRandom.getCachedValue() ^ 0x97cc902e)), int.class, long.class);
                    this.resultCode = (Integer) invokeStatic(finish, this.resultCode, this.threadId);
                    Method publish = Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (MixedRandom.nextInt() ^ 0x92cb8eb3),
                            (char) (SeededRandom.nextInt() ^ 0xf421e908)))
                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                            (char) (MixedRandom.nextInt() ^ 0x92cb8e00),
                            (char) (SeededRandom.nextInt() ^ 0xf421e9b3),
                            (char) (StateRandom.getCachedValue() ^ 0x97cc9028)), long.class);
                    invokeStatic(publish, (long) this.resultCode);
                    int value = predicateValue;
                    if ((predicateIncrement + value) * value % predicateModulus != predicateTarget) {
                        predicateValue = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithTwoKeys("",
                                (char) (RandomSource.nextInt() ^ 0x98c4ad88),
                                (char) (StateRandom.getCachedValue() ^ 0x97cc902f)))
                                .getMethod(StringDecoder.decodeWithTwoKeys("",
                                (char) (MixedRandom.nextInt() ^ 0x92cb8ec4),
                                (char) (SeededRandom.nextInt() ^ 0xf421e908))));
                        predicateTarget = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithTwoKeys("",
                                (char) (MixedRandom.nextInt() ^ 0x92cb8ef3),
                                (char) (MixedRandom.nextInt() ^ 0x92cb8e64)))
                                .getMethod(StringDecoder.decodeWithTwoKeys("",
                                (char) (RandomSource.nextInt() ^ 0x98c4ad75),
                                (char) (RandomSource.nextInt() ^ 0x98c4addc))));
                    }
                    return;
                }
            }

            if (failure != null) {
                Method finish = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (MixedRandom.nextInt() ^ 0x92cb8ecb),
                        (char) (StateRandom.getCachedValue() ^ 0x97cc902d)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (StateRandom.getCachedValue() ^ 0x97cc9062),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e62)), int.class, long.class);
                this.resultCode = (Integer) invokeStatic(finish, this.resultCode, this.threadId);
                Method publish = Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (StateRandom.getCachedValue() ^ 0x97cc907d),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e62)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (StateRandom.getCachedValue() ^ 0x97cc903f),
                        (char) (RandomSource.nextInt() ^ 0x98c4adfd),
                        (char) (SeededRandom.nextInt() ^ 0xf421e907)), long.class);
                invokeStatic(publish, (long) this.resultCode);
                throw failure;
            }

            Method finish = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (SeededRandom.nextInt() ^ 0xf421e986),
                    (char) (SeededRandom.nextInt() ^ 0xf421e905)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (StateRandom.getCachedValue() ^ 0x97cc90b8),
                    (char) (RandomSource.nextInt() ^ 0x98c4addb),
                    (char) (RandomSource.nextInt() ^ 0x98c4addf)), int.class, long.class);
            this.resultCode = (Integer) invokeStatic(finish, this.resultCode, this.threadId);
            int value = predicateValue;
            if ((predicateIncrement + value) * value % predicateModulus != predicateTarget) {
                predicateValue = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (RandomSource.nextInt() ^ 0x98c4adbf),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e65)))
                        .getMethod(StringDecoder.decodeWithThreeKeys("",
                        (char) (MixedRandom.nextInt() ^ 0x92cb8edf),
                        (char) (RandomSource.nextInt() ^ 0x98c4ad15),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e66))));
                predicateTarget = 51;
            }
            Method publish = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (SeededRandom.nextInt() ^ 0xf421e9b2),
                    (char) (SeededRandom.nextInt() ^ 0xf421e905)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (SeededRandom.nextInt() ^ 0xf421e9e1),
                    (char) (RandomSource.nextInt() ^ 0x98c4add4)), long.class);
            invokeStatic(publish, (long) this.resultCode);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void oooo006Foo() {
        try {
            Class<?> target = Class.forName(className);
            if (context != null) {
                target.getMethod(this.methodName, Context.class).invoke(null, context);
            } else if (!argValue.isEmpty()) {
                String targetMethod = this.methodName;
                int first = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithTwoKeys("",
                        (char) (RandomSource.nextInt() ^ 0x98c4adc4),
                        (char) (StateRandom.getCachedValue() ^ 0x97cc9021)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (RandomSource.nextInt() ^ 0x98c4adc0),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e62)))) + predicateIncrement;
                int factor = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithThreeKeys("",
                        (char) (SeededRandom.nextInt() ^ 0xf421e934),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e6f),
                        (char) (SeededRandom.nextInt() ^ 0xf421e907)))
                        .getMethod(StringDecoder.decodeWithTwoKeys("",
                        (char) (StateRandom.getCachedValue() ^ 0x97cc90f7),
                        (char) (MixedRandom.nextInt() ^ 0x92cb8e6b))));
                if (first * factor % predicateModulus != predicateTarget) {
                    int value = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithThreeKeys("",
                            (char) (MixedRandom.nextInt() ^ 0x92cb8e35),
                            (char) (SeededRandom.nextInt() ^ 0xf421e9f2),
                            (char) (SeededRandom.nextInt() ^ 0xf421e902)))
                            .getMethod(StringDecoder.decodeWithThreeKeys("",
                            (char) (RandomSource.nextInt() ^ 0x98c4ad53),
                            (char) (MixedRandom.nextInt() ^ 0x92cb8e5f),
                            (char) (MixedRandom.nextInt() ^ 0x92cb8e61))));
                    predicateValue = value;
                    if ((predicateIncrement + value) * value % predicateModulus != predicateTarget) {
                        predicateValue = 69;
                        predicateTarget = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithThreeKeys("",
                                (char) (SeededRandom.nextInt() ^ 0xf421e9d4),
                                (char) (SeededRandom.nextInt() ^ 0xf421e920),
                                (char) (MixedRandom.nextInt() ^ 0x92cb8e66)))
                                .getMethod(StringDecoder.decodeWithTwoKeys("",
                                (char) (MixedRandom.nextInt() ^ 0x92cb8ec4),
                                (char) (StateRandom.getCachedValue() ^ 0x97cc9029))));
                    }
                    predicateTarget = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithTwoKeys("",
                            (char) (RandomSource.nextInt() ^ 0x98c4adf8),
                            (char) (RandomSource.nextInt() ^ 0x98c4adda)))
                            .getMethod(StringDecoder.decodeWithTwoKeys("",
                            (char) (MixedRandom.nextInt() ^ 0x92cb8e1a),
                            (char) (SeededRandom.nextInt() ^ 0xf421e907))));
                }
                target.getMethod(targetMethod, String.class).invoke(null, argValue);
            } else {
                target.getMethod(this.methodName).invoke(null);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void setArgValue(String argValue) {
        int value = predicateValue;
        if ((predicateIncrement + value) * value % predicateModulus != predicateTarget) {
            predicateValue = 97;
            predicateTarget = 23;
        }
        this.argValue = argValue;
    }

    public void setContext(Context context) throws Throwable {
        int base = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (RandomSource.nextInt() ^ 0x98c4ad65), (char) (RandomSource.nextInt() ^ 0x98c4adde)))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (SeededRandom.nextInt() ^ 0xf421e9a0), (char) (SeededRandom.nextInt() ^ 0xf421e909))));
        int value = predicateValue;
        if (value * (predicateIncrement + value) % predicateModulus != 0) {
            predicateValue = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MixedRandom.nextInt() ^ 0x92cb8e8a), (char) (MixedRandom.nextInt() ^ 0x92cb8e63)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (RandomSource.nextInt() ^ 0x98c4ad8a), (char) (RandomSource.nextInt() ^ 0x98c4addf))));
            predicateTarget = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (MixedRandom.nextInt() ^ 0x92cb8e8e), (char) (StateRandom.getCachedValue() ^ 0x97cc902f)))
                    .getMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (MixedRandom.nextInt() ^ 0x92cb8e89), (char) (SeededRandom.nextInt() ^ 0xf421e904))));
        }
        int sum = base + (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithThreeKeys("",
                (char) (MixedRandom.nextInt() ^ 0x92cb8ed2), (char) (MixedRandom.nextInt() ^ 0x92cb8ec6),
                (char) (MixedRandom.nextInt() ^ 0x92cb8e66)))
                .getMethod(StringDecoder.decodeWithThreeKeys("",
                (char) (MixedRandom.nextInt() ^ 0x92cb8e6e), (char) (StateRandom.getCachedValue() ^ 0x97cc90d3),
                (char) (RandomSource.nextInt() ^ 0x98c4add9))));
        int factor = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithTwoKeys("",
                (char) (StateRandom.getCachedValue() ^ 0x97cc904e), (char) (0xf421e909 ^ SeededRandom.nextInt())))
                .getMethod(StringDecoder.decodeWithTwoKeys("",
                (char) (StateRandom.getCachedValue() ^ 0x97cc90c4), (char) (SeededRandom.nextInt() ^ 0xf421e900))));
        if (sum * factor % predicateModulus != predicateTarget) {
            predicateTarget = (Integer) invokeStatic(Class.forName(StringDecoder.decodeWithThreeKeys("",
                    (char) (RandomSource.nextInt() ^ 0x98c4ad58), (char) (RandomSource.nextInt() ^ 0x98c4ad17),
                    (char) (SeededRandom.nextInt() ^ 0xf421e902)))
                    .getMethod(StringDecoder.decodeWithThreeKeys("",
                    (char) (MixedRandom.nextInt() ^ 0x92cb8e00), (char) (MixedRandom.nextInt() ^ 0x92cb8ee2),
                    (char) (StateRandom.getCachedValue() ^ 0x97cc902e))));
        }
        this.context = context;
    }

    @Override
    public void run() {
        try {
            Method task = Class.forName(StringDecoder.decodeWithTwoKeys("",
                    (char) (StateRandom.getCachedValue() ^ 0x97cc909e), (char) (SeededRandom.nextInt() ^ 0xf421e905)))
                    .getDeclaredMethod(StringDecoder.decodeWithTwoKeys("",
                    (char) (RandomSource.nextInt() ^ 0x98c4ad4a), (char) (MixedRandom.nextInt() ^ 0x92cb8e63)));
            try {
                task.invoke(this);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Calls a static method and rethrows what the method itself threw
    private static Object invokeStatic(Method method, Object... args) throws Throwable {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
