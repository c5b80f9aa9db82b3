/*
 * Decrypting stream that wraps a source stream and a Cipher. It overrides available() so the count
 * comes from the source stream rather than from CipherInputStream's buffer of already-decrypted
 * bytes. Before it returns, available() finds two static no-argument methods by reflection, using
 * names that StringDecoder builds at run time. It invokes them and uses their int results only in
 * checks on the shared static flag fields. Any failure is rethrown unwrapped, including one thrown
 * inside a reflected method.
 */
package com.tortazo.threatmetrix.tmxbhs;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;
import com.tortazo.threatmetrix.async.SeededRandom;
import com.tortazo.threatmetrix.async.StateRandom;
import com.tortazo.threatmetrix.async.ffffyfy;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * Cipher stream whose {@link #available()} reports the bytes available
 * from the underlying stream.
 */
public class CheckedCipherInputStream extends CipherInputStream {
    /**
     * Static, so every instance's available() reads and writes the same values without
     * synchronization.
     */
    public static int flagValue = 13, flagOne = 1, flagTwo = 2, flagCheck = 0;
    
    public CheckedCipherInputStream(InputStream stream, Cipher decipher) {
        super(stream, decipher);
    }

    public static int seedValue(){
		return 84;
	}

    @Override
    public int available() throws IOException {
        try {
            // This counts encrypted bytes from the wrapped stream, which can differ from the
            // plaintext bytes a later read yields.
            int raw = in.available();
            // If the run-time class or method name does not resolve, ClassNotFoundException or
            // NoSuchMethodException is thrown, and the handler below rethrows it as it is.
            Method baselineMethod = Class.forName(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc90ed), (char) (StateRandom.getCachedValue() ^ 0x98c4ad02),
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e60)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4adc9), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e25),
                    (char) (SeededRandom.nextInt() ^ 0x97cc902b)), (Class<?>[]) null);
            // invoke with a null target works only for a static method. The result is cast to
            // Integer, so a method that returns another type raises ClassCastException.
            int baseline = ((Integer) baselineMethod.invoke(null, (Object[]) null)).intValue() + flagOne;

            Method extendedMethod = Class.forName(StringDecoder.decode("",
                    (char) (SeededRandom.nextInt() ^ 0x97cc906e), (char) (StateRandom.getCachedValue() ^ 0x98c4add8)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8edc), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e61)),
                    (Class<?>[]) null);
            int extendedValue = ((Integer) extendedMethod.invoke(null, (Object[]) null)).intValue();

            if (baseline * extendedValue % flagTwo != flagCheck) {
                if ((flagOne + flagValue) * flagValue % flagTwo != flagCheck) {
                    flagValue = 98;
                    flagCheck = 23;
                }
                flagCheck = 49;
            }
            return raw;
        } catch (InvocationTargetException e) {
            // rethrow what the reflected method threw
            throw sneakyThrow(e.getCause());
        } catch (Throwable e) {
            // Checked exceptions such as ClassNotFoundException leave this method unchanged, even
            // though available() declares only IOException.
            throw sneakyThrow(e);
        }
    }

    // throws any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so nothing is checked at run time and the
        // original throwable propagates. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
