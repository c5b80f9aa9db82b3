package com.tortazo.threatmetrix.async;

// Key source for the 0x98c4ad.. call sites: g00670067gggg() hands on to StateRandom.getCachedValue(), the key source of those constants.
public class ffyyffy {
    public static int g00670067gggg() {
        return StateRandom.getCachedValue();
    }
}
