/*
 * Encrypts or decrypts whole byte arrays with javax.crypto, or prepares a decrypting stream, from
 * a caller-supplied key and IV and algorithm names built by StringDecoder. Around the cipher work,
 * each method runs integer tests on the shared static fields. When a test fails, it calls
 * no-argument static methods found by reflection and stores their Integer results back into those
 * fields. Because the fields are static, one call's updates change the tests seen by later calls.
 * Reflective failures are unwrapped from InvocationTargetException and rethrown as their cause.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
  /**
   * With the start values seedCounter 33 and seedBase 1, (33 + 1) * 33 = 1122 is even, so the
   * residue tests in encrypt and decryptStream, and the first test in decrypt, give 0 and match
   * the default expectedResidue of 0.
   */
  public static int modulus = 2;
  public static int expectedResidue;
  public static int seedBase = 1;
  public static int seedCounter = 33;

  /**
   * Encrypts data in one doFinal call after initializing the cipher with key and iv as given, so
   * their lengths must suit the decoded algorithm or init throws. Every Throwable leaves through
   * sneakyThrow.
   */
  public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
    try {
      IvParameterSpec ivSpec = new IvParameterSpec(iv);
      SecretKeySpec keySpec;
      Cipher cipher;

      keySpec = new SecretKeySpec(key, StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29397) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a14) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964) ));
      cipher = Cipher.getInstance(StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29361) , (char) (cacacca.yyy0079y00790079() ^ 0x98c3002) ));

      cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
      int counter = seedCounter;
      int base = seedBase;
      int residue = (counter + base) * counter % modulus;
      // productValue is 1122 with the defaults and is reduced modulo the Integer returned by the
      // first reflective call. A zero there raises ArithmeticException.
      int productValue = (base + counter) * counter;
      // Finds a public static method by decoded class and method names; null parameter types and
      // null arguments both stand for an empty list.
      Method methodA = Class.forName(StringDecoder.decodePair("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a96c) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe29352) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966) )).getMethod(StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293ce) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93afb) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370) ), (Class<?>[]) null);
      Object objectValueA;
      try {
        objectValueA = methodA.invoke(null, (Object[]) null);
      } catch (InvocationTargetException exception) {
        throw exception.getCause();
      }

      // The target must return an Integer, or this cast throws ClassCastException.
      int remainderValue = productValue % ((Integer) objectValueA).intValue();

      Method methodB = Class.forName(StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a1c) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe2933b) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967) )).getMethod(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c30f0) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965) ), (Class<?>[]) null);
      Object objectResultB;
      try {
        objectResultB = methodB.invoke(null, (Object[]) null);
      } catch (InvocationTargetException exception) {
        throw exception.getCause();
      }

      int intermediateResult = ((Integer) objectResultB).intValue();
      // On a mismatch, seedCounter takes a reflective result and expectedResidue becomes 46, which
      // no remainder modulo 2 can equal, so later residue tests fail while modulus stays 2.
      if (remainderValue != intermediateResult) {
        Method methodC = Class.forName(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3099) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe2937a) )).getMethod(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93abe) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a40) ), (Class<?>[]) null);
        Object resultObjectC;
        try {
          resultObjectC = methodC.invoke(null, (Object[]) null);
        } catch (InvocationTargetException exception) {
          throw exception.getCause();
        }
        seedCounter = (Integer) resultObjectC;
        expectedResidue = 46;
      }
      // Reached only on a mismatch; it again overwrites seedCounter and sets expectedResidue to
      // 75, likewise unreachable by a remainder modulo 2.
      if (residue != expectedResidue) {
        Method methodD = Class.forName(StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29382) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe2937a) )).getMethod(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a68) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376) ), (Class<?>[]) null);
        Object resultEObjectD;
        try {
          resultEObjectD = methodD.invoke(null, (Object[]) null);
        } catch (InvocationTargetException exception) {
          throw exception.getCause();
        } catch (Exception ex) {
          throw ex;
        }
        seedCounter = (Integer) resultEObjectD;
        expectedResidue = 75;
      }
      return (cipher.doFinal(data));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a decrypting cipher and returns a CipherStream over inputStream and that cipher; no
   * data is read here. Key-spec and cipher setup failures become IOException carrying only the
   * original message, while reflective failures propagate as thrown.
   */
  public static InputStream decryptStream(InputStream inputStream, byte[] key, byte[] initializationVector) throws Throwable {
    IvParameterSpec ivParameterSpec;
    SecretKeySpec keySpecification;
    try {
      ivParameterSpec = new IvParameterSpec(initializationVector);
      keySpecification = new SecretKeySpec(key, StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3037) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a54) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966) ));
    } catch (Exception exception) {
      throw new IOException(exception.getMessage());
    }
    int counter = seedCounter;
    int base = seedBase;
    int divisor = modulus;
    // If the fields were reset to 85 and 59, (1 + 85) * 85 = 7310 is even, so with seedBase 1 and
    // divisor 2 the inner test differs from 59. Both reflective calls then run, the second
    // replacing expectedResidue.
    if ((counter + base) * counter % divisor != expectedResidue) {
      seedCounter = 85;
      expectedResidue = 59;
      if ((base + 85) * 85 % divisor != 59) {
        Method method = Class.forName(StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe2934e) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a54) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43) )).getMethod(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93ad9) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43) ), (Class<?>[]) null);
        Object resultObject;
        try {
          resultObject = method.invoke(null, (Object[]) null);
        } catch (InvocationTargetException exception) {
          throw exception.getCause();
        }
        seedCounter = (Integer) resultObject;

        Method methodB = Class.forName(StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29397) , (char) (cacacca.yyy0079y00790079() ^ 0x98c305b) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377) )).getMethod(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a57) , (char) (cacacca.yyy0079y00790079() ^ 0x98c3002) ), (Class<?>[]) null);
        Object resultObjectB;
        try {
          resultObjectB = methodB.invoke(null, (Object[]) null);
        } catch (InvocationTargetException exception) {
          throw exception.getCause();
        }
        expectedResidue = (Integer) resultObjectB;
      }
    }
    try {
      Cipher cipher = Cipher.getInstance(StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9fc) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966) ));
      cipher.init(Cipher.DECRYPT_MODE, keySpecification, ivParameterSpec);
      return (new CipherStream(inputStream, cipher));
    } catch (Exception exception) {
      throw new IOException(exception.getMessage());
    }
  }

  /**
   * Decrypts data in one doFinal call; unlike encrypt it declares Throwable and lets checked
   * exceptions escape directly.
   */
  public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws Throwable {
    int counter = seedCounter;
    // 33 * (1 + 33) = 1122 is even, so this block is skipped with the default fields.
    if (counter * (seedBase + counter) % modulus != 0) {
      seedCounter = 51;
      Method method = Class.forName(StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a982) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe29371) )).getMethod(StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe2932a) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a6f) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44) ), (Class<?>[]) null);
      Object resultObject;
      try {
        resultObject = method.invoke(null, (Object[]) null);
      } catch (InvocationTargetException exception) {
        throw exception.getCause();
      }
      expectedResidue = (Integer) resultObject;
    }
    IvParameterSpec ivSpec = new IvParameterSpec(iv);
    SecretKeySpec keySpecB = new SecretKeySpec(key, StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3006) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93a64) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375) ));
    Cipher cipherB;

    int counterB = seedCounter;
    // Runs on every decrypt before the cipher is created, so a failure here stops decryption.
    Method methodC = Class.forName(StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293da) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a907) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965) )).getMethod(StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c4) , (char) (cacacca.yyy0079y00790079() ^ 0x98c3008) ), (Class<?>[]) null);
    Object resultObjectC;
    try {
      resultObjectC = methodC.invoke(null, (Object[]) null);
    } catch (InvocationTargetException exception) {
      throw exception.getCause();
    }
    // With counterB 33 the product is even only when the returned value is odd, since 33 plus an
    // even number is odd. An even result sets seedCounter to 6 and replaces expectedResidue.
    if (counterB * (((Integer) resultObjectC).intValue() + counterB) % modulus != 0) {
      seedCounter = 6;
      Method methodD = Class.forName(StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c300d) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e4) , (char) (0xbbe29371 ^ caaacca.yy0079y007900790079()) )).getMethod(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961) ), (Class<?>[]) null);
      Object resultObjectD;
      try {
        resultObjectD = methodD.invoke(null, (Object[]) null);
      } catch (InvocationTargetException exception) {
        throw exception.getCause();
      }
      expectedResidue = (Integer) resultObjectD;
    }
    cipherB = Cipher.getInstance(StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293ce) , (char) (cacacca.yyy0079y00790079() ^ 0x98c30b4) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963) ));
    cipherB.init(Cipher.DECRYPT_MODE, keySpecB, ivSpec);
    return (cipherB.doFinal(data));
  }

  public static int getOne() { return 1; }

  public static int getZero() { return 0; }

  public static int getTwo() { return 2; }

  public static int getFive() { return 5; }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable keeps its own type. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
