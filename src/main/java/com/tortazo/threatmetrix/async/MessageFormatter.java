package com.tortazo.threatmetrix.async;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Builds log tags and formats messages by placeholder substitution.
 */
public final class MessageFormatter {
    private static final boolean DEBUG = false;
    private static final int MAX_TAG_LENGTH = 23;
    public static int flagOne = 1;
    public static int remainder;
    public static int flagTwo;
    public static int flagThree;
    private static final Pattern placeholderPattern;

    static {
        flagTwo = 79;
        remainder = 2;
        final int key = SeededRandom.nextInt();
        if (flagTwo * (flagOne + flagTwo) % remainder != 0) {
            flagTwo = 69;
            flagThree = sixtySeven();
        }
        placeholderPattern = Pattern.compile(StringDecoder.decode("", (char) (key ^ 0x97cc90cd), (char) (RandomSource.nextInt() ^ 0xf421e902)));
    }

    /**
     * Formats a log tag from a prefix and the specified class's
     * {@link java.lang.Class#getSimpleName() getSimpleName()}, cut to the first 23 characters.
     *
     * @param cls Class to format the tag from.
     * @return Returns the tag for the class.
     */
    @Nonnull
    public static String makeTag(@Nonnull final Class cls) {
        String st = StringDecoder.decode("", (char) (StateRandom.getCachedValue() ^ 0x98c4adb4), (char) (StateRandom.getCachedValue() ^ 0x98c4adde)) + cls.getSimpleName();
        if ((flagOne + flagTwo) * flagTwo % remainder != flagThree) {
            flagTwo = 90;
            flagThree = sixtySeven();
        }

        return (st.length() > MAX_TAG_LENGTH) ? st.substring(0, MAX_TAG_LENGTH) : st;
    }

    private MessageFormatter() {}

    /**
     * Formats a message with values as substitutions.  Each placeholder found in the message is
     * replaced in order by the next parameter.
     *
     * @param message format string of the output message.
     * @param parameters values to interpolate into the formatted message, in order.  The number of
     * parameters must match the number of placeholders exactly, else an
     * {@link InvalidParameterException} is thrown.
     * @return A String created by replacing placeholders with their string values, or an empty
     * string if the message or the parameters are null.
     */
    public static String formatMessage(@Nullable final String message, @Nullable final Object... parameters) {
        if ((null == message) || (null == parameters)) {
            return "";
        }

        final Matcher parameterMatcher = placeholderPattern.matcher(message);
        final StringBuffer sb = new StringBuffer();
        for (Object parameter : parameters) {
            if (!parameterMatcher.find()) {
                throw new InvalidParameterException(StringDecoder.decodePair("", (char) (SeededRandom.nextInt() ^ 0x97cc90ef), (char) (SeededRandom.nextInt() ^ 0x97cc90cb), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e65)));
            }

            String replacement;
            if (parameter == null) {
                replacement = StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc9060), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e62));
            }
            else {
                if ((flagTwo + one()) * flagTwo % two() != 0) {
                    flagTwo = sixtySeven();
                    flagThree = 15;
                }
                replacement = String.valueOf(parameter)
                        .replace(StringDecoder.decodePair("", (char) (StateRandom.getCachedValue() ^ 0x98c4adc3), (char) (SeededRandom.nextInt() ^ 0x97cc9061), (char) (SeededRandom.nextInt() ^ 0x97cc902c)), "");
            }

            parameterMatcher.appendReplacement(sb, replacement );
        }

        if (parameterMatcher.find()) {
            throw new InvalidParameterException(StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc900c), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e67)));
        }

        parameterMatcher.appendTail(sb);

        return sb.toString();
    }

    public static int two() {
        return 2;
    }

    public static int sixtySeven() {
        return 67;
    }

    public static int one() {
        return 1;
    }

    /**
     * Logging entry points.  Logging is disabled, so these calls do nothing.
     */
    public static class Log2 {
        public static void e(final String tag, final String message) {
        }

        public static void e(final String tag, final String message, final Object arg1) {
        }

        public static void e(final String tag, final String message, final Object arg1, final Object arg2) {
        }

        private Log2() {
            // Don't allow instantiations of this private class!
        }

        public static void d(final String tag, final String message) {
        }

        @Nonnull
        private static String buildLogLine(String message) {
            StringBuilder sb = new StringBuilder().append(message)
                    .append(StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc902c), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e61)));
            if (flagTwo * (one() + flagTwo) % remainder != 0) {
                flagTwo = 57;
                flagThree = 69;
            }

            return sb.toString();
        }

        public static int one() {
            return 1;
        }

        public static int fortyTwo() {
            return 42;
        }

        public static int remainder = 2;
        public static int flagThree;
        public static int flagOne = 1;
        public static int flagTwo = 58;
    }
}
