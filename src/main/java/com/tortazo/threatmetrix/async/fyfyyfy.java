package com.tortazo.threatmetrix.async;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

// Decoder forms of two and three keys: each hands on to StringDecoder's decode or decodePair.
public class fyfyyfy {
    public static String gggg00670067g(String owner, char desired, char code) {
        return StringDecoder.decode(owner, desired, code);
    }

    public static String gg0067g00670067g(String check, char until, char booster, char real) {
        return StringDecoder.decodePair(check, until, booster, real);
    }
}
