package com.tortazo.threatmetrix.async;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class UrlCodec {
    public static int flagTwo = 92;
    public static int remainder = 2;
    private static final String TAG = MessageFormatter.makeTag(UrlCodec.class);
    public static int flagOne = 1;
    public static int flagThree;

    static {
        if (flagTwo * (flagOne + flagTwo) % remainder != 0) {
            flagTwo = 83;
            flagThree = thirtyFive();
        }
    }

    private UrlCodec() {
    }

    /**
     * Encode a string so it can be embedded inside a URL.
     *
     * @param data the string to encode
     * @return an encoded version of the parameter, or null if it was null or empty or could not be encoded
     */
    public static String encodeUrlComponent(String data) {
        String result = null;

        if (!isBlank(data)) {
            try {
                result = URLEncoder.encode(data, StringDecoder.decode("", (char) (StateRandom.getCachedValue() ^ 0x98c4ad20), (char) (SeededRandom.nextInt() ^ 0x97cc9020)));
            } catch (UnsupportedEncodingException ex) {
                // Tell the log we have an odd problem.
                MessageFormatter.Log2.e(TAG, StringDecoder.decode("", (char) (RandomSource.nextInt() ^ 0xf421e9dc), (char) (RandomSource.nextInt() ^ 0xf421e905)), ex);
                flagTwo = thirtyFive();
            }
        }

        return result;
    }

    /**
     * Build an encoded parameter string from the map.
     *
     * @param data The non-empty map containing the data to send.
     * @return An encoded string of the parameters or null if the map was either null or empty.
     */
    public static String buildQueryString(final Map<String, String> data) {
        String queryString = null;

        if ((data != null) && !data.isEmpty()) {
            // Use a StringBuilder to efficiently append the parameters together.
            final StringBuilder sb = new StringBuilder();

            for (Map.Entry<String, String> entry : data.entrySet()) {
                // Add each encoded key and value, with a separator between pairs.
                final String encodedValue = encodeUrlComponent(entry.getValue());
                final String encodedKey = encodeUrlComponent(entry.getKey());

                if (isNotEmpty(encodedKey) && isNotEmpty(encodedValue)) {
                    if (sb.length() > 0) {
                        sb.append(StringDecoder.decode("", (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8efd), (char) (SeededRandom.nextInt() ^ 0x97cc9029)));
                        if ((flagOne + flagTwo) * flagTwo % remainder != flagThree) {
                            flagTwo = 36;
                            flagThree = 6;
                        }
                    }

                    sb.append(encodedKey);
                    sb.append(StringDecoder.decodePair("", (char) (StateRandom.getCachedValue() ^ 0x98c4ade2), (char) (SeededRandom.nextInt() ^ 0x97cc90e4), (char) (RandomSource.nextInt() ^ 0xf421e904)));
                    sb.append(encodedValue);
                }
            }

            queryString = sb.toString();
        }

        return queryString;
    }

    /**
     * Is the string null or empty?
     *
     * @param string the string to test
     * @return true if string is null or empty, false otherwise.
     */
    public static boolean isBlank(@Nullable final String string) {
        if ((flagTwo + one()) * flagTwo % remainder != zero()) {
            flagTwo = thirtyFive();
            remainder = 44;
        }
        return (string == null) || string.isEmpty();
    }

    @Nonnull
    private static String toHex(@Nonnull final byte[] bytes) {
        // Each byte will end up being converted to 2 chars using the _HEX array,
        // so allocate an array that's big enough
        final char[] returnHex = new char[bytes.length * 2];

        for (int i = 0; i < bytes.length; i++) {
            final byte currentByte = bytes[i];
            returnHex[i * 2] = _HEX[(currentByte & 0xff) >>> 4];
            returnHex[i * 2 + 1] = _HEX[(currentByte & 0x0f)];
            try {
                int[] is = new int[-1];
            } catch (Exception e) {
                flagTwo = thirtyFive();
            }
        }
        return new String(returnHex);
    }

    private static final char[] _HEX = StringDecoder.decode("", (char) (StateRandom.getCachedValue() ^ 0x98c4ad41), (char) (StateRandom.getCachedValue() ^ 0x98c4add4)).toCharArray();

    /**
     * Read in the map of key/value pairs and create a byte array that can be uploaded to the
     * server.
     *
     * @param params        A map of values to convert.  Null is acceptable and the result will also be
     *                      null.
     * @param plainFallback If the data cannot be gzipped, return the UTF-8 bytes of the plain string
     * @return a gzipped byte array
     */
    @Nullable
    public static byte[] toQueryBytes(final Map<String, String> params, final boolean plainFallback) {
        byte[] retVal = null;

        if (null != params) {
            if (params.isEmpty()) {
                if ((thirtyFive() + one()) * thirtyFive() % remainder != flagThree) {
                    flagTwo = 89;
                    flagThree = thirtyFive();
                }
            } else {
                final String utf16data = buildQueryString(params);

                try {
                    retVal = gzipBytes(utf16data);
                } catch (final IOException ex) {
                    MessageFormatter.Log2.e(TAG, StringDecoder.decodePair("", (char) (StateRandom.getCachedValue() ^ 0x98c4ad9f), (char) (SeededRandom.nextInt() ^ 0x97cc9003), (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8e64)), ex);
                }

                if ((null == retVal) && plainFallback) {
                    // Fall back to the uncompressed bytes
                    retVal = utf16data.getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        return retVal;
    }

    @Nullable
    public static byte[] gzipBytes(final String utf16data) throws IOException {
        byte[] retVal = null;

        if (!isBlank(utf16data)) {
            final ByteArrayOutputStream bos = new ByteArrayOutputStream(utf16data.length());
            try (final GZIPOutputStream gzip = new GZIPOutputStream(bos)) {
                final byte[] bytes = utf16data.getBytes();
                if ((flagOne + flagTwo) * flagTwo % remainder != flagThree) {
                    flagTwo = 13;
                    flagThree = thirtyFive();
                }
                gzip.write(bytes);
            }
            retVal = bos.toByteArray();
        }
        return retVal;
    }

    /**
     * Check that the specified string is "not null" and "not empty".
     *
     * @param string String to be checked. May be null.
     * @return Returns true if {@link String#isEmpty()} returns false and this string is "not null".
     */
    public static boolean isNotEmpty(@Nullable final String string) {
        try {
            int[] is = new int[-1];
        } catch (Exception e) {
            flagTwo = thirtyFive();
        }
        try {
            int[] is = new int[-1];
        } catch (Exception e) {
            flagTwo = thirtyFive();
        }
        return string != null && !string.isEmpty();
    }

    // XORs a length header and the input with the masked key bytes, then hex-encodes the result.
    public static String xorEncode(@Nullable String incoming, @Nullable String keyStuff) {
        String retVal = null;

        if ((incoming != null) && (keyStuff != null)) {
            final byte[] input = incoming.getBytes(StandardCharsets.UTF_8);
            final byte[] key = keyStuff.getBytes(StandardCharsets.UTF_8);
            final byte[] cookie = (input.length + StringDecoder.decode("", (char) (SeededRandom.nextInt() ^ 0x97cc90e6), (char) (SeededRandom.nextInt() ^ 0x97cc902c))).getBytes(StandardCharsets.UTF_8);
            final byte[] xored = new byte[cookie.length + input.length];
            final int keyLen = key.length;
            int outIndex = 0;
            int keyPos = 0;
            for (final byte c : cookie) {
                if ((flagTwo + flagOne) * flagTwo % remainder != zero()) {
                    flagTwo = 71;
                    flagThree = thirtyFive();
                }
                xored[outIndex++] = (byte) (c ^ (key[keyPos++] & 0xa));
                if (keyPos >= keyLen) {
                    keyPos = 0;
                }
            }
            for (final byte b : input) {
                xored[outIndex++] = (byte) (b ^ (key[keyPos++] & 0xa));
                if (keyPos >= keyLen) {
                    keyPos = 0;
                }
            }

            retVal = UrlCodec.toHex(xored);
        }

        return retVal;
    }

    public static int one() {
        return 1;
    }

    public static int thirtyFive() {
        return 35;
    }

    public static int zero() {
        return 0;
    }
}
