/*
 * Forwards a map of chunk data to a configured endpoint as an HTTP POST. sendData turns the map
 * into a query string, logs it, and encodes it with UrlCodec.xorEncode using a key taken from the
 * config parameters. It then stores the result under an extra key in a copy of those parameters
 * and serializes that map as the body. Headers, including the body length, are written into the
 * config's header map, and the request goes out through the config's HTTP client. A null config,
 * an empty map or a failed step ends the call without sending, and the callback only logs response
 * codes that did not succeed.
 */
package com.tortazo.threatmetrix.tmxbhs;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;
import com.tortazo.threatmetrix.async.RandomSource;
import com.tortazo.threatmetrix.async.SeededRandom;
import com.tortazo.threatmetrix.async.StateRandom;
import com.tortazo.threatmetrix.async.ffffyfy;
import com.tortazo.threatmetrix.async.MessageFormatter;
import com.tortazo.threatmetrix.async.UrlCodec;

import com.landalio.android.ILandaLioChunkConnector;
import com.tortazo.threatmetrix.TMXProfilingConnectionsInterface;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Sends LandaLio data chunks through the profiling connection.
 */
public class ProfilingDataSender implements ILandaLioChunkConnector {

    /**
     * If this is null, sendData does nothing.
     */
    private ConnectorConfig config;

    public ProfilingDataSender(ConnectorConfig config) {
        this.config = config;
    }

