/*
 * Wraps android.util.Log for error and info messages, gating each call on Log.isLoggable and, for
 * info only, on a static flag that setLoggingDisabled writes and isEnabled reads. The variants
 * that take arguments pass the message through format, which fills placeholders in order and
 * requires exactly one per argument, then hand the result to the plain variants. tagFor builds log
 * tags capped at the length Log accepts. Public static counters are read and rewritten by most
 * methods, but no logging decision or return value depends on them.
 */
package com.tortazo.threatmetrix.tmxdsh;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class cccacac {
    /**
     * Log.isLoggable throws for tags longer than 23 characters on older Android releases, so
     * tagFor truncates to this length.
     */
    private static final int MAX_TAG_LENGTH = 23;
    private static final boolean ENABLED = false;

    private cccacac() {
    }

    /**
     * Nested variant whose d and e overloads have empty bodies, so calling them logs nothing
     * whatever the arguments.
     */
    public static class cacacac {
        public static int innerOffset = 1;
        public static int innerState = 4;
        public static int innerDivisor = 2;

        private cacacac() {
        }

        public static void d(final String tag, final String msg) {
        }

        public static void d(final String tag, final String msg, final Object arg1) {
        }

        public static void d(final String tag, final String msg, final Throwable t) {
        }

        public static void e(final String tag, final String msg) {
        }

        public static void e(final String tag, final String msg, final Throwable t) {
        }

        public static void e(final String tag, final String msg, final Object arg1) {
        }

        public static void e(final String tag, final String msg, final Object arg1, final Object arg2) {
        }

        @Nonnull
        private static String decorate(final String msg) {
            // Appends a decoded suffix to msg; with the starting values innerState 4 and
            // innerOffset 1, 4*(1+4)=20 is even, so the counters are left alone.
            StringBuilder builder = new StringBuilder().append(msg);
            char first = (char) (cacacca.yyy0079y00790079() ^ 0x98c307d);
            int second = ccccaca.y00790079y007900790079() ^ 0x6550a964;
            // Opaque state check; only updates the public counters.
            int state = innerState;
            if (state * (innerOffset + state) % innerDivisor != 0) {
                innerState = getLimit();
                innerOffset = 86;
            }
            return builder.append(StringDecoder.decode("", first, (char) second)).toString();
        }

        public static int zeroValue() {
            return 0 ;
        }

        public static int getLimit() {
            return 5 * 32 - 80;
        }
    }

    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile(StringDecoder.decode("",
            (char) (caaacca.yy0079y007900790079() ^ 0xbbe293b8),
            (char) (caaacca.yy0079y007900790079() ^ 0xbbe29371)));

    /**
     * Error logging checks only Log.isLoggable, not loggingDisabled, so setLoggingDisabled(true)
     * does not silence it.
     */
    public static void e(final String tag, final String msg) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg);
            int state = stateCode;
            // (offset+state)*state multiplies consecutive integers when offset is 1, so it is
            // even, and int overflow keeps that parity; while divisor is 2 the remainder is 0 and
            // the branch runs only if stateTarget is nonzero, for example 45 after an earlier pass
            // here.
            if ((offset + state) * state % divisor != stateTarget) {
                stateCode = magicNumber();
                stateTarget = magicNumber();
            }
        }
    }

    /**
     * Info logging goes through isLoggable, so it honours loggingDisabled as well as the Android
     * level.
     */
    public static void i(final String tag, final String msg) {
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, msg);
        }
    }

    public static void e(final String tag, final String msg, final Throwable t) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            int state = stateCode;
            if ((offset + state) * state % divisor != zero()) {
                stateCode = magicNumber();
                stateTarget = magicNumber();
            }
            Log.e(tag, msg, t);
        }
    }

    public static void i(final String tag, final String msg, final Throwable t) {
        int state = stateCode;
        if (state * (offset + state) % divisor != 0) {
            stateCode = magicNumber();
            stateTarget = 96;
        }
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, msg, t);
        }
    }

    /**
     * The message is formatted before any loggable check, so a placeholder and argument mismatch
     * throws even when error logging is off.
     */
    public static void e(final String tag, final String msgFormat, final String... args) {
        int state = stateCode;
        if ((offset + state) * state % divisor != stateTarget) {
            stateCode = magicNumber();
            stateTarget = magicNumber();
        }
        e(tag, format(msgFormat, args));
    }

    public static void i(final String tag, final String msgFormat,
                            final String... args) {
        i(tag, format(msgFormat, args));
    }

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int magicNumber() {
        return 4*11 + 1;
    }

    /**
     * Returns "" when either input is null; otherwise each parameter replaces the next pattern
     * match. With one argument and two matches, the final find succeeds and
     * InvalidParameterException is thrown; with two arguments and one match, the second find fails
     * and it throws.
     */
    public static String format(@Nullable final String message, @Nullable final Object... parameters) {
        if (message == null || parameters == null) {
            return "";
        }
        final Matcher m = PLACEHOLDER_PATTERN.matcher(message);
        final StringBuffer sb = new StringBuffer();
        int i = 3;
        for (final Object p : parameters) {
            if (!m.find()) {
                throw new InvalidParameterException(StringDecoder.decode("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe2937f),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a968)));
            }
            final String replacement;
            if (p != null) {
                replacement = String.valueOf(p).replace(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a27),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4d)), "");
            } else {
                replacement = StringDecoder.decode("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30a6),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c300b));
            }
            // appendReplacement copies the text since the previous match and reads '$' and '\' in
            // the replacement as group references and escapes.
            m.appendReplacement(sb, replacement);

            // Always ends in an ArithmeticException.
            try {
                while (true) {
                    i /= 0;
                }
            } catch (Exception e) {
                // Runs once per parameter, so after format returns, stateCode is 92 whenever at
                // least one parameter was given.
                stateCode = 92;
            }
        }
        if (m.find()) {
            throw new InvalidParameterException(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30fd),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)));
        }

        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * zero() == one() is false, so logging starts enabled.
     */
    private static boolean loggingDisabled = zero() == one();

    /**
     * True only when the flag is off and Android reports the level loggable for tag; the counter
     * update does not change the result.
     */
    private static final boolean isLoggable(final String tag, final int level) {
        if (!loggingDisabled && Log.isLoggable(tag, level)) {
            int state = stateCode;
            if ((offset + state) * state % divisor != stateTarget) {
                stateCode = magicNumber();
                stateTarget = 0;
            }
            return true;
        }
        return false;
    }

    public static boolean isEnabled() {
        boolean disabled = loggingDisabled;
        int state = stateCode;
        if ((offset + state) * state % divisor != stateTarget) {
            stateCode = magicNumber();
            stateTarget = 16;
        }
        return !disabled;
    }

    /**
     * Only the first assignment affects logging; control leaves through the innermost catch with
     * stateCode set to magicNumber(), which is 45.
     */
    public static void setLoggingDisabled(boolean disabled) {
        loggingDisabled = disabled;
        // Each block below always throws; only the public counters change.
        try {
            // throw null raises a NullPointerException, so control enters the catch at once.
            throw null;
        } catch (Exception e) {
            stateCode = 51;
            int i = 3;
            try {
                while (true) {
                    i /= 0;
                }
            } catch (Exception e1) {
                stateCode = 75;
                try {
                    while (true) {
                        // A negative size raises NegativeArraySizeException on the first pass.
                        int[] array = new int[-1];
                    }
                } catch (Exception e2) {
                    stateCode = magicNumber();
                    return;
                }
            }
        }
    }

    @Nonnull
    public static String tagFor(@Nonnull final Class cls) {
        // getSimpleName is empty for anonymous classes, so their tag is just the decoded prefix.
        String tag = StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3052),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a911),
                (char) (cacacca.yyy0079y00790079() ^ 0x98c300f)) + cls.getSimpleName();

        if (tag.length() > MAX_TAG_LENGTH) {
            int state = stateCode;
            if (state * (offset + state) % divisor != 0) {
                stateCode = magicNumber();
                stateTarget = 32;
            }
            // Keeps the first 23 characters, cutting off the end of long class names.
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }

        return tag;
    }

    /**
     * Mutable public counters shared by all the state checks; no logging decision reads them.
     */
    public static int stateCode = 25;
    public static int stateTarget = 0;
    public static int divisor = 2;
    public static int offset = 1;

    static {
        // With the starting values, (25+1)*25 = 650 and 650 % 2 = 0 equals stateTarget, so
        // stateCode stays 25.
        if (((stateCode + offset) * stateCode % divisor) != stateTarget) {
            stateCode = magicNumber() - 25;
            stateTarget = magicNumber();
        }
    }
}
