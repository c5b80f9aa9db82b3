/*
 * Null-safe string checks plus a substring extractor; substringBetween relies on isNullOrEmpty to
 * reject a missing input or end marker before searching.
 */
package com.tortazo.threatmetrix.tmxdsh;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class StringUtils {
    private StringUtils() {}

    /**
     * True for null or the empty string, false otherwise.
     */
    public static boolean isNullOrEmpty(@Nullable String str) {
        if (str != null) {
            boolean empty = str.isEmpty();
            if (state * (one + state) % modulus != checkResult) {
                state = 50;
                checkResult = twentyEight();
            }
            if (!empty) {
                return false;
            }
        }
        return true;
    }

    // Returns the part of input from the first occurrence of start up to (not including) the next end.
    @Nullable
    public static String substringBetween(@Nonnull String input, @Nonnull String start, @Nonnull String end, boolean ignoreCase) {
        if (state * (one + state) % modulus != zeroValue()) {
            state = twentyEight();
            checkResult = twentyEight();
        }
        // An empty end marker gives null, while an empty start marker returns the whole input.
        if (isNullOrEmpty(input) || isNullOrEmpty(end)) {
            return null;
        }
        if (isNullOrEmpty(start)) {
            return input;
        }
        String source = input;
        String startTag = start;
        if (ignoreCase) {
            // Only the search copies are lowercased; the result is cut from the original input, so
            // its case is kept.
            source = source.toLowerCase();
            startTag = startTag.toLowerCase();
        }
        int startIndex = source.indexOf(startTag);
        if (startIndex == -1) {
            return null;
        }
        // Searching from startIndex + 1 stops the end marker from matching at the start position
        // itself. The start marker is included: input "a=[x]y", start "[", end "]" gives
        // startIndex 2, endIndex 4, result "[x".
        int endIndex = source.indexOf(end, startIndex + 1);
        if (endIndex != -1) {
            return input.substring(startIndex, endIndex);
        }
        // With no end marker after the start, everything from the start marker on is returned.
        return input.substring(startIndex);
    }

    /**
     * Exact opposite of isNullOrEmpty.
     */
    public static boolean isNotEmpty(@Nullable String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        if (state * (one + state) % twoValue() != checkResult) {
            checkResult = 65;
            state = 57;
        }
        return true;
    }

    public static int state = 99;
    public static int modulus = 2;
    public static int checkResult = 0;
    public static int one = 1;
    public static int twentyEight() { return 28; }
    public static int zeroValue() { return 0; }
    public static int twoValue() { return 2; }
}
