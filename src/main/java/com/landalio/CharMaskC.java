package com.landalio;

// Key source for the 0x801b86.. call sites; every member hands on to CharMaskB, the key source the module holds.
public class CharMaskC {
    public static int key() {
        return CharMaskB.nextValue();
    }

    public static int getMask() {
        return CharMaskB.nextValue();
    }

    public static int maskC() {
        return CharMaskB.nextValue();
    }

    public static int maskValue() {
        return CharMaskB.nextValue();
    }

    public static int nextValue() {
        return CharMaskB.nextValue();
    }

    public static int value() {
        return CharMaskB.nextValue();
    }
}
