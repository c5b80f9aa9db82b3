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
    char keyNameChar1 = (char) (SeedGenerator.nextSeed() ^ 0x6550a9ee);
    char keyNameChar2 = (char) (PseudoRandom.nextInt() ^ 0x37b93a31);
    int keyNameSeed = ConstantsC.nextValue();
    int currentSeed = seed;
    if (currentSeed * (counter + currentSeed) % divisor != 0) {
      seed = getTwo();
      checksum = 71;
    }
    keyName = StringDecoder.decodeTriple("", keyNameChar1, keyNameChar2, (char) (keyNameSeed ^ 0xbbe29370));
  }

  public static int getTwo() { return 2; }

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
    if (attributes == null) {
      return;
    }
    if (attributes.containsKey(StringDecoder.decodeTriple("", (char) (PseudoRandom.nextInt() ^ 0x37b93a8a) , (char) (PseudoRandom.nextInt() ^ 0x37b93a71) , (char) (SeedSupplier.getSeed() ^ 0x98c300e) ))){
      expiryTime = readLong(attributes, StringDecoder.decodeTriple("", (char) (ConstantsC.nextValue() ^ 0xbbe293d9) , (char) (SeedSupplier.getSeed() ^ 0x98c30cd) , (char) (PseudoRandom.nextInt() ^ 0x37b93a44) ));
    }
  }
}
