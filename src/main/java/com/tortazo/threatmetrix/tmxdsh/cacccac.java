/*
 * Keeps a process-wide registry of records and turns selected records into reflective
 * static-method calls. qq007100710071q0071 builds a record text from a code, a thread id, class
 * and method names and a clock reading, turns it into a byte[] key and hands it, with an argument,
 * to a looked-up store method; q0071007100710071q0071 wraps keys in ByteBuffer and puts them in
 * the map. q00710071q007100710071 removes a record by its code, and qqq0071007100710071 sweeps the
 * map under its lock, moving records that fail an age test or a live-thread test into a calls map
 * and a removal list. qqqqq00710071 has a looked-up gatherer fill such a map and invokes each
 * class-and-method pair as a public static method with no argument, a String or a Context. Most
 * methods also run a residue check on four shared int fields, which may rewrite them from
 * looked-up getters or fixed numbers.
 */
package com.tortazo.threatmetrix.tmxdsh;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Every member is static, so the registry map and the four int fields are one state shared by all
 * callers in the process. The residue check repeated through the methods computes state times
 * (state plus step) modulo the modulus and compares the result with an expected value or with 0. A
 * mismatch makes the method reload the state or the expected value, either from getters looked up
 * by name or from fixed numbers.
 */
public class cacccac {
    /**
     * Input to the converter in q007100710071q00710071. Nothing in this class assigns it, so other
     * code has to set it before that method is called.
     */
    public static String k006Bk006Bk006B006B;
    /**
     * Input to the converter in qq00710071q00710071. Like the field above, it is assigned nowhere
     * in this class.
     */
    public static String kk006B006Bk006B006B;
    /**
     * Modulus of the residue check. It is set to 2 in the static block and reassigned nowhere in
     * this class, so every residue it produces lies in -1..1 (Java's % keeps the sign of the
     * dividend).
     */
    public static int v0076v0076007600760076;
    /**
     * Step added to the state in the residue check. It starts at 1, and only y0079yyyyy reassigns
     * it. While it is odd, state and state plus step differ in parity, so their product is even
     * and the residue modulo 2 is 0. Int overflow wraps modulo 2^32 and keeps parity, so this
     * holds for any state.
     */
    public static int vvv0076007600760076;
    /**
     * Registry of records. Each key wraps a byte array whose bytes decode to a record text, and
     * each value is the argument stored with that record. ByteBuffer equality and hashing use the
     * buffer's remaining content, so two arrays with equal bytes address the same entry. The scans
     * in q00710071q007100710071, q0071q0071007100710071 and qqq0071007100710071 synchronize on
     * this object.
     */
    public static final Map<ByteBuffer, Object> kkk006Bk006B006B;
    /**
     * State term of the residue check. It is 49 after class load, and many methods overwrite it
     * with fixed numbers such as 16, 71 or 92, or with values returned by looked-up getters.
     */
    public static int v00760076v007600760076;
    /**
     * Expected residue. It starts at the int default 0, which equals the residue whenever the step
     * is odd. Methods replace it with fixed numbers such as 45, 55 or 82, or with getter results.
     * Since no residue modulo 2 can equal such a number, later comparisons against this field fail
     * until a getter brings it back into range.
     */
    public static int i0069iiiii;

