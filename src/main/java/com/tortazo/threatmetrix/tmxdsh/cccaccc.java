/*
 * Runs a unit of work on one background thread per instance and hands its outcome to a Handler on
 * another thread. ffff006600660066 builds a task, runs arithmetic checks on shared static
 * counters, and submits the task to the instance's executor. On the worker thread, the task
 * invokes a reflectively resolved method on the owning instance. It then gets a Handler from a
 * reflectively resolved static method that takes the instance, and posts a second Runnable. That
 * Runnable invokes another resolved method on the instance, passing the first result. Every
 * reflective failure is unwrapped and rethrown unchecked through the rethrow helpers.
 */
package com.tortazo.threatmetrix.tmxdsh;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Abstract base parameterized by a value type T. Subclasses must implement f006600660066f00660066
 * and may override f0066ff006600660066, whose default body does nothing. The static int fields
 * below are shared by every instance and every thread.
 */
public abstract class cccaccc<T> {
    /**
     * Starts at 1 and is added to a value before each parity test: to the first reflected integer
     * in ff00660066f00660066, and to the counter n in the (1 + n) * n checks.
     */
    public static int h006800680068hh0068 = 1;
    /**
     * Shared counter n, tested as (1 + n) * n modulo the divisor. Failing checks overwrite it with
     * 64, 15 or 6, or with a reflected integer.
     */
    public static int h0068h0068hh0068 = 52;
    /**
     * Expected remainder that each product modulo the divisor is compared against. It defaults to
     * 0 and is overwritten by reflected integers or by the constants 54 and 69.
     */
    public static int hh00680068hh0068;
    /**
     * Divisor for the parity tests. While it is 2, (1 + n) * n % 2 is 0 for every int n, including
     * after overflow, because one of two consecutive integers is even.
     */
    public static int hhhh0068h0068 = 2;
    /**
     * One worker thread per instance, so tasks submitted by ffff006600660066 run one at a time in
     * submission order.
     */
    private final Executor k006B006B006B006B006Bk = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper when the instance is constructed, so whatever is posted to it runs
     * on the main thread. ff00660066f00660066 returns this field.
     */
    private final Handler kkkkkk006B = new Handler(Looper.getMainLooper());

