/*
 * Turns encoded string constants back into text. Callers pass the encoded string, one or two key
 * chars and a selector char. decode routes to one of ten single-key decoders and decodePair to one
 * of eight two-key decoders, using the selector as an index into lists that initialize() builds
 * once and shuffles with seed. Each decoder walks the input with StringCursor, takes each code
 * point's CodePointRange.toOffset, adds or subtracts a shift built from the keys, the position and
 * sometimes xorKey, then maps back with fromOffset. Any failure yields an empty string, and
 * results are interned.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Decodes obfuscated string constants through a seeded, shuffled table of decoders.
 * The guard fields only feed self-cancelling checks and never change the decoded text.
 */
public class StringDecoder {
  /**
   * Chars that some decoders XOR into their shift, picked by position modulo the array length. It
   * stays null until initialize() runs, and the decoders that read it only exist after that
   * assignment.
   */
  private static char xorKey[];
  /**
   * Ten single-key decoders, indexed by the selector char in decodeWith. Their order depends on
   * seed, so the same selector picks a different decoder under another seed.
   */
  private static List<KeyDecoder> keyDecoders;
  /**
   * Eight two-key decoders, indexed by the selector char in decodePairWith. They are shuffled with
   * the same seed as keyDecoders.
   */
  private static List<PairKeyDecoder> pairDecoders;
  /**
   * Read once, by the shuffle in initialize(). Later changes do not alter tables that are already
   * built.
   */
  private static int seed;
  // true until initialize() has built the decoder tables
  public static boolean initialized;
  public static int guardA;
  public static int one;
  public static int guardC;
  public static int divisor = 2;
  
  static {
    guardA = 89;
    one = 1;
    if (((guardA + one) * guardA) % divisor != guardC) {
      if (((guardA + one) * guardA) % two() != guardC) {
        guardA = 3;
        guardC = 56;
      }
      guardA = two();
      guardC = fiftyFour();
    } 
    // Arms initialize() for its single run. This is set in the static initializer, so it holds
    // before any decode call.
    initialized = true;
    seed = 72;
  }

  
  public static int two() {
    return 2;
  }

  
  public static int one() {
    return 1;
  }

  
  public static int fiftyFour() {
    return 54;
  }

  
  /** Sets the shuffle seed; values outside 0..128 become 0. */
  public static void setSeed(int seed) {
    if (guardA * (guardA + one) % divisor != 0) {
      guardA = 61;
      one = fiftyFour() - one();
    } 
    // Only 0 through 128 inclusive pass unchanged. For example, 200 and -5 both become 0.
    if (seed > 128 || seed < 0) {
      if (((fiftyFour() + one) * fiftyFour()) % divisor != guardC) {
        guardA = 70;
        guardC = 69;
      } 
      seed = two() - two();
    } 
    // This takes effect only if no decode has run yet, because initialize() shuffles just once.
    // Call it before the first decode to change the selector mapping.
    StringDecoder.seed = seed;
  }

  
  private static String decodeWith(String myHere, char prime, char byte3) {
    // Builds the tables on the first call; later calls return at once because the flag is already
    // false.
    initialize();
    try {
      // The selector char widens to an int index, so only 0 through 9 select a decoder. Any other
      // value throws IndexOutOfBoundsException and ends in the catch below. So do a null value,
      // from value.length(), and a code point that new String(int[], int, int) rejects.
      return keyDecoders.get(byte3).decode(myHere, prime);
    } catch (Exception exception) {
      if (guardA * (guardA + one) % divisor != 0) {
        guardA = 87;
        guardC = fiftyFour();
      } 
      // Every failure collapses to the empty string, the same result an empty input gives, so
      // callers cannot tell the two apart.
      return "";
    } 
  }

  
  public static String decode(String owner, char desired, char code) {
    if (((guardA + one) * guardA) % divisor != guardC) {
      if (guardA * (guardA + one) % divisor != two() - two()) {
        guardA = fiftyFour();
        guardC = fiftyFour();
      } 
      guardA = 79;
      guardC = fiftyFour();
    } 
    // Interning makes equal decoded texts share one String instance, including the empty string
    // returned on failure.
    return decodeWith(owner, desired, code).intern();
  }

  
  private static String decodePairWith(String rocket, char start, char predict, char bit) {
    initialize();
    try {
      // Same contract as decodeWith, but the list holds eight decoders, so selectors 0 through 7
      // are valid. Both key chars are passed on in order as key and step.
      return pairDecoders.get(bit).decode(rocket, start, predict);
    } catch (Exception exception) {
      if (guardA * (guardA + one) % divisor != two() - two()) {
        guardA = fiftyFour();
        guardC = fiftyFour();
        if (((guardA + one) * guardA) % divisor != guardC) {
          guardA = fiftyFour();
          guardC = 9;
        }
      } 
      return "";
    } 
  }

  
  public static String decodePair(String check, char until, char booster, char real) {
    if (((guardA + one) * guardA) % divisor != two() - two()) {
      if (guardA * (guardA + one) % divisor != 0) {
        guardA = 5;
        guardC = 57;
      }
      guardA = fiftyFour();
      guardC = 94;
    } 
    // Interned for the same reason as in decode.
    return decodePairWith(check, until, booster, real).intern();
  }

