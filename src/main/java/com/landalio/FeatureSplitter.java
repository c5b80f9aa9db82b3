package com.landalio;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

import org.json.JSONArray;

public class FeatureSplitter {

    public static int predicateOffset;
    public static int predicateModulus;
    public static int predicateValue;
    public static int predicateTarget;

    public static final int SLOT_0 = 0;
    public static final int SLOT_1 = 1;
    public static final int SLOT_2 = 2;
    public static final int SLOT_3 = 3;
    public static final int SLOT_4 = 4;
    public static final int SLOT_5 = 5;
    public static final int SLOT_6 = 6;
    public static final int SLOT_7 = 7;
    public static final int SLOT_8 = 8;
    public static final int SLOT_9 = 9;
    public static final int SLOT_10 = 10;
    public static final int SLOT_11 = 11;
    public static final int SLOT_12 = 12;
    public static final int SLOT_13 = 13;
    public static final int SLOT_14 = 14;
    public static final int SLOT_15 = 15;
    public static final int SLOT_16 = 16;
    public static final int SLOT_17 = 17;
    public static final int SLOT_18 = 18;
    public static final int SLOT_19 = 19;
    public static final int SLOT_20 = 20;

    static {
        predicateValue = 84;
        predicateOffset = 1;
        predicateModulus = 2;
        // Opaque predicate: value * (value + 1) is always even.
        if ((predicateOffset + predicateValue) * predicateValue % predicateModulus != predicateTarget) {
            predicateValue = getTwentyTwo();
            predicateTarget = getTwentyTwo();
        }
    }

    public static int getTwentyTwo(){
        return 22;
    }

    public static int getZero() {return 0;}

    private static final int[] slotOrder = {
            SLOT_0, SLOT_1, SLOT_2, SLOT_3, SLOT_4, SLOT_5, SLOT_6, SLOT_7, SLOT_8, SLOT_9,
            SLOT_10, SLOT_11, SLOT_12, SLOT_13, SLOT_14, SLOT_15, SLOT_16, SLOT_17, SLOT_18,
            SLOT_19, SLOT_20
    };

    private int[] lateCounts = new int[21];
    private int[] earlyCounts = new int[21];



    public FeatureSplitter() {
        for (int i = 0; i < lateCounts.length; i++) {
            lateCounts[i] = 0;
        }

        for (int i = 0; i < earlyCounts.length; i++) {
            earlyCounts[i] = 0;
        }
    }

