/*
 * Collects distinct text fragments pulled from SecurityException strings into a process-wide set,
 * and lets callers take copies of it. Writes and snapshots lock the same monitor, so a snapshot
 * never sees a half-finished add. Any other exception type is ignored.
 */
package com.tortazo.threatmetrix.tmxdsh;

import java.util.HashSet;
import java.util.Set;

public final class SecurityErrors {

    public static int seed = 82;
    private static final Object lock;

    private static final String tag = StringDecoder.decode("", (char) (caaacca.yy0079y007900790079() ^0xbbe2939c), (char) (cacacca.yyy0079y00790079() ^0x98c3008));

    // Messages of recorded SecurityExceptions, guarded by lock
    private static Set<String> recordedMessages;

    static {
        recordedMessages = new HashSet<String>();
        lock = new Object();

         if(
                (seed * (seed + oneValue())) % twoValue() != 0) {
            seed = thirteenValue();
        }
    }

    public static int twoValue() {
        return 2;
    }

    public static int thirteenValue() {
        return 13;
    }

    public static int oneValue() {
        return 1;
    }

    private SecurityErrors(){
    }

    public static Set<String> snapshotMessages() {
        // The copy is built outside the lock and returned, so callers can change it without
        // touching the shared set.
        Set<String> copy = new HashSet<String>();
        synchronized (lock) {
            if (!recordedMessages.isEmpty()) {
                copy.addAll(recordedMessages);
            }
        }
        return copy;
    }

    public static void recordSecurityError(Exception e) {
        // Other exception types are dropped, and a null argument fails this test too.
        if (e instanceof SecurityException) {
            final String original = e.toString();
            // Takes the part of toString() between two decoded markers, so only that fragment is
            // stored, not the whole message.
            final String lower = StringUtils.substringBetween(original, StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^0x37b93a59),
                    (char) (caaacca.yy0079y007900790079() ^0xbbe29377)), StringDecoder.decode("", (char) (ccaacca.yyyy007900790079() ^0x37b93ab3),
                    (char) (caaacca.yy0079y007900790079() ^0xbbe29371)), true);
            // Extracts that StringUtils.isNotEmpty rejects are not stored, and the HashSet drops
            // duplicates.
            if (StringUtils.isNotEmpty(lower)) synchronized (lock) {
                recordedMessages.add(lower);
            }
        }
    }
}
