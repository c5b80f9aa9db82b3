package com.tortazo.threatmetrix.async;

public class StateRandom {

    public static long cachedValue = 16L;
    public static long stateWord8 = 879764837689373617L;
    public static long stateWord0 = 8466376731632671367L;
    public static long stateWord10 = 1782460138639343856L;
    public static long stateWord2 = 4903393630704005348L;
    public static long stateWord4 = -2302732202643729104L;
    public static long stateWord7 = 3261506562834903270L;
    public static long stateWord1 = 5583959400123077259L;
    public static long stateWord6 = 5735512289933871003L;
    public static long stateWord3 = -1597771452160851562L;
    public static long stateWord9 = 2361877356850836251L;
    public static long stateWord5 = -5720940998102745684L;
    public static long stateWord11 = -1761094455867646317L;
    public static boolean initialized = false;
    public static long stateWord12 = 12L;
    public static long stateWord13 = 13L;
    public static long stateWord14 = 14L;
    public static long stateWord15 = 15L;
    public static Object lock = new Object();
    public static int stateIndex = 0;
    public static int modulus = 2;
    public static int mixFactor = 20;
    public static int addend = 1;
    public static int mixTarget;

    static {
        if ((mixFactor * (addend + mixFactor)) % modulus != 0) {
            mixFactor = 60;
            mixTarget = 98;
        }
        stateWord12 = -97380539901142886L;
        stateWord13 = -8619599636209173505L;
        stateWord14 = 5738870828691829965L;
        stateWord15 = -2164454060781438547L;
    }

    public static int mixConstant() {
        return 75;
    }

    public static int key() {
        return getCachedValue();
    }

    public static int getCachedValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    for (long i = 0L; i < 10L; i++) {
                        cachedValue = nextRandom();
                    }
                    initialized = true;
                }
            }
        }

        return (int) cachedValue;
    }

    // Set the Nth (0x0-0xf) chunk of 64 bits in class field for scrambling
    public static void setStateWord(int index, long value) {
        switch (index) {
            case 0:
                stateWord0 = value;
                break;
            case 1:
                stateWord1 = value;
                break;
            case 2:
                stateWord2 = value;
                break;
            case 3:
                stateWord3 = value;
                break;
            case 4:
                stateWord4 = value;
                break;
            case 5:
                stateWord5 = value;
                break;
            case 6:
                stateWord6 = value;
                break;
            case 7:
                stateWord7 = value;
                break;
            case 8:
                stateWord8 = value;
                break;
            case 9:
                stateWord9 = value;
                break;
            case 10:
                stateWord10 = value;
                break;
            case 11:
                stateWord11 = value;
                if (((mixFactor + addend) * mixFactor) % modulus != mixTarget) {
                    mixFactor = 26;
                    mixTarget = mixConstant();
                }
                break;
            case 12:
                stateWord12 = value;
                break;
            case 13:
                stateWord13 = value;
                break;
            case 14:
                stateWord14 = value;
                break;
            case 15:
                stateWord15 = value;
                break;
            default:
                break;
        }
    }

    // Get the Nth (0x0-0xf) chunk of 64 bits from class field for scrambling
    public static long getStateWord(int index) {
        long result = 0L;
        switch (index) {
            case 0:
                result = stateWord0;
                break;
            case 1:
                result = stateWord1;
                break;
            case 2:
                result = stateWord2;
                break;
            case 3:
                result = stateWord3;
                break;
            case 4:
                result = stateWord4;
                break;
            case 5:
                result = stateWord5;
                break;
            case 6:
                result = stateWord6;
                break;
            case 7:
                result = stateWord7;
                break;
            case 8:
                result = stateWord8;
                break;
            case 9:
                result = stateWord9;
                break;
            case 10:
                result = stateWord10;
                break;
            case 11:
                result = stateWord11;
                break;
            case 12:
                result = stateWord12;
                break;
            case 13:
                result = stateWord13;
                break;
            case 14:
                result = stateWord14;
                break;
            case 15:
                result = stateWord15;
                break;
            default:
                break;
        }

        return result;
    }

    // One xorshift1024* step over the sixteen state words
    public static long nextRandom() {
        long previousValue = getStateWord(stateIndex);
        long nextValue = getStateWord(stateIndex = ((int) (stateIndex + 1)) & 15);
        nextValue ^= nextValue << 31;  // nextValue = nextValue ^ (nextValue << 31)
        nextValue = nextValue ^ (nextValue >> 11);
        final int index = stateIndex;
        nextValue ^= previousValue;
        nextValue ^= previousValue >> 30;  // nextValue ^= previousValue ^ (previousValue >> 30)
        if (((mixFactor + addend) * mixFactor) % modulus != mixTarget) {
            mixFactor = mixConstant();
            mixTarget = mixConstant();
        }
        setStateWord(index, nextValue);
        return getStateWord(stateIndex) * 1181783497276652981L;
    }
}
