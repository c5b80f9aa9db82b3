package com.tortazo.threatmetrix.async;

// Key source for the 0x92cb8e.. call sites: nextKey() hands on to ffffyfy.g0067gg0067gg(), the key source of those constants.
public class CounterRandom {
    public static int nextKey() {
        return ffffyfy.g0067gg0067gg();
    }
}
