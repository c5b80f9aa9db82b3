package com.tortazo.threatmetrix.tmxdsh;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionHelper {
  public static int limit = 78;
  public static int one = 1;
  public static int modulus = 2;
  public static int state;

  public static void handleFailure(Throwable e) throws Throwable {
    int currentLimit = limit;
    Method method = Class.forName(StringDecoder.decodePair("", (char) (PseudoRandom.nextInt() ^ 0x37b93a4a) , (char) (ConstantsC.nextValue() ^ 0xbbe29374) )).getMethod(StringDecoder.decodeTriple("", (char) (ConstantsC.nextValue() ^ 0xbbe29370) , (char) (ConstantsC.nextValue() ^ 0xbbe2936c) , (char) (ConstantsC.nextValue() ^ 0xbbe29375) ), (Class<?>[]) null);
    Object resultObject;
    try {
      resultObject = method.invoke(null, (Object[]) null);
    } catch (InvocationTargetException exception) {
      throw exception.getCause();
    }
    int outcome = ((Integer) resultObject);
    if (currentLimit * (outcome + currentLimit) % modulus != 0) {
      Method methodB = Class.forName(StringDecoder.decodePair("", (char) (SeedSupplier.getSeed() ^ 0x98c300b) , (char) (SeedGenerator.nextSeed() ^ 0x6550a967) )).getMethod(StringDecoder.decodeTriple("", (char) (PseudoRandom.nextInt() ^ 0x37b93a4f) , (char) (PseudoRandom.nextInt() ^ 0x37b93aef) , (char) (SeedGenerator.nextSeed() ^ 0x6550a960) ), (Class<?>[]) null);
      Object objectResultB;
      try {
        objectResultB = methodB.invoke(null, (Object[]) null);
      } catch (InvocationTargetException exception) {
        throw exception.getCause();
      }
      limit = (Integer) objectResultB;
      state = 51;
    }
  }

  public static int getSixtyThree() { return 63; }

  public static int getOne() { return 1; }
}
