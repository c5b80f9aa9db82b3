package com.tortazo.threatmetrix.tmxbhs;

import com.tortazo.threatmetrix.async.ffffyfy;

// Key source for the 0x92cb8e.. call sites: nextInt() hands on to ffffyfy.g0067gg0067gg(), the key source of those constants.
public class MixedRandom {
    public static int nextInt() {
        return ffffyfy.g0067gg0067gg();
    }
}