    /**
     * Returns the given instance's main-looper Handler after a chain of reflective static calls.
     * Two reflected integers are combined as (first + 1) * second, and the result's parity is
     * compared with hh00680068hh0068. Only on a mismatch are the counters rewritten. A null target
     * throws NullPointerException at the final field read. A non-Integer reflected value throws
     * ClassCastException.
     */
    public static Handler ff00660066f00660066(cccaccc target) throws Throwable {
        // Resolves a public method by decoded class and method names. The null parameter-type
        // array selects the no-argument overload, and invoking with a null receiver works only if
        // the method is static.
        Method firstMethod = Class.forName(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c30ce), (char) (ccaacca.yyyy007900790079() ^ 0x37b93af6),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373)))
                .getMethod(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293e2),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9b5),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)), (Class<?>[]) null);
        Object firstValue;
        try {
            firstValue = firstMethod.invoke(null, (Object[]) null);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the invoked method's own exception
            // rather than InvocationTargetException.
            throw e.getCause();
        }
        // Unboxes the reflected value and adds 1; for example, a reflected 3 gives a sum of 4.
        int sum = ((Integer) firstValue).intValue() + h006800680068hh0068;
        Method secondMethod = Class.forName(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a989),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4c)))
                .getMethod(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29398), (char) (cacacca.yyy0079y00790079() ^ 0x98c301a),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370)), (Class<?>[]) null);
        Object secondValue;
        try {
            secondValue = secondMethod.invoke(null, (Object[]) null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Continuing the example, a second reflected value of 5 gives 4 * 5 = 20, and 20 % 2 = 0.
        int product = sum * ((Integer) secondValue).intValue();
        int divisor = cccaccc.hhhh0068h0068;
        // With the default expected remainder of 0 and divisor 2, this branch runs only when the
        // product is odd.
        if (product % divisor != hh00680068hh0068) {
            int current = cccaccc.h0068h0068hh0068;
            // While the divisor is 2, this product is even for any counter value (for example 52 *
            // 53 = 2756), so the nested reset is skipped.
            if (current * (h006800680068hh0068 + current) % divisor != 0) {
                Method resetMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a94c),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9bd),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30a4),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30eb),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a42)), (Class<?>[]) null);
                Object resetValue;
                try {
                    resetValue = resetMethod.invoke(null, (Object[]) null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Unboxing a null return here would throw NullPointerException.
                cccaccc.h0068h0068hh0068 = (Integer) resetValue;
                hh00680068hh0068 = 54;
            }
            // Assigned on every pass through the mismatch branch, so it overrides any value stored
            // by the nested step just above.
            cccaccc.h0068h0068hh0068 = 64;
            Method checkMethod = Class.forName(StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a77), (char) (cacacca.yyy0079y00790079() ^ 0x98c300d)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a954),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)), (Class<?>[]) null);
            Object checkValue;
            try {
                checkValue = checkMethod.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Replaces the expected remainder, which changes the outcome of later checks here and
            // in ffff006600660066.
            hh00680068hh0068 = (Integer) checkValue;
        }
        // Reads the instance field from static context, which is why the instance is passed in as
        // a parameter.
        return target.kkkkkk006B;
    }

    public static int h0068hh0068h0068() {
        return 59;
    }

    public static int hh0068h0068h0068() {
        return 2;
    }

    /**
     * Implemented by subclasses. It may throw any Throwable, including checked exceptions.
     */
    public abstract T f006600660066f00660066() throws Throwable;

    /**
     * Empty by default, so calling it on a subclass that does not override it has no effect.
     */
    public void f0066ff006600660066(T o) {
    }

    /**
     * Queues one task on this instance's executor and returns without waiting for it. The counter
     * check runs first, on the calling thread. Exceptions thrown later inside the task surface on
     * the worker or Handler thread, not to this caller.
     */
    public void ffff006600660066() {
        try {
            Executor executor = this.k006B006B006B006B006Bk;
            // Body that runs on the worker thread.
            Runnable task = new Runnable() {
                // Static members in an anonymous class need Java 16 or later. These copies are
                // separate from the outer class's counters and are shared by every task created
                // here.
                public static int h00680068h0068h0068 = 6;
                public static int h0068h00680068h0068 = 1;
                public static int hh0068hh00680068 = 2;
                public static int hhh00680068h0068;

                public static int h0068006800680068h0068() {
                    return 30;
                }

                public static int h0068hhh00680068() {
                    return 1;
                }

                public static int hh006800680068h0068() {
                    return 2;
                }

                public static int hhhhh00680068() {
                    return 0;
                }

                @Override
                public void run() {
                    try {
                        // Captures the enclosing instance, which serves as the reflective
                        // receiver.
                        cccaccc<T> owner = cccaccc.this;
                        Method computeMethod = Class.forName(StringDecoder.decodePair("",
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe2930e),
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a975),
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a47)))
                                .getMethod(StringDecoder.decode("",
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c30fb),
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a969)), (Class<?>[]) null);
                        Object result;
                        try {
                            // Invoked with the instance as receiver, so the resolved method must
                            // be an instance method applicable to it; otherwise invoke throws
                            // IllegalArgumentException. The return value is kept as result for the
                            // posted step.
                            result = computeMethod.invoke(owner, (Object[]) null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        int phase = h00680068h0068h0068;
                        Method firstCheck = Class.forName(StringDecoder.decodePair("",
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29363),
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a901),
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)))
                                .getMethod(StringDecoder.decode("",
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe2932e),
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4d)), (Class<?>[]) null);
                        Object firstCheckValue;
                        try {
                            firstCheckValue = firstCheck.invoke(null, (Object[]) null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // With the initial values, (6 + v) * 6 is even for any reflected v, so
                        // mixed is 0 while the modulus is 2.
                        int mixed = (phase + ((Integer) firstCheckValue).intValue()) * h00680068h0068h0068
                                % hh0068hh00680068;
                        Method secondCheck = Class.forName(StringDecoder.decode("",
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a12),
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c300a)))
                                .getMethod(StringDecoder.decode("",
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29380),
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)), (Class<?>[]) null);
                        Object secondCheckValue;
                        try {
                            secondCheckValue = secondCheck.invoke(null, (Object[]) null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // On a mismatch, the phase drops to 4 and the expected remainder is
                        // replaced by a reflected value.
                        if (mixed != ((Integer) secondCheckValue).intValue()) {
                            h00680068h0068h0068 = 4;
                            Method resetMethod = Class.forName(StringDecoder.decode("",
                                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3015),
                                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a969)))
                                    .getMethod(StringDecoder.decodePair("",
                                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93ae7),
                                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a953),
                                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967)), (Class<?>[]) null);
                            Object resetValue;
                            try {
                                resetValue = resetMethod.invoke(null, (Object[]) null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            hhh00680068h0068 = (Integer) resetValue;
                        }
                        cccaccc<T> handlerOwner = cccaccc.this;
                        int currentPhase = h00680068h0068h0068;
                        // Computes (1 + p) * p for phase p; for example, p = 6 gives 42 and p = 4
                        // gives 20.
                        int product = (h0068h00680068h0068 + currentPhase) * currentPhase;
                        Method modulusMethod = Class.forName(StringDecoder.decodePair("",
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c300f),
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a61),
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43)))
                                .getMethod(StringDecoder.decode("",
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93aa8),
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)), (Class<?>[]) null);
                        Object modulusValue;
                        try {
                            modulusValue = modulusMethod.invoke(null, (Object[]) null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // A reflected modulus of 0 would throw ArithmeticException here. On a
                        // mismatch, both the phase and the expectation are reloaded from two more
                        // reflected calls.
                        if (product % ((Integer) modulusValue).intValue() != hhh00680068h0068) {
                            Method phaseMethod = Class.forName(StringDecoder.decode("",
                                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a942),
                                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a968)))
                                    .getMethod(StringDecoder.decode("",
                                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93ae8),
                                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a42)), (Class<?>[]) null);
                            Object phaseValue;
                            try {
                                phaseValue = phaseMethod.invoke(null, (Object[]) null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            h00680068h0068h0068 = (Integer) phaseValue;
                            Method expectedMethod = Class.forName(StringDecoder.decodePair("",
                                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a906),
                                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30e7),
                                    (char) (0x37b93a47 ^ ccaacca.yyyy007900790079())))
                                    .getMethod(StringDecoder.decode("",
                                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293b3),
                                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)), (Class<?>[]) null);
                            Object expectedValue;
                            try {
                                expectedValue = expectedMethod.invoke(null, (Object[]) null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            hhh00680068h0068 = (Integer) expectedValue;
                        }
                        // Resolves a static method with one parameter, whose type is also named by
                        // decoded strings. It is called with the enclosing instance.
                        Method handlerMethod = Class.forName(StringDecoder.decodePair("",
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c3093),
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c301e),
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)))
                                .getMethod(StringDecoder.decode("",
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29349),
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373)),
                                Class.forName(StringDecoder.decodePair("",
                                (char) (0xbbe2930e ^ caaacca.yy0079y007900790079()),
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c305f),
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374))));
                        Object[] handlerArgs = {handlerOwner};
                        // The returned object is cast to Handler when posting, so a non-Handler
                        // result throws ClassCastException and nothing is posted. Once posted, the
                        // worker thread continues without waiting.
                        Object handler;
                        try {
                            handler = handlerMethod.invoke(null, handlerArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((Handler) handler).post(new Runnable() {
                            // Static counters belonging to the posted Runnable, separate from both
                            // enclosing classes' counters.
                            public static int h00680068hh00680068 = 58;
                            public static int h0068h0068h00680068 = 1;
                            public static int hh00680068h00680068 = 2;

                            public static int h006800680068h00680068() {
                                return 79;
                            }

                            public static int hhh0068h00680068() {
                                return 0;
                            }

                            @Override
                            public void run() {
                                try {
                                    cccaccc<T> receiver = cccaccc.this;
                                    int innerPhase = h00680068hh00680068;
                                    // With the initial values, (1 + 58) * 58 = 3422 and 3422 % 2 =
                                    // 0.
                                    int innerMixed = (h0068h0068h00680068 + innerPhase) * innerPhase
                                            % hh00680068h00680068;
                                    Method checkMethod = Class.forName(StringDecoder.decode("",
                                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a94c),
                                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)))
                                            .getMethod(StringDecoder.decodePair("",
                                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9f2),
                                            (char) (cacacca.yyy0079y00790079() ^ 0x98c30d4),
                                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)), (Class<?>[]) null);
                                    Object checkValue;
                                    try {
                                        checkValue = checkMethod.invoke(null, (Object[]) null);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // Runs only when the reflected value differs from innerMixed.
                                    if (innerMixed != ((Integer) checkValue).intValue()) {
                                        int innerCurrent = h00680068hh00680068;
                                        // While the modulus is 2, this product is always even, so
                                        // the pair of assignments below is skipped.
                                        if (innerCurrent * (h0068h0068h00680068 + innerCurrent)
                                                % hh00680068h00680068 != 0) {
                                            h00680068hh00680068 = 2;
                                            h0068h0068h00680068 = 96;
                                        }
                                        Method resetMethod = Class.forName(StringDecoder.decode("",
                                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293e5),
                                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)))
                                                .getMethod(StringDecoder.decode("",
                                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293e8),
                                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370)), (Class<?>[]) null);
                                        Object resetValue;
                                        try {
                                            resetValue = resetMethod.invoke(null, (Object[]) null);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // Reloads the counter from a reflected value and resets
                                        // the added term to 58, regardless of the nested step.
                                        h00680068hh00680068 = (Integer) resetValue;
                                        h0068h0068h00680068 = 58;
                                    }
                                    // The worker step's result is effectively final because every
                                    // catch after its single assignment throws, which is what lets
                                    // this anonymous class capture it.
                                    Object value = result;
                                    // Resolves a one-parameter method whose parameter type comes
                                    // from decoded names. It is invoked on the instance with the
                                    // worker's result, on the Handler's thread.
                                    Method deliverMethod = Class.forName(StringDecoder.decodePair("",
                                            (char) (cacacca.yyy0079y00790079() ^ 0x98c30c3),
                                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9a5),
                                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)))
                                            .getMethod(StringDecoder.decode("",
                                            (char) (cacacca.yyy0079y00790079() ^ 0x98c30a9),
                                            (char) (0xbbe29377 ^ caaacca.yy0079y007900790079())),
                                            Class.forName(StringDecoder.decodePair("",
                                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a983),
                                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9ca),
                                            (char) (cacacca.yyy0079y00790079() ^ 0x98c3009))));
                                    Object[] deliverArgs = {value};
                                    try {
                                        deliverMethod.invoke(receiver, deliverArgs);
                                        // Success path: the value has been delivered and nothing
                                        // else runs.
                                        return;
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    } catch (Exception e) {
                                        // Other reflective failures, such as
                                        // IllegalAccessException, reach the outer catch unchanged.
                                        throw e;
                                    }
                                } catch (Throwable t) {
                                    // Rethrows without wrapping, so the failure surfaces on the
                                    // Handler's thread rather than to the caller of
                                    // ffff006600660066.
                                    throw rethrow(t);
                                }
                            }

                            // Rethrows any throwable without declaring it.
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                // At the call site T is inferred as an unchecked type, so no
                                // throws clause is needed. Writing throw rethrow(t) tells the
                                // compiler the path ends, although this method never returns
                                // normally.
                                throw (T) thrown;
                            }
                        });
                    } catch (Throwable t) {
                        // Any failure in the worker step, including one from the posting itself,
                        // ends this task on the executor's thread, and nothing is posted.
                        throw rethrow(t);
                    }
                }

                // Rethrows any throwable without declaring it.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // With the defaults, (1 + 52) * 52 = 2756 and 2756 % 2 = 0, which equals the remainder
            // 0, so the task is submitted directly.
            int current = cccaccc.h0068h0068hh0068;
            if ((h006800680068hh0068 + current) * current % hhhh0068h0068 != hh00680068hh0068) {
                // The counter becomes 15 before the reflected check, and the product below is
                // computed from this new value.
                cccaccc.h0068h0068hh0068 = 15;
                Method checkMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a99b),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9ac),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a25),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44)), (Class<?>[]) null);
                Object checkValue;
                try {
                    checkValue = checkMethod.invoke(null, (Object[]) null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                // The expected remainder now comes from a reflected call and affects later checks
                // in both static methods.
                hh00680068hh0068 = (Integer) checkValue;
                int updated = cccaccc.h0068h0068hh0068;
                // With the counter at 15, this is 16 * 15 = 240.
                int product = (h006800680068hh0068 + updated) * updated;
                Method modulusMethod = Class.forName(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a927),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a22),
                        (char) (0xbbe29376 ^ caaacca.yy0079y007900790079())))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a97a),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c3),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c300c)), (Class<?>[]) null);
                Object modulusValue;
                try {
                    modulusValue = modulusMethod.invoke(null, (Object[]) null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // If 240 modulo the reflected divisor differs from the reflected remainder, the
                // counter becomes 6 and the remainder 69. A divisor of 0 throws
                // ArithmeticException.
                if (product % ((Integer) modulusValue).intValue() != hh00680068hh0068) {
                    cccaccc.h0068h0068hh0068 = 6;
                    hh00680068hh0068 = 69;
                }
            }
            // Submission comes after every check, so a failure in any reflected call above means
            // the task is never queued.
            executor.execute(task);
        } catch (Throwable t) {
            // Preparation failures reach the calling thread unchecked, with their original type.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic T is inferred as an unchecked type by callers, letting checked throwables
        // pass through undeclared. The RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
