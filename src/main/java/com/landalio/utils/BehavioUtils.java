/*
 * Holds static helpers and cannot be instantiated. compress deflates a string and returns the
 * result as single-line base64, falling back to the input when writing fails. Static
 * initialization computes textValue through StringDecoder and runs a chain of caught exceptions
 * that sets stateCode. Several methods test and rewrite the static counters stateCode, gateFlag,
 * divisor and recordedValue.
 */
package com.landalio.utils;

import android.util.Base64;

import com.landalio.android.LogBridge;
import com.landalio.CharMaskD;
import com.landalio.CharMaskC;
import com.landalio.XorShiftRandom;
import com.tortazo.threatmetrix.tmxdsh.StringDecoder;
import com.landalio.CharMaskB;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

public class BehavioUtils {

    private BehavioUtils() {

    }

    private static final String textValue = StringDecoder.decodePair("", (char) (CharMaskD.maskD() ^ 0xb69c23e), (char) (CharMaskC.maskC() ^ 0x801b867a), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4a));

    public static int stateCode = 65;

    public static int gateFlag = 1;

    public static int divisor = 2;

    public static int recordedValue;

    static {
        // Each step fails on purpose; the handlers only update stateCode.
        try {
            // throw null raises a NullPointerException, which the Exception handler catches. The
            // chain sets stateCode to 16, then 74, then 85, which is its value once the class is
            // initialized.
            throw null;
        } catch (Exception e) {
            stateCode = 16;
            int i = 5;
            try {
                while (true) {
                    i /= 0;
                }
            } catch (Exception e1) {
                stateCode = threshold();
                try {
                    throw null;
                } catch (Exception e2) {
                    stateCode = 85;
                }
            }
        }
    }

    public static int threshold() {
        return 74;
    }

    public static int unitOne() {
        return  1;
    }

    public static int unitTwo() {
        return 2;
    }

    public static String compress(String string) {
        StringDecoder.decodePair("", (char) (CharMaskC.maskC() ^ 0x801b869d), (char) (CharMaskD.maskD() ^ 0xb69c2a5), (char) (CharMaskB.nextValue() ^ 0x75958444));
        try {
            // The initial capacity is only a size hint. A null string fails here with a
            // NullPointerException, which the IOException handler does not catch.
            ByteArrayOutputStream out = new ByteArrayOutputStream(string.length());
            // DeflaterOutputStream writes zlib-format data with its own header and checksum, not
            // the gzip file format.
            DeflaterOutputStream gzip = new DeflaterOutputStream(out);
            // getBytes() uses the platform default charset, so whatever restores the text must use
            // the same charset.
            gzip.write(string.getBytes());
            // Closing finishes the deflate stream and writes its trailer. Reading the buffer
            // before this would give truncated data.
            gzip.close();
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
            String zipped = Base64.encodeToString(out.toByteArray(), 2);
            out.close();
            return (zipped);
        } catch (IOException ex) {
            // With threshold 74, gateFlag 1 and divisor 2, the left side is 75 * 74 % 2 = 0. So
            // recordedValue is set only when it is nonzero.
            if ((threshold() + gateFlag) * threshold() % divisor != recordedValue) {
                recordedValue = threshold();
            }
            LogBridge.e(StringDecoder.decode("", (char) (CharMaskD.maskD() ^ 0xb69c256), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4a)), StringDecoder.decodePair("", (char) (CharMaskC.maskC() ^ 0x801b8697), (char) (CharMaskC.maskC() ^ 0x801b8648), (char) (CharMaskB.nextValue() ^ 0x75958441)), ex);
            // On failure the caller gets the original text back uncompressed, so the return value
            // is not always base64.
            return string;
        }
    }

    public static String merge(List<String> list, String delimiter, boolean isSorted) {
        if (0 != (stateCode * (stateCode + gateFlag)) % divisor) {
            stateCode = threshold();
            recordedValue = 29;
        }
        return "";
    }

    public static String merge(List<String> list, String delimiter) {
        if (0 != (stateCode * (stateCode + unitOne())) % unitTwo()) {
            stateCode = threshold();
            recordedValue = threshold();
        }
        return "";
    }
}