    @Override
    public void sendData(Map<String, String> chunkData) {
        if (config == null) {
            return;
        }

        if (chunkData == null || chunkData.isEmpty()) {
            return;
        }

        // The key is read on every call, so a change to config.params takes effect on the next
        // send.
        String encodeKey = config.params.get(StringDecoder.decodePair("",
                (char) (StateRandom.getCachedValue() ^ 0x98c4ad44), (char) (RandomSource.nextInt() ^ 0xf421e9ea),
                (char) (SeededRandom.nextInt() ^ 0x97cc902e)));
        String payload = UrlCodec.buildQueryString(chunkData);

        if (payload == null) {
            MessageFormatter.Log2.e(TAG, StringDecoder.decodePair("",
                    (char) (RandomSource.nextInt() ^ 0xf421e919), (char) (SeededRandom.nextInt() ^ 0x97cc907b),
                    (char) (RandomSource.nextInt() ^ 0xf421e907)));
            return;
        }

        // The debug line is a decoded prefix, the key, a decoded separator, then the unencoded
        // payload.
        StringBuilder message = new StringBuilder()
                .append(StringDecoder.decode("", (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ec4),
                (char) (SeededRandom.nextInt() ^ 0x97cc902a))).append(encodeKey);
        char separatorKey = (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8ea7);
        int nextKey = SeededRandom.nextInt();
        if ((guardOne + guard) * guard % guardTwo != guardCheck) {
            guard = 81;
            guardCheck = 9;
        }
        MessageFormatter.Log2.d(TAG, message.append(StringDecoder.decode("", separatorKey,
                (char) (nextKey ^ 0x97cc902b))).append(payload).toString());

        String obfuscated = UrlCodec.xorEncode(payload, encodeKey);
        if (obfuscated == null) {
            MessageFormatter.Log2.e(TAG, StringDecoder.decodePair("",
                    (char) (StateRandom.getCachedValue() ^ 0x98c4ad63), (char) (RandomSource.nextInt() ^ 0xf421e923),
                    (char) (StateRandom.getCachedValue() ^ 0x98c4addd)));
            return;
        }

        // This works on a copy so that the encoded value never lands in config.params, where later
        // calls look up the key.
        Map<String, String> outgoing = new HashMap<>(config.params);
        outgoing.put(StringDecoder.decode("", (char) (StateRandom.getCachedValue() ^ 0x98c4ade0),
                (char) (StateRandom.getCachedValue() ^ 0x98c4add9)), obfuscated);
        // If this returns null, the chunk is dropped and nothing is logged.
        byte[] body = UrlCodec.toQueryBytes(outgoing, true);
        if (body == null) {
            return;
        }

        // The map is not copied, so these puts change config.headers itself. The three headers
        // stay in it and are overwritten on each send.
        Map<String, String> headers = config.headers;
        headers.put(StringDecoder.decode("",
                (char) (SeededRandom.nextInt() ^ 0x97cc90ec), (char) (StateRandom.getCachedValue() ^ 0x98c4addb)),
                StringDecoder.decodePair("",
                (char) (SeededRandom.nextInt() ^ 0x97cc9049), (char) (StateRandom.getCachedValue() ^ 0x98c4ad77),
                (char) (SeededRandom.nextInt() ^ 0x97cc902e)));
        headers.put(StringDecoder.decode("",
                (char) (ffffyfy.g0067gg0067gg() ^ 0x92cb8eec), (char) (SeededRandom.nextInt() ^ 0x97cc902a)),
                StringDecoder.decodePair("", (char) (SeededRandom.nextInt() ^ 0x97cc90eb),
                (char) (SeededRandom.nextInt() ^ 0x97cc9009), (char) (RandomSource.nextInt() ^ 0xf421e905)));
        // The length is in bytes of the serialized body, so a 57-byte body gives the string "57".
        headers.put(StringDecoder.decode("",
                (char) (RandomSource.nextInt() ^ 0xf421e981), (char) (SeededRandom.nextInt() ^ 0x97cc902b)),
                Integer.toString(body.length));

        final String endpoint = config.endpoint;

        // sendData returns without waiting for the response; the outcome arrives only through the
        // callback.
        config.httpClient.httpRequest(TMXProfilingConnectionsInterface.HttpMethod.POST, endpoint, headers, body,
                new TMXProfilingConnectionsInterface.TMXCallback() {
            @Override
            public boolean onComplete(@Nonnull TMXProfilingConnectionsInterface.TMXHttpResponseCode responseCode,
                    @Nullable InputStream responseStream) {
                if (!responseCode.succeeded()) {
                    String tag = getLogTag();
                    StringBuilder failure = new StringBuilder();
                    if (callbackGuard * (callbackGuardOne + callbackGuard) % callbackGuardTwo != 0) {
                        callbackGuard = 37;
                        callbackGuardOne = 54;
                    }
                    MessageFormatter.Log2.e(tag, failure.append(StringDecoder.decode("",
                            (char) (RandomSource.nextInt() ^ 0xf421e94a),
                            (char) (SeededRandom.nextInt() ^ 0x97cc902c))).append(responseCode).toString());
                }
                // This returns true whether or not the request succeeded.
                return true;
            }
        });
    }

    /**
     * This is assigned only in the static initializer's catch block, which is the only way the try
     * can finish.
     */
    private static final String TAG;
    public static int guard, guardOne, guardTwo = 2, guardCheck = 0;
    public static int callbackGuard = 32, callbackGuardOne = 1, callbackGuardTwo = 2;

    static {
        guard = 60;
        guardOne = 1;
        // ArithmeticException is raised on the first pass, so the loop body runs once. The try can
        // only exit through the catch, which lets the final TAG count as definitely assigned
        // there.
        int divided = 4;
        try {
            // the division always throws, so the catch block finishes initialization
            while (true) {
                divided /= 0;
            }
        } catch (Exception e) {
            guard = getThirtyThree();
            TAG = MessageFormatter.makeTag(ProfilingDataSender.class);
        }
    }

    /**
     * After static initialization guard is 33 and guardOne is 1. Then 33 * 34 = 1122, which is
     * even, so the branch is skipped and the tag is returned unchanged.
     */
    public static String getLogTag() {
        if (guard * (guardOne + guard) % guardTwo != guardCheck) {
            guard = getThirtyThree();
            guardCheck = 41;
        }
        return TAG;
    }

    public static int getThirtyThree(){
    	return 33;
    }
}
