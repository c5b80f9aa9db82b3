/*
 * Wraps a Cipher-decrypting input stream so that available() reports the bytes the wrapped source
 * stream says it has, not the decrypted bytes buffered for reading. When its guard holds,
 * available() may first reset the shared static fields, one of them from a static method located
 * and invoked by reflection.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class CipherStream extends CipherInputStream {

    public static int cachedValue = 86, offset = 1, modulus = 2, flag = 0;

    public CipherStream(InputStream inputStream, Cipher cipher) {
        super(inputStream, cipher);
    }

    public static int twentySevenValue() {
        return 27;
    }

    // Reports the underlying stream's available bytes
    @Override
    public int available() throws IOException {
        try {
            // If this branch runs, the class and method are looked up by decoded names, and the
            // method is invoked with no receiver, so it must be static and take no arguments.
            if (((cachedValue) * (cachedValue + offset)) % (modulus) != flag) {
                cachedValue = 55;
                flag = 70;
                if(((cachedValue) * (cachedValue + offset)) % (modulus) != 0) {
                    Method forNameLoad = Class.forName(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^0x37b93a3d),
                            (char) (ccccaca.y00790079y007900790079() ^0x6550a965))).getMethod(StringDecoder.decodePair("", (char) (caaacca.yy0079y007900790079() ^0xbbe2937e),
                            (char) (cacacca.yyy0079y00790079() ^0x98c30ef), (char) (ccccaca.y00790079y007900790079() ^0x6550a967)));
                    try {
                        Object getModulo = forNameLoad.invoke(null);
                        cachedValue = (int) getModulo;
                        flag = 70 + 23;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the invoked method's own exception
                        // reaches the caller.
                        throw e.getCause();
                    }
                }
            }
            // Uses the source stream, not the parent's decrypted buffer, so the count is of raw,
            // still-encrypted bytes.
            return in.available();
        } catch (Throwable x) {
            // Any Throwable, including a checked IOException, is rethrown unchanged and not
            // wrapped.
            throw sneakyThrow(x);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked exception can be thrown without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable x) throws T{
        throw (T)x;
    }
}