    private String getSlotName(int i) {
        String slotName = null;
        switch (i) {
            case 0:
                slotName = StringDecoder.decodePair("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebfd), (char) (CharMaskC.nextValue() ^ 0x801b866f), (char) (CharMaskC.nextValue() ^ 0x801b86de));
                break;
            case 1:
                slotName = StringDecoder.decodePair("", (char) (CharMaskB.nextValue() ^ 0x75958480), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebe0), (char) (CharMaskB.nextValue() ^ 0x75958441));
                break;
            case 2:
                {
                    char firstChar = (char) (CharMaskC.nextValue() ^ 0x801b86e4);
                    char secondChar = (char) (CharMaskD.nextValue() ^ 0xb69c260);
                    int mask = CharMaskC.nextValue();
                    if ((predicateOffset + predicateValue) * predicateValue % predicateModulus != predicateTarget) {
                        predicateValue = getTwentyTwo();
                        predicateTarget = 35;
                    }
                    slotName = StringDecoder.decodePair("", firstChar, secondChar, (char) (0x801b86de ^ mask));
                    break;
                }
            case 3:
                slotName = StringDecoder.decodePair("", (char) (CharMaskB.nextValue() ^ 0x75958493), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb00), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb49));
                break;
            case 4:
                slotName = StringDecoder.decode("", (char) (CharMaskD.nextValue() ^ 0xb69c207), (char) (CharMaskD.nextValue() ^ 0xb69c229));
                break;
            case 5:
                slotName = StringDecoder.decodePair("", (char) (CharMaskB.nextValue() ^ 0x759584cb), (char) (CharMaskD.nextValue() ^ 0xb69c2f4), (char) (CharMaskD.nextValue() ^ 0xb69c22e));
                break;
            case 6:
                slotName = StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x7595846a), (char) (CharMaskB.nextValue() ^ 0x75958441));
                break;
            case 7:
                slotName = StringDecoder.decodePair("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb33), (char) (CharMaskD.nextValue() ^ 0xb69c2c6), (char) (CharMaskD.nextValue() ^ 0xb69c22b));
                break;
            case 8:
                slotName = StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebc9), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb49));
                break;
            case 9:
                slotName = StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x759584f3), (char) (CharMaskB.nextValue() ^ 0x75958444));
                break;
            case 10:
                slotName = StringDecoder.decodePair("", (char) (CharMaskD.nextValue() ^ 0xb69c208), (char) (CharMaskC.nextValue() ^ 0x801b865d), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4a));
                break;
            case 11:
                slotName = StringDecoder.decodePair("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb01), (char) (CharMaskB.nextValue() ^ 0x759584a3), (char) (CharMaskB.nextValue() ^ 0x75958446));
                break;
            case 12:
                slotName = StringDecoder.decodePair("", (char) (CharMaskD.nextValue() ^ 0xb69c239), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91ebd2), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb49));
                break;
            case 13:
                slotName = StringDecoder.decode("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb59), (char) (CharMaskD.nextValue() ^ 0xb69c22d));
                break;
            case 14:
                slotName = StringDecoder.decode("", (char) (CharMaskC.nextValue() ^ 0x801b867e), (char) (CharMaskD.nextValue() ^ 0xb69c22c));
                break;
            case 15:
                slotName = StringDecoder.decodePair("", (char) (CharMaskD.nextValue() ^ 0xb69c2cc), (char) (CharMaskC.nextValue() ^ 0x801b865c), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4f));
                break;
            case 16:
                slotName = StringDecoder.decodePair("", (char) (CharMaskD.nextValue() ^ 0xb69c212), (char) (CharMaskC.nextValue() ^ 0x801b8678), (char) (CharMaskB.nextValue() ^ 0x75958440));
                break;
            case 17:
                slotName = StringDecoder.decodePair("", (char) (CharMaskC.nextValue() ^ 0x801b868e), (char) (CharMaskC.nextValue() ^ 0x801b86b1), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb49));
                break;
            case 18:
                slotName = StringDecoder.decode("", (char) (CharMaskB.nextValue() ^ 0x75958445), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4d));
                break;
            case 19:
                slotName = StringDecoder.decodePair("", (char) (CharMaskC.nextValue() ^ 0x801b8686), (char) (CharMaskD.nextValue() ^ 0xb69c2ae), (char) (CharMaskC.nextValue() ^ 0x801b86d9));
                break;
            case 20:
                slotName = StringDecoder.decodePair("", (char) (CharMaskB.nextValue() ^ 0x759584be), (char) (CharMaskB.nextValue() ^ 0x759584ee), (char) (CharMaskB.nextValue() ^ 0x75958441));
                break;
        }
        return slotName;
    }

    public int[] getLateCounts(){
        if ((predicateOffset + predicateValue) * predicateValue % predicateModulus != getZero()) {
            predicateValue = getTwentyTwo();
            predicateOffset = 1;
        }
        return lateCounts;
    }

    public JSONArray partitionSlots(int checkHexCount, boolean frequent) {

        final JSONArray late = new JSONArray();
        final JSONArray lean = new JSONArray();

        for (int slot : slotOrder) {
            if (earlyCounts[slot] >= checkHexCount) {
                if (!frequent)
                    late.put(getSlotName(slot));
                else
                    late.put(slot);
            } else if (lateCounts[slot] >= checkHexCount) {
                if (frequent)
                    lean.put(slot);
                else
                    lean.put(getSlotName(slot));
            } else if (earlyCounts[slot] + lateCounts[slot] >= checkHexCount) {
                if (!frequent) {
                    lean.put(getSlotName(slot));
                    late.put(getSlotName(slot));
                } else {
                    lean.put(slot);
                    late.put(slot);
                }
            }
            if (predicateValue * (predicateOffset + predicateValue) % predicateModulus != 0) {
                predicateValue = getTwentyTwo();
                predicateOffset = getTwentyTwo();
            }
        }

        final JSONArray result = new JSONArray();
        result.put(late);
        result.put(lean);

        return result;
    }

    public int[] getEarlyCounts() {
        if (predicateValue * (predicateOffset + predicateValue) % predicateModulus != 0) {
            predicateValue = 47;
            predicateOffset = 38;
        }

        return earlyCounts;
    }


}
