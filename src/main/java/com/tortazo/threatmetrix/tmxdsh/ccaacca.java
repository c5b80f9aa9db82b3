/*
 * Supplies a 32-bit value from a 128-bit shift-and-XOR generator seeded with fixed constants. The
 * value is computed once under a lock and cached. nextLong returns the sum of the two state words
 * and then advances them, and the cached getter steps it ten times on first use. The counter tests
 * inside rewrite only counter and stepBase, and never the generated numbers.
 */
package com.tortazo.threatmetrix.tmxdsh;

public class ccaacca {
  public static boolean initialized;
  public static long cachedValue = 2L;
  public static int divisor;
  public static int counter;
  public static int stepBase;
  public static Object lock;
  public static long stateHigh;
  public static long stateLow;

  static {
    stateLow = 1L;
    counter = 22;
    divisor = 2;
    stepBase = 1;
    int currentCounter = counter;
    // 22 * (1 + 22) = 506 is even, so the branch is skipped and counter stays 22.
    if (currentCounter * (stepBase + currentCounter) % divisor != 0) {
      counter = 68;
      stepBase = 0;
    }
    lock = new Object();
    stateHigh = 6219529751144784282L;
    // Overwrites the 1 set at the top of the block, so generation always starts from these two
    // words.
    stateLow = -2461748507402731189L;
  }

  public static int getTwo() { return 2; }

  public static int getFourteen() { return 14; }

  public static long nextLong() {
    long high = stateHigh;
    long low = stateLow;
    // The output comes from the state before it advances; the sum wraps on long overflow.
    final long result = high + low;
    final long mixedValue = low ^ high;
    int currentCounter = counter;
    if (currentCounter * (stepBase + currentCounter) % divisor != 0) {
      counter = getFourteen();
      stepBase = getFourteen();
    }
    stateHigh =
        rotateLeft(high, 55) ^ mixedValue ^ (mixedValue << 14);
    stateLow = rotateLeft(mixedValue, 36);
    return result;
  }

  public static long rotateLeft(long value, int bits) {
    int currentCounter = counter;
    if (currentCounter * (stepBase + currentCounter) % getTwo() != 0) {
      counter = 7;
      stepBase = getFourteen();
    }
    // Combines the arithmetic right shift by 64 - bits, which copies the sign bit into the upper
    // bits, with the left shift by bits. nextLong passes 55 and 36.
    return ((value >> (64 - bits)) | (value << bits));
  }

  // Advances the generator ten steps on first use, then returns the cached value.
  public static int yyyy007900790079() {
    // Tested again inside the lock so only one thread runs the ten steps; once initialized reads
    // true, later calls skip the lock.
    if (!initialized) {
      synchronized (lock) {
        if (!initialized) {
          for (long i = 0; i < 10; i++) {
            cachedValue = nextLong();
          }
          initialized = true;
        }
      }
    }
    // The cast keeps the low 32 bits of the tenth generated long.
    return (int) cachedValue;
  }
}
