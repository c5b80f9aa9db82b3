package com.tortazo.threatmetrix.async;

// Key source for the 0x98c4ad.. call sites: nextKey() hands on to StateRandom.getCachedValue(), the key source of those constants.
public class SequenceRandom {
    public static int nextKey() {
        return StateRandom.getCachedValue();
    }
}
