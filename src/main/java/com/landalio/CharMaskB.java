package com.landalio;

public class CharMaskB {
    public static boolean initialized;
    public static int predicateModulus;
    public static int predicateValue;
    public static int predicateOffset;
    public static long cachedValue;
    public static int index;
    public static Object lock;
    public static long state0;
    public static long state1;
    public static long state2;
    public static long state3;
    public static long state4;
    public static long state5;
    public static long state6;
    public static long state7;
    public static long state8;
    public static long state9;
    public static long state10;
    public static long state11;
    public static long state12;
    public static long state13;
    public static long state14;
    public static long state15;

    static {
        state14 = 14L;
        state6 = 6L;
        state10 = 10L;
        state2 = 2L;
        state12 = 12L;
        state4 = 4L;
        state8 = 8L;
        state13 = 13L;
        state5 = 5L;
        state9 = 9L;
        state1 = 1L;
        state11 = 11L;
        state3 = 3L;
        state7 = 7L;
        state15 = 15L;
        predicateValue = 47;
        predicateOffset = 1;
        predicateModulus = 2;
        // Opaque predicate: value * (value + 1) is always even.
        if (predicateValue * (predicateOffset + predicateValue) % predicateModulus != 0) {
            predicateValue = getTwentyFive();
            predicateOffset = 36;
        }
        cachedValue = 16L;
        index = 0;
        lock = new Object();
        state0 = 7533825890530311954L;
        state1 = -7732375056889440914L;
        state2 = -6476343770111352079L;
        state3 = -639876160340590897L;
        state4 = -1751797611332902244L;
        state5 = -5631605597585149509L;
        state6 = -2702697656719671817L;
        state7 = 3311928659056240015L;
        state8 = 6632416114472580160L;
        state9 = -8447270733019455461L;
        state10 = 4927815978948959259L;
        state11 = 447391474255535581L;
        state12 = -8804213522820437782L;
        state13 = -5310783701574612623L;
        state14 = 5519671429463175522L;
        state15 = -3749453398219688376L;
    }

    // One xorshift-style step over the 16-word state; the body runs inside the catch of a thrown null.
    public static long nextLong() {
        try {
            throw null;
        } catch (Exception e) {
            predicateValue = getTwentyFive();
            long current = readState(index);
            long next = readState(index = index + 1 & 0xf);
            long mixed = next ^ next << 31;
            writeState(index, current >> 30 ^ (mixed >> 11 ^ (mixed ^ current)));
            return readState(index) * 1181783497276652981L;
        }
    }

    public static long readState(int i) {
        switch (i) {
            case 0:
                return state0;
            case 1:
                {
                    long value = state1;
                    if (predicateValue * (getOne() + predicateValue) % predicateModulus != 0) {
                        predicateValue = getTwentyFive();
                        predicateModulus = 28;
                    }
                    return value;
                }
            case 2:
                return state2;
            case 3:
                return state3;
            case 4:
                return state4;
            case 5:
                return state5;
            case 6:
                return state6;
            case 7:
                return state7;
            case 8:
                return state8;
            case 9:
                return state9;
            case 10:
                return state10;
            case 11:
                return state11;
            case 12:
                return state12;
            case 13:
                return state13;
            case 14:
                return state14;
            case 15:
                return state15;
            default:
                return 0L;
        }
    }

    public static int nextValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    for (long l = 0L; l < 10L; l += 1L) {
                        cachedValue = nextLong();
                    }
                    initialized = true;
                }
            }
        }
        return (int) cachedValue;
    }

    public static void writeState(int i, long value) {
        switch (i) {
            case 0:
                state0 = value;
                break;
            case 1:
                state1 = value;
                break;
            case 2:
                state2 = value;
                break;
            case 3:
                state3 = value;
                break;
            case 4:
                state4 = value;
                break;
            case 5:
                state5 = value;
                break;
            case 6:
                state6 = value;
                break;
            case 7:
                state7 = value;
                break;
            case 8:
                state8 = value;
                break;
            case 9:
                state9 = value;
                break;
            case 10:
                {
                    state10 = value;
                    int divisor = 3;
                    try {
                        while (true) {
                            divisor /= 0;
                        }
                    } catch (Exception e) {
                        predicateValue = getTwentyFive();
                        break;
                    }
                }
            case 11:
                state11 = value;
                break;
            case 12:
                state12 = value;
                break;
            case 13:
                state13 = value;
                break;
            case 14:
                state14 = value;
                break;
            case 15:
                state15 = value;
                break;
            default:
                break;
        }
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwentyFive() {
        return 25;
    }
}