    static {
        // Any throwable from the reflective lookups below, checked or not, goes to
        // rethrowUnchecked. Class initialization then fails, and the JVM reports anything that is
        // not an Error wrapped in ExceptionInInitializerError.
        try {
            // The numbers are assigned before the check below reads them. The final map must be
            // assigned exactly once, and that assignment has to happen inside this block.
            cacccac.v00760076v007600760076 = 49;
            v0076v0076007600760076 = 2;
            vvv0076007600760076 = 1;
            kkk006Bk006B006B = new HashMap<>();
            // On first load (1 + 49) * 49 = 2450, and 2450 % 2 = 0, which equals the initial 0 of
            // i0069iiiii, so the reseeding branch is skipped.
            int state = cacccac.v00760076v007600760076;
            // Integrity check: reseeds the state fields when the expected residue does not match.
            if ((vvv0076007600760076 + state) * state % v0076v0076007600760076
                    != i0069iiiii) {
                // A public no-argument static method is looked up on a class found by name. A null
                // parameter-types array is treated as an empty one, meaning no parameters. The
                // null receiver passed to invoke requires the method to be static.
                Method stateGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30ea),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a997),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29329),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a919),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)), null);
                Object stateValue;
                try {
                    stateValue = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    // Unwrapping InvocationTargetException rethrows the getter's own exception
                    // instead of the reflection wrapper. The same pattern follows every reflective
                    // invoke in this class.
                    throw e.getCause();
                }
                // The Integer result is unboxed on assignment. A null return fails here with
                // NullPointerException, and a non-Integer return fails with ClassCastException.
                cacccac.v00760076v007600760076 = (Integer) stateValue;
                Method checkGetter = Class.forName(StringDecoder.decode("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9da),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)))
                        .getMethod(StringDecoder.decode("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3064),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967)), null);
                Object checkValue;
                try {
                    checkValue = checkGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // From here on the first test compares against the getter-supplied value, not the
                // initial 0.
                i0069iiiii = (Integer) checkValue;
                int currentState = cacccac.v00760076v007600760076;
                // This second test compares with a fixed 0. The residue is nonzero only when the
                // step is even and the state odd; for example, state 3 with step 2 gives 3 * 5 =
                // 15, and 15 % 2 = 1.
                if (currentState * (vvv0076007600760076 + currentState) % v0076v0076007600760076
                        != 0) {
                    // The fixed state 16 is stored before the reset getter supplies the new
                    // expected value. With 16 the product is even for any step, so the residue is
                    // 0.
                    cacccac.v00760076v007600760076 = 16;
                    Method resetGetter = Class.forName(StringDecoder.decode("",
                            (char) (ccaacca.yyyy007900790079() ^ 0x37b93a1a),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963)))
                            .getMethod(StringDecoder.decode("",
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe29355),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a968)), null);
                    Object resetValue;
                    try {
                        resetValue = resetGetter.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Only the expected value is replaced here. The state stays at 16.
                    i0069iiiii = (Integer) resetValue;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. The throw keyword only tells the compiler
            // that this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    public static int i00690069iiii() {
        return 1;
    }

    public static int ii0069iiii() {
        return 2;
    }

    /**
     * Adds or replaces one registry entry. ByteBuffer.wrap does not copy the array, so later
     * writes to the key array change the stored key's content and hash; callers must leave the
     * array untouched after the call. A key whose bytes equal an existing key replaces that
     * entry's value, as HashMap.put does. The residue check runs between wrapping and storing. The
     * put happens afterwards unless a lookup or a getter throws, in which case nothing is stored.
     */
    public static void q0071007100710071q0071(byte[] key, Object value) throws Throwable {
        Map<ByteBuffer, Object> entries = cacccac.kkk006Bk006B006B;
        ByteBuffer buffer = ByteBuffer.wrap(key);
        // The lookup happens on every call; this class caches no Method objects, so each check
        // repeats Class.forName and getMethod.
        Method firstGetter = Class.forName(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93ad8), (char) (cacacca.yyy0079y00790079() ^ 0x98c300b),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)))
                .getMethod(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a99),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a916),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964)), null);
        Object firstValue;
        try {
            firstValue = firstGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // First check form: (getter result + step) times a second getter result, modulo the
        // modulus, compared with i0069iiiii.
        int sum = ((Integer) firstValue).intValue() + vvv0076007600760076;
        Method secondGetter = Class.forName(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a94c),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe2937b)))
                .getMethod(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29311),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)), null);
        Object secondValue;
        try {
            secondValue = secondGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The product is computed in int arithmetic and may wrap on overflow. The comparison uses
        // whatever wrapped value results.
        int product = sum * ((Integer) secondValue).intValue();
        int modulus = cacccac.v0076v0076007600760076;
        int remainder = product % modulus;
        int expected = cacccac.i0069iiiii;
        // On mismatch, a nested test may load a new state and set 82. After that, the state is
        // forced to 92 and the expected value is replaced by a getter result, whatever the nested
        // outcome was.
        if (remainder != expected) {
            int state = cacccac.v00760076v007600760076;
            if ((vvv0076007600760076 + state) * state % modulus
                    != expected) {
                Method stateGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30f0),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe2934d),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3030),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a93e),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)), null);
                Object stateValue;
                try {
                    stateValue = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                cacccac.v00760076v007600760076 = (Integer) stateValue;
                // 82 cannot be a residue modulo 2. It only lasts until the getter below overwrites
                // it in this same branch.
                cacccac.i0069iiiii = 82;
            }
            // With state 92, 92 * (92 + step) is even for any step, so residue tests against 0
            // pass right after this.
            cacccac.v00760076v007600760076 = 92;
            Method checkGetter = Class.forName(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c308a),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3089),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2934f),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300a)), null);
            Object checkValue;
            try {
                checkValue = checkGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            cacccac.i0069iiiii = (Integer) checkValue;
        }
        // The value may be any object, null included. HashMap accepts a null value, and
        // qqqqq00710071 treats a null value in its calls map as a call without arguments.
        entries.put(buffer, value);
    }

    /**
     * Converts k006Bk006Bk006B006B into bytes through a looked-up one-argument static method and
     * returns the result cast to byte[]. Every throwable, checked ones included, leaves through
     * rethrowUnchecked. The method therefore declares no throws clause but can raise anything the
     * lookups or the converter raise.
     */
    public static byte[] q007100710071q00710071() {
        try {
            // The test compares against i0069iiiii, so a fixed expected value set elsewhere, such
            // as 45 or 82, makes this branch run.
            int state = cacccac.v00760076v007600760076;
            if ((vvv0076007600760076 + state) * state % v0076v0076007600760076
                    != i0069iiiii) {
                Method stateGetter = Class.forName(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a0c),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)))
                        .getMethod(StringDecoder.decode("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3034),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c300e)), null);
                Object stateValue;
                try {
                    stateValue = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The loaded state is kept in a local so that the test below uses exactly that
                // value.
                int newState = (Integer) stateValue;
                cacccac.v00760076v007600760076 = newState;
                // The modulus stays 2, so the residue is -1, 0 or 1 and never 55. Once execution
                // gets here, the reset getter runs and 50 becomes the expected value.
                i0069iiiii = 55;
                if ((vvv0076007600760076 + newState) * newState % v0076v0076007600760076 != 55) {
                    Method resetGetter = Class.forName(StringDecoder.decode("",
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9cb),
                            (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe29309),
                            (char) (cacacca.yyy0079y00790079() ^ 0x98c3041),
                            (char) (cacacca.yyy0079y00790079() ^ 0x98c300c)), null);
                    Object resetValue;
                    try {
                        resetValue = resetGetter.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    cacccac.v00760076v007600760076 = (Integer) resetValue;
                    i0069iiiii = 50;
                }
            }
            // The converter's single parameter type comes from a class found by name. If the
            // field's runtime type does not fit that parameter, invoke throws
            // IllegalArgumentException, which rethrowUnchecked passes on.
            Method converter = Class.forName(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293f2),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3063),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293f0),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300f)),
                    Class.forName(StringDecoder.decodePair("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a35), (char) (cacacca.yyy0079y00790079() ^ 0x98c30f6),
                    (char) (0xbbe29377 ^ caaacca.yy0079y007900790079()))));
            // The field is read at call time, so whatever value other code last stored is
            // converted.
            Object[] arguments = {k006Bk006Bk006B006B};
            Object converted;
            try {
                converted = converter.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (Exception e) {
                // Other reflection failures, such as IllegalAccessException, are rethrown
                // unchanged and reach the outer catch.
                throw e;
            }
            // A null result casts to null, and callers receive null instead of an array.
            return (byte[]) converted;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Removes the first registry entry whose record text starts with a number equal to code.
     * "First" follows HashMap iteration order, which is unspecified. The scan holds the map's
     * monitor for its whole run. Removing inside the for-each is sound only because the method
     * returns right after; iterating on after the remove would raise
     * ConcurrentModificationException. When no record matches, the map is left unchanged.
     */
    public static void q00710071q007100710071(long code) throws Throwable {
        Map<ByteBuffer, Object> lock;
        // The raw Map alias and the typed lock name the same object, so synchronizing on lock
        // guards the iteration over map.
        Map map = lock = cacccac.kkk006Bk006B006B;
        synchronized (lock) {
            for (ByteBuffer buffer : (Set<ByteBuffer>) map.keySet()) {
                // array() returns the whole array backing the key and throws for buffers without
                // an accessible array. Keys put by q0071007100710071q0071 come from
                // ByteBuffer.wrap and therefore have one.
                byte[] bytes = buffer.array();
                // Lookup and cast failures jump out of this labelled block to the
                // IllegalMonitorStateException below, which aborts the scan and drops the original
                // cause. A match returns, and a non-match continues, before that throw is reached.
                failed: {
                    Throwable error;
                    Method decoder;
                    Object[] arguments;
                    try {
                        // The decoder is looked up again for every key. It takes one parameter
                        // whose class is found by name and receives the key's bytes.
                        decoder = Class.forName(StringDecoder.decodePair("",
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c302a),
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a916),
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)))
                                .getMethod(StringDecoder.decode("",
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93ad4),
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c3003)),
                                Class.forName(StringDecoder.decode("",
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9f1),
                                (char) (0x37b93a45 ^ ccaacca.yyyy007900790079()))));
                        arguments = new Object[]{bytes};
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Object decoded;
                    try {
                        // An exception thrown by the decoder itself is unwrapped and propagates
                        // out of the scan. It does not lead to IllegalMonitorStateException.
                        decoded = decoder.invoke(null, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String text;
                    try {
                        // The cast accepts any String, and also null. A null text would then make
                        // the StringTokenizer constructor throw NullPointerException.
                        text = (String) decoded;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The first token of a stored record is its code.
                    if (Long.parseLong(new StringTokenizer(text,
                            StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c30e5),
                            (char) (ccccaca.y00790079y007900790079() ^ 0x6550a94e),
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374))).nextToken()) == code) {
                        // The buffer taken from the key set is the map's own key object, so remove
                        // finds it by identity as well as by content.
                        cacccac.kkk006Bk006B006B.remove(buffer);
                        return;
                    }
                    continue;
                }
                throw new IllegalMonitorStateException();
            }
            // Reached when no record matched, or when the map was empty.
            return;
        }
    }

    /**
     * Turns data into text. Two byte arrays come from looked-up getters, a looked-up
     * three-argument static method receives data and both arrays, and its byte[] result is decoded
     * with new String(byte[]), which uses the platform default charset. An Exception from the
     * getter or transformer invocations, or from the String constructor, makes the method return
     * the empty string. Class.forName and getMethod sit outside those try blocks, so lookup
     * failures propagate. The residue checks run only after a successful transform and never
     * change the returned text.
     */
    public static String q00710071qq00710071(byte[] data) throws Throwable {
        Method firstGetter = Class.forName(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93ae0),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a95d),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963)))
                .getMethod(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a901), (char) (cacacca.yyy0079y00790079() ^ 0x98c3002)),
                null);
        Object firstValue;
        Exception error;
        try {
            try {
                // A target exception that is an Error rather than an Exception escapes the catch
                // below and propagates to the caller.
                firstValue = firstGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            error = e;
            return "";
        }
        // A null getter result becomes a null array and is passed to the transformer unchanged.
        byte[] firstBytes = (byte[]) firstValue;
        Method secondGetter = Class.forName(StringDecoder.decodePair("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9ac),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a918), (char) (cacacca.yyy0079y00790079() ^ 0x98c300c)))
                .getMethod(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a942),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a46)), null);
        Object secondValue;
        try {
            try {
                secondValue = secondGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            error = e;
            return "";
        }
        // The arrays are passed as they are returned. This method neither copies nor checks their
        // lengths.
        byte[] secondBytes = (byte[]) secondValue;
        Method transformer = Class.forName(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a96b),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)))
                .getMethod(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a60), (char) (0x98c3002 ^ cacacca.yyy0079y00790079())),
                Class.forName(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c30c7),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373))),
                Class.forName(StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c300d),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a3a),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967))),
                Class.forName(StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a34),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a95e), (char) (cacacca.yyy0079y00790079() ^ 0x98c300b))));
        // The argument order is data first, then the two getter arrays, matching the three
        // parameter classes looked up above.
        Object[] arguments = {data, firstBytes, secondBytes};
        Object transformed;
        try {
            try {
                transformed = transformer.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            error = e;
            return "";
        }
        byte[] plain = (byte[]) transformed;
        String text;
        try {
            // new String(byte[]) uses the platform default charset, so the text matches bytes
            // produced with that same charset, which is what String.getBytes() in qqq0071q00710071
            // uses.
            text = new String(plain);
        } catch (Exception e) {
            error = e;
            return "";
        }
        // From here on, only the shared fields can change. text is already fixed.
        int state = cacccac.v00760076v007600760076;
        // Residue test against 0. Forcing state 26 makes the product even for any step, since 26 *
        // 27 = 702 and 702 % 2 = 0 with step 1.
        if (state * (vvv0076007600760076 + state) % v0076v0076007600760076 != 0) {
            cacccac.v00760076v007600760076 = 26;
            Method checkGetter = Class.forName(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30bb), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)))
                    .getMethod(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3084), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41)),
                    null);
            Object checkValue;
            try {
                checkValue = checkGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            i0069iiiii = (Integer) checkValue;
        }
        // The state is read again because the branch above may have replaced it.
        int currentState = cacccac.v00760076v007600760076;
        int product = (vvv0076007600760076 + currentState) * currentState;
        Method modulusGetter = Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c30b0), (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)))
                .getMethod(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4c),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372)), null);
        Object modulusValue;
        try {
            modulusValue = modulusGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        } catch (Exception e) {
            throw e;
        }
        // This test divides by a getter result instead of the modulus field. A getter returning 0
        // would make % throw ArithmeticException.
        if (product % ((Integer) modulusValue).intValue() != i0069iiiii) {
            Method stateGetter = Class.forName(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c308a), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a40)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293f0),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a982),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372)), null);
            Object stateValue;
            Exception failure;
            // The labelled block lets a successful invoke break out. An InvocationTargetException
            // is kept and its cause is thrown after the outer try, while other Exceptions are
            // rethrown unchanged. The effect matches the plainer try/catch used elsewhere.
            invoked: {
                InvocationTargetException wrapped;
                try {
                    try {
                        stateValue = stateGetter.invoke(null, null);
                        break invoked;
                    } catch (InvocationTargetException e) {
                        wrapped = e;
                    }
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                throw wrapped.getCause();
            }
            cacccac.v00760076v007600760076 = (Integer) stateValue;
            Method checkGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29339),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29392),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3009)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93af8),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967)), null);
            Object checkValue;
            checked: {
                InvocationTargetException wrapped;
                try {
                    try {
                        checkValue = checkGetter.invoke(null, null);
                        break checked;
                    } catch (InvocationTargetException e) {
                        wrapped = e;
                    }
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                throw wrapped.getCause();
            }
            i0069iiiii = (Integer) checkValue;
            // Both exits return the same text. The checks only alter the shared fields.
            return text;
        }
        return text;
    }

    /**
     * Schedules thread. First it asks a looked-up (int, long) static method for an Integer, using
     * code and the thread's id. Then, holding the registry lock, it passes that Integer, the id,
     * both names and the argument to a looked-up five-parameter static method, and finally it
     * starts the thread. Because start is called inside the lock, code in the new thread that
     * synchronizes on the registry waits until this method leaves the block, so the stored record
     * is in place first. A thread that has already been started makes start throw
     * IllegalThreadStateException after the record is stored.
     */
    private static void q0071q0071007100710071(Thread thread, int code, String className, String methodName,
            Object argument) throws Throwable {
        // getId is valid before start, so the id used in the record is the one the thread keeps
        // once running.
        long id = thread.getId();
        Class<?> owner = Class.forName(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293c3), (char) (cacacca.yyy0079y00790079() ^ 0x98c3009)));
        String name = StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3061), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967));
        Class<Integer> intType = int.class;
        Class<Long> longType = long.class;
        // owner.getMethod finds only public methods. The int and long primitive classes select the
        // (int, long) overload exactly.
        Method method = owner.getMethod(name, intType, longType);
        // code and id are boxed here, and reflection unboxes them for the int and long parameters.
        Object[] arguments = {code, id};
        Object result;
        try {
            result = method.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Only the Integer is kept. The intValue call forces unboxing and throws
        // NullPointerException if the method returned null.
        Integer key = (Integer) result;
        key.intValue();
        synchronized (kkk006Bk006B006B) {
            // The id is read again inside the lock. A thread's id does not change, so it equals
            // id.
            long currentId = thread.getId();
            Method store;
            Object[] storeArguments;
            try {
                // The store lookup happens inside the lock, so no other registry scan can run
                // between the lookup and the start of the thread.
                store = Class.forName(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3053),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93ad5),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93ab4),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)), intType, longType,
                        Class.forName(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e6),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a11),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964))),
                        Class.forName(StringDecoder.decode("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30fe),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372))),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a908),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a96e),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966))));
                // key goes first, as the int parameter. The thread id follows as the long, then
                // className, methodName and argument.
                storeArguments = new Object[]{key, currentId, className, methodName, argument};
            } catch (Throwable e) {
                // Any lookup failure becomes IllegalMonitorStateException with the original cause
                // dropped, and the thread is not started.
                throw new IllegalMonitorStateException();
            }
            try {
                // A failure thrown by the store method itself is unwrapped and propagates, also
                // leaving the thread unstarted.
                store.invoke(null, storeArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            thread.start();
        }
    }

    /**
     * Marks one record for removal and turns it into a pending call. The buffer goes into
     * collected, and calls receives the key className + separator + methodName, mapped to the
     * registry value for the buffer. The buffer is not removed from the registry here; the caller
     * removes collected buffers after finishing its iteration. A second record with the same class
     * and method overwrites the earlier value in calls.
     */
    private static void q0071q0071q00710071(ByteBuffer buffer, List<ByteBuffer> collected, Map<String, Object> calls,
            String className, String methodName) throws Throwable {
        // Adding happens before the checks, so the buffer is marked even if a getter below throws.
        collected.add(buffer);
        StringBuilder builder = new StringBuilder().append(className);
        char first = (char) (cacacca.yyy0079y00790079() ^ 0x98c308c);
        char second = (char) (caaacca.yy0079y007900790079() ^ 0xbbe29391);
        int mask = ccccaca.y00790079y007900790079();
        int state = cacccac.v00760076v007600760076;
        // A mismatch loads a new state and sets 45 as the expected value. No residue modulo 2 can
        // equal 45, so later checks against i0069iiiii keep failing until a getter replaces it.
        if ((vvv0076007600760076 + state) * state % v0076v0076007600760076
                != i0069iiiii) {
            Method stateGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30f0), (char) (cacacca.yyy0079y00790079() ^ 0x98c30ea),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)))
                    .getMethod(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2934d),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)), null);
            Object stateValue;
            try {
                stateValue = stateGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The loaded state feeds straight into the second test, which compares with 0.
            cacccac.v00760076v007600760076 = (Integer) stateValue;
            i0069iiiii = 45;
        }
        char third = (char) (mask ^ 0x6550a962);
        int currentState = cacccac.v00760076v007600760076;
        if (currentState * (vvv0076007600760076 + currentState) % v0076v0076007600760076 != 0) {
            Method stateGetter = Class.forName(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29365),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9a6),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300f)), null);
            Object stateValue;
            try {
                stateValue = stateGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Both the state and the expected value come from getters in this branch.
            cacccac.v00760076v007600760076 = (Integer) stateValue;
            Method checkGetter = Class.forName(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293ae),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372)))
                    .getMethod(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30af), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4c)),
                    null);
            Object checkValue;
            try {
                checkValue = checkGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            i0069iiiii = (Integer) checkValue;
        }
        // HashMap.get returns null when the buffer is absent. A null value in a calls map is
        // handled by qqqqq00710071 as a call without arguments.
        calls.put(builder.append(StringDecoder.decodePair("", first, second, third)).append(methodName).toString(),
                kkk006Bk006B006B.get(buffer));
    }

    /**
     * Returns a long from a looked-up no-argument static method. It returns 0 when the mask read,
     * the reader lookup or the invocation throws an Exception, so a caller cannot tell a failure
     * from a real 0. A null return fails unboxing inside the last try, and that
     * NullPointerException also yields 0.
     */
    public static long q0071qq007100710071() {
        try {
            int mask;
            Exception error;
            try {
                // The mask feeds the first character of the reader's class name, so a failing read
                // returns 0 before any lookup.
                mask = cacacca.yyy0079y00790079();
            } catch (Exception e) {
                error = e;
                return 0L;
            }
            int state = cacccac.v00760076v007600760076;
            Method stepGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30e4),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2932b),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a46)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29341),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a91c),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)), null);
            Object stepValue;
            try {
                stepValue = stepGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Here the step comes from a getter instead of the field. A mismatch resets the
            // starting state 49 and sets the expected value to 46.
            if (state * (((Integer) stepValue).intValue() + state) % v0076v0076007600760076
                    != 0) {
                cacccac.v00760076v007600760076 = 49;
                i0069iiiii = 46;
            }
            char first = (char) (mask ^ 0x98c30bb);
            Method reader;
            try {
                // Lookup failures here return 0. Failures in the step lookup above are outside
                // this catch and go through rethrowUnchecked.
                reader = Class.forName(StringDecoder.decodePair("", first,
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30db),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a979),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)), null);
            } catch (Exception e) {
                error = e;
                return 0L;
            }
            int currentState = cacccac.v00760076v007600760076;
            if ((vvv0076007600760076 + currentState) * currentState % v0076v0076007600760076
                    != i0069iiiii) {
                Method stateGetter = Class.forName(StringDecoder.decode("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe293d2),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373)))
                        .getMethod(StringDecoder.decode("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe293b5),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)), null);
                Object stateValue;
                try {
                    stateValue = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                cacccac.v00760076v007600760076 = (Integer) stateValue;
                // 2 lies outside -1..1, so later comparisons against i0069iiiii fail after this
                // assignment.
                i0069iiiii = 2;
            }
            try {
                // InvocationTargetException is also an Exception, so a throwing target is
                // swallowed and 0 is returned. Most methods here unwrap and rethrow instead.
                return (Long) reader.invoke(null, null);
            } catch (Exception e) {
                error = e;
            }
            return 0L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Registers a call that takes a Context. A looked-up declared no-argument static method
     * supplies an Integer id, and a ReflectiveTaskThread is built from that id and the two names.
     * A one-argument method on that object receives context. Then a declared static method of a
     * class found by name is invoked with the entry, the id, both names and context.
     * getDeclaredMethod searches only the class itself, not its superclasses.
     */
    public static void q0071qqq00710071(String className, String methodName, Context context) throws Throwable {
        Method idGetter = Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c30d5), (char) (cacacca.yyy0079y00790079() ^ 0x98c3008)))
                .getDeclaredMethod(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a92a),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43)), null);
        Object idValue;
        Exception failure;
        invoked: {
            InvocationTargetException wrapped;
            try {
                try {
                    idValue = idGetter.invoke(null, null);
                    break invoked;
                } catch (InvocationTargetException e) {
                    wrapped = e;
                }
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            throw wrapped.getCause();
        }
        Integer id = (Integer) idValue;
        // The id is unboxed for the constructor, while the boxed Integer is passed later. A null
        // id fails with NullPointerException before anything is built.
        int idNumber = id;
        ReflectiveTaskThread entry = new ReflectiveTaskThread(idNumber, className, methodName);
        Method firstGetter = Class.forName(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9de),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a968)))
                .getMethod(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e8),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373)), null);
        Object firstValue;
        try {
            firstValue = firstGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = ((Integer) firstValue).intValue() + vvv0076007600760076;
        Method secondGetter = Class.forName(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c301e), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9da),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)))
                .getMethod(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c30ad), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a3a),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375)), null);
        Object secondValue;
        try {
            secondValue = secondGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A mismatch stores the getter's state and 69, which no residue modulo 2 can equal.
        if (sum * ((Integer) secondValue).intValue() % v0076v0076007600760076 != i0069iiiii) {
            Method stateGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a67), (char) (ccaacca.yyyy007900790079() ^ 0x37b93aef),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a42)))
                    .getMethod(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c301e),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2937b)), null);
            Object stateValue;
            try {
                stateValue = stateGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            v00760076v007600760076 = (Integer) stateValue;
            i0069iiiii = 69;
        }
        // The attach method takes one parameter whose class is found by name. Passing a context
        // that does not fit that type makes invoke throw IllegalArgumentException.
        Method attach = Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3070), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)))
                .getMethod(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293b2), (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)),
                Class.forName(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9da),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965))));
        Object[] attachArguments = {context};
        attached: {
            InvocationTargetException wrapped;
            try {
                try {
                    // attach is invoked on entry, so it is an instance method. It runs before
                    // registration, so if it fails, nothing is registered.
                    attach.invoke(entry, attachArguments);
                    break attached;
                } catch (InvocationTargetException e) {
                    wrapped = e;
                }
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            throw wrapped.getCause();
        }
        Class<?> registry = Class.forName(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3084), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a983),
                (char) (0x37b93a42 ^ ccaacca.yyyy007900790079())));
        String registerName = StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3035),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9a6),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964));
        Class entryType = Class.forName(StringDecoder.decodePair("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a921),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a948),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)));
        Class firstType = Class.forName(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293d7),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)));
        Class secondType = Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c305b), (char) (cacacca.yyy0079y00790079() ^ 0x98c300c)));
        Class argumentType = Class.forName(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe2934e), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)));
        // The int slot matches the boxed id passed below, which reflection unboxes.
        Method register = registry.getDeclaredMethod(registerName, entryType, int.class, firstType, secondType,
                argumentType);
        // The argument order is entry, id, className, methodName, context, matching the five
        // parameter types resolved above.
        Object[] registerArguments = {entry, id, className, methodName, context};
        try {
            register.invoke(null, registerArguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Reports whether a live thread has the id encoded in text. text is parsed as a decimal int,
     * which throws NumberFormatException otherwise, and mapped through a looked-up (int) static
     * method. The result is compared with Thread.getId of threads enumerated from the current
     * thread's group and then from each ancestor group. The first match returns true. The walk
     * ends after the root group, whose parent is null, and returns false.
     */
    private static boolean qq00710071007100710071(String text) throws Throwable {
        // A value outside the int range, such as a long id written in full, also throws
        // NumberFormatException.
        int parsed = Integer.parseInt(text);
        Method converter = Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3011), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a40)))
                .getMethod(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a0f), (char) (cacacca.yyy0079y00790079() ^ 0x98c3010),
                (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)), int.class);
        Object[] arguments = {parsed};
        Object converted;
        try {
            converted = converter.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The converted value is unboxed, and a null result throws NullPointerException.
        int threadId = (Integer) converted;
        // Walks up the thread groups looking for a live thread with this id.
        for (ThreadGroup threadGroup = Thread.currentThread().getThreadGroup(); threadGroup != null; threadGroup = threadGroup.getParent()) {
            // activeCount is only an estimate. The array is sized from it, and enumerate fills at
            // most that many slots.
            int activeCount = threadGroup.activeCount();
            Thread[] threads = new Thread[activeCount];
            int state = cacccac.v00760076v007600760076;
            if (state * (vvv0076007600760076 + state) % v0076v0076007600760076 != 0) {
                // A mismatch loads both the state and the expected value from getters. The walk
                // itself is unaffected.
                Method stateGetter = Class.forName(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4e),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3051),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9fa),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)), null);
                Object stateValue;
                try {
                    stateValue = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                cacccac.v00760076v007600760076 = (Integer) stateValue;
                Method checkGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29359),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3042),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93afd),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93ad7),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c300a)), null);
                Object checkValue;
                try {
                    checkValue = checkGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                i0069iiiii = (Integer) checkValue;
            }
            // enumerate with true copies threads from this group and from all its subgroups, so
            // each ancestor level also covers the levels already visited.
            threadGroup.enumerate(threads, true);
            for (int i = 0; i < activeCount; i++) {
                // The int id is widened to long for the comparison with getId.
                if (threads[i].getId() == threadId) {
                    int currentState = cacccac.v00760076v007600760076;
                    if (currentState * (vvv0076007600760076 + currentState)
                            % v0076v0076007600760076 != 0) {
                        Method stateGetter = Class.forName(StringDecoder.decodePair("",
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293e8),
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a1b),
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375)))
                                .getMethod(StringDecoder.decodePair("",
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a906),
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93ae0),
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373)), null);
                        Object stateValue;
                        try {
                            stateValue = stateGetter.invoke(null, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        cacccac.v00760076v007600760076 = (Integer) stateValue;
                        i0069iiiii = 27;
                    }
                    // The residue branch before this return changes shared fields but never the
                    // true result.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a record text and stores it together with argument. The text holds code, the
     * converted thread id, className, methodName and a clock reading, joined by separators in that
     * order, matching the token positions read by q00710071q007100710071 and qqq0071007100710071.
     * A looked-up one-argument method turns the text into a byte[] key, and the key and argument
     * go to a looked-up two-parameter static method. StringTokenizer skips empty tokens and treats
     * each delimiter character on its own, so names must be non-empty and free of delimiter
     * characters, or the fields shift.
     */
    public static void qq007100710071q0071(int code, long threadId, String className, String methodName,
            Object argument) throws Throwable {
        // String concatenation writes code in decimal, so the first token is a plain integer that
        // Long.parseLong can read back.
        String prefix = code + StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a9e),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c3),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377));
        StringBuilder builder = new StringBuilder().append(prefix);
        Method idConverter = Class.forName(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293af),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a98f),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)))
                .getMethod(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a84), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a26),
                (char) (cacacca.yyy0079y00790079() ^ 0x98c300d)), int.class);
        // The long thread id is narrowed to int, keeping only its low 32 bits. For example,
        // 4294967297L becomes 1.
        Object[] idArguments = {(int) threadId};
        Object convertedId;
        try {
            convertedId = idConverter.invoke(null, idArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // head holds code, separator, converted id, separator, className and separator.
        String head = builder.append(((Integer) convertedId).intValue())
                .append(StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a92),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961))).toString() + className + StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29318), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a59),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964));
        // recordBuilder starts empty and head is appended to it, so body is head + methodName +
        // separator.
        StringBuilder recordBuilder = new StringBuilder();
        int state = cacccac.v00760076v007600760076;
        Method stepGetter = Class.forName(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29369), (char) (cacacca.yyy0079y00790079() ^ 0x98c300e)))
                .getMethod(StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93aa2),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a941),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)), null);
        Object stepValue;
        try {
            stepValue = stepGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The step comes from a getter rather than the field. A mismatch forces 80, which is even
        // and gives residue 0 for any step, and loads a new expected value.
        if (state * (((Integer) stepValue).intValue() + state) % v0076v0076007600760076 != 0) {
            cacccac.v00760076v007600760076 = 80;
            Method checkGetter = Class.forName(StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a19), (char) (cacacca.yyy0079y00790079() ^ 0x98c300a)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c9),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93ab7), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a40)),
                    null);
            Object checkValue;
            try {
                checkValue = checkGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            i0069iiiii = (Integer) checkValue;
        }
        String body = recordBuilder.append(head).append(methodName)
                .append(StringDecoder.decode("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3030),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370))).toString();
        StringBuilder timestampBuilder = new StringBuilder().append(body);
        // The clock is a looked-up no-argument static method whose result is cast to Long. Its
        // units decide what the age test's 10000 means.
        Method clock = Class.forName(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293f9), (char) (cacacca.yyy0079y00790079() ^ 0x98c30c7),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)))
                .getMethod(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293c0),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)), null);
        Object time;
        try {
            time = clock.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Record layout: code, thread id, class name, method name, timestamp.
        String record = timestampBuilder.append(((Long) time).longValue()).toString();
        // The encoder's parameter class is found by name and receives the finished record text.
        Method encoder = Class.forName(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9a9),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)))
                .getMethod(StringDecoder.decodePair("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c7),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967), (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)),
                Class.forName(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c305f), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29303),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377))));
        Object[] encoderArguments = {record};
        Object encoded;
        try {
            encoded = encoder.invoke(null, encoderArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A null encoder result passes through as a null key. ByteBuffer.wrap would then throw
        // NullPointerException if the key reached q0071007100710071q0071.
        byte[] key = (byte[]) encoded;
        int currentState = cacccac.v00760076v007600760076;
        if (currentState * (vvv0076007600760076 + currentState) % v0076v0076007600760076 != 0) {
            Method stateGetter = Class.forName(StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93aa6), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a42)))
                    .getMethod(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30b9), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41)),
                    null);
            Object stateValue;
            try {
                stateValue = stateGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            cacccac.v00760076v007600760076 = (Integer) stateValue;
            i0069iiiii = 11;
        }
        Method store = Class.forName(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c30e6), (char) (cacacca.yyy0079y00790079() ^ 0x98c3014),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967)))
                .getMethod(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9fa), (char) (cacacca.yyy0079y00790079() ^ 0x98c3002)),
                Class.forName(StringDecoder.decodePair("", (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4a),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a911),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44))),
                Class.forName(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3001), (char) (caaacca.yy0079y007900790079() ^ 0xbbe293e1),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377))));
        // The stored value is argument as given, null included.
        Object[] storeArguments = {key, argument};
        try {
            store.invoke(null, storeArguments);
            return;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Converts kk006B006Bk006B006B to bytes the way q007100710071q00710071 converts its field.
     * Here, throwables propagate through the throws clause instead of rethrowUnchecked.
     */
    public static byte[] qq00710071q00710071() throws Throwable {
        int state = cacccac.v00760076v007600760076;
        if (state * (vvv0076007600760076 + state) % v0076v0076007600760076 != 0) {
            cacccac.v00760076v007600760076 = 96;
            Method checkGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30bf), (char) (cacacca.yyy0079y00790079() ^ 0x98c3082),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3026), (char) (cacacca.yyy0079y00790079() ^ 0x98c30be),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)), null);
            Object checkValue;
            try {
                checkValue = checkGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            i0069iiiii = (Integer) checkValue;
            int currentState = cacccac.v00760076v007600760076;
            if (currentState * (vvv0076007600760076 + currentState) % v0076v0076007600760076 != 0) {
                Method stateGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3010),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30d4),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c300f)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c301a),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe293a5),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a46)), null);
                Object stateValue;
                try {
                    stateValue = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                cacccac.v00760076v007600760076 = (Integer) stateValue;
                i0069iiiii = 66;
            }
        }
        // The converter's one parameter class is found by name. A field value of another type
        // makes invoke throw IllegalArgumentException.
        Method converter = Class.forName(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93aa4), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41)))
                .getMethod(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a909), (char) (cacacca.yyy0079y00790079() ^ 0x98c300d)),
                Class.forName(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9b1),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964))));
        Object[] arguments = {kk006B006Bk006B006B};
        Object converted;
        try {
            converted = converter.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (byte[]) converted;
    }

    /**
     * Tests whether a record's timestamp lies more than 10000 clock units before now. For example,
     * timestamp 5000 with now 15001 gives 10001, so true. Now 15000 gives exactly 10000, so false.
     * A timestamp later than now gives a negative difference, so false. timestampText must be a
     * decimal long, or NumberFormatException is thrown; the residue checks do not affect the
     * result.
     */
    private static boolean qq0071q007100710071(String timestampText, long now) throws Throwable {
        long timestamp = Long.parseLong(timestampText);
        // The check runs after parsing, so a bad timestamp throws before any shared field changes.
        int state = cacccac.v00760076v007600760076;
        if ((vvv0076007600760076 + state) * state % v0076v0076007600760076
                != i0069iiiii) {
            Method stateGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2939b),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2935c),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300d)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a92b),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c301c),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964)), null);
            Object stateValue;
            Exception failure;
            invoked: {
                InvocationTargetException wrapped;
                try {
                    try {
                        stateValue = stateGetter.invoke(null, null);
                        break invoked;
                    } catch (InvocationTargetException e) {
                        wrapped = e;
                    }
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                throw wrapped.getCause();
            }
            cacccac.v00760076v007600760076 = (Integer) stateValue;
            Method checkGetter = Class.forName(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3073),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a915),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300a)), null);
            Object checkValue;
            checked: {
                InvocationTargetException wrapped;
                try {
                    try {
                        checkValue = checkGetter.invoke(null, null);
                        break checked;
                    } catch (InvocationTargetException e) {
                        wrapped = e;
                    }
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                throw wrapped.getCause();
            }
            i0069iiiii = (Integer) checkValue;
        }
        boolean expired;
        // The comparison is strict, so a record exactly 10000 units old still counts as recent.
        if (now - timestamp > 10000) {
            int currentState = cacccac.v00760076v007600760076;
            if ((vvv0076007600760076 + currentState) * currentState % v0076v0076007600760076
                    != i0069iiiii) {
                // 52 is even, so the residue becomes 0 for any step. The getter then supplies the
                // value to compare against.
                cacccac.v00760076v007600760076 = 52;
                Method checkGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a6f),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c3),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a47)))
                        .getMethod(StringDecoder.decode("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe2935b),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44)), null);
                Object checkValue;
                try {
                    checkValue = checkGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                i0069iiiii = (Integer) checkValue;
            }
            expired = true;
        } else {
            expired = false;
        }
        return expired;
    }

    /**
     * Follows the steps of q0071qqq00710071 for a String argument: id lookup, entry construction,
     * attach and registration. The attach method receives the String, and an empty string is
     * registered as null. argument must not be null: isEmpty would throw NullPointerException
     * after the attach step has already run.
     */
    public static void qq0071qq00710071(String className, String methodName, String argument) throws Throwable {
        Method idGetter = Class.forName(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93aa6), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43)))
                .getDeclaredMethod(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29347),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)), null);
        Object idValue;
        try {
            // Target exceptions are unwrapped, and other reflection failures propagate unchanged.
            idValue = idGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        } catch (Exception e) {
            throw e;
        }
        Integer id = (Integer) idValue;
        int idNumber = id;
        int state = cacccac.v00760076v007600760076;
        Method stepGetter = Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3081), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a40)))
                .getMethod(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a93),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)), null);
        Object stepValue;
        try {
            stepValue = stepGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // This check form is (state + getter result) * state % modulus. A mismatch may load a
        // state and set 38, then forces state 87 and loads the expected value from a getter.
        int sum = state + ((Integer) stepValue).intValue();
        int currentState = cacccac.v00760076v007600760076;
        int modulus = cacccac.v0076v0076007600760076;
        int remainder = sum * currentState % modulus;
        int expected = cacccac.i0069iiiii;
        if (remainder != expected) {
            if ((vvv0076007600760076 + currentState) * currentState % modulus
                    != expected) {
                Method stateGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30fc),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe293be),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963)))
                        .getMethod(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93ae4),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)), null);
                Object stateValue;
                try {
                    stateValue = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                cacccac.v00760076v007600760076 = (Integer) stateValue;
                cacccac.i0069iiiii = 38;
            }
            // 87 is odd, so with an even step the residue against 0 becomes 1. With step 1 it is
            // 87 * 88 = 7656, which gives 0.
            cacccac.v00760076v007600760076 = 87;
            Method checkGetter = Class.forName(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9b3),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)))
                    .getMethod(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293b0),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)), null);
            Object checkValue;
            try {
                checkValue = checkGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            cacccac.i0069iiiii = (Integer) checkValue;
        }
        // The entry is built only after the checks, so a throwing getter leaves no entry behind.
        ReflectiveTaskThread entry = new ReflectiveTaskThread(idNumber, className, methodName);
        Method attach = Class.forName(StringDecoder.decodePair("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a99b),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a3f),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)))
                .getMethod(StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a906),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a40)),
                Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c30c8), (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963))));
        Object[] attachArguments = {argument};
        Exception failure;
        attached: {
            InvocationTargetException wrapped;
            try {
                try {
                    attach.invoke(entry, attachArguments);
                    break attached;
                } catch (InvocationTargetException e) {
                    wrapped = e;
                }
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            throw wrapped.getCause();
        }
        // Mapping empty to null lets this method register an argument-free call. qqqqq00710071
        // invokes the no-argument method for a null value and the String overload for a String
        // value.
        String value = argument.isEmpty() ? null : argument;
        Class<?> registry = Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c30f6), (char) (cacacca.yyy0079y00790079() ^ 0x98c3002)));
        String registerName = StringDecoder.decode("",
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e8),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41));
        Class entryType = Class.forName(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a28),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964)));
        Class firstType = Class.forName(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a1e), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a2d),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964)));
        Class secondType = Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3083), (char) (cacacca.yyy0079y00790079() ^ 0x98c300f)));
        Class argumentType = Class.forName(StringDecoder.decode("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29328), (char) (0x37b93a41 ^ ccaacca.yyyy007900790079())));
        // getDeclaredMethod requires an exact match of all five parameter types, which are
        // resolved by name above.
        Method register = registry.getDeclaredMethod(registerName, entryType, int.class, firstType, secondType,
                argumentType);
        // id goes in boxed and is unboxed by reflection for the int parameter. value may be null.
        Object[] registerArguments = {entry, id, className, methodName, value};
        InvocationTargetException wrapped;
        try {
            try {
                register.invoke(null, registerArguments);
                return;
            } catch (InvocationTargetException e) {
                wrapped = e;
            }
        } catch (Exception e) {
            failure = e;
            throw failure;
        }
        throw wrapped.getCause();
    }

    /**
     * Sweeps the registry under its lock. Each key's bytes are decoded into a record, which is
     * split into code, thread id, class, method and timestamp. When the looked-up age test returns
     * true for the timestamp text and now, the record goes to a looked-up collector with the
     * buffer, both collections and the two names. Otherwise, when the thread test returns false
     * for the thread id text, the record is added to collected and calls directly. Buffers are
     * removed only after the loop, because removing during the for-each over keySet would throw
     * ConcurrentModificationException.
     */
    private static void qqq0071007100710071(Map<String, Object> calls, List<ByteBuffer> collected) throws Throwable {
        Method clock = Class.forName(StringDecoder.decodePair("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a60),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9fd),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)))
                .getMethod(StringDecoder.decode("",
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a30), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375)),
                null);
        Object time;
        try {
            time = clock.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Long now = (Long) time;
        // longValue only forces unboxing, so a null clock result throws NullPointerException
        // before the lock is taken. now is then passed boxed, and reflection unboxes it.
        now.longValue();
        Map<ByteBuffer, Object> lock;
        Map entries = lock = cacccac.kkk006Bk006B006B;
        synchronized (lock) {
            // All records are judged against the one now read above, so records are compared by
            // age at a single moment.
            for (ByteBuffer buffer : (Set<ByteBuffer>) entries.keySet()) {
                byte[] bytes = buffer.array();
                failed: {
                    Throwable error;
                    Method decoder;
                    Object[] decoderArguments;
                    try {
                        // A failed lookup leaves via the failed label and ends in
                        // IllegalMonitorStateException. Removals for earlier keys are not applied,
                        // because the removal loop runs only after a complete pass.
                        decoder = Class.forName(StringDecoder.decode("",
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93acc),
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)))
                                .getMethod(StringDecoder.decodePair("",
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93aef),
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29332),
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a966)),
                                Class.forName(StringDecoder.decode("",
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93af8),
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4d))));
                        decoderArguments = new Object[]{bytes};
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Object decoded;
                    try {
                        decoded = decoder.invoke(null, decoderArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String text;
                    try {
                        text = (String) decoded;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // A record with fewer than five tokens makes nextToken throw
                    // NoSuchElementException. That aborts the sweep with nothing removed, though
                    // earlier records may already have been added to calls.
                    StringTokenizer tokenizer = new StringTokenizer(text,
                            StringDecoder.decodePair("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e9),
                            (char) (caaacca.yy0079y007900790079() ^ 0xbbe2935e),
                            (char) (cacacca.yyy0079y00790079() ^ 0x98c300c)));
                    // The leading code token is skipped, and the other four fields are read in
                    // record order.
                    tokenizer.nextToken();
                    String threadIdText = tokenizer.nextToken();
                    String className = tokenizer.nextToken();
                    String methodName = tokenizer.nextToken();
                    String timestampText = tokenizer.nextToken();
                    Method ageCheck;
                    Object[] ageArguments;
                    try {
                        ageCheck = Class.forName(StringDecoder.decodePair("",
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9bc),
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c30de),
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963)))
                                .getDeclaredMethod(StringDecoder.decodePair("",
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c30ef),
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe2936d),
                                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961)),
                                Class.forName(StringDecoder.decode("",
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44),
                                (char) (cacacca.yyy0079y00790079() ^ 0x98c3009))), long.class);
                        // The timestamp stays text, and the age test receives it together with the
                        // shared now.
                        ageArguments = new Object[]{timestampText, now};
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    Object aged;
                    try {
                        aged = ageCheck.invoke(null, ageArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Method threadCheck;
                    Object[] threadArguments;
                    recent: {
                        Method collector;
                        Object[] collectorArguments;
                        try {
                            // A null Boolean from the age test fails unboxing here. The
                            // NullPointerException is caught as a Throwable and ends in
                            // IllegalMonitorStateException.
                            if (!(Boolean) aged) {
                                threadCheck = Class.forName(StringDecoder.decodePair("",
                                        (char) (cacacca.yyy0079y00790079() ^ 0x98c3073),
                                        (char) (cacacca.yyy0079y00790079() ^ 0x98c30fa),
                                        (char) (cacacca.yyy0079y00790079() ^ 0x98c300f)))
                                        .getDeclaredMethod(StringDecoder.decodePair("",
                                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29366),
                                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe2936a),
                                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29374)),
                                        Class.forName(StringDecoder.decode("",
                                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e1),
                                        (char) (0x6550a968 ^ ccccaca.y00790079y007900790079()))));
                                threadArguments = new Object[]{threadIdText};
                                // break recent skips the collector and runs the thread test below.
                                // Aged records take the collector path instead.
                                break recent;
                            }
                            collector = Class.forName(StringDecoder.decode("",
                                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a91e),
                                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3002)))
                                    .getDeclaredMethod(StringDecoder.decodePair("",
                                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3016),
                                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a50),
                                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44)),
                                    Class.forName(StringDecoder.decode("",
                                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3086),
                                    (char) (0x6550a968 ^ ccccaca.y00790079y007900790079()))),
                                    Class.forName(StringDecoder.decode("",
                                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2933c),
                                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a964))),
                                    Class.forName(StringDecoder.decodePair("",
                                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29333),
                                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29395),
                                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29373))),
                                    Class.forName(StringDecoder.decode("",
                                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a8e),
                                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300d))),
                                    Class.forName(StringDecoder.decodePair("",
                                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93aad),
                                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a68),
                                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967))));
                            // The arguments are the buffer, both collections and the two names, in
                            // the order of the five parameter classes looked up above.
                            collectorArguments = new Object[]{buffer, collected, calls, className, methodName};
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        try {
                            collector.invoke(null, collectorArguments);
                            // continue moves to the next key after the collector, skipping the
                            // thread test.
                            continue;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                    Object threadResult;
                    try {
                        threadResult = threadCheck.invoke(null, threadArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    boolean threadFound;
                    try {
                        // A null result throws NullPointerException on unboxing, which is caught
                        // and leads to IllegalMonitorStateException.
                        threadFound = (Boolean) threadResult;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // A recent record with no live thread gets the same kind of bookkeeping as in
                    // q0071q0071q00710071, done inline: it is marked for removal and turned into a
                    // pending call.
                    if (!threadFound) {
                        collected.add(buffer);
                        calls.put(className + StringDecoder.decodePair("", (char) (cacacca.yyy0079y00790079() ^ 0x98c3032),
                                (char) (caaacca.yy0079y007900790079() ^ 0xbbe2938a),
                                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43)) + methodName,
                                cacccac.kkk006Bk006B006B.get(buffer));
                    }
                    continue;
                }
                throw new IllegalMonitorStateException();
            }
            // The deferred removal runs while the lock is still held. HashMap.remove ignores keys
            // that are absent, so a buffer listed twice is harmless.
            for (ByteBuffer buffer : collected) {
                cacccac.kkk006Bk006B006B.remove(buffer);
            }
        }
    }

    /**
     * Encodes text. Its default-charset bytes and two byte arrays from looked-up getters go to a
     * looked-up three-argument static method, whose byte[] result is returned. A null text, or an
     * Exception from a getter or the transformer invocation, leaves the labelled block, and the
     * method returns an empty array after the residue check. Lookups are outside those try blocks,
     * so their failures propagate.
     */
    public static byte[] qqq0071q00710071(String text) throws Throwable {
        failed: {
            byte[] bytes;
            Exception error;
            try {
                // getBytes uses the platform default charset, the same one new String(byte[]) uses
                // in q00710071qq00710071.
                bytes = text.getBytes();
            } catch (Exception e) {
                error = e;
                break failed;
            }
            Method firstGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a86), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a16),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a43)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a9b), (char) (cacacca.yyy0079y00790079() ^ 0x98c300f)),
                    null);
            Object firstValue;
            try {
                try {
                    firstValue = firstGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                error = e;
                break failed;
            }
            byte[] firstBytes = (byte[]) firstValue;
            Method secondGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a9a), (char) (cacacca.yyy0079y00790079() ^ 0x98c3011),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe293a7),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29302),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29370)), null);
            Object secondValue;
            try {
                try {
                    secondValue = secondGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                error = e;
                break failed;
            }
            byte[] secondBytes = (byte[]) secondValue;
            Method transformer = Class.forName(StringDecoder.decodePair("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a955),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a954),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300a)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a948),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372)),
                    Class.forName(StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^ 0xbbe293d2),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a46))),
                    Class.forName(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a98a),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4c))),
                    Class.forName(StringDecoder.decodePair("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29358),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30f0), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41))));
            Object[] arguments = {bytes, firstBytes, secondBytes};
            Object transformed;
            try {
                try {
                    transformed = transformer.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Exception e) {
                error = e;
                break failed;
            }
            // Success returns directly, so the residue check below runs only on failure.
            return (byte[]) transformed;
        }
        int state = cacccac.v00760076v007600760076;
        int step = cacccac.vvv0076007600760076;
        int modulus = cacccac.v0076v0076007600760076;
        // For example, with step 1 and state 49 the product is 2450, the residue is 0 and nothing
        // changes. With an even step and an odd state the residue is 1, so the state becomes 71
        // and the expected value 55; (step + 71) * 71 % 2 cannot be 55, so the getters then supply
        // both fields.
        if (state * (state + step) % modulus != 0) {
            cacccac.v00760076v007600760076 = 71;
            i0069iiiii = 55;
            if ((step + 71) * 71 % modulus != 55) {
                Method stateGetter = Class.forName(StringDecoder.decode("",
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93aae),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4c)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9aa),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a95f),
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376)), null);
                Object stateValue;
                try {
                    stateValue = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                cacccac.v00760076v007600760076 = (Integer) stateValue;
                Method checkGetter = Class.forName(StringDecoder.decode("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e7),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967)))
                        .getMethod(StringDecoder.decode("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29372),
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963)), null);
                Object checkValue;
                try {
                    checkValue = checkGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                i0069iiiii = (Integer) checkValue;
            }
        }
        // Each failure returns a new empty array, never null.
        return new byte[0];
    }

    /**
     * Returns a random int from 0 to Integer.MAX_VALUE - 1, that is 0..2147483646, never negative.
     * A new Random is created on every call with a runtime-chosen seed, so the results do not form
     * one reproducible sequence.
     */
    private static int qqqq007100710071() throws Throwable {
        int state = cacccac.v00760076v007600760076;
        if (state * (vvv0076007600760076 + state) % v0076v0076007600760076 != 0) {
            Method stateGetter = Class.forName(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2939a),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c300d)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a91f),
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3003)), null);
            Object stateValue;
            try {
                stateValue = stateGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            cacccac.v00760076v007600760076 = (Integer) stateValue;
            Method checkGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30a2),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29315),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)))
                    .getMethod(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29378),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a965)), null);
            Object checkValue;
            try {
                checkValue = checkGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            i0069iiiii = (Integer) checkValue;
        }
        Random random = new Random();
        int currentState = cacccac.v00760076v007600760076;
        Method stepGetter = Class.forName(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293e1),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29376), (char) (cacacca.yyy0079y00790079() ^ 0x98c300c)))
                .getMethod(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3032), (char) (caaacca.yy0079y007900790079() ^ 0xbbe29351),
                (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)), null);
        Object stepValue;
        Exception failure;
        invoked: {
            InvocationTargetException wrapped;
            try {
                try {
                    stepValue = stepGetter.invoke(null, null);
                    break invoked;
                } catch (InvocationTargetException e) {
                    wrapped = e;
                }
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            throw wrapped.getCause();
        }
        // Here the residue uses a step supplied by a getter. A mismatch loads the state and sets
        // 30, which no residue modulo 2 can equal.
        if (currentState * (((Integer) stepValue).intValue() + currentState) % v0076v0076007600760076 != 0) {
            Method resetGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c3004),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29357),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29375)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93aad),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a47)), null);
            Object resetValue;
            reset: {
                InvocationTargetException wrapped;
                try {
                    try {
                        resetValue = resetGetter.invoke(null, null);
                        break reset;
                    } catch (InvocationTargetException e) {
                        wrapped = e;
                    }
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                throw wrapped.getCause();
            }
            cacccac.v00760076v007600760076 = (Integer) resetValue;
            i0069iiiii = 30;
        }
        // nextInt with a bound returns values in [0, bound), so Integer.MAX_VALUE itself is never
        // returned.
        return random.nextInt(Integer.MAX_VALUE);
    }

    /**
     * Runs pending calls. A looked-up declared static method fills a fresh map and list. Then each
     * map key is split into a class name and a method name, and that public static method is
     * invoked. The value picks the overload: null calls the no-argument method, a String calls the
     * (String) one, and anything else is cast to Context for the (Context) one. HashMap order,
     * which is unspecified, decides the call order. The first call that throws stops the rest, and
     * its exception arrives wrapped in InvocationTargetException.
     */
    public static void qqqqq00710071() throws Throwable {
        Map calls = new HashMap<>();
        ArrayList collected = new ArrayList<>();
        Method gather = Class.forName(StringDecoder.decodePair("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c3019), (char) (cacacca.yyy0079y00790079() ^ 0x98c30c0),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a960)))
                .getDeclaredMethod(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293ae),
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe293b9),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a967)),
                Class.forName(StringDecoder.decode("",
                (char) (cacacca.yyy0079y00790079() ^ 0x98c30bb), (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4c))),
                Class.forName(StringDecoder.decodePair("",
                (char) (caaacca.yy0079y007900790079() ^ 0xbbe29356), (char) (ccaacca.yyyy007900790079() ^ 0x37b93ac9),
                (char) (ccccaca.y00790079y007900790079() ^ 0x6550a961))));
        Object[] gatherArguments = {calls, collected};
        try {
            // The gatherer receives both collections and fills them. This method reads only the
            // map afterwards.
            gather.invoke(null, gatherArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // Each key names a class and a static method; the value is its optional argument.
        for (String key : (Set<String>) calls.keySet()) {
            // Only the first two tokens are used. A key without both makes nextToken throw
            // NoSuchElementException below.
            StringTokenizer tokenizer = new StringTokenizer(key,
                    StringDecoder.decode("", (char) (ccccaca.y00790079y007900790079() ^ 0x6550a939),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29371)));
            Method firstGetter = Class.forName(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a978),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a45)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9c6),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a4d)), null);
            Object firstValue;
            try {
                firstValue = firstGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int sum = ((Integer) firstValue).intValue() + vvv0076007600760076;
            Method secondGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9e3),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a18),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29377)))
                    .getMethod(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29366),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2937a)), null);
            Object secondValue;
            try {
                secondValue = secondGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A mismatch loads a state and sets 75. The call itself goes ahead either way.
            if (sum * ((Integer) secondValue).intValue() % v0076v0076007600760076 != i0069iiiii) {
                Method stateGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (ccccaca.y00790079y007900790079() ^ 0x6550a90f),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a6e),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c300b)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (caaacca.yy0079y007900790079() ^ 0xbbe29333),
                        (char) (cacacca.yyy0079y00790079() ^ 0x98c307e),
                        (char) (ccaacca.yyyy007900790079() ^ 0x37b93a44)), null);
                Object stateValue;
                try {
                    stateValue = stateGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                cacccac.v00760076v007600760076 = (Integer) stateValue;
                i0069iiiii = 75;
            }
            String className = tokenizer.nextToken();
            String methodName = tokenizer.nextToken();
            // Class.forName initializes the class, so its static initializers run before the first
            // call. An unknown name throws ClassNotFoundException and skips the remaining keys.
            Class<?> target = Class.forName(className);
            Object argument = calls.get(key);
            if (argument == null) {
                // getMethod finds only public methods, inherited ones included. Invoking with a
                // null receiver requires a static method; an instance method throws
                // NullPointerException.
                target.getMethod(methodName, null).invoke(null, null);
                continue;
            }
            if (argument instanceof String) {
                // The String is passed as the single argument and matches the (String) overload
                // found by getMethod.
                target.getMethod(methodName, String.class).invoke(null, (String) argument);
                continue;
            }
            // The method is looked up before the cast, so a value of another type fails with
            // ClassCastException only after a successful lookup.
            Method call = target.getMethod(methodName, Context.class);
            Context context = (Context) argument;
            int state = cacccac.v00760076v007600760076;
            if ((vvv0076007600760076 + state) * state % v0076v0076007600760076
                    != i0069iiiii) {
                // A mismatch stores the fixed values 78 and 66 before the Context call. 78 is
                // even, so the residue is 0 for any step.
                cacccac.v00760076v007600760076 = 78;
                i0069iiiii = 66;
            }
            call.invoke(null, context);
        }
    }

    public static int vv00760076007600760076() {
        return 81;
    }

    /**
     * Returns value unchanged. Its only effect is the residue check, which on a mismatch loads
     * both the state and the step from getters. It is the only place in this class that changes
     * the step. An even step lets later residues become 1 for odd states, so checks against 0 in
     * other methods can start failing.
     */
    public static int y0079yyyyy(int value) throws Throwable {
        int state = cacccac.v00760076v007600760076;
        if (state * (vvv0076007600760076 + state) % v0076v0076007600760076 != 0) {
            Method stateGetter = Class.forName(StringDecoder.decode("",
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe2937a),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a963)))
                    .getMethod(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a9bf),
                    (char) (caaacca.yy0079y007900790079() ^ 0xbbe29371)), null);
            Object stateValue;
            try {
                stateValue = stateGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            cacccac.v00760076v007600760076 = (Integer) stateValue;
            Method stepGetter = Class.forName(StringDecoder.decode("",
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a970),
                    (char) (ccaacca.yyyy007900790079() ^ 0x37b93a41)))
                    .getMethod(StringDecoder.decode("",
                    (char) (cacacca.yyy0079y00790079() ^ 0x98c30f5),
                    (char) (ccccaca.y00790079y007900790079() ^ 0x6550a962)), null);
            Object stepValue;
            try {
                stepValue = stepGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The step changes only after the state, so the next residue combines both new values.
            vvv0076007600760076 = (Integer) stepValue;
        }
        return value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at run time,
        // so any throwable, checked ones included, leaves unchanged without a throws clause. The
        // return type exists only so that callers can write throw before the call.
        throw (T) thrown;
    }
}