  /**
   * This three-argument overload only forwards to decode, so it uses the single-key table, not
   * pairDecoders.
   */
  public static String decodePair(String owner, char desired, char code) {
    return decode(owner, desired, code);
  }

  /**
   * Plain alias of decode; it adds no second key despite its name.
   */
  public static String decodeWithTwoKeys(String owner, char desired, char code) {
    return decode(owner, desired, code);
  }

  /**
   * Plain alias of the four-argument decodePair, so the selector indexes the eight two-key
   * decoders.
   */
  public static String decodeTriple(String check, char until, char booster, char real) {
    return decodePair(check, until, booster, real);
  }

  /**
   * Another alias of the four-argument decodePair, with identical results.
   */
  public static String decodeWithThreeKeys(String check, char until, char booster, char real) {
    return decodePair(check, until, booster, real);
  }

  
  /**
   * Returns the shared array itself, not a copy. Decoders call this twice per code point, once for
   * the element and once for the length used in the modulo.
   */
  public static char[] getXorKey() {
    if (((guardA + one) * guardA) % divisor != guardC) {
      guardA = 20;
      guardC = fiftyFour();
      if (guardA * (guardA + one) % divisor != 0) {
        guardA = fiftyFour();
        guardC = 81;
      } 
    } 
    return xorKey;
  }

  
  /**
   * Synchronized so that concurrent first calls build the tables only once. The flag turns false
   * before building, so a thread that waited on the lock returns immediately.
   */
  private static synchronized void initialize() {
    if (!initialized) {
      return;
    }
    initialized = false;
    if (((guardA + one) * guardA) % divisor != guardC) {
      guardA = 95;
      guardC = fiftyFour();
    } 
    if (((guardA + one) * guardA) % divisor != guardC) {
      guardA = fiftyFour();
      guardC = fiftyFour();
    } 
    if (((guardA + one()) * guardA) % divisor != guardC) {
      guardA = 62;
      guardC = 59;
    } 
    // Assigned before the decoders are created, so every decoder that calls getXorKey() sees a
    // non-null array.
    xorKey = "XOR_KEY_PLACEHOLDER".toCharArray();
    
    // The capacities match the ten and eight decoders added below.
    keyDecoders = new ArrayList<>(10);
    pairDecoders = new ArrayList<>(8);
    keyDecoders.add(new OffsetKeyDecoder());
    keyDecoders.add(new MultiplyKeyDecoder());
    keyDecoders.add(new TripleKeyIndexDecoder());
    keyDecoders.add(new XorSumKeyDecoder());
    keyDecoders.add(new ShiftKeyedDecoder());
    keyDecoders.add(new ShiftPairKeyedDecoder());
    keyDecoders.add(new ShiftXorKeyedDecoder());
    keyDecoders.add(new XorKeyDecoder());
    keyDecoders.add(new XorKeyIndexDecoder());
    keyDecoders.add(new XorSumKeyedDecoder());
    pairDecoders.add(new SubtractAddPairDecoder());
    pairDecoders.add(new OffsetPairDecoder());
    pairDecoders.add(new SubtractPairDecoder());
    pairDecoders.add(new SumPairDecoder());
    pairDecoders.add(new XorOffsetPairDecoder());
    pairDecoders.add(new XorIndexPairDecoder());
    pairDecoders.add(new DiffXorPairDecoder());
    pairDecoders.add(new SumXorPairDecoder());
    // Each list is shuffled with its own Random seeded identically, so a given seed always yields
    // the same selector-to-decoder mapping. The add order above feeds the shuffle, so reordering
    // or inserting an add changes which decoder every selector reaches, and with it every decoded
    // string.
    Collections.shuffle(keyDecoders, new Random(seed));
    Collections.shuffle(pairDecoders, new Random(seed));
  }

  
  /**
   * Contract for the single-key decoders. value is the encoded text and key the caller's key char,
   * which is promoted to int in all arithmetic.
   */
  public abstract static class KeyDecoder {
    public abstract String decode(String value, char key);
  }

  
  /**
   * Contract for the two-key decoders; the second char's role, step or extra offset, differs per
   * subclass.
   */
  public abstract static class PairKeyDecoder {
    public abstract String decode(String value, char key, char step);
  }

  
  /**
   * Adds key plus position to each offset. With key 3, the first three code points shift by 3, 4
   * and 5.
   */
  public static class XorSumKeyDecoder extends KeyDecoder {
    public static int guardResult;
    public static int guardModulus = 2;
    public static int guard = 80;
    public static int guardStep = 1;

    
    public static int zero() {
      return 0;
    }

    
    public static int sixtyTwo() {
      return 62;
    }

    
    @Override
    public String decode(String value, char key) {
      // Sized to value.length(); only the first index entries are turned into the result, so
      // unused slots are ignored.
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        if ((guardStep + guard) * guard % guardModulus != zero()) {
          guard = 45;
          guardResult = sixtyTwo();
        } 
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // char + int arithmetic is done in int, so key + index cannot wrap at 65535.
        int decoded = codePointRange.fromOffset(codePointRange.toOffset(codePoint) + (key + index));
        if ((sixtyTwo() + guardStep) * sixtyTwo() % guardModulus != guardResult) {
          guardResult = 66;
        } 
        destination[index] = decoded;
        index++;
      } 
      // A code point rejected here throws IllegalArgumentException, which decodeWith turns into an
      // empty string.
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Subtracts three times the key plus the position. Key 2 at index 1 subtracts 2 + 2 + 2 + 1 = 7.
   */
  public static class TripleKeyIndexDecoder extends KeyDecoder {
    public static int guardStep = 1;
    public static int guard = 42;
    public static int guardResult;
    public static int guardModulus = 2;

    
    public static int fiftyNine() {
      return 59;
    }

    
    @Override
    public String decode(String value, char first) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        int charValue = codePointRange.toOffset(codePoint);
        // The same for every code point; only index varies below.
        int shift = first + first + first;
        if ((guardStep + guard) * guard % guardModulus != guardResult) {
          guard = fiftyNine();
          guardResult = 69;
        } 
        int offset = charValue - (shift + index);
        if ((guardStep + guard) * guard % guardModulus != guardResult) {
          guard = 95;
          guardResult = fiftyNine();
        } 
        destination[index] = codePointRange.fromOffset(offset);
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Adds word1 + index + word2. With 4 and 1, index 2 adds 7.
   */
  public static class SumPairDecoder extends PairKeyDecoder {
    public static int guard = 77;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardResult;

    
    public static int constantA() {
      return 9;
    }

    
    public static int constantB() {
      return 1;
    }

    
    @Override
    public String decode(String value, char word1, char word2) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      if ((guard + constantB()) * guard % guardModulus != guardResult) {
        guard = 88;
        guardResult = constantA();
      } 
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // The shift grows by one per code point, so inserting a character upstream changes how
        // every later one decodes.
        destination[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) + (word1 + index) + word2);
        if ((constantA() + guardStep) * constantA() % guardModulus != guardResult) {
          guardResult = constantA();
        } 
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Adds a position-dependent shift mixed with xorKey chars.
   */
  public static class SumXorPairDecoder extends PairKeyDecoder {
    public static int guardModulus = 2;
    public static int guardResult;
    public static int guardStep = 1;
    public static int guard = 2;

    
    public static int constantA() {
      return 1;
    }

    
    public static int constantB() {
      return 2;
    }

    
    public static int constantC() {
      return 79;
    }

    
    @Override
    public String decode(String value, char charValue, char step) {
      int[] destination = new int[value.length()];
      if ((guard + constantA()) * guard % constantB() != guardResult) {
        guard = 49;
        guardResult = constantC();
      } 
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // Since + and * bind tighter than ^, the shift is (2*charValue + index*step) ^ keyChar.
        // With charValue 3, step 2 and index 1, that is 8 ^ keyChar.
        int shift = charValue + charValue + index * step ^ StringDecoder.getXorKey()[index % StringDecoder.getXorKey().length];
        destination[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) + shift);
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Subtracts a shift mixed with xorKey chars.
   */
  public static class DiffXorPairDecoder extends PairKeyDecoder {
    public static int guard = 93;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guardResult;

    
    public static int constantA() {
      return 74;
    }

    
    @Override
    public String decode(String value, char key, char step) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      if ((guardStep + guard) * guard % guardModulus != guardResult) {
        guard = constantA();
        guardResult = constantA();
        if (guard * (guardStep + guard) % guardModulus != 0) {
          guard = constantA();
          guardResult = constantA();
        } 
      } 
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // The precedence groups this as keyChar ^ (index*step + key). With key 1, step 3 and index
        // 2, it is keyChar ^ 7.
        int shift = StringDecoder.getXorKey()[index % StringDecoder.getXorKey().length] ^ index * step + key;
        destination[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) - shift);
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Adds a shift that XORs the stepped position with the key.
   */
  public static class XorOffsetPairDecoder extends PairKeyDecoder {
    public static int guardStep = 1;
    public static int guard = 16;
    public static int guardResult;
    public static int guardModulus = 2;

    
    public static int constantA() {
      return 53;
    }

    
    @Override
    public String decode(String value, char key, char step) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        if ((constantA() + guardStep) * constantA() % guardModulus != guardResult) {
          guard = constantA();
          guardResult = 46;
        } 
        if ((guardStep + guard) * guard % guardModulus != guardResult) {
          guard = constantA();
          guardResult = constantA();
        } 
        // Groups as (index*step) ^ key, so index 0 always adds exactly key. With key 5 and step 2,
        // index 1 adds 2 ^ 5 = 7.
        destination[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) + (index * step ^ key));
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Subtracts first + index + word2.
   */
  public static class SubtractPairDecoder extends PairKeyDecoder {
    public static int guardResult;
    public static int guardStep = 1;
    public static int guard = 65;

    
    public static int constantA() {
      return 2;
    }

    
    public static int constantB() {
      return 19;
    }

    
    @Override
    public String decode(String value, char first, char word2) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      if ((guardStep + guard) * guard % constantA() != guardResult) {
        guard = 41;
        guardResult = constantB();
      } 
      int index = 0;
      // The only exit is the return once the cursor is exhausted.
      while (true) {
        if ((guardStep + guard) * guard % constantA() != guardResult) {
          guard = 34;
          guardResult = constantB();
        } 
        if (!codePointIterator.hasNext()) {
          return new String(destination, 0, index);
        } 
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // With first 5, word2 2 and index 1, this subtracts 8.
        destination[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) - (first + index) - word2);
        index++;
      } 
    }
  }

  
  /**
   * Subtracts word1 + index and adds first back.
   */
  public static class SubtractAddPairDecoder extends PairKeyDecoder {
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guard = 15;

    
    public static int constantA() {
      return 28;
    }

    
    public static int constantB() {
      return 2;
    }

    
    @Override
    public String decode(String value, char word1, char first) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      if (guard * (guardStep + guard) % guardModulus != 0) {
        guard = 1;
        guardStep = constantA();
      } 
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        if (guard * (guardStep + guard) % constantB() != 0) {
          guard = constantA();
          guardStep = 67;
        } 
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // With word1 6, first 2 and index 3, the net change is -(6 + 3) + 2 = -7.
        destination[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) - (word1 + index) + first);
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Adds key + index and subtracts step.
   */
  public static class OffsetPairDecoder extends PairKeyDecoder {
    public static int guardResult;
    public static int guardModulus = 2;
    public static int guardStep = 1;
    
