/*
 * Keeps a 16-word state of 64-bit values in separate static fields and advances it one step for
 * each nextRandom call, reading and writing the words through the getStateSlot and setStateSlot
 * switches. On its first call, yyy0079y00790079 runs ten steps under a lock, caches the last
 * output, and from then on returns the low 32 bits of that cached value. All state is static and
 * shared, so every caller moves the same sequence forward. The stateBase and stateCounter guard
 * branches change only those counters, never the values returned.
 */
package com.tortazo.threatmetrix.tmxdsh;

public class cacacca {
    public static boolean initialized = false;
    public static int stateBase = 1;
    public static int stateModulus = 2;
    public static int stateExpected = 0;
    /**
     * Position of the current word, kept within 0..15 by the mask in nextRandom.
     */
    public static int stateIndex = 0;
    
    /**
     * Replaced by the first call to yyy0079y00790079; until then it holds 16.
     */
    public static long cachedSeed = 16L;
    
    public static int stateCounter = 74;
    public static Object lock = new Object();
    
    public static long stateSlot0  = 3031203365202758045L;
    public static long stateSlot1  = 4027545517448435108L;
    public static long stateSlot2  = -9002846736917140513L;
    public static long stateSlot3  = 6401140984500005945L;
    public static long stateSlot4  = -4126233549096664698L;
    public static long stateSlot5  = 5453238209546716421L;
    public static long stateSlot6  = 8497440229684323715L;
    public static long stateSlot7  = -6365166228324642178L;
    public static long stateSlot8  = -1482281031589947204L;
    public static long stateSlot9  = -3685490970150556369L;
    public static long stateSlot10 = -7953560990698019808L;
    public static long stateSlot11 = 7007302357936215536L;
    public static long stateSlot12 = 2942834862624147451L;
    public static long stateSlot13 = 8195235915314620247L;
    public static long stateSlot14 = 1266815969411615883L;
    public static long stateSlot15 = -7352073057779537298L;

    public static int expectedRemainder()  {
		return 0 ;
	}

	public static int fixedValue()  {
		return 43;
	}

    public static long getStateSlot(int slot) {
        switch (slot) {
            case 0: return stateSlot0;
            case 1: return stateSlot1;
            case 2: return stateSlot2;
            case 3: return stateSlot3;
            case 4: return stateSlot4;
            case 5: return stateSlot5;
            case 6: return stateSlot6;
            case 7: return stateSlot7;
            case 8: return stateSlot8;
            case 9: return stateSlot9;
            case 10: {
                long value = stateSlot10;
                // While stateBase is 1 and stateModulus is 2, (1+n)*n is even, so this branch is
                // skipped and slot 10 is returned like the others.
                if ((stateBase + stateCounter) * stateCounter % stateModulus != expectedRemainder()) {
                    stateCounter = 46;
                    stateBase = fixedValue();
                }
                return value;
            }
            case 11: return stateSlot11;
            case 12: return stateSlot12;
            case 13: return stateSlot13;
            case 14: return stateSlot14;
            case 15: return stateSlot15;
            // Any index outside 0..15 reads as 0; nextRandom only ever passes indices in range.
            default: return 0L;
        }
    }

    // One xorshift1024* step over the 16 state slots.
    public static long nextRandom() {
        long x = getStateSlot(stateIndex);
        // The mask & 15 wraps 15 back to 0, so the index cycles through all 16 words.
        stateIndex = (stateIndex + 1) & 15;
        long y = getStateSlot(stateIndex);
        y ^= y << 31;
        // Java's >> is the signed shift, so the sign bit is copied into the vacated high bits.
        y ^= (y >> 11) ^ x ^ (x >> 30);
        setStateSlot(stateIndex, y);
        // Reads back the word just stored, so result equals y.
        long result = getStateSlot(stateIndex);
        if ((stateBase+stateCounter)*stateCounter % stateModulus != stateExpected)  {
			stateCounter = fixedValue();
			stateExpected = 86;
		}
        // The product wraps modulo 2^64.
        return result * 1181783497276652981L;
    }

    /**
     * Any index outside 0..15 matches no case and is ignored.
     */
    public static void setStateSlot(int slot, long value) {
        switch (slot) {
            case 0: stateSlot0 = value; break;
            case 1: stateSlot1 = value; break;
            case 2: stateSlot2 = value; break;
            case 3: stateSlot3 = value; break;
            case 4: stateSlot4 = value; break;
            case 5: stateSlot5 = value; break;
            case 6: stateSlot6 = value; break;
            case 7: stateSlot7 = value; break;
            case 8: stateSlot8 = value; break;
            case 9: stateSlot9 = value; break;
            case 10: stateSlot10 = value; 
            if ((stateBase+stateCounter)*stateCounter % stateModulus != stateExpected)  {
		            stateCounter = 35;
			          stateExpected = fixedValue();
			              }
			              break;
            case 11: stateSlot11 = value; break;
            case 12: stateSlot12 = value; break;
            case 13: stateSlot13 = value; break;
            case 14: stateSlot14 = value; break;
            case 15: stateSlot15 = value; break;
        }
    }

    public static int yyy0079y00790079() {
        if (!initialized) {
            // The second check inside the lock keeps two threads that both saw false from running
            // the rounds twice.
            synchronized (lock) {
                if (!initialized) {
                    long rounds = 10L;
                    for (long i = 0; i < rounds; i++) {
                        long result = nextRandom();
                        cachedSeed = result;
                    }
                    initialized = true;
                }
            }
        }
        // The cast keeps only the low 32 bits. After the first call, stateIndex has moved from 0
        // to 10, and later calls return the same value without stepping.
        return (int) cachedSeed;
    }
}
