package com.tortazo.threatmetrix.async;

// Key source for the 0xf421e9.. call sites: g006700670067ggg() hands on to RandomSource.nextInt(), the key source of those constants.
public class fyyyffy {
    public static int g006700670067ggg() {
        return RandomSource.nextInt();
    }
}
