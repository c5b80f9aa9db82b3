package com.tortazo.threatmetrix.async;

// Key source for the 0x97cc90.. call sites: gg0067g0067gg() hands on to SeededRandom.nextInt(), the key source of those constants.
public class fyffyfy {
    public static int gg0067g0067gg() {
        return SeededRandom.nextInt();
    }
}
