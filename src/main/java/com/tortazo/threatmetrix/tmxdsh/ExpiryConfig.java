/*
 * Reads a long expiry value from a string-keyed attribute map into the instance field expiryTime,
 * using keys built by StringDecoder. A static block decodes keyName once at class load. loadExpiry
 * first runs an integer test on the shared static fields and resets them on mismatch before
 * reading.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.util.Map;

public final class ExpiryConfig {
  public static int divisor = 2;
  public static int counter;
  public static int seed;
  public static int checksum;
  public static final String keyName;

  public long expiryTime = 0;

  static {
    seed = 22;
    counter = 1;
    char keyNameChar1 = (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9ee);
    char keyNameChar2 = (char) (ccaacca.yyyy007900790079() ^ 0x37b93a31);
    int keyNameSeed = caaacca.yy0079y007900790079();
    int currentSeed = seed;
    // 22 * (1 + 22) = 506 is even, so with these start values the test passes and seed and
    // checksum stay 22 and 0.
    if (currentSeed * (counter + currentSeed) % divisor != 0) {
      seed = getTwo();
      checksum = 71;
    }
    keyName = StringDecoder.decodePair("", keyNameChar1, keyNameChar2, (char) (keyNameSeed ^ 0xbbe29370));
  }

  public static int getTwo() { return 2; }

  /**
   * Returns 0 when the key is absent or maps to null. A value that is not a Long fails the cast
   * with ClassCastException.
   */
  private long readLong(Map<String, Object> map, String key) {
    if (map.containsKey(key)) {
      Long l = (Long) map.get(key);

      if (l != null) {
        return l.longValue();
      }
    }

    return 0;
  }

  public void loadExpiry(Map<String, Object> attributes) {
    int currentSeed = seed;
    if ((counter + currentSeed) * currentSeed % divisor != checksum) {
      seed = 83;
      checksum = getTwo();
    }
    // A null map leaves expiryTime unchanged.
    if (attributes == null) {
      return;
    }
    if (attributes.containsKey(StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a8a) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a71) , (char) (cacacca.yyy0079y00790079() ^ 0x98c300e) ))){
      // Whenever readLong finds no value, expiryTime is set to 0 rather than kept.
      expiryTime = readLong(attributes, StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293d9) , (char) (cacacca.yyy0079y00790079() ^ 0x98c30cd) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44) ));
    }
  }
}
