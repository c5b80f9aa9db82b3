package com.tortazo.threatmetrix.async;

// Key source for the 0xf421e9.. call sites: value() hands on to RandomSource.nextInt(), the key source of those constants.
public class ThirdKeySource {
    public static int value() {
        return RandomSource.nextInt();
    }
}
