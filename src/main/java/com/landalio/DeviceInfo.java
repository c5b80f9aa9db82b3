/*
 * Holds string constants that a static initializer produces once, on first use of the class, by
 * passing character codes to StringDecoder.decode or decodePair; each code is a constant XORed
 * with a value returned by XorShiftRandom, CharMaskB, CharMaskC or CharMaskD. MODEL_STRING also
 * joins decoded text with the OS release, brand and device name read from android.os.Build. The
 * class has no instances; its static int fields are only compared and overwritten by a side check
 * and feed no constant.
 */
package com.landalio;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

import android.os.Build;

public class DeviceInfo {
    public static final String HEADER_ARRAY_KEY;
    public static final String HEADER_OS_STRING;
    public static final String VERSION_OBJECT_MODEL_KEY;
    public static final String VERSION_OBJECT_VERSION_KEY;
    public static final String MODEL_STRING;
    public static final String VERSION_OBJECT_USERAGENT_KEY;
    public static final String VERSION_OBJECT_EMULATION_KEY;
    public static final String VERSION_OBJECT_ROOT_KEY;
    public static int stateFlag = 38;
    public static int stateAddend;
    public static int stateDivisor = 2;

    private DeviceInfo() {
    }

    static {
        // Java evaluates arguments left to right, so the mask calls run in the written order
        // across the whole block; if those calls return a different value on each call, moving any
        // statement or argument would change the decoded text of every later constant.
        HEADER_ARRAY_KEY = StringDecoder.decodePair("",
                (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb9a),
                (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb72),
                (char) (CharMaskC.value() ^ 0x801b86df));

        HEADER_OS_STRING = StringDecoder.decode("",
                (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb46),
                (char) (CharMaskB.nextValue() ^ 0x75958446));

        VERSION_OBJECT_MODEL_KEY = StringDecoder.decodePair("",
                (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb30),
                (char) (CharMaskB.nextValue() ^ 0x75958486),
                (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4c));

        VERSION_OBJECT_VERSION_KEY = StringDecoder.decodePair("",
                (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb94),
                (char) (CharMaskB.nextValue() ^ 0x759584f2),
                (char) (CharMaskB.nextValue() ^ 0x75958440));

        VERSION_OBJECT_USERAGENT_KEY = StringDecoder.decode("",
                (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebd9),
                (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4a));

        VERSION_OBJECT_EMULATION_KEY = StringDecoder.decodePair("",
                (char) (CharMaskC.value() ^ 0x801b86f5),
                (char) (CharMaskC.value() ^ 0x801b86d6),
                (char) (CharMaskD.value() ^ 0xb69c22d));

        VERSION_OBJECT_ROOT_KEY = StringDecoder.decode("",
                (char) (CharMaskD.value() ^ 0xb69c287),
                (char) (CharMaskB.nextValue() ^ 0x75958446));

        // MODEL_STRING is assembled as decoded text, Build.VERSION.RELEASE, decoded text,
        // Build.BRAND, decoded text, Build.DEVICE, in that order.
        StringBuilder stringBuilder = new StringBuilder();
        String str1 = StringDecoder.decodePair("",
                (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb71),
                (char) (CharMaskD.value() ^ 0xb69c2a8),
                (char) (CharMaskB.nextValue() ^ 0x75958444));

        stringBuilder.append(str1);
        stringBuilder.append(Build.VERSION.RELEASE);

        String str2 = StringDecoder.decodePair("",
                (char) (CharMaskB.nextValue() ^ 0x75958472),
                (char) (CharMaskC.value() ^ 0x801b8685),
                (char) (CharMaskC.value() ^ 0x801b86de));

        // append returns the same builder, so stringBuilder2 and stringBuilder are one object
        // holding the text built so far.
        StringBuilder stringBuilder2 = stringBuilder.append(str2);
        stringBuilder2.append(Build.BRAND);

        // These two mask calls run before the side check and before the last CharMaskC call,
        // keeping the same call sequence as if they were written inline.
        char firstChar = (char) (CharMaskB.nextValue() ^ 0x759584bd);
        int maskA = XorShiftRandom.getRandomInt();
        if ((stateFlag + one()) * stateFlag % stateDivisor != stateAddend) {
            stateFlag = 98;
            stateAddend = fiftyFour();
        }

        MODEL_STRING = stringBuilder2
                .append(StringDecoder.decodePair("", firstChar,
                        (char) (maskA ^ 0x2c91eb6b),
                        (char) (CharMaskC.value() ^ 0x801b86dd)))
                .append(Build.DEVICE).toString();
    }

    public static int one() {
        return 1;
    }

    public static int fiftyFour() {
        return 54;
    }
}
