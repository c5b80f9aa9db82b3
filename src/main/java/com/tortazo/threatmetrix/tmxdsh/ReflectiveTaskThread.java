/*
 * Runs a static method, named by the class and method name strings given at construction, on a
 * separate thread, passing it an Android Context, a String, or no argument. Callers choose the
 * argument by calling initWithContext or initWithArgument before the thread starts. run then uses
 * reflection to call a no-argument method declared on a class whose name is built at runtime, with
 * this instance as the receiver. The four static ints are shared by every instance, and each
 * method tests them through a stateCode*(baseOffset+stateCode) % modulus comparison before it
 * decides whether to replace them with values from reflective getters. Failures are unwrapped from
 * InvocationTargetException and rethrown unchecked through sneakyThrow.
 */
package com.tortazo.threatmetrix.tmxdsh;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveTaskThread extends Thread {
    /**
     * Static, so every instance and every thread reads and rewrites the same four values. The
     * methods below combine them as stateCode*(baseOffset+stateCode) % modulus and compare the
     * result with resultCode.
     */
    public static int stateCode;
    public static int baseOffset;
    public static int modulus;
    public static int resultCode;

    /**
     * Passed through a chain of reflective int and long calls in executeChain. Each call's return
     * value replaces it, so a later call sees the result of the one before.
     */
    private int intResult;
    /**
     * Set in executeChain from the thread that runs it, then passed as the long argument of the
     * two-argument calls.
     */
    private long threadId;
    /**
     * Remains null unless initWithContext was called. loadAndInvoke takes the Context path only
     * when it is non-null.
     */
    private Context context;
    /**
     * Starts as the empty string, not null, so the isEmpty test in loadAndInvoke can run before
     * initWithArgument is called.
     */
    private String stringArgument;
    /**
     * Names the class and the static method that loadAndInvoke resolves. executeChain later sets
     * both to empty strings.
     */
    private String targetClassName;
    private String targetMethodName;

    static {
        // With these values, stateCode*(baseOffset+stateCode) = 97*98 = 9506, and 9506 % 2 = 0,
        // which equals resultCode. The guarded branches therefore skip their getter calls until
        // one of these fields changes.
        baseOffset = 0x01;        // 1
        stateCode = 0x61;         // 97
        modulus = 0x02;           // 2
        resultCode = 0x00;        // 0
    }

    /**
     * Context is left null and stringArgument is set to "", so if neither init method is called,
     * loadAndInvoke calls the target with no arguments.
     */
    public ReflectiveTaskThread(int initialIntResult, String targetClass, String targetMethod) {
        this.intResult = initialIntResult;
        this.targetClassName = targetClass;
        this.targetMethodName = targetMethod;
        this.stringArgument = "";
    }


    /**
     * Picks one of three paths. If context is set, it calls target(Context). Otherwise, if
     * stringArgument is non-empty, it calls target(String). Otherwise it calls target(). After the
     * String call it returns at once. After the other two calls it runs an arithmetic check with
     * values from reflective getters. When the check fails, it sets stateCode and stores an int
     * from one more getter in resultCode. When the check passes, it returns with resultCode
     * unchanged.
     */
    private void loadAndInvoke() throws Throwable {
        Class<?> targetClass = Class.forName(targetClassName);
        Object loadResult;
        if (context != null) {
            Method setMethod = targetClass.getMethod(targetMethodName, Context.class);
            // Unlike the getter calls that follow, this invoke is not wrapped. An exception thrown
            // inside the target method therefore reaches the caller still wrapped in
            // InvocationTargetException.
            setMethod.invoke((Object) null, context);


            // Get the getter for the first integer
            Class<?> infoClass = Class.forName(StringDecoder.decodePair("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550A962),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550A97D),
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C300C)));
            // Passing a null parameter-type array is treated as an empty array, so this looks up a
            // public method that takes no parameters.
            Method getter1 = infoClass.getMethod((String) StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C300E),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93A45)), (Class<?>[]) null);
            Object result1;
            try {
                // A null receiver works only because the resolved method is static. For an
                // instance method, invoke would throw NullPointerException.
                result1 = getter1.invoke((Object) null, new Object[0]);
            } catch (InvocationTargetException internalEx1) {
                // Rethrows the target's own exception in place of the reflective wrapper, so
                // callers see the real failure type.
                throw internalEx1.getCause();
            }
            // First operand = first integer + baseOffset
            int operand1 = (Integer) result1 + baseOffset;

            // Get the getter for the second integer
            Class<?> infoClass2 = Class.forName(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C3036),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93ADD),
                    (char) (caaacca.yy0079y007900790079() ^ 0xBBE29376)));
            Method getter2 = infoClass2.getMethod((String) StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C3088),
                    (char)(0x098C300E ^ cacacca.yyy0079y00790079())), (Class<?>[]) null);
            Object result2;
            try {
                result2 = getter2.invoke((Object) null, new Object[0]);
            } catch (InvocationTargetException internalEx2) {
                throw internalEx2.getCause();
            }
            // Second operand = operand1 * second integer
            int operand2 = operand1 * (Integer) result2;

            // Get the modulus getter
            Class<?> modulusClass = Class.forName(StringDecoder.decodePair("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93AFE),
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C30AF),
                    (char) (caaacca.yy0079y007900790079() ^ 0xBBE29376)));
            Method modulusGetter = modulusClass.getMethod((String) StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C30A5),
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C3046),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93A43)), (Class<?>[]) null);
            Object modulusValue;
            try {
                modulusValue = modulusGetter.invoke((Object) null, new Object[0]);
            } catch (InvocationTargetException internalEx3) {
                throw internalEx3.getCause();
            }

            // Compare operand2 % modulus with resultCode
            if ((operand2 % (Integer) modulusValue) != resultCode) {
                // If different, update stateCode to 44 and fetch a new result code
                stateCode = 0x2C;  // 44
                // This branch runs when operand2 % modulus differs from resultCode. In the example
                // above, with a modulus getter returning 2 and resultCode 0, 25 % 2 = 1, which is
                // not 0, so stateCode becomes 44. The int from this getter is later stored in
                // resultCode. The unboxing there throws NullPointerException if the getter returns
                // null.
                Class<?> resultClass = Class.forName(StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE2938F),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A98E),
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29375)));
                Method resultMethod = resultClass.getMethod((String) StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C3065),
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29301),
                        (char)(0xBBE29375 ^ caaacca.yy0079y007900790079())), (Class<?>[]) null);
                try {
                    loadResult = resultMethod.invoke((Object) null, new Object[0]);
                } catch (InvocationTargetException internalEx4) {
                    throw internalEx4.getCause();
                }
            } else {
                // If equal, return immediately
                return;
            }
        } else {
            // No context, using string argument
            if (!stringArgument.isEmpty()) {
                // The String path returns here and never touches stateCode or resultCode.
                Method setMethod2 = targetClass.getMethod(targetMethodName, String.class);
                setMethod2.invoke((Object) null, stringArgument);
                return;
            } else {
                // No string argument, just call the target method without arguments
                Method setMethod3 = targetClass.getMethod(targetMethodName, (Class<?>[]) null);
                // The no-argument path, taken when there is no context and stringArgument is
                // empty.
                setMethod3.invoke((Object) null, new Object[0]);

                // Compute stateCode * (baseOffset + stateCode)
                int comp1 = stateCode * (baseOffset + stateCode);

                // comp1 is a product of two consecutive integers, so it is even. With the initial
                // values it is 97*98 = 9506.
                Class<?> infoClass2 = Class.forName(StringDecoder.decode("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A927),
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C3009)));
                Method modulusGetter2 = infoClass2.getMethod((String) StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A929),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93A3D),
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C300F)), (Class<?>[]) null);
                Object modulusValue2;
                try {
                    modulusValue2 = modulusGetter2.invoke((Object) null, new Object[0]);
                } catch (InvocationTargetException internalEx5) {
                    throw internalEx5.getCause();
                }
                // If the getter returns 0, the % throws ArithmeticException, which propagates to
                // the caller. For an even divisor such as 2, comp1 leaves remainder 0, so the
                // method returns without changing any static field.
                if (comp1 % (Integer) modulusValue2 == 0) {
                    return;  // If divisible, just return
                } else {
                    // Otherwise, update stateCode = 77 and call a different getter
                    stateCode = 0x4D;  // 77
                    // Reached only when comp1 is not divisible by the fetched value. stateCode has
                    // already been set to 77, and this getter's int becomes resultCode at the end
                    // of the method.
                    Class<?> resultClass2 = Class.forName(StringDecoder.decode("",
                            (char) (cacacca.yyy0079y00790079() ^ 0x098C30E3),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A963)));
                    Method resultMethod2 = resultClass2.getMethod((String) StringDecoder.decodePair("",
                            (char) (caaacca.yy0079y007900790079() ^ 0xBBE29383),
                            (char)(0xBBE29359 ^ caaacca.yy0079y007900790079()),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A962)), (Class<?>[]) null);
                    try {
                        loadResult = resultMethod2.invoke((Object) null, new Object[0]);
                    } catch (InvocationTargetException internalEx6) {
                        throw internalEx6.getCause();
                    }
                }
            }
        }
        // Store the result of the load
        resultCode = (Integer) loadResult;
    }

    /**
     * Passes intResult through a fixed sequence of reflective calls, together with this thread's
     * id, and also invokes a declared method on this instance. The labeled block chain lets the
     * first three calls exit with their unwrapped failure stored in failure. Failures are then
     * handled by type. A failure that is itself an InvocationTargetException is reported and the
     * method returns. Any other Exception is followed by the same state update and then swallowed.
     * Anything else, such as an Error, is rethrown after the update. The later calls are not
     * guarded this way, so their failures go straight to the outer catch.
     */
    private void executeChain() {
        try {
            Throwable failure;
            Class<?> cls;
            Method m;
            Object result;

            // Failures of the guarded invocations leave this block and are handled below by their type
            chain: {
                // Snapshot internal state
                threadId = Thread.currentThread().getId();
                // Recorded after threadId, so threadId is already stored when the first call fails
                // and the failure handlers can pass it on.
                int snapshot = intResult;

                cls = Class.forName(StringDecoder.decode("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A9A3),
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C300C)));
                m = cls.getMethod((String) StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29327),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93A95),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93A42)), Integer.TYPE);
                // Autoboxed to Integer. The lookup asked for Integer.TYPE, and invoke unboxes the
                // value back to int.
                Object[] args1 = new Object[]{snapshot};
                // The inner catch unwraps the target's exception. The outer catch then sees that
                // unwrapped cause, not the InvocationTargetException.
                try {
                    try {
                        result = m.invoke(null, args1);
                    } catch (InvocationTargetException e1) {
                        throw e1.getCause();
                    }
                } catch (Throwable t) {
                    failure = t;
                    // Leaves the chain block with failure set and skips the remaining calls, so
                    // intResult keeps its last stored value.
                    break chain;
                }
                // A null return would throw NullPointerException here. That exception escapes
                // through the outer catch rather than through break chain.
                int result1 = ((Integer) result).intValue();

                intResult = result1;
                long threadIdSnapshot = threadId;

                cls = Class.forName(StringDecoder.decode("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C30D3),
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C300F)));
                m = cls.getMethod((String) StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A941),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93ADB),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93A47)), Integer.TYPE, Long.TYPE);
                // Passes the value just returned together with the recorded thread id. The result
                // replaces intResult again.
                Object[] args2 = new Object[]{result1, threadIdSnapshot};
                try {
                    try {
                        result = m.invoke(null, args2);
                    } catch (InvocationTargetException e2) {
                        throw e2.getCause();
                    }
                } catch (Throwable t) {
                    failure = t;
                    break chain;
                }
                int result2 = ((Integer) result).intValue();

                intResult = result2;

                // Run a declared no-argument method on this instance
                cls = Class.forName(StringDecoder.decode("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C30FC),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93A44)));
                // getDeclaredMethod also finds non-public methods, but only ones declared directly
                // on that class and not inherited ones. The method is invoked on this instance,
                // not on null.
                m = cls.getDeclaredMethod((String) StringDecoder.decode("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C3058),
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C300E)), (Class<?>[]) null);
                Object[] noArgs = new Object[0];
                try {
                    try {
                        m.invoke(this, noArgs);
                    } catch (InvocationTargetException e3) {
                        throw e3.getCause();
                    }
                    // Cleared only after the instance method returns without throwing. If it
                    // throws, break chain skips this line and the name is kept.
                    targetClassName = "";
                } catch (Throwable t) {
                    failure = t;
                    break chain;
                }

                // While modulus is 2, this is 0 for any stateCode, because n*(n+1) is always even.
                // The branch then runs only if modulus has been changed.
                int compute1 = (stateCode * (baseOffset + stateCode)) % modulus;
                if (compute1 != 0) {
                    cls = Class.forName(StringDecoder.decodePair("",
                            (char) (caaacca.yy0079y007900790079() ^ 0xBBE29357),
                            (char) (cacacca.yyy0079y00790079() ^ 0x098C30FA),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A963)));
                    m = cls.getMethod((String) StringDecoder.decode("",
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A9C0),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A966)), (Class<?>[]) null);
                    try {
                        result = m.invoke(null, noArgs);
                    } catch (InvocationTargetException e4) {
                        throw e4.getCause();
                    }
                    stateCode = ((Integer) result).intValue();
                    // Set after stateCode is replaced, so the comparison that follows sees both
                    // new values.
                    resultCode = 0x5D;  // 93
                }

                // Cleared on every path that reaches this point, including when the branch above
                // was skipped.
                targetMethodName = "";

                // Written in a different operand order from compute1, but int multiplication is
                // commutative, so the value is the same. With stateCode 97, baseOffset 1 and
                // modulus 2 it is 0, which matches the initial resultCode 0.
                int compute2 = (baseOffset + stateCode) * stateCode % modulus;
                // On a mismatch, stateCode becomes 33 before the getter runs. The getter's value
                // then replaces resultCode, not stateCode.
                if (compute2 != resultCode) {
                    stateCode = 0x21;  // 33
                    cls = Class.forName(StringDecoder.decodePair("",
                            (char) (caaacca.yy0079y007900790079() ^ 0xBBE2936C),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A9D3),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A964)));
                    m = cls.getMethod((String) StringDecoder.decode("",
                            (char) (caaacca.yy0079y007900790079() ^ 0xBBE293AC),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A968)), (Class<?>[]) null);
                    try {
                        result = m.invoke(null, noArgs);
                    } catch (InvocationTargetException e5) {
                        throw e5.getCause();
                    }
                    resultCode = ((Integer) result).intValue();
                }

                // Snapshot intResult and threadId
                int finalResult = intResult;
                // threadId still holds the id recorded at the start of the chain. This and the
                // next call close the normal path.
                long finalThreadId = threadId;

                cls = Class.forName(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93ACC),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93A4C)));
                m = cls.getMethod((String) StringDecoder.decode("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A93C),
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C300F)), Integer.TYPE, Long.TYPE);
                Object[] args5 = new Object[]{finalResult, finalThreadId};
                // From here on, calls are not guarded by break chain. A failure in them is
                // rethrown unwrapped and reaches the outer catch, not the failure handlers.
                try {
                    result = m.invoke(null, args5);
                } catch (InvocationTargetException e6) {
                    throw e6.getCause();
                }
                intResult = ((Integer) result).intValue();
                // Widens the int to long to match the Long.TYPE parameter of the final call.
                long widenedResult = intResult;

                cls = Class.forName(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A9DF),
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE293DB),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93A40)));
                m = cls.getMethod((String) StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93AA2),
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE2937A)), Long.TYPE);
                Object[] args6 = new Object[]{widenedResult};
                try {
                    m.invoke(null, args6);
                } catch (InvocationTargetException e7) {
                    throw e7.getCause();
                }
                // The normal path ends here, so the failure handlers below run only after a break
                // chain.
                return;
            }

            // failure holds the unwrapped cause, so this branch runs only when that cause is
            // itself an InvocationTargetException.
            if (failure instanceof InvocationTargetException) {
                // A failure while reporting the cause is handled like any other failure below
                report: {
                    // Takes the exception wrapped inside failure and passes it as the single
                    // argument of the next call.
                    Throwable cause = ((InvocationTargetException) failure).getTargetException();
                    cls = Class.forName(StringDecoder.decodePair("",
                            (char) (ccaacca.yyyy007900790079() ^ 0x37B93AA1),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A952),
                            (char) (ccaacca.yyyy007900790079() ^ 0x37B93A47)));
                    // The parameter type is itself loaded by name, so getMethod matches a method
                    // whose single parameter has exactly that class.
                    m = cls.getMethod((String) StringDecoder.decode("",
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A949),
                            (char) (cacacca.yyy0079y00790079() ^ 0x098C300A)),
                            Class.forName(StringDecoder.decode("",
                                    (char) (caaacca.yy0079y007900790079() ^ 0xBBE2937A),
                                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550A969))));
                    Object[] args7 = new Object[]{cause};
                    try {
                        try {
                            m.invoke(null, args7);
                        } catch (InvocationTargetException e8) {
                            throw e8.getCause();
                        }
                    } catch (Throwable t) {
                        failure = t;
                        // Leaves the report block. Control then skips the Exception branch and
                        // reaches the rethrow path below, with this new failure.
                        break report;
                    }
                    int innerResult = intResult;
                    long innerThreadId = threadId;
                    cls = Class.forName(StringDecoder.decodePair("",
                            (char) (cacacca.yyy0079y00790079() ^ 0x098C3078),
                            (char) (cacacca.yyy0079y00790079() ^ 0x098C302D),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A962)));
                    m = cls.getMethod((String) StringDecoder.decodePair("",
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A967),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A941),
                            (char)(0x6550A967 ^ ccccaca.y00790079y007900790079())), Integer.TYPE, Long.TYPE);
                    Object[] args8 = new Object[]{innerResult, innerThreadId};
                    try {
                        result = m.invoke(null, args8);
                    } catch (InvocationTargetException e9) {
                        throw e9.getCause();
                    }
                    intResult = ((Integer) result).intValue();
                    long widenedResult = intResult;
                    cls = Class.forName(StringDecoder.decode("",
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A902),
                            (char) (cacacca.yyy0079y00790079() ^ 0x098C3008)));
                    m = cls.getMethod((String) StringDecoder.decodePair("",
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A9BB),
                            (char) (caaacca.yy0079y007900790079() ^ 0xBBE2939E),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550A963)), Long.TYPE);
                    Object[] args9 = new Object[]{widenedResult};
                    try {
                        m.invoke(null, args9);
                    } catch (InvocationTargetException e10) {
                        throw e10.getCause();
                    }
                    // Returns normally after a successful report, so the caught failure is not
                    // rethrown.
                    return;
                }
            } else if (failure instanceof Exception) {
                // Other exceptions are swallowed after the state update
                int resultAfter = intResult;
                // Same int-and-thread-id update as on the normal path, followed by a long call.
                // After that the Exception is dropped.
                long idAfter = threadId;
                cls = Class.forName(StringDecoder.decode("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C30D9),
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C300B)));
                m = cls.getMethod((String) StringDecoder.decode("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A940),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A963)), Integer.TYPE, Long.TYPE);
                Object[] recreatedArgs = new Object[]{resultAfter, idAfter};
                try {
                    result = m.invoke(null, recreatedArgs);
                } catch (InvocationTargetException e11) {
                    throw e11.getCause();
                }
                intResult = ((Integer) result).intValue();
                long widenedResult = intResult;
                cls = Class.forName(StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29397),
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE2938E),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A965)));
                m = cls.getMethod((String) StringDecoder.decode("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29392),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A964)), Long.TYPE);
                Object[] args10 = new Object[]{widenedResult};
                try {
                    m.invoke(null, args10);
                } catch (InvocationTargetException e12) {
                    throw e12.getCause();
                }
                // Returning here swallows the Exception. The thread's caller sees no failure.
                return;
            }

            // Remaining failures update the state and are rethrown
            int resultAfter = intResult;
            // Reached by an Error or other non-Exception Throwable, or by a failure raised while
            // reporting in the block above.
            long idAfter = threadId;
            cls = Class.forName(StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93A14),
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C300D)));
            m = cls.getMethod((String) StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C3006),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550A9FB),
                    (char)(0x37B93A44 ^ ccaacca.yyyy007900790079())), Integer.TYPE, Long.TYPE);
            Object[] args11 = new Object[]{resultAfter, idAfter};
            try {
                result = m.invoke(null, args11);
            } catch (InvocationTargetException e13) {
                throw e13.getCause();
            }
            intResult = ((Integer) result).intValue();
            long widenedResult = intResult;
            cls = Class.forName(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550A993),
                    (char) (caaacca.yy0079y007900790079() ^ 0xBBE29377)));
            m = cls.getMethod((String) StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93AB9),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93A46)), Long.TYPE);
            Object[] args12 = new Object[]{widenedResult};
            try {
                m.invoke(null, args12);
            } catch (InvocationTargetException e14) {
                throw e14.getCause();
            }
            // This throw stays inside the outer try, so it is caught below and rethrown through
            // sneakyThrow with its original type.
            throw failure;
        }
        catch (Throwable fatal) {
            // Every failure in the method ends here, including ClassNotFoundException and
            // NoSuchMethodException from the lookups. sneakyThrow rethrows them without a throws
            // clause.
            throw sneakyThrow(fatal);
        }
    }

    /**
     * This and the next two methods each return a fixed literal and read no fields.
     */
    public static int getDivisor() {
        return 2;
    }


    public static int getOffset() {
        return 79;
    }


    public static int getZero() {
        return 0;
    }


    /**
     * Stores the Context so loadAndInvoke takes its Context path. It then checks a reflective
     * getter's int against the arithmetic value computed before the call. a and b are the same
     * expression and both are computed before any static field is reassigned. With the initial
     * values both are 0. If the getter returns 0, nothing changes. If it returns 1, stateCode
     * becomes 18 and resultCode 90. Since b (0) then differs from 90, two more getters supply new
     * stateCode and resultCode values.
     */
    public void initWithContext(Context givenContext) throws Throwable {
        this.context = givenContext;
        int b = (stateCode * (baseOffset+stateCode))%modulus;
        int a = (stateCode * (baseOffset+stateCode)) % modulus;
        Class<?> checkClass = Class.forName(StringDecoder.decodePair("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550A979),
                (char) (caaacca.yy0079y007900790079() ^ 0xBBE2936F),
                (char) (cacacca.yyy0079y00790079() ^ 0x098C3008)));
        Method intMethod = checkClass.getMethod((String) StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37B93AB6),
                (char) (cacacca.yyy0079y00790079() ^ 0x098C30F3),
                (char) (ccaacca.yyyy007900790079() ^ 0x37B93A47)), (Class<?>[]) null);
        Object result;
        try {
            result = intMethod.invoke((Object) null, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int result1 = ((Integer) result).intValue();
        // Compares against the getter's value, not against resultCode. A mismatch sets stateCode
        // 18 and resultCode 90, which forces the next comparison to differ whenever b is not 90.
        if (a!= result1) {
            stateCode = 0x12;      // 18 decimal
            resultCode = 0x5A;     // 90 decimal
        }
        if (b == resultCode) {
        } else {
            // Runs when b differs from resultCode, whether resultCode was just set to 90 or was
            // already different. The two getters replace stateCode first and then resultCode.
            Class<?> stateClass = Class.forName(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xBBE29311),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550A965)));
            Method stateMethod = stateClass.getMethod((String) StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C304F),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550A967)), (Class<?>[]) null);
            Object stateResult;
            try {
                stateResult = stateMethod.invoke((Object) null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int result2 = ((Integer) stateResult).intValue();
            stateCode = result2;
            Class<?> infoClass = Class.forName(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xBBE293F8),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93A78),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93A42)));
            Method lastMethod = infoClass.getMethod((String) StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C307C),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550A96C),
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C300C)), (Class<?>[]) null);
            Object result3;
            try {
                result3 = lastMethod.invoke((Object) null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            resultCode = ((Integer) result3).intValue();
        }
    }

    /**
     * Stores the String so loadAndInvoke takes its String path, as long as no Context was set.
     * With the initial values, 9506 % 2 = 0 equals resultCode 0, so nothing else happens.
     * Otherwise stateCode becomes 52. While modulus is 2, 53*52 = 2756 leaves remainder 0, so the
     * getters run only if resultCode is not 0. Either way, resultCode ends as 52.
     */
    public void initWithArgument(String argument) throws Throwable {
        this.stringArgument = argument;
        // Uses the same shared arithmetic test as the other methods. An empty branch means the
        // static fields are left as they are.
        if ((stateCode * (baseOffset + stateCode)) % modulus == resultCode) {
        } else {
            stateCode = 0x34;    // 52 decimal
            // Recomputed with stateCode already set to 52, so this is tested against the new
            // value, not the one that failed the check above.
            if ((baseOffset + stateCode) * stateCode % modulus != resultCode) {
                Class<?> stateClass = Class.forName(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A99D),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A95B),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93A47)));
                Method stateMethod = stateClass.getMethod((String) StringDecoder.decode("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE293D5),
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C300D)), (Class<?>[]) null);
                Object result;
                try {
                    result = stateMethod.invoke((Object) null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateCode = ((Integer) result).intValue();
                Class<?> resultClass = Class.forName(StringDecoder.decode("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29330),
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C300D)));
                Method intRetMethod = resultClass.getMethod((String) StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE293C2),
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29377),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93A44)), (Class<?>[]) null);
                Object newResult;
                try {
                    newResult = intRetMethod.invoke((Object) null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                resultCode = ((Integer) newResult).intValue();
            }
            // Assigned after the optional getter branch, so it overwrites any value that branch
            // fetched.
            resultCode = 0x34;    // 52 decimal
        }
    }

    /**
     * Thread entry point. It first invokes a declared no-argument method on this instance,
     * resolved by a class name built at runtime. It then compares the shared arithmetic value with
     * a reflective getter's int, and on a mismatch replaces stateCode and then resultCode from two
     * more getters. Any failure escapes run unchecked and reaches the thread's uncaught exception
     * handler.
     */
    @Override
    public void run() {
        try {
            // Run a declared no-argument method on this instance
            Class<?> taskClass = Class.forName(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xBBE293A1),
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C30C2),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93A42)));
            Method taskMethod = taskClass.getDeclaredMethod((String) StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37B93A10),
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C300A)), (Class<?>[]) null);
            try {
                taskMethod.invoke(this, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Computed after the instance method returns, so it reflects any change that call made
            // to stateCode, baseOffset or modulus.
            int b = (stateCode * (baseOffset + stateCode)) % modulus;
            Class<?> checkClass = Class.forName(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C30CD),
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C300B)));
            Method m = checkClass.getMethod((String) StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550A951),
                    (char) (cacacca.yyy0079y00790079() ^ 0x098C300D)), (Class<?>[]) null);
            Object result1;
            try {
                result1 = m.invoke((Object) null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int result = ((Integer) result1).intValue();
            // Equal values leave both static fields as they are. On a mismatch, stateCode is
            // replaced before resultCode is fetched.
            if (b == result) {
            } else {
                Class<?> stateClass = Class.forName(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93AF9),
                        (char) (cacacca.yyy0079y00790079() ^ 0x098C3002)));
                Method stateMethod = stateClass.getMethod((String) StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29374),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37B93A92),
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29376)), (Class<?>[]) null);
                Object newState;
                try {
                    newState = stateMethod.invoke((Object) null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                stateCode = ((Integer) newState).intValue();
                Class<?> resultClass = Class.forName(StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29338),
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE293FA),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550A962)));
                Method resultMethod = resultClass.getMethod((String) StringDecoder.decode("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xBBE29321),
                        (char)(0x98C3002 ^ cacacca.yyy0079y00790079())), (Class<?>[]) null);
                Object newResult;
                try {
                    newResult = resultMethod.invoke((Object) null, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                resultCode = ((Integer) newResult).intValue();
            }
        }
        catch (Throwable t) {
            // run cannot declare checked exceptions, so sneakyThrow lets a checked failure escape
            // with its original type.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler sees no checked
        // exception. The cast is erased at runtime, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(t), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
