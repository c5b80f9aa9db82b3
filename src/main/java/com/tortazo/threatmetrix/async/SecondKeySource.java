package com.tortazo.threatmetrix.async;

// Key source for the 0x92cb8e.. call sites: value() hands on to ffffyfy.g0067gg0067gg(), the key source of those constants.
public class SecondKeySource {
    public static int value() {
        return ffffyfy.g0067gg0067gg();
    }
}
