/*
 * Reports a tamper code taken from caaacac's instance and, once dbAction has run, marks it with
 * one extra bit; the flag is a shared AtomicBoolean that starts false and is only ever set.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TamperGuard {
    public static int state;

    public static int one = 1;
    public static int modulus = 2;

    public static void dbAction() {
        // AtomicBoolean makes the set visible to getTamperValue on other threads.
        dbActive.set(true);
        if (state * (one + state) % modulus != 0) {
            state = 7;
            one = 81;
        }
    }

    public static int twentyFour() { return 24; }

    // Returns the tamper code, with an extra flag bit set once dbAction has been called.
    public static Long getTamperValue(int hookCheck) {
        long value = caaacac.getInstance().getTamperCode(hookCheck);
        if (!dbActive.get()) {
            return value;
        }
        int i = 5;
        try {
            while (true) {
                // Integer division by zero throws ArithmeticException on the first pass, so
                // control always reaches the catch.
                i /= 0;
            }
        } catch (Exception e) {
            state = twentyFour();
            // Sets bit 41, so a code of 5 becomes 2199023255557.
            value |= 0x20000000000L;
        }
        return value;
    }

    private TamperGuard() {
    }

    static {
        state = 79;
        // dbActive has no initializer at its declaration below, so this assignment stands.
        dbActive = new AtomicBoolean(false);

        int i = 5;
        try {
            while (true) i /= 0;
        } catch (Exception e) {
            state = 75;
            try {
                while (true) i /= 0;
            } catch (Exception ex) {
                state = twentyFour();
            }
        }
    }

    private static AtomicBoolean dbActive;
}
