/*
 * Runs a reflective check on the shared static fields. It invokes a no-argument static method
 * named by decoded strings and tests the Integer result against limit and modulus. Only when that
 * test fails does it call a second method, store the result in limit and set state to 51.
 */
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
    Method method = Class.forName(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4a) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374) )).getMethod(StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe2936c) , (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375) ), (Class<?>[]) null);
    Object resultObject;
    try {
      resultObject = method.invoke(null, (Object[]) null);
    } catch (InvocationTargetException exception) {
      // The target's exception surfaces as its original cause.
      throw exception.getCause();
    }
    int outcome = ((Integer) resultObject);
    // 78 is even, so 78 * (outcome + 78) stays even even after int overflow, and % 2 gives 0.
    // While limit is 78 and modulus 2, this branch is skipped for any outcome.
    if (currentLimit * (outcome + currentLimit) % modulus != 0) {
      Method methodB = Class.forName(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c300b) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967) )).getMethod(StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4f) , (char) (ccaacca.yyyy007900790079() ^ 0x37b93aef) , (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960) ), (Class<?>[]) null);
      Object objectResultB;
      try {
        objectResultB = methodB.invoke(null, (Object[]) null);
      } catch (InvocationTargetException exception) {
        throw exception.getCause();
      }
      // A non-Integer result fails this cast.
      limit = (Integer) objectResultB;
      state = 51;
    }
  }

  public static int getSixtyThree() { return 63; }

  public static int getOne() { return 1; }
}