    public static int constantA() {
      return 82;
    }

    
    @Override
    public String decode(String value, char key, char step) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        if ((constantA() + guardStep) * constantA() % guardModulus != guardResult) {
          if (constantA() * (guardStep + constantA()) % guardModulus != 0) {
            guardResult = constantA();
          } 
          guardResult = 42;
        } 
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // With key 10, step 4 and index 1, the net change is +7.
        destination[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) + (key + index) - step);
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Adds key XOR position; no xorKey chars are involved.
   */
  public static class ShiftXorKeyedDecoder extends KeyDecoder {
    public static int guardModulus = 2;
    public static int guard = 92;
    public static int guardStep = 1;

    
    public static int constantA() {
      return 0;
    }

    
    public static int constantB() {
      return 87;
    }

    
    @Override
    public String decode(String value, char first) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        if (constantB() * (guardStep + constantB()) % guardModulus != 0) {
          guard = constantB();
          guardStep = constantB();
        } 
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // With first 5, indexes 0, 1 and 2 add 5, 4 and 7, because XOR does not grow steadily with
        // index.
        destination[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) + (first ^ index));
        index++;
        if ((guardStep + guard) * guard % guardModulus != constantA()) {
          guard = constantB();
          guardStep = 75;
        } 
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Adds twice the key plus the position.
   */
  public static class ShiftKeyedDecoder extends KeyDecoder {
    public static int guardStep = 1;
    public static int guard = 64;
    public static int guardResult;
    public static int guardModulus = 2;

    
    public static int constantA() {
      return 20;
    }

    
    @Override
    public String decode(String value, char myMethod) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // With key 3 at index 2, this adds 3 + 3 + 2 = 8.
        int decoded = codePointRange.fromOffset(codePointRange.toOffset(codePoint) + (myMethod + myMethod + index));
        if ((guard + guardStep) * guard % guardModulus != guardResult) {
          if (guard * (guardStep + guard) % guardModulus != 0) {
            guard = 88;
            guardResult = constantA();
          } 
          guard = constantA();
          guardResult = 54;
        } 
        destination[index] = decoded;
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Adds three times the key plus the position, the additive counterpart of
   * TripleKeyIndexDecoder's shift.
   */
  public static class ShiftPairKeyedDecoder extends KeyDecoder {
    public static int guardResult;
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guard = 68;

    
    public static int constantA() {
      return 2;
    }

    
    @Override
    public String decode(String value, char word1) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        int offset = codePointRange.toOffset(codePoint);
        if (guard * (guardStep + guard) % guardModulus != 0) {
          guard = 97;
          guardResult = 8;
        } 
        // With word1 2 at index 1, this adds 7.
        int decoded = codePointRange.fromOffset(offset + (word1 + word1 + word1 + index));
        if ((guardStep + guard) * guard % constantA() != guardResult) {
          guard = 79;
          guardResult = 3;
        } 
        destination[index] = decoded;
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Adds a shift mixed with xorKey chars.
   */
  public static class XorSumKeyedDecoder extends KeyDecoder {
    public static int guardResult;
    public static int guardStep = 1;
    public static int guardModulus = 2;

    
    public static int constantA() {
      return 81;
    }

    
    public static int constantB() {
      return 0;
    }

    
    @Override
    public String decode(String value, char bit) {
      int[] origin = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      if ((constantA() + guardStep) * constantA() % guardModulus != constantB()) {
        guardStep = 58;
      } 
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        if ((constantA() + guardStep) * constantA() % guardModulus != guardResult) {
          guardResult = 62;
        } 
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // The position wraps modulo the key length, so the xorKey chars repeat along inputs longer
        // than the key.
        int keyChar = StringDecoder.getXorKey()[index % StringDecoder.getXorKey().length];
        // Groups as (bit + bit + index) ^ keyChar. With bit 4 and index 1, that is 9 ^ keyChar.
        int shift = bit + bit + index ^ keyChar;
        origin[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) + shift);
        index++;
      } 
      return new String(origin, 0, index);
    }
  }

  
  /**
   * Subtracts xorKey chars XORed with key + position.
   */
  public static class XorKeyIndexDecoder extends KeyDecoder {
    public static int guardModulus = 2;
    public static int guardResult;
    public static int guardStep = 1;
    public static int guard = 22;

    
    public static int constantA() {
      return 40;
    }

    
    @Override
    public String decode(String value, char key) {
      if ((guardStep + guard) * guard % guardModulus != guardResult) {
        guard = constantA();
        guardResult = constantA();
      } 
      int length = value.length();
      if ((guardStep + guard) * guard % guardModulus != guardResult) {
        guard = 16;
        guardResult = constantA();
      } 
      int[] destination = new int[length];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // Computed before the XOR, so the value subtracted is keyChar ^ (key + index).
        int shift = key + index;
        int keyChar = StringDecoder.getXorKey()[index % StringDecoder.getXorKey().length];
        destination[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) - (keyChar ^ shift));
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Subtracts key XOR position, the same shift that ShiftXorKeyedDecoder adds.
   */
  public static class XorKeyDecoder extends KeyDecoder {
    public static int guardModulus = 2;
    public static int guardResult;
    public static int guardStep = 1;
    public static int guard = 92;

    
    public static int constantA() {
      return 0;
    }

    
    public static int constantB() {
      return 1;
    }

    
    public static int constantC() {
      return 52;
    }

    
    @Override
    public String decode(String value, char first) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // With first 6, indexes 0, 1 and 2 subtract 6, 7 and 4.
        int decoded = codePointRange.fromOffset(codePointRange.toOffset(codePoint) - (first ^ index));
        if ((guardStep + guard) * guard % guardModulus != constantA()) {
          guard = constantC();
          guardResult = 99;
        } 
        if ((constantC() + constantB()) * constantC() % guardModulus != guardResult) {
          guardResult = 7;
        } 
        destination[index] = decoded;
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Subtracts the stepped position XORed with start.
   */
  public static class XorIndexPairDecoder extends PairKeyDecoder {
    public static int guardStep = 1;
    public static int guard = 9;
    public static int guardResult;
    public static int guardModulus = 2;

    
    public static int constantA() {
      return 47;
    }

    
    @Override
    public String decode(String value, char start, char predict) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // Groups as (index*predict) ^ start, so index 0 subtracts exactly start. With start 1,
        // predict 2 and index 1, it subtracts 2 ^ 1 = 3.
        int decoded = codePointRange.fromOffset(codePointRange.toOffset(codePoint) - (index * predict ^ start));
        if (guard * (guardStep + guard) % guardModulus != 0) {
          guard = 41;
          guardResult = constantA();
        } 
        if ((guardStep + guard) * guard % guardModulus != guardResult) {
          guard = 8;
          guardResult = 97;
        } 
        destination[index] = decoded;
        index++;
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Subtracts key plus position, the same shift that XorSumKeyDecoder adds.
   */
  public static class OffsetKeyDecoder extends KeyDecoder {
    public static int guard = 77;
    public static int guardStep = 1;
    public static int guardModulus = 2;

    
    public static int constantA() {
      return 1;
    }

    
    public static int constantB() {
      return 24;
    }

    
    @Override
    public String decode(String value, char myCharacter) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        // With key 3, the first three code points move down by 3, 4 and 5.
        destination[index] = codePointRange.fromOffset(codePointRange.toOffset(codePoint) - (myCharacter + index));
        index++;
        if (guard * (constantA() + guard) % guardModulus != 0) {
          if (guard * (guardStep + guard) % guardModulus != 0) {
            guard = 19;
            guardStep = constantB();
          } 
          guard = constantB();
          guardModulus = constantB();
        } 
      } 
      return new String(destination, 0, index);
    }
  }

  
  /**
   * Subtracts twice the key plus the position; no multiplication by a variable occurs.
   */
  public static class MultiplyKeyDecoder extends KeyDecoder {
    public static int guardStep = 1;
    public static int guardModulus = 2;
    public static int guard = 2;
    public static int guardResult;

    
    public static int constantA() {
      return 31;
    }

    
    public static int constantB() {
      return 1;
    }

    
    public static int constantC() {
      return 2;
    }

    
    @Override
    public String decode(String value, char first) {
      int[] destination = new int[value.length()];
      StringCursor codePointIterator = new StringCursor(value);
      int index = 0;
      while (codePointIterator.hasNext()) {
        int codePoint = codePointIterator.nextChar();
        CodePointRange codePointRange = CodePointRange.forCodePoint(codePoint);
        int offset = codePointRange.toOffset(codePoint);
        if (guard * (constantB() + guard) % guardModulus != 0) {
          guard = constantA();
          guardResult = constantA();
        } 
        // With first 4 at index 1, this subtracts 4 + 4 + 1 = 9.
        int decoded = codePointRange.fromOffset(offset - (first + first + index));
        if ((guardStep + guard) * guard % constantC() != guardResult) {
          guard = constantA();
          guardResult = constantA();
        } 
        destination[index] = decoded;
        index++;
      } 
      return new String(destination, 0, index);
    }
  }
}
