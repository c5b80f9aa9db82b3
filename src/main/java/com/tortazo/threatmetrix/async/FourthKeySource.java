package com.tortazo.threatmetrix.async;

// Key source for the 0x97cc90.. call sites: value() hands on to SeededRandom.nextInt(), the key source of those constants.
public class FourthKeySource {
    public static int value() {
        return SeededRandom.nextInt();
    }
}
