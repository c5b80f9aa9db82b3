package com.tortazo.threatmetrix.async;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveProbe {

    public static int probeValue = 0;
    public static int mixFactor = 53;
    public static int addend = 1;
    public static int modulus = 2;

    public static int mixConstant() {
        return 93;
    }

    public static void loadProbeValue(final Throwable unused) throws Throwable {
        if (((mixFactor + addend) * mixFactor) % modulus != probeValue) {
            mixFactor = 57;
            final Method probeMethod = Class.forName(
                    StringDecoder.decode("", (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8eed), (char) (StateRandom.getCachedValue() ^ 0x98c4add4))
            ).getMethod(
                    StringDecoder.decode("", (char) (StateRandom.getCachedValue() ^ 0x98c4ad6b), (char) (StateRandom.getCachedValue() ^ 0x98c4add8)),
                    new Class[0]);
            try {
                final Object invoke = probeMethod.invoke(null, new Object[0]);
                probeValue = (int) invoke;
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        }
    }
}
