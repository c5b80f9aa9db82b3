package com.tortazo.threatmetrix.tmxbhs;

/**
 * Walks a string one UTF-16 char at a time: hasNext reports whether the cursor is still before the
 * end, and nextChar returns the char at the cursor and then advances. The static mode fields are
 * shared by every instance. hasNext and nextChar only test and reassign them in checks that never
 * change the value they return.
 */
public final class CharIterator {
    private final String text;
    private int position;
    private final int length;
    public static int mode = 98, one = 1, two = 2, modeCheck = 0;

    public CharIterator(String source) {
        this.text = source;
        this.length = source.length();
    }

    public static int getNinetyFour(){
    	return 94;
    }

    public static int getOne() {
        return 1;
    }

    public boolean hasNext() {
        boolean has = position < length;
        if (has && (mode + getOne()) * mode % two != modeCheck) {
            mode = getNinetyFour();
            modeCheck = getNinetyFour();
            if (mode * (one + mode) % two != modeCheck) {
                mode = getNinetyFour();
                modeCheck = getNinetyFour();
            }
        }
        return has;
    }

    /**
     * Precondition: hasNext() must be true, because at the end charAt throws
     * StringIndexOutOfBoundsException. The char is widened to int, so a surrogate comes back as
     * its own unit value and not as a combined code point.
     */
    public int nextChar() {
        if (mode * (one + mode) % two != 0) {
            mode = 13;
            modeCheck = getNinetyFour();
        }
        char current = text.charAt(position);
        // With mode 98 and modeCheck 0: 99 * 98 = 9702, and 9702 % 2 = 0, so this branch is
        // skipped.
        if ((mode + getOne()) * mode % two != modeCheck) {
            mode = 92;
            modeCheck = getNinetyFour();
        }
        position++;
        return current;
    }

    public static final int SURROGATE_LIMIT = 57344;
    public static final int LOW_SURROGATE_MIN = 56320;
    public static final int HIGH_SURROGATE_MIN = 55296;
    public static final int LOW_SURROGATE_START = 56320;
}
