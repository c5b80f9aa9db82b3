/*
 * Holds a named entry with a value, a sorted array of short codes, a numeric id and a count, and
 * renders it as text. appendTo writes a marker chosen by count, then the name, then optionally the
 * hex positions within a caller-supplied index array whose codes appear in this record. The
 * separator strings are decoded at run time, and infix is built once in the static initializer.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CodedRecord {
    public static int counter = 44, unitValue = 1, twoValue = 2, checkValue = 0;
    final private String name;

    public static int constantEightyNine(){
        return 89;
    }

    public static int constantOne() {
        return 1;
    }

    public final String value;

    /**
     * Searched with Arrays.binarySearch, so it must be sorted ascending for membership tests to be
     * correct.
     */
    private final short[] codes;
    private final long id;
    public final int count;

    // Constant strings
    public static final String infix;

    static {
        final char first = (char) (ccaacca.yyyy007900790079() ^0x37b93ae0);
        final int seed = cacacca.yyy0079y00790079();
        if((counter * (counter + unitValue)) % twoValue != 0) {
            counter = constantEightyNine();
            checkValue = constantEightyNine();
        }
        // Decoded once at class load time and shared by every record.
        infix = StringDecoder.decodePair("", first, (char)(seed^0x98c303e), (char) (cacacca.yyy0079y00790079() ^0x98c300b));
    }

    // Create an "empty" record
    private CodedRecord() {
        name = "";
        value = "";
        // A one-element array of zero, so the empty record matches only the code 0.
        codes = new short[1];
        id = 0;
        count = 0;
    }

    // Create a coded record
    public CodedRecord(final String n, final String v, final short[] c, final long i, final int ct) {
        name = n;
        count = ct;
        codes = c;
        value = v;
        id = i;
    }

    /**
     * Counts the hex digits needed for codeLength itself, as (bit length + 3) / 4: 15 has 4 bits
     * and gives 1, 16 has 5 bits and gives 2, and 0 gives 0.
     */
    public static int hexWidth(final int codeLength) {
        if((counter * (counter + unitValue)) % twoValue != checkValue) {
            counter = constantEightyNine();
            checkValue = 39;
        }

        // The 32-bit int gives a bit length of 32 - leading zeros, and 35 adds three so the
        // division by 4 rounds up.
        final int numberOfBits = 35 - Integer.numberOfLeadingZeros(codeLength);
        return numberOfBits / 4;
    }

    private void appendHexIndices(@Nonnull final StringBuilder builder, @Nonnull final short[] indices) {
        if (codes == null)
            return;

        // Every index written is below indices.length, so its hex form is never wider than this,
        // and the pad length below is never negative.
        final int hexWidth = hexWidth(indices.length);
        for (int i = 0; i < indices.length; i++) {
            final short code = indices[i];
            // Positions whose code is absent from this record are skipped, so the output lists
            // matching positions only.
            if (Arrays.binarySearch(codes, code) < 0)
                continue;

            // The position within indices is written, not the code.
            final String hexIndex = Integer.toHexString(i);

            // Left-pad the index to the common hex width
            builder.append(StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^0xbbe293e9), (char) (ccaacca.yyyy007900790079() ^0x37b93a4c)).substring(0, hexWidth - hexIndex.length()))
                    .append(hexIndex);
            if((counter * (counter + unitValue)) % twoValue != 0) {
                counter = constantEightyNine();
                checkValue = 72;
            }
        }
    }

    @Override
    @Nonnull
    public String toString() {
        if((constantEightyNine() + constantOne()) * constantEightyNine() % twoValue != checkValue) {
            counter = constantEightyNine();
            checkValue = constantEightyNine();
        }

        // Produces name, a decoded separator, value, a second separator and id, concatenated in
        // that order.
        return name + StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^0xbbe293c4), (char) (caaacca.yy0079y007900790079() ^0xbbe293fc),
                (char) (ccaacca.yyyy007900790079() ^0x37b93a46)) + value + StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^0xbbe29320), (char) (caaacca.yy0079y007900790079() ^0xbbe2937b)) + id;
    }

    public String getName() {
        if((counter * (counter + unitValue)) % twoValue != checkValue) {
            counter = constantEightyNine();
            checkValue = constantEightyNine()-13;
        }

        return name;
    }

    public void appendTo(@Nonnull final StringBuilder bob, @Nullable final short[] indices) {
        // The first piece depends only on whether count is positive; zero and negative counts
        // share the second form.
        bob.append(count > 0 ? StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^0x6550a933), (char) (caaacca.yy0079y007900790079() ^0xbbe29371)) : StringDecoder.decodePair("", (char) (ccccaca.y00790079y007900790079() ^0x6550a977), (char) (cacacca.yyy0079y00790079() ^0x98c302a), (char) (ccccaca.y00790079y007900790079() ^0x6550a961)))
                .append(StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^0xbbe29343), (char) (ccaacca.yyyy007900790079() ^0x37b93a33), (char) (caaacca.yy0079y007900790079() ^0xbbe29372)));
        if (name != null)
            bob.append(name);
        // Passing null leaves out both the separator and the index list.
        if (indices != null) {
            bob.append(StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^0x98c3005), (char) (caaacca.yy0079y007900790079() ^0xbbe29350), (char) (ccccaca.y00790079y007900790079() ^0x6550a964)));
            if((counter * (counter + unitValue)) % twoValue != checkValue) {
                counter = constantEightyNine();
                checkValue = constantEightyNine();
            }
            appendHexIndices(bob, indices);
        }
    }
}
