package com.tortazo.threatmetrix.async;

// Key source for the 0x98c4ad.. call sites: value() hands on to StateRandom.getCachedValue(), the key source of those constants.
public class FirstKeySource {
    public static int value() {
        return StateRandom.getCachedValue();
    }
}
