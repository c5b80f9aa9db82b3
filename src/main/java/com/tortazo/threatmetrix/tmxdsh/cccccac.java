/*
 * Turns an int and a seed into another int through four entry points, each mixing the input with
 * constants and seed bits and passing results through static methods found by reflection. Their
 * class and method names come from StringDecoder, with chars built from ccccaca and sibling
 * generators. All four share the counters below: each recomputes (vv00760076v00760076 +
 * vvv0076v00760076) * vvv0076v00760076 % v007600760076v00760076 and rewrites counters when it
 * differs from v0076v0076v00760076. Failures from reflected calls are unwrapped to their cause and
 * rethrown.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class cccccac {

    /**
     * Starts at 0, matching the test while vv00760076v00760076 is 1 and v007600760076v00760076 is
     * 2, since (1+s)*s multiplies consecutive ints and stays even even after overflow.
     */
    public static int v0076v0076v00760076;
    public static int v007600760076v00760076 = 2;
    public static int vv00760076v00760076 = 1;
    /**
     * Starting value 33 gives (1+33)*33 % 2 = 1122 % 2 = 0, so no rewrite happens until
     * v0076v0076v00760076 changes.
     */
    public static int vvv0076v00760076 = 33;

    /**
     * XORs value with the int that a one-int reflected method returns for a key mix built from the
     * low byte of seed.
     */
    public static int q00710071q0071q0071(int value, long seed) {
        try {
            // Only seed's low eight bits reach key and they alter only the low byte of 0x8FC77, so
            // key lies in 0x8FC00..0x8FCFF; seed 0x1234 gives 0x34 ^ 0x77 = 0x43, so key is
            // 0x8FC43.
            int key = (int) (seed & 0xFF) ^ 0x8FC77;
            int state = vvv0076v00760076;
            int remainder = (vv00760076v00760076 + state) * state % v007600760076v00760076;
            // Each char cast keeps the low 16 bits of its XOR; ccccaca caches its value after the
            // first call, so chars built from it repeat on every call.
            Class clazz = Class.forName(
                    StringDecoder.decode(
                            "", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9d2), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)));
            Method fun = clazz.getMethod(StringDecoder.decodePair(
                    "", (char) (cacacca.yyy0079y00790079() ^ 0x98c30ef), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a92f), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)), null);
            int current;
            try {
                current = ((Integer) fun.invoke(null, null)).intValue();
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            // A mismatch reloads vvv0076v00760076 and v0076v0076v00760076 from two more reflected
            // calls.
            if (remainder != current) {
                clazz = Class.forName(
                        StringDecoder.decode(
                                "", (char) (cacacca.yyy0079y00790079() ^ 0x98c30af), (char) (caaacca.yy0079y007900790079() ^ 0xBBE29373)));
                fun = clazz.getMethod(StringDecoder.decode(
                        "", (char) (cacacca.yyy0079y00790079() ^ 0x98c3093), (char) (cacacca.yyy0079y00790079() ^ 0x98c300a)), null);
                try {
                    vvv0076v00760076 = ((Integer) fun.invoke(null, null)).intValue();
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                clazz = Class.forName(
                        StringDecoder.decodePair(
                                "", (char) (caaacca.yy0079y007900790079() ^ 0xBBE293FF), (char) (caaacca.yy0079y007900790079() ^ 0xBBE29359), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44)));
                fun = clazz.getMethod(StringDecoder.decodePair(
                        "", (char) (caaacca.yy0079y007900790079() ^ 0xBBE293c7), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a99e), (char) (caaacca.yy0079y007900790079() ^ 0xBBE29374)), null);
                try {
                    v0076v0076v00760076 = ((Integer) fun.invoke(null, null)).intValue();
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            }
            // Parsed as hex, masked to its low four bits and raised by one, so radix falls in
            // 1..16.
            int radix = (Integer.parseInt(StringDecoder.decode(
                    "", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a99), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)), 0x10) & 0xF) + 1;
            // The >> 18 is signed, so a negative parse stays negative.
            int shift = Integer.parseInt(StringDecoder.decode(
                    "", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a991), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a969)), radix) >> 18;
            // int arithmetic wraps: key is near 589,000, so key * key already exceeds the int
            // range and only the low 32 bits remain.
            int squared = key * key + key;
            state = vvv0076v00760076;
            // The counters may have changed above, so the test is repeated; on mismatch
            // vvv0076v00760076 becomes 83 and v0076v0076v00760076 is reloaded by reflection.
            if ((vv00760076v00760076 + state) * state % v007600760076v00760076 != v0076v0076v00760076) {
                vvv0076v00760076 = 83;
                clazz = Class.forName(
                        StringDecoder.decodePair(
                                "", (char) (caaacca.yy0079y007900790079() ^ 0xBBE293D1), (char) (cacacca.yyy0079y00790079() ^ 0x98c30bf), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)));
                fun = clazz.getMethod(StringDecoder.decode(
                        "", (char) (caaacca.yy0079y007900790079() ^ 0xBBE2933B), (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)), null);
                try {
                    v0076v0076v00760076 = ((Integer) fun.invoke(null, null)).intValue();
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            }
            // key << 2 is key * 4 with wrap-around, e.g. 0x8FC43 << 2 = 0x23F10C.
            int keyTimesFour = key << 2;
            // In key << shift only the low five bits of shift count, so any shift gives a distance
            // of 0..31.
            int mixed = squared + shift * key * keyTimesFour + keyTimesFour * (key << shift);
            clazz = Class.forName(
                    StringDecoder.decode(
                            "", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a5d), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4c)));
            fun = clazz.getMethod(StringDecoder.decodePair(
                    "", (char) (caaacca.yy0079y007900790079() ^ 0xBBE2934A), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e5), (char) (caaacca.yy0079y007900790079() ^ 0xBBE29373)), Integer.TYPE);
            // invoke takes arguments as an Object array, so mixed is boxed to match the int
            // parameter found with Integer.TYPE.
            Object[] objects = new Object[1];
            objects[0] = mixed;
            try {
                return value ^ ((Integer) fun.invoke(null, objects)).intValue();
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw lets the method compile, while the throwable
            // reaches the caller unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * Scrambles value with constants, XORs in a reflected result over a seed-mixed number and a
     * seed-shifted constant, then returns what a last reflected one-int method makes of that.
     */
    public static int q0071q00710071q0071(int value, long seed) {
        try {
            int seedLow = 255;
            // The compound &= casts back to int, leaving seed's low byte, 0..255, in seedLow.
            seedLow &= seed;
            value ^= 0x1E6AF4A;
            // Shifting by 7 drops the top seven bits, so inputs differing only there give the same
            // result.
            value <<= 7;
            int x = value;
            x ^= 0x41;
            int obfuscated = x;
            // Fetched before the counter test; it feeds the first char of the hex string parsed
            // into intValue.
            int keyPart = caaacca.yy0079y007900790079();
            if ((vv00760076v00760076 + vvv0076v00760076) * vvv0076v00760076 % v007600760076v00760076 != v0076v0076v00760076) {
                Class clazz = Class.forName(
                        StringDecoder.decode(
                                "", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a54), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)));
                Method fun = clazz.getMethod(StringDecoder.decode(
                        "", (char) (cacacca.yyy0079y00790079() ^ 0x98c30c8), (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)), null);
                try {
                    vvv0076v00760076 = ((Integer) fun.invoke(null, null)).intValue();
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                clazz = Class.forName(
                        StringDecoder.decodePair(
                                "", (char) (ccaacca.yyyy007900790079() ^ 0x37b93adc), (char) (caaacca.yy0079y007900790079() ^ 0xBBE293A3), (char) (cacacca.yyy0079y00790079() ^ 0x98c300a)));
                fun = clazz.getMethod(StringDecoder.decodePair(
                        "", (char) (caaacca.yy0079y007900790079() ^ 0xBBE2937E), (char) (caaacca.yy0079y007900790079() ^ 0xBBE29337), (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)), null);
                try {
                    v0076v0076v00760076 = ((Integer) fun.invoke(null, null)).intValue();
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            }

            // XOR with seedLow makes only the low byte of the parsed number depend on seed.
            int intValue = Integer.parseInt(StringDecoder.decodePair(
                    "", (char) (keyPart ^ 0xBBE29367), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a96), (char) (caaacca.yy0079y007900790079() ^ 0xBBE29370)), 0x10) ^ seedLow;
            // This is intValue + ((intValue << (n - 650)) + intValue) * (intValue * 5), with n the
            // next parsed hex number; only the low five bits of n - 650 set the shift, and every
            // step wraps.
            int x2 = intValue + ((intValue << Integer.parseInt(StringDecoder.decodePair(
                    "", (char) (cacacca.yyy0079y00790079() ^ 0x98c3057), (char) (cacacca.yyy0079y00790079() ^ 0x98c30bc), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a46)),
                    0x10) - 650) + intValue) * ((intValue << 2) + intValue);
            Class clazz = Class.forName(
                    StringDecoder.decodePair(
                            "", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9ff), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a988), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)));
            Method fun = clazz.getMethod(StringDecoder.decode(
                    "", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a30), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)), Integer.TYPE);
            Object[] objects = new Object[1];
            objects[0] = x2;
            try {
                intValue = ((Integer) fun.invoke(null, objects)).intValue();
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            int x3 = obfuscated ^ intValue;
            int x4 = Integer.parseInt(StringDecoder.decode(
                    "", (char) (cacacca.yyy0079y00790079() ^ 0x98c3012), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)), 0x10) + 20;
            // (byte) seed & 0xF keeps seed's low four bits, so the constant shifts by 0..15; seed
            // 0x1234 gives 4.
            x4 <<= (((byte) seed) & 0xF);
            x3 = x4 ^ x3;
            clazz = Class.forName(
                    StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xBBE293D4), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a82), (char) (caaacca.yy0079y007900790079() ^ 0xBBE29375)));
            fun = clazz.getMethod(StringDecoder.decodePair(
                    "", (char) (caaacca.yy0079y007900790079() ^ 0xBBE293E3), (char) (caaacca.yy0079y007900790079() ^ 0xBBE293a0), (char) (cacacca.yyy0079y00790079() ^ 0x98c300c)), Integer.TYPE);
            objects = new Object[1];
            objects[0] = Integer.valueOf(x3);
            try {
                intValue = ((Integer) fun.invoke(null, objects)).intValue();
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            return intValue;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns (d << 7) ^ 0xF357A541 whatever the counters hold, so d = 1 gives 0xF357A5C1; the two
     * tests only change shared state.
     */
    public static int qq0071q0071q0071(int d) {
        try {
            if ((vv00760076v00760076 + vvv0076v00760076) * vvv0076v00760076 % v007600760076v00760076 != v0076v0076v00760076) {
                Class clazz = Class.forName(
                        StringDecoder.decodePair(
                                "", (char) (cacacca.yyy0079y00790079() ^ 0x98c3060), (char) (cacacca.yyy0079y00790079() ^ 0x98c308e), (char) (caaacca.yy0079y007900790079() ^ 0xBBE29370)));
                Method fun = clazz.getMethod(StringDecoder.decode(
                        "", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a907), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)), null);
                try {
                    vvv0076v00760076 = ((Integer) fun.invoke(null, null)).intValue();
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                // While the modulus is 2 the left side is 0, so setting 10 makes the next test
                // fail and the block below set 89.
                v0076v0076v00760076 = 10;
            }
            d <<= 7;
            d ^= 0xF357A541;
            if ((vv00760076v00760076 + vvv0076v00760076) * vvv0076v00760076 % v007600760076v00760076 != v0076v0076v00760076) {
                vvv0076v00760076 = 94;
                v0076v0076v00760076 = 89;
            }
            return d;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * XORs value with 0x9C shifted by seed's low four bits and returns a one-int reflected
     * method's result on it; later reflected results only feed the counter test.
     */
    public static int qqq00710071q0071(int value, long seed) throws Throwable {
        // seed & 0xF = 4 gives key 0x9C0; at 15 it gives 0x4E0000.
        int key = 0x9C << (int) (seed & 0xF);
        int obfuscated = value ^ key;
        if ((vv00760076v00760076 + vvv0076v00760076) * vvv0076v00760076 % v007600760076v00760076 != v0076v0076v00760076) {
            vvv0076v00760076 = 91;
            v0076v0076v00760076 = 51;
        }
        // This lookup is outside the try, so ClassNotFoundException or NoSuchMethodException
        // leaves through the throws Throwable clause.
        Class clazz = Class.forName(StringDecoder.decodePair(
                "", (char) (cacacca.yyy0079y00790079() ^ 0x98c30df), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a948), (char) (cacacca.yyy0079y00790079() ^ 0x98c300d)));
        Method fun = clazz.getMethod(StringDecoder.decode(
                "", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4e), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a42)), Integer.TYPE);
        Object[] objects = new Object[1];
        objects[0] = obfuscated;
        try {
            int intValue = ((Integer) fun.invoke(null, objects)).intValue();
            // The divisor here is a reflected no-argument Integer, not v007600760076v00760076; a
            // zero result makes % throw ArithmeticException.
            int i = (vv00760076v00760076 + vvv0076v00760076) * vvv0076v00760076 % ((Integer) Class.forName(
                    StringDecoder.decodePair(
                            "", (char) (ccaacca.yyyy007900790079() ^ 0x37b93add), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a95), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)))
                    .getMethod(StringDecoder.decode(
                            "", (char) (ccaacca.yyyy007900790079() ^ 0x37b93ac3), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44)), null)
                    .invoke(null, null)).intValue();
            if (i != v0076v0076v00760076) {
                vvv0076v00760076 = ((Integer) Class.forName(
                        StringDecoder.decodePair(
                                "", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9cc), (char) (ccaacca.yyyy007900790079() ^ 0x37b93afa), (char) (cacacca.yyy0079y00790079() ^ 0x98c300d)))
                        .getMethod(StringDecoder.decode(
                                "", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a98f), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43)), null)
                        .invoke(null, null)).intValue();
                v0076v0076v00760076 = ((Integer) Class.forName(
                        StringDecoder.decode(
                                "", (char) (caaacca.yy0079y007900790079() ^ 0xBBE293F3), (char) (caaacca.yy0079y007900790079() ^ 0xBBE29375)))
                        .getMethod(StringDecoder.decode(
                                "", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9ea), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)), null)
                        .invoke(null, null)).intValue();
            }
            return intValue;
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
    }

    /**
     * Returns 0, the starting value of v0076v0076v00760076.
     */
    public static int v0076vv007600760076() {
        return 0;
    }

    /**
     * Returns 2, the starting value of v007600760076v00760076.
     */
    public static int vv0076v007600760076() {
        return 2;
    }

    public static int vvvv007600760076() {
        return 11;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type variable is unchecked, so nothing is tested at run time and
        // the throwable passes through as it is.
        throw (T) thrown;
    }
}
