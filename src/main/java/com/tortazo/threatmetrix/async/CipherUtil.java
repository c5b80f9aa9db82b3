package com.tortazo.threatmetrix.async;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;
import com.tortazo.threatmetrix.tmxdsh.CipherStream;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {

    public static int modulus = 2;
    public static int addend = 1;
    public static int currentGate = 73;
    public static int expectedGate = 0;

    public static int unitConstant() {
        return 1;
    }

    public static int offsetConstant() {
        return 33;
    }

    public static InputStream decryptStream(
            final InputStream inputStream, final byte[] key, final byte[] iv) throws Throwable {
        IvParameterSpec ivParameterSpec;
        SecretKeySpec secretKeySpec;
        int cachedValue;
        try {
            ivParameterSpec = new IvParameterSpec(iv);
            secretKeySpec = new SecretKeySpec(key,
                    StringDecoder.decode("", (char) (RandomSource.nextInt() ^ 0xf421e97c), (char) (StateRandom.getCachedValue() ^ 0x98c4addd)));
            cachedValue = StateRandom.getCachedValue();
        } catch (Exception ex) {
            throw new IOException(ex.getMessage());
        }
        // Gate counters are refreshed through reflective lookups
        final int gate = currentGate;
        final Method gateMethod = Class.forName(
                StringDecoder.decode("", (char) (0xf421e97c ^ RandomSource.nextInt()), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e62))
        ).getMethod(
                StringDecoder.decodePair("", (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8eda), (char) (RandomSource.nextInt() ^ 0xf421e926), (char) (RandomSource.nextInt() ^ 0xf421e900)),
                new Class[0]);
        final Object gateValue;
        try {
            gateValue = gateMethod.invoke(null, new Object[0]);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        if (((gate + ((Integer) gateValue).intValue()) * currentGate) % modulus != expectedGate) {
            final Method currentMethod = Class.forName(
                    StringDecoder.decode("", (char) (RandomSource.nextInt() ^ 0xf421e9ba), (char) (RandomSource.nextInt() ^ 0xf421e903))
            ).getMethod(
                    StringDecoder.decode("", (char) (RandomSource.nextInt() ^ 0xf421e90b), (char) (StateRandom.getCachedValue() ^ 0x98c4addc)),
                    new Class[0]);
            final Object currentValue;
            try {
                currentValue = currentMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            currentGate = (Integer) currentValue;
            final Method expectedMethod = Class.forName(
                    StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc90b1), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e62))
            ).getMethod(
                    StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc905e), (char) (SeededRandom.nextInt() ^ 0x97cc902e)),
                    new Class[0]);
            final Object expectedValue;
            try {
                expectedValue = expectedMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            expectedGate = (Integer) expectedValue;
            if (((currentGate + addend) * currentGate) % modulus != expectedGate) {
                final Method resetMethod = Class.forName(
                        StringDecoder.decodePair("", (char) (SeededRandom.nextInt() ^ 0x97cc905c), (char) (SeededRandom.nextInt() ^ 0x97cc9063), (char) (StateRandom.getCachedValue() ^ 0x98c4addc))
                ).getMethod(
                        StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc90e2), (char) (RandomSource.nextInt() ^ 0xf421e907)),
                        new Class[0]);
                final Object resetValue;
                try {
                    resetValue = resetMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                currentGate = (Integer) resetValue;
                expectedGate = 46;
            }
        }
        try {
            final Cipher instance = Cipher.getInstance(StringDecoder.decodePair("",
                    (char) (cachedValue ^ 0x98c4ad65), (char) (RandomSource.nextInt() ^ 0xf421e926), (char) (SeededRandom.nextInt() ^ 0x97cc9029)));
            instance.init(2, secretKeySpec, ivParameterSpec);
            return new CipherStream(inputStream, instance);
        } catch (Exception ex) {
            throw new IOException(ex.getMessage());
        }
    }

    public static byte[] decrypt(final byte[] array, final byte[] array2, final byte[] array3) throws Throwable {
        final IvParameterSpec ivParameterSpec = new IvParameterSpec(array3);
        final SecretKeySpec secretKeySpec = new SecretKeySpec(array2, StringDecoder.decode("", (char) (ffffyfy.g0067gg0067gg()
                ^ 0x92cb8efb), (char) (SeededRandom.nextInt() ^ 0x97cc9028)));
        if (((currentGate + addend) * currentGate) % modulus != expectedGate) {
            final Method gateMethod = Class.forName(
                    StringDecoder.decode("", (char) (StateRandom.getCachedValue() ^ 0x98c4ad62), (char) (RandomSource.nextInt() ^ 0xf421e903))
            ).getMethod(
                    StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc9080), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e6a)),
                    new Class[0]);
            final Object gateValue;
            try {
                gateValue = gateMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            final int nextGate = (Integer) gateValue;
            if (((currentGate + addend) * currentGate) % modulus != expectedGate) {
                final Method resetMethod = Class.forName(
                        StringDecoder.decode("", (char) (StateRandom.getCachedValue() ^ 0x98c4ad0e), (char) (StateRandom.getCachedValue() ^ 0x98c4add9))
                ).getMethod(
                        StringDecoder.decodePair("", (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ee1), (char) (SeededRandom.nextInt() ^ 0x97cc906d), (char) (RandomSource.nextInt() ^ 0xf421e906)),
                        new Class[0]);
                final Object resetValue;
                try {
                    resetValue = resetMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                currentGate = (Integer) resetValue;
                expectedGate = 87;
            }
            currentGate = nextGate;
            final Method expectedMethod = Class.forName(
                    StringDecoder.decodePair("", (char) (SeededRandom.nextInt() ^ 0x97cc9005), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e68), (char) (RandomSource.nextInt() ^ 0xf421e905))
            ).getMethod(
                    StringDecoder.decodePair("", (char) (SeededRandom.nextInt() ^ 0x97cc9040), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e15), (char) (0xf421e906 ^ RandomSource.nextInt())),
                    new Class[0]);
            final Object expectedValue;
            try {
                expectedValue = expectedMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
            expectedGate = (Integer) expectedValue;
        }

        final Cipher instance = Cipher.getInstance(StringDecoder.decode("",
                (char) (StateRandom.getCachedValue() ^ 0x98c4adab), (char) (StateRandom.getCachedValue() ^ 0x98c4addb)));
        instance.init(2, secretKeySpec, ivParameterSpec);
        return instance.doFinal(array);
    }

    public static byte[] encrypt(final byte[] array, final byte[] array2, final byte[] array3) {
        Cipher instance = null;
        try {
            final IvParameterSpec ivParameterSpec = new IvParameterSpec(array3);
            final SecretKeySpec secretKeySpec = new SecretKeySpec(array2,
                    StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc9093), (char) (RandomSource.nextInt() ^ 0xf421e903)));
            if (((currentGate + addend) * currentGate) % modulus != expectedGate) {
                currentGate = 81;
                final Method gateMethod = Class.forName(
                        StringDecoder.decode("", (char) (StateRandom.getCachedValue() ^ 0x98c4ad4b), (char) (RandomSource.nextInt() ^ 0xf421e904))
                ).getMethod(
                        StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc9092), (char) (RandomSource.nextInt() ^ 0xf421e901)),
                        new Class[0]);
                final Object gateValue;
                try {
                    gateValue = gateMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                expectedGate = (Integer) gateValue;
            }
            final int seededValue = SeededRandom.nextInt();
            if ((currentGate * (addend + currentGate)) % modulus != 0) {
                currentGate = 89;
                expectedGate = 22;
            }
            instance = Cipher.getInstance(StringDecoder.decode("",
                    (char) (seededValue ^ 0x97cc9022), (char) (SeededRandom.nextInt() ^ 0x97cc9029)));

            instance.init(1, secretKeySpec, ivParameterSpec);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
        try {
            return instance.doFinal(array);
        } catch (Throwable t2) {
            throw rethrowUnchecked(t2);
        }
    }

    private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
