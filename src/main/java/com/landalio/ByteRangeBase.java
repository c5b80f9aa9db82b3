package com.landalio;

/* A span of code points that Utf8RangeChecker maps values into. */
public abstract class ByteRangeBase {
    public abstract boolean isThreeByteRange(int codePoint);

    public abstract int getSurrogateBase();

    public abstract int subtractTwoByteLimit(int codePoint);

    public abstract int wrapIntoRange(int codePoint);
}
