package com.tortazo.threatmetrix.async;

// Key source for the 0x92cb8e.. call sites: key() hands on to ffffyfy.g0067gg0067gg(), the key source of those constants.
public class MaskSource {
    public static int key() {
        return ffffyfy.g0067gg0067gg();
    }
}
