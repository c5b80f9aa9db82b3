package com.tortazo.threatmetrix.async;

import com.tortazo.threatmetrix.tmxdsh.StringDecoder;
import com.tortazo.threatmetrix.tmxbhs.fyyyyff;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

public class ReflectiveBufferCache {
    public static String encodedKey;
    public static String encodedPayload;

    // State of the integrity checks; refreshed through reflective getters.
    public static int moduloBase = 2;
    public static int counterBase;
    public static int counter;
    public static int expectedResidue;

    public static final Map<ByteBuffer, Object> bufferMap;

    static {
        try {
            counter = 20;
            counterBase = 1;
            HashMap<ByteBuffer, Object> map = new HashMap<>();
            int currentCounter = counter;
            Method residueGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (RandomSource.nextKey() ^ 0xf421e9da), (char) (CounterRandom.nextKey() ^ 0x92cb8e67)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (RandomSource.nextKey() ^ 0xf421e933), (char) (SeededRandom.nextKey() ^ 0x97cc902f)),
                    null);
            Object residue;
            try {
                residue = residueGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((currentCounter + ((Integer) residue).intValue()) * counter % moduloBase != expectedResidue) {
                Method baseGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e9eb),
                        (char) (RandomSource.nextKey() ^ 0xf421e900)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc903f), (char) (RandomSource.nextKey() ^ 0xf421e902)),
                        null);
                Object baseValue;
                try {
                    baseValue = baseGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int base = (Integer) baseValue;
                Method addendGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e18), (char) (RandomSource.nextKey() ^ 0xf421e969),
                        (char) (0xf421e900 ^ RandomSource.nextKey())))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc906e), (char) (SeededRandom.nextKey() ^ 0x97cc9046),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e61)), null);
                Object addend;
                try {
                    addend = addendGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int sum = base + ((Integer) addend).intValue();
                Method factorGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (RandomSource.nextKey() ^ 0xf421e94c), (char) (SeededRandom.nextKey() ^ 0x97cc907a),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e61)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4ad76), (char) (0x92cb8e67 ^ CounterRandom.nextKey())),
                        null);
                Object factor;
                try {
                    factor = factorGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int product = sum * ((Integer) factor).intValue();
                Method divisorGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc90b7), (char) (SeededRandom.nextKey() ^ 0x97cc902c)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc90bb), (char) (SeededRandom.nextKey() ^ 0x97cc902f)),
                        null);
                Object divisor;
                try {
                    divisor = divisorGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product % ((Integer) divisor).intValue() != expectedResidue) {
                    counter = 11;
                    expectedResidue = 46;
                }
                Method counterGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4ad56), (char) (SequenceRandom.nextKey() ^ 0x98c4ad5a),
                        (char) (SeededRandom.nextKey() ^ 0x97cc902d)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc90d1), (char) (CounterRandom.nextKey() ^ 0x92cb8e60)),
                        null);
                Object newCounter;
                try {
                    newCounter = counterGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) newCounter;
                expectedResidue = 24;
            }
            bufferMap = map;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static boolean checkThreadId(String value) throws Throwable {
        int parsed = Integer.parseInt(value);
        Method idMapper = Class.forName(StringDecoder.decodePair("",
                (char) (RandomSource.nextKey() ^ 0xf421e911), (char) (RandomSource.nextKey() ^ 0xf421e901)))
                .getMethod(StringDecoder.decodePair("", (char) (RandomSource.nextKey() ^ 0xf421e957),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e63)), int.class);
        Object[] idArgs = {parsed};
        Object mapped;
        try {
            mapped = idMapper.invoke(null, idArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int threadId = (Integer) mapped;
        for (ThreadGroup group = Thread.currentThread().getThreadGroup(); group != null; group = group.getParent()) {
            int activeCount = group.activeCount();
            Thread[] threads = new Thread[activeCount];
            int enumerated = group.enumerate(threads, true);
            int currentCounter = counter;
            if ((counterBase + currentCounter) * currentCounter % moduloBase != expectedResidue) {
                Method counterGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e1b), (char) (SequenceRandom.nextKey() ^ 0x98c4adbd),
                        (char) (SeededRandom.nextKey() ^ 0x97cc902e)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (RandomSource.nextKey() ^ 0xf421e952), (char) (CounterRandom.nextKey() ^ 0x92cb8e99),
                        (char) (RandomSource.nextKey() ^ 0xf421e905)), null);
                Object newCounter;
                try {
                    newCounter = counterGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) newCounter;
                Method residueGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e94f), (char) (SeededRandom.nextKey() ^ 0x97cc9029)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8ec2), (char) (SequenceRandom.nextKey() ^ 0x98c4ade1),
                        (char) (RandomSource.nextKey() ^ 0xf421e906)), null);
                Object newResidue;
                try {
                    newResidue = residueGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) newResidue;
            }
            for (int i = 0; i < enumerated; i++) {
                long id = threads[i].getId();
                long wanted = threadId;
                int loopCounter = counter;
                Method residueGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc9095), (char) (SeededRandom.nextKey() ^ 0x97cc9020)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e75), (char) (RandomSource.nextKey() ^ 0xf421e9a9),
                        (char) (SeededRandom.nextKey() ^ 0x97cc902b)), null);
                Object residue;
                try {
                    residue = residueGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (loopCounter * (((Integer) residue).intValue() + loopCounter) % moduloBase != 0) {
                    Method counterGetter = Class.forName(StringDecoder.decodeTriple("",
                            (char) (SequenceRandom.nextKey() ^ 0x98c4adf5),
                            (char) (SeededRandom.nextKey() ^ 0x97cc9047),
                            (char) (CounterRandom.nextKey() ^ 0x92cb8e67)))
                            .getMethod(StringDecoder.decodeTriple("",
                            (char) (SequenceRandom.nextKey() ^ 0x98c4ada7),
                            (char) (SeededRandom.nextKey() ^ 0x97cc90b1),
                            (char) (CounterRandom.nextKey() ^ 0x92cb8e60)), null);
                    Object newCounter;
                    try {
                        newCounter = counterGetter.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    counter = (Integer) newCounter;
                    expectedResidue = 70;
                }
                if (id == wanted) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void reportEvent(int id, long threadId, String className, String methodName, Object argument)
            throws Throwable {
        String prefix = id + StringDecoder.decodeTriple("", (char) (RandomSource.nextKey() ^ 0xf421e9a0),
                (char) (SequenceRandom.nextKey() ^ 0x98c4ad79), (char) (SeededRandom.nextKey() ^ 0x97cc902f));
        StringBuilder builder = new StringBuilder().append(prefix);
        Method threadIdMapper = Class.forName(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8ea0), (char) (RandomSource.nextKey() ^ 0xf421e900)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (SeededRandom.nextKey() ^ 0x97cc9082), (char) (CounterRandom.nextKey() ^ 0x92cb8e32),
                (char) (RandomSource.nextKey() ^ 0xf421e907)), int.class);
        Object[] mapperArgs = {(int) threadId};
        Object mappedId;
        try {
            mappedId = threadIdMapper.invoke(null, mapperArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String withClass = builder.append(((Integer) mappedId).intValue())
                .append(StringDecoder.decodePair("", (char) (CounterRandom.nextKey() ^ 0x92cb8e7f),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e6a))).toString() + className + StringDecoder.decodeTriple("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4adfe), (char) (SequenceRandom.nextKey() ^ 0x98c4adb0),
                (char) (SequenceRandom.nextKey() ^ 0x98c4addc));
        StringBuilder methodBuilder = new StringBuilder();
        Method residueGetter = Class.forName(StringDecoder.decodePair("",
                (char) (RandomSource.nextKey() ^ 0xf421e991), (char) (SequenceRandom.nextKey() ^ 0x98c4addc)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e9f4), (char) (CounterRandom.nextKey() ^ 0x92cb8ef2),
                (char) (SeededRandom.nextKey() ^ 0x97cc902c)), null);
        Object residue;
        try {
            residue = residueGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int sum = ((Integer) residue).intValue() + counterBase;
        Method factorGetter = Class.forName(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8eff), (char) (SequenceRandom.nextKey() ^ 0x98c4add4)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e94a), (char) (RandomSource.nextKey() ^ 0xf421e935),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e60)), null);
        Object factor;
        try {
            factor = factorGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (sum * ((Integer) factor).intValue() % moduloBase != expectedResidue) {
            counter = 34;
            Method newResidueGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4adbb), (char) (CounterRandom.nextKey() ^ 0x92cb8e82),
                    (char) (RandomSource.nextKey() ^ 0xf421e904)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc9083), (char) (CounterRandom.nextKey() ^ 0x92cb8e63)), null);
            Object newResidue;
            try {
                newResidue = newResidueGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedResidue = (Integer) newResidue;
        }
        StringBuilder withMethod = methodBuilder.append(withClass).append(methodName);
        char separatorFirst = (char) (RandomSource.nextKey() ^ 0xf421e9b0);
        int separatorSecond = CounterRandom.nextKey() ^ 0x92cb8e6b;
        Method secondResidueGetter = Class.forName(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e9fc), (char) (SequenceRandom.nextKey() ^ 0x98c4ad61),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e64)))
                .getMethod(StringDecoder.decodePair("",
                (char) (RandomSource.nextKey() ^ 0xf421e935), (char) (0x92cb8e6a ^ CounterRandom.nextKey())), null);
        Object secondResidue;
        try {
            secondResidue = secondResidueGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int secondSum = ((Integer) secondResidue).intValue() + counterBase;
        Method secondFactorGetter = Class.forName(StringDecoder.decodePair("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4adbc), (char) (SeededRandom.nextKey() ^ 0x97cc902c)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4ad74), (char) (CounterRandom.nextKey() ^ 0x92cb8ec2),
                (char) (0x92cb8e63 ^ CounterRandom.nextKey())), null);
        Object secondFactor;
        try {
            secondFactor = secondFactorGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (secondSum * ((Integer) secondFactor).intValue() % moduloBase != expectedResidue) {
            Method counterGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (RandomSource.nextKey() ^ 0xf421e9e6), (char) (RandomSource.nextKey() ^ 0xf421e908)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e85), (char) (CounterRandom.nextKey() ^ 0x92cb8e64)), null);
            Object newCounter;
            try {
                newCounter = counterGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) newCounter;
            expectedResidue = 42;
        }
        String entry = withMethod.append(StringDecoder.decodePair("", separatorFirst, (char) separatorSecond)).toString();
        StringBuilder timedBuilder = new StringBuilder().append(entry);
        Method timestampGetter = Class.forName(StringDecoder.decodePair("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4ad7f), (char) (RandomSource.nextKey() ^ 0xf421e901)))
                .getMethod(StringDecoder.decodePair("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4ad60), (char) (RandomSource.nextKey() ^ 0xf421e903)), null);
        Object timestamp;
        try {
            timestamp = timestampGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String timedEntry = timedBuilder.append(((Long) timestamp).longValue()).toString();
        Method encoder = Class.forName(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e980), (char) (CounterRandom.nextKey() ^ 0x92cb8ea2),
                (char) (RandomSource.nextKey() ^ 0xf421e904)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e943), (char) (RandomSource.nextKey() ^ 0xf421e952),
                (char) (RandomSource.nextKey() ^ 0xf421e901)),
                Class.forName(StringDecoder.decodeTriple("",
                (char) (SeededRandom.nextKey() ^ 0x97cc901d), (char) (SequenceRandom.nextKey() ^ 0x98c4ad9d),
                (char) (RandomSource.nextKey() ^ 0xf421e904))));
        Object[] encoderArgs = {timedEntry};
        Object encoded;
        try {
            encoded = encoder.invoke(null, encoderArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] encodedBytes = (byte[]) encoded;
        Method store = Class.forName(StringDecoder.decodePair("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4ad73), (char) (RandomSource.nextKey() ^ 0xf421e900)))
                .getMethod(StringDecoder.decodePair("", (char) (SequenceRandom.nextKey() ^ 0x98c4ad0a),
                (char) (0xf421e901 ^ RandomSource.nextKey())),
                Class.forName(StringDecoder.decodeTriple("", (char) (SeededRandom.nextKey() ^ 0x97cc9083),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e50), (char) (CounterRandom.nextKey() ^ 0x92cb8e65))),
                Class.forName(StringDecoder.decodePair("",
                (char) (SeededRandom.nextKey() ^ 0x97cc90e8), (char) (RandomSource.nextKey() ^ 0xf421e904))));
        Object[] storeArgs = {encodedBytes, argument};
        try {
            store.invoke(null, storeArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static byte[] getPayloadBytes() throws Throwable {
        Method decoder = Class.forName(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8e7e), (char) (SeededRandom.nextKey() ^ 0x97cc902d)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8ec8), (char) (CounterRandom.nextKey() ^ 0x92cb8e72),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e67)),
                Class.forName(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8e0c), (char) (SequenceRandom.nextKey() ^ 0x98c4add5))));
        Object[] decoderArgs = {encodedPayload};
        Object decoded;
        try {
            decoded = decoder.invoke(null, decoderArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (byte[]) decoded;
    }

    private static boolean isExpired(String createdAt, long now) {
        try {
            Method residueGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8eff), (char) (RandomSource.nextKey() ^ 0xf421e901)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (RandomSource.nextKey() ^ 0xf421e99b), (char) (CounterRandom.nextKey() ^ 0x92cb8e66)),
                    null);
            Object residue;
            try {
                residue = residueGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int value = (Integer) residue;
            if (value * (counterBase + value) % moduloBase != 0) {
                Method counterGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8eee), (char) (CounterRandom.nextKey() ^ 0x92cb8e65)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e9cb), (char) (SequenceRandom.nextKey() ^ 0x98c4addb)),
                        null);
                Object newCounter;
                try {
                    newCounter = counterGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) newCounter;
                expectedResidue = 44;
            }
            int currentCounter = counter;
            Method addendGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc9087), (char) (SequenceRandom.nextKey() ^ 0x98c4add4)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (RandomSource.nextKey() ^ 0xf421e989), (char) (SequenceRandom.nextKey() ^ 0x98c4ad02),
                    (char) (RandomSource.nextKey() ^ 0xf421e904)), null);
            Object addend;
            try {
                addend = addendGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (currentCounter * (((Integer) addend).intValue() + currentCounter) % moduloBase != 0) {
                counter = 56;
                Method newResidueGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4adfc), (char) (CounterRandom.nextKey() ^ 0x92cb8e67)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e25), (char) (CounterRandom.nextKey() ^ 0x92cb8e6a)),
                        null);
                Object newResidue;
                try {
                    newResidue = newResidueGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) newResidue;
            }
            // An entry counts as expired once it lies more than 10000 time units behind now.
            return now - Long.parseLong(createdAt) > 10000;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void initialize(String className, String methodName, String argument) {
        try {
            Method idGenerator = Class.forName(StringDecoder.decodePair("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e67), (char) (SequenceRandom.nextKey() ^ 0x98c4addf)))
                    .getDeclaredMethod(StringDecoder.decodeTriple("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4ad4f), (char) (SeededRandom.nextKey() ^ 0x97cc9053),
                    (char) (RandomSource.nextKey() ^ 0xf421e906)), null);
            Object generated;
            try {
                generated = idGenerator.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Integer id = (Integer) generated;
            int idValue = id;
            fyyyyff worker = new fyyyyff(idValue, className, methodName);
            Method argumentSetter = Class.forName(StringDecoder.decodePair("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e57), (char) (SeededRandom.nextKey() ^ 0x97cc902d)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (RandomSource.nextKey() ^ 0xf421e925), (char) (SequenceRandom.nextKey() ^ 0x98c4addc)),
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (RandomSource.nextKey() ^ 0xf421e912), (char) (CounterRandom.nextKey() ^ 0x92cb8e9e),
                    (char) (SeededRandom.nextKey() ^ 0x97cc9028))));
            Object[] setterArgs = {argument};
            try {
                argumentSetter.invoke(worker, setterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String storedArgument;
            if (argument.isEmpty()) {
                storedArgument = null;
            } else {
                int currentCounter = counter;
                if ((counterBase + currentCounter) * currentCounter % moduloBase != expectedResidue) {
                    counter = 27;
                    Method residueGetter = Class.forName(StringDecoder.decodeTriple("",
                            (char) (CounterRandom.nextKey() ^ 0x92cb8e55),
                            (char) (RandomSource.nextKey() ^ 0xf421e99e),
                            (char) (SeededRandom.nextKey() ^ 0x97cc902a)))
                            .getMethod(StringDecoder.decodeTriple("",
                            (char) (SequenceRandom.nextKey() ^ 0x98c4ad3c),
                            (char) (CounterRandom.nextKey() ^ 0x92cb8e2c),
                            (char) (RandomSource.nextKey() ^ 0xf421e905)), null);
                    Object newResidue;
                    try {
                        newResidue = residueGetter.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expectedResidue = (Integer) newResidue;
                }
                storedArgument = argument;
            }
            Class<?> starterClass = Class.forName(StringDecoder.decodePair("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4ad7c), (char) (SequenceRandom.nextKey() ^ 0x98c4add5)));
            String starterName = StringDecoder.decodePair("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4ad2e), (char) (SequenceRandom.nextKey() ^ 0x98c4adde));
            Class<?> threadType = Class.forName(StringDecoder.decodeTriple("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e94), (char) (SequenceRandom.nextKey() ^ 0x98c4ad33),
                    (char) (SequenceRandom.nextKey() ^ 0x98c4adda)));
            Class<?> classNameType = Class.forName(StringDecoder.decodeTriple("",
                    (char) (RandomSource.nextKey() ^ 0xf421e9af), (char) (CounterRandom.nextKey() ^ 0x92cb8e2a),
                    (char) (0x98c4addf ^ SequenceRandom.nextKey())));
            Class<?> methodNameType = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc9081), (char) (RandomSource.nextKey() ^ 0xf421e9de),
                    (char) (SeededRandom.nextKey() ^ 0x97cc902c)));
            Class<?> argumentType = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc9046), (char) (SeededRandom.nextKey() ^ 0x97cc907e),
                    (char) (RandomSource.nextKey() ^ 0xf421e907)));
            Method starter = starterClass.getDeclaredMethod(starterName, threadType, int.class, classNameType,
                    methodNameType, argumentType);
            Object[] starterArgs = {worker, id, className, methodName, storedArgument};
            try {
                starter.invoke(null, starterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static void collectEntries(Map<String, Object> actions, List<ByteBuffer> processed) throws Throwable {
        Method timestampGetter = Class.forName(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8ed3), (char) (SequenceRandom.nextKey() ^ 0x98c4add9)))
                .getMethod(StringDecoder.decodePair("",
                (char) (SeededRandom.nextKey() ^ 0x97cc900b), (char) (CounterRandom.nextKey() ^ 0x92cb8e63)), null);
        Object currentTime;
        try {
            currentTime = timestampGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Long now = (Long) currentTime;
        synchronized (bufferMap) {
            for (ByteBuffer buffer : bufferMap.keySet()) {
                byte[] bytes = buffer.array();
                Method decoder = Class.forName(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e9f1),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e66)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4ad71),
                        (char) (SeededRandom.nextKey() ^ 0x97cc905e),
                        (char) (RandomSource.nextKey() ^ 0xf421e905)),
                        Class.forName(StringDecoder.decodePair("", (char) (SeededRandom.nextKey() ^ 0x97cc905f),
                        (char) (SeededRandom.nextKey() ^ 0x97cc902a))));
                Object[] decoderArgs = {bytes};
                Object decoded;
                try {
                    decoded = decoder.invoke(null, decoderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String entry = (String) decoded;
                StringTokenizer tokenizer = new StringTokenizer(entry,
                        StringDecoder.decodePair("", (char) (SequenceRandom.nextKey() ^ 0x98c4adf0),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e64)));
                tokenizer.nextToken();
                String threadId = tokenizer.nextToken();
                String className = tokenizer.nextToken();
                String methodName = tokenizer.nextToken();
                String createdAt = tokenizer.nextToken();
                Method expiryCheck = Class.forName(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc90e0),
                        (char) (RandomSource.nextKey() ^ 0xf421e903)))
                        .getDeclaredMethod(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e9e8),
                        (char) (RandomSource.nextKey() ^ 0xf421e903)),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc9032),
                        (char) (RandomSource.nextKey() ^ 0xf421e902))), long.class);
                Object[] expiryArgs = {createdAt, now};
                Object expired;
                try {
                    expired = expiryCheck.invoke(null, expiryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (!(Boolean) expired) {
                    Method threadCheck = Class.forName(StringDecoder.decodeTriple("",
                            (char) (RandomSource.nextKey() ^ 0xf421e967),
                            (char) (SequenceRandom.nextKey() ^ 0x98c4ad32),
                            (char) (SequenceRandom.nextKey() ^ 0x98c4addd)))
                            .getDeclaredMethod(StringDecoder.decodeTriple("",
                            (char) (CounterRandom.nextKey() ^ 0x92cb8ec2),
                            (char) (CounterRandom.nextKey() ^ 0x92cb8e22),
                            (char) (SequenceRandom.nextKey() ^ 0x98c4addc)),
                            Class.forName(StringDecoder.decodeTriple("",
                            (char) (SequenceRandom.nextKey() ^ 0x98c4ad96),
                            (char) (RandomSource.nextKey() ^ 0xf421e919),
                            (char) (SeededRandom.nextKey() ^ 0x97cc902a))));
                    Object[] threadArgs = {threadId};
                    Object running;
                    try {
                        running = threadCheck.invoke(null, threadArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    boolean alive = (Boolean) running;
                    if (!alive) {
                        processed.add(buffer);
                        actions.put(className + StringDecoder.decodeTriple("", (char) (RandomSource.nextKey() ^ 0xf421e91f),
                                (char) (CounterRandom.nextKey() ^ 0x92cb8e57),
                                (char) (SeededRandom.nextKey() ^ 0x97cc902f)) + methodName,
                                bufferMap.get(buffer));
                    }
                    continue;
                }
                Method store = Class.forName(StringDecoder.decodeTriple("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc90b0),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8eb1),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e61)))
                        .getDeclaredMethod(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e9f6),
                        (char) (0x98c4addd ^ SequenceRandom.nextKey())),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e93f),
                        (char) (SeededRandom.nextKey() ^ 0x97cc9029))),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4ad72),
                        (char) (SeededRandom.nextKey() ^ 0x97cc9020))),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e4a),
                        (char) (SeededRandom.nextKey() ^ 0x97cc9021))),
                        Class.forName(StringDecoder.decodeTriple("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc9011),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e32),
                        (char) (RandomSource.nextKey() ^ 0xf421e905))),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8ecd),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e6b))));
                Object[] storeArgs = {buffer, processed, actions, className, methodName};
                try {
                    store.invoke(null, storeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            for (ByteBuffer buffer : processed) {
                bufferMap.remove(buffer);
            }
        }
    }

    public static byte[] transformBytes(String text) throws Throwable {
        byte[] bytes;
        try {
            bytes = text.getBytes();
        } catch (Exception e) {
            return new byte[0];
        }
        Method firstKeyGetter = Class.forName(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8e48), (char) (SeededRandom.nextKey() ^ 0x97cc902c)))
                .getMethod(StringDecoder.decodePair("",
                (char) (SeededRandom.nextKey() ^ 0x97cc90eb), (char) (CounterRandom.nextKey() ^ 0x92cb8e6b)), null);
        Object firstKey;
        try {
            try {
                firstKey = firstKeyGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return new byte[0];
        }
        byte[] firstKeyBytes = (byte[]) firstKey;
        Method secondKeyGetter = Class.forName(StringDecoder.decodeTriple("",
                (char) (SeededRandom.nextKey() ^ 0x97cc90ba), (char) (RandomSource.nextKey() ^ 0xf421e918),
                (char) (RandomSource.nextKey() ^ 0xf421e906)))
                .getMethod(StringDecoder.decodePair("", (char) (SeededRandom.nextKey() ^ 0x97cc900a),
                (char) (SequenceRandom.nextKey() ^ 0x98c4addc)), null);
        Object secondKey;
        try {
            try {
                secondKey = secondKeyGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return new byte[0];
        }
        byte[] secondKeyBytes = (byte[]) secondKey;
        Method cipher = Class.forName(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e9b6), (char) (RandomSource.nextKey() ^ 0xf421e9aa),
                (char) (RandomSource.nextKey() ^ 0xf421e900)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4ad1c), (char) (SeededRandom.nextKey() ^ 0x97cc903b),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e62)),
                Class.forName(StringDecoder.decodeTriple("", (char) (SeededRandom.nextKey() ^ 0x97cc905b),
                (char) (SeededRandom.nextKey() ^ 0x97cc9071), (char) (SeededRandom.nextKey() ^ 0x97cc902e))),
                Class.forName(StringDecoder.decodeTriple("", (char) (0x97cc905b ^ SeededRandom.nextKey()),
                (char) (SequenceRandom.nextKey() ^ 0x98c4ad99), (char) (RandomSource.nextKey() ^ 0xf421e903))),
                Class.forName(StringDecoder.decodePair("", (char) (SequenceRandom.nextKey() ^ 0x98c4ad6c),
                (char) (RandomSource.nextKey() ^ 0xf421e908))));
        Object[] cipherArgs = {bytes, firstKeyBytes, secondKeyBytes};
        Object transformed;
        try {
            try {
                transformed = cipher.invoke(null, cipherArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return new byte[0];
        }
        byte[] result = (byte[]) transformed;
        int currentCounter = counter;
        if (currentCounter * (counterBase + currentCounter) % moduloBase != 0) {
            counter = 63;
            Method residueGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e44), (char) (SequenceRandom.nextKey() ^ 0x98c4addf)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8efa), (char) (SeededRandom.nextKey() ^ 0x97cc9008),
                    (char) (SeededRandom.nextKey() ^ 0x97cc902a)), null);
            Object newResidue;
            try {
                newResidue = residueGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedResidue = (Integer) newResidue;
        }
        return result;
    }

    private static int nextRandomId() {
        try {
            Random random = new Random();
            Method residueGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc90d0), (char) (SeededRandom.nextKey() ^ 0x97cc90f8),
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e62)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4adbd), (char) (CounterRandom.nextKey() ^ 0x92cb8e5e),
                    (char) (SeededRandom.nextKey() ^ 0x97cc9029)), null);
            Object residue;
            try {
                residue = residueGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int sum = ((Integer) residue).intValue() + counterBase;
            Method factorGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (RandomSource.nextKey() ^ 0xf421e922), (char) (CounterRandom.nextKey() ^ 0x92cb8e45),
                    (char) (RandomSource.nextKey() ^ 0xf421e901)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc9043), (char) (CounterRandom.nextKey() ^ 0x92cb8eb6),
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e63)), null);
            Object factor;
            try {
                factor = factorGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int product = sum * ((Integer) factor).intValue();
            int currentCounter = counter;
            int counterProduct = (counterBase + currentCounter) * currentCounter;
            Method modulusGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (RandomSource.nextKey() ^ 0xf421e919), (char) (SequenceRandom.nextKey() ^ 0x98c4adfb),
                    (char) (RandomSource.nextKey() ^ 0xf421e907)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8ed4), (char) (SeededRandom.nextKey() ^ 0x97cc9033),
                    (char) (SequenceRandom.nextKey() ^ 0x98c4addf)), null);
            Object modulus;
            try {
                modulus = modulusGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (counterProduct % ((Integer) modulus).intValue() != expectedResidue) {
                counter = 17;
                Method newResidueGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8ef5), (char) (RandomSource.nextKey() ^ 0xf421e909)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4ada2), (char) (CounterRandom.nextKey() ^ 0x92cb8ec8),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e67)), null);
                Object newResidue;
                try {
                    newResidue = newResidueGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) newResidue;
            }
            Method secondModulusGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4adfe), (char) (RandomSource.nextKey() ^ 0xf421e901)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4ad2b), (char) (CounterRandom.nextKey() ^ 0x92cb8ef7),
                    (char) (SeededRandom.nextKey() ^ 0x97cc902c)), null);
            Object secondModulus;
            try {
                secondModulus = secondModulusGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int remainder = product % ((Integer) secondModulus).intValue();
            Method expectedGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc9002), (char) (CounterRandom.nextKey() ^ 0x92cb8e64)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (RandomSource.nextKey() ^ 0xf421e904), (char) (RandomSource.nextKey() ^ 0xf421e903)),
                    null);
            Object expected;
            try {
                expected = expectedGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (remainder != ((Integer) expected).intValue()) {
                Method counterGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (RandomSource.nextKey() ^ 0xf421e973), (char) (CounterRandom.nextKey() ^ 0x92cb8eee),
                        (char) (SequenceRandom.nextKey() ^ 0x98c4adda)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc903c), (char) (CounterRandom.nextKey() ^ 0x92cb8ea0),
                        (char) (SequenceRandom.nextKey() ^ 0x98c4adde)), null);
                Object newCounter;
                try {
                    newCounter = counterGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) newCounter;
                Method residueSource = Class.forName(StringDecoder.decodePair("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4ad04), (char) (RandomSource.nextKey() ^ 0xf421e906)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8ea9), (char) (SeededRandom.nextKey() ^ 0x97cc902b)),
                        null);
                Object secondResidue;
                try {
                    secondResidue = residueSource.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) secondResidue;
            }
            return random.nextInt(Integer.MAX_VALUE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void runRegisteredActions() throws Throwable {
        Map<String, Object> actions = new HashMap<>();
        List<ByteBuffer> processed = new ArrayList<>();
        Method collector = Class.forName(StringDecoder.decodeTriple("",
                (char) (SeededRandom.nextKey() ^ 0x97cc904e), (char) (SequenceRandom.nextKey() ^ 0x98c4ada7),
                (char) (SequenceRandom.nextKey() ^ 0x98c4addd)))
                .getDeclaredMethod(StringDecoder.decodeTriple("",
                (char) (SeededRandom.nextKey() ^ 0x97cc900c), (char) (SeededRandom.nextKey() ^ 0x97cc9099),
                (char) (SeededRandom.nextKey() ^ 0x97cc902c)),
                Class.forName(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8e5a), (char) (RandomSource.nextKey() ^ 0xf421e902))),
                Class.forName(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8e70), (char) (SeededRandom.nextKey() ^ 0x97cc902d))));
        Object[] collectorArgs = {actions, processed};
        try {
            collector.invoke(null, collectorArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        for (String key : actions.keySet()) {
            StringTokenizer tokenizer = new StringTokenizer(key,
                    StringDecoder.decodePair("", (char) (RandomSource.nextKey() ^ 0xf421e91a),
                    (char) (SeededRandom.nextKey() ^ 0x97cc902d)));
            int currentCounter = counter;
            Method residueGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (RandomSource.nextKey() ^ 0xf421e909), (char) (SequenceRandom.nextKey() ^ 0x98c4add4)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc906c), (char) (CounterRandom.nextKey() ^ 0x92cb8e6a)), null);
            Object residue;
            try {
                residue = residueGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((currentCounter + ((Integer) residue).intValue()) * counter % moduloBase != expectedResidue) {
                Method counterGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (RandomSource.nextKey() ^ 0xf421e90f), (char) (SequenceRandom.nextKey() ^ 0x98c4ad5c),
                        (char) (RandomSource.nextKey() ^ 0xf421e901)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e11), (char) (CounterRandom.nextKey() ^ 0x92cb8e7a),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e66)), null);
                Object newCounter;
                try {
                    newCounter = counterGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) newCounter;
                expectedResidue = 46;
            }
            String className = tokenizer.nextToken();
            String methodName = tokenizer.nextToken();
            Class<?> target = Class.forName(className);
            Object argument = actions.get(key);
            if (argument == null) {
                target.getMethod(methodName, null).invoke(null, null);
                continue;
            }
            if (argument instanceof String) {
                target.getMethod(methodName, String.class).invoke(null, (String) argument);
                continue;
            }
            target.getMethod(methodName, Context.class).invoke(null, (Context) argument);
        }
    }

    private static void startThreadWith(Thread thread, int id, String className, String methodName, Object argument)
            throws Throwable {
        long threadId = thread.getId();
        Class<?> mapperClass = Class.forName(StringDecoder.decodePair("",
                (char) (SeededRandom.nextKey() ^ 0x97cc9012), (char) (RandomSource.nextKey() ^ 0xf421e900)));
        String mapperName = StringDecoder.decodePair("", (char) (SequenceRandom.nextKey() ^ 0x98c4ada5),
                (char) (SequenceRandom.nextKey() ^ 0x98c4adde));
        Class<Integer> intType = int.class;
        Class<Long> longType = long.class;
        Method mapper = mapperClass.getMethod(mapperName, intType, longType);
        Object[] mapperArgs = {id, threadId};
        Object mapped;
        try {
            mapped = mapper.invoke(null, mapperArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer mappedId = (Integer) mapped;
        synchronized (bufferMap) {
            long currentThreadId = thread.getId();
            Method reporter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (RandomSource.nextKey() ^ 0xf421e98a), (char) (SeededRandom.nextKey() ^ 0x97cc9053),
                    (char) (RandomSource.nextKey() ^ 0xf421e902)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (RandomSource.nextKey() ^ 0xf421e9f1), (char) (SeededRandom.nextKey() ^ 0x97cc9028)),
                    intType, longType,
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8edf), (char) (RandomSource.nextKey() ^ 0xf421e991),
                    (char) (SeededRandom.nextKey() ^ 0x97cc9028))),
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e88), (char) (SeededRandom.nextKey() ^ 0x97cc900a),
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e60))),
                    Class.forName(StringDecoder.decodeTriple("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4ad64), (char) (CounterRandom.nextKey() ^ 0x92cb8ed9),
                    (char) (SequenceRandom.nextKey() ^ 0x98c4adde))));
            Object[] reporterArgs = {mappedId, currentThreadId, className, methodName, argument};
            try {
                reporter.invoke(null, reporterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            thread.start();
        }
    }

    private static void storeBuffer(ByteBuffer buffer, List<ByteBuffer> processed, Map<String, Object> actions,
            String className, String methodName) {
        processed.add(buffer);
        actions.put(className + StringDecoder.decodePair("", (char) (SequenceRandom.nextKey() ^ 0x98c4ad01),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e67)) + methodName, bufferMap.get(buffer));
    }

    public static long getTimestamp() throws Throwable {
        char classFirst;
        int classKey;
        try {
            classFirst = (char) (SequenceRandom.nextKey() ^ 0x98c4ad61);
            classKey = RandomSource.nextKey();
        } catch (Exception e) {
            return 0L;
        }
        Method residueGetter = Class.forName(StringDecoder.decodeTriple("",
                (char) (SeededRandom.nextKey() ^ 0x97cc90f6), (char) (SeededRandom.nextKey() ^ 0x97cc903c),
                (char) (SeededRandom.nextKey() ^ 0x97cc902a)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8e43), (char) (SeededRandom.nextKey() ^ 0x97cc90be),
                (char) (SeededRandom.nextKey() ^ 0x97cc9029)), null);
        Object residue;
        try {
            residue = residueGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int value = (Integer) residue;
        if (value * (counterBase + value) % moduloBase != 0) {
            Method counterGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4adab), (char) (SeededRandom.nextKey() ^ 0x97cc9009),
                    (char) (RandomSource.nextKey() ^ 0xf421e901)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc90a0), (char) (RandomSource.nextKey() ^ 0xf421e933),
                    (char) (SequenceRandom.nextKey() ^ 0x98c4addc)), null);
            Object newCounter;
            try {
                newCounter = counterGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            counter = (Integer) newCounter;
            expectedResidue = 78;
        }
        char classSecond = (char) (classKey ^ 0xf421e906);
        Method clock;
        try {
            clock = Class.forName(StringDecoder.decodePair("", classFirst, classSecond))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (RandomSource.nextKey() ^ 0xf421e98b), (char) (SeededRandom.nextKey() ^ 0x97cc902d)),
                    null);
        } catch (Exception e) {
            return 0L;
        }
        int currentCounter = counter;
        if ((counterBase + currentCounter) * currentCounter % moduloBase != expectedResidue) {
            counter = 17;
            Method newResidueGetter = Class.forName(StringDecoder.decodeTriple("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4ad8f), (char) (CounterRandom.nextKey() ^ 0x92cb8e96),
                    (char) (SeededRandom.nextKey() ^ 0x97cc902b)))
                    .getMethod(StringDecoder.decodePair("", (char) (CounterRandom.nextKey() ^ 0x92cb8e28),
                    (char) (SequenceRandom.nextKey() ^ 0x98c4addf)), null);
            Object newResidue;
            try {
                newResidue = newResidueGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expectedResidue = (Integer) newResidue;
        }
        try {
            return (Long) clock.invoke(null, null);
        } catch (Exception e) {
            // Any failure of the clock yields 0.
        }
        return 0L;
    }

    public static void initWithContext(String className, String methodName, Context context) throws Throwable {
        Method idGenerator = Class.forName(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8ef4), (char) (SeededRandom.nextKey() ^ 0x97cc902b)))
                .getDeclaredMethod(StringDecoder.decodePair("",
                (char) (SeededRandom.nextKey() ^ 0x97cc909a), (char) (RandomSource.nextKey() ^ 0xf421e907)), null);
        Object generated;
        try {
            generated = idGenerator.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Integer id = (Integer) generated;
        int idValue = id;
        fyyyyff worker = new fyyyyff(idValue, className, methodName);
        int currentCounter = counter;
        if ((counterBase + currentCounter) * currentCounter % moduloBase != expectedResidue) {
            counter = 20;
            Method residueGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e54), (char) (CounterRandom.nextKey() ^ 0x92cb8e64)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8e77), (char) (SequenceRandom.nextKey() ^ 0x98c4addf)), null);
            Object residue;
            try {
                residue = residueGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int residueValue = (Integer) residue;
            int nestedCounter = counter;
            if ((counterBase + nestedCounter) * nestedCounter % moduloBase != expectedResidue) {
                Method counterGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc9012), (char) (SeededRandom.nextKey() ^ 0x97cc907a),
                        (char) (SequenceRandom.nextKey() ^ 0x98c4addb)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4adfa), (char) (SequenceRandom.nextKey() ^ 0x98c4adde)),
                        null);
                Object newCounter;
                try {
                    newCounter = counterGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) newCounter;
                Method newResidueGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e9e7),
                        (char) (RandomSource.nextKey() ^ 0xf421e907)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e973), (char) (SeededRandom.nextKey() ^ 0x97cc902a)),
                        null);
                Object newResidue;
                try {
                    newResidue = newResidueGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) newResidue;
            }
            expectedResidue = residueValue;
        }
        Method contextSetter = Class.forName(StringDecoder.decodeTriple("",
                (char) (SeededRandom.nextKey() ^ 0x97cc9034), (char) (SequenceRandom.nextKey() ^ 0x98c4adba),
                (char) (SequenceRandom.nextKey() ^ 0x98c4add9)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e9e7), (char) (RandomSource.nextKey() ^ 0xf421e986),
                (char) (RandomSource.nextKey() ^ 0xf421e907)),
                Class.forName(StringDecoder.decodePair("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4add2), (char) (SeededRandom.nextKey() ^ 0x97cc902a))));
        Object[] setterArgs = {context};
        try {
            contextSetter.invoke(worker, setterArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Class<?> starterClass = Class.forName(StringDecoder.decodeTriple("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8ea6), (char) (SeededRandom.nextKey() ^ 0x97cc90fa),
                (char) (SeededRandom.nextKey() ^ 0x97cc9029)));
        String starterName = StringDecoder.decodePair("",
                (char) (SeededRandom.nextKey() ^ 0x97cc906e), (char) (SequenceRandom.nextKey() ^ 0x98c4addf));
        Class<?> threadType = Class.forName(StringDecoder.decodeTriple("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4ad53), (char) (SeededRandom.nextKey() ^ 0x97cc9056),
                (char) (SeededRandom.nextKey() ^ 0x97cc902c)));
        Class<?> classNameType = Class.forName(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e926), (char) (SequenceRandom.nextKey() ^ 0x98c4ade1),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e60)));
        Class<?> methodNameType = Class.forName(StringDecoder.decodePair("",
                (char) (RandomSource.nextKey() ^ 0xf421e999), (char) (SequenceRandom.nextKey() ^ 0x98c4addf)));
        Class<?> argumentType = Class.forName(StringDecoder.decodeTriple("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4ad55), (char) (SequenceRandom.nextKey() ^ 0x98c4add0),
                (char) (SeededRandom.nextKey() ^ 0x97cc9029)));
        Method starter = starterClass.getDeclaredMethod(starterName, threadType, int.class, classNameType,
                methodNameType, argumentType);
        Object[] starterArgs = {worker, id, className, methodName, context};
        try {
            starter.invoke(null, starterArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static void removeEntry(long id) throws Throwable {
        synchronized (bufferMap) {
            for (ByteBuffer buffer : bufferMap.keySet()) {
                byte[] bytes = buffer.array();
                Method decoder = Class.forName(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e947),
                        (char) (SeededRandom.nextKey() ^ 0x97cc902d)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e13),
                        (char) (SequenceRandom.nextKey() ^ 0x98c4add5)),
                        Class.forName(StringDecoder.decodePair("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8eb2),
                        (char) (RandomSource.nextKey() ^ 0xf421e903))));
                Object[] decoderArgs = {bytes};
                Object decoded;
                try {
                    decoded = decoder.invoke(null, decoderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String entry = (String) decoded;
                if (Long.parseLong(new StringTokenizer(entry,
                        StringDecoder.decodePair("", (char) (SeededRandom.nextKey() ^ 0x97cc90f5),
                        (char) (SeededRandom.nextKey() ^ 0x97cc902b))).nextToken()) == id) {
                    bufferMap.remove(buffer);
                    return;
                }
            }
        }
    }

    public static String decodeToString(byte[] data) throws Throwable {
        Method firstKeyGetter = Class.forName(StringDecoder.decodeTriple("",
                (char) (SeededRandom.nextKey() ^ 0x97cc90d0), (char) (CounterRandom.nextKey() ^ 0x92cb8ec5),
                (char) (SeededRandom.nextKey() ^ 0x97cc902c)))
                .getMethod(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e91b), (char) (CounterRandom.nextKey() ^ 0x92cb8ebe),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e65)), null);
        Object firstKey;
        try {
            try {
                firstKey = firstKeyGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return "";
        }
        byte[] firstKeyBytes = (byte[]) firstKey;
        Method secondKeyGetter = Class.forName(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e999), (char) (CounterRandom.nextKey() ^ 0x92cb8ee5),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e63)))
                .getMethod(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8e38), (char) (SequenceRandom.nextKey() ^ 0x98c4adde)), null);
        Object secondKey;
        try {
            try {
                secondKey = secondKeyGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return "";
        }
        byte[] secondKeyBytes = (byte[]) secondKey;
        Method cipher = Class.forName(StringDecoder.decodePair("",
                (char) (SeededRandom.nextKey() ^ 0x97cc90c9), (char) (CounterRandom.nextKey() ^ 0x92cb8e6a)))
                .getMethod(StringDecoder.decodePair("",
                (char) (SequenceRandom.nextKey() ^ 0x98c4adfe), (char) (SequenceRandom.nextKey() ^ 0x98c4add8)),
                Class.forName(StringDecoder.decodePair("", (char) (SeededRandom.nextKey() ^ 0x97cc9094),
                (char) (CounterRandom.nextKey() ^ 0x92cb8e60))),
                Class.forName(StringDecoder.decodeTriple("", (char) (SeededRandom.nextKey() ^ 0x97cc90a6),
                (char) (SequenceRandom.nextKey() ^ 0x98c4ada9), (char) (0x97cc902c ^ SeededRandom.nextKey()))),
                Class.forName(StringDecoder.decodeTriple("", (char) (0x92cb8e6a ^ CounterRandom.nextKey()),
                (char) (SeededRandom.nextKey() ^ 0x97cc9066), (char) (RandomSource.nextKey() ^ 0xf421e904))));
        Object[] cipherArgs = {data, firstKeyBytes, secondKeyBytes};
        Object plain;
        try {
            try {
                plain = cipher.invoke(null, cipherArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Exception e) {
            return "";
        }
        byte[] plainBytes = (byte[]) plain;
        try {
            return new String(plainBytes);
        } catch (Exception e) {
            // Falls through to the empty result.
        }
        return "";
    }

    public static byte[] getKeyBytes() {
        try {
            Method decoder = Class.forName(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc900a), (char) (CounterRandom.nextKey() ^ 0x92cb8e65)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SeededRandom.nextKey() ^ 0x97cc9027), (char) (SequenceRandom.nextKey() ^ 0x98c4addb)),
                    Class.forName(StringDecoder.decodePair("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4ad36), (char) (SequenceRandom.nextKey() ^ 0x98c4add5))));
            Object[] decoderArgs = {encodedKey};
            Object decoded;
            try {
                decoded = decoder.invoke(null, decoderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] keyBytes = (byte[]) decoded;
            int currentCounter = counter;
            if ((counterBase + currentCounter) * currentCounter % moduloBase != expectedResidue) {
                counter = 16;
                Method residueGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc90da), (char) (SeededRandom.nextKey() ^ 0x97cc9085),
                        (char) (SequenceRandom.nextKey() ^ 0x98c4addb)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4ad3c), (char) (SeededRandom.nextKey() ^ 0x97cc9028)),
                        null);
                Object newResidue;
                try {
                    newResidue = residueGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) newResidue;
                int nestedCounter = counter;
                if (nestedCounter * (counterBase + nestedCounter) % moduloBase != 0) {
                    Method counterGetter = Class.forName(StringDecoder.decodePair("",
                            (char) (RandomSource.nextKey() ^ 0xf421e97e),
                            (char) (SeededRandom.nextKey() ^ 0x97cc902f)))
                            .getMethod(StringDecoder.decodePair("",
                            (char) (CounterRandom.nextKey() ^ 0x92cb8e20),
                            (char) (RandomSource.nextKey() ^ 0xf421e902)), null);
                    Object newCounter;
                    try {
                        newCounter = counterGetter.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    counter = (Integer) newCounter;
                    expectedResidue = 72;
                }
            }
            return keyBytes;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void putBuffer(byte[] data, Object value) {
        try {
            Map<ByteBuffer, Object> buffers = bufferMap;
            ByteBuffer buffer = ByteBuffer.wrap(data);
            int currentCounter = counter;
            Method addendGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (CounterRandom.nextKey() ^ 0x92cb8ee9), (char) (SequenceRandom.nextKey() ^ 0x98c4add9)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4add2), (char) (SeededRandom.nextKey() ^ 0x97cc902e)), null);
            Object addend;
            try {
                addend = addendGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (currentCounter * (((Integer) addend).intValue() + currentCounter) % moduloBase != 0) {
                counter = 88;
                Method residueGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e0e), (char) (SequenceRandom.nextKey() ^ 0x98c4ad27),
                        (char) (SequenceRandom.nextKey() ^ 0x98c4addc)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4ad86), (char) (SeededRandom.nextKey() ^ 0x97cc9083),
                        (char) (SequenceRandom.nextKey() ^ 0x98c4addc)), null);
                Object newResidue;
                try {
                    newResidue = residueGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expectedResidue = (Integer) newResidue;
                Method baseGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4ad2c), (char) (SeededRandom.nextKey() ^ 0x97cc9046),
                        (char) (RandomSource.nextKey() ^ 0xf421e903)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8ebf), (char) (RandomSource.nextKey() ^ 0xf421e916),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e60)), null);
                Object base;
                try {
                    base = baseGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int sum = ((Integer) base).intValue() + counterBase;
                Method factorGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (RandomSource.nextKey() ^ 0xf421e957),
                        (char) (RandomSource.nextKey() ^ 0xf421e904)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8ea5), (char) (0x98c4addc ^ SequenceRandom.nextKey())),
                        null);
                Object factor;
                try {
                    factor = factorGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (sum * ((Integer) factor).intValue() % moduloBase != expectedResidue) {
                    counter = 74;
                    Method secondResidueGetter = Class.forName(StringDecoder.decodeTriple("",
                            (char) (CounterRandom.nextKey() ^ 0x92cb8efe),
                            (char) (RandomSource.nextKey() ^ 0xf421e95b),
                            (char) (SequenceRandom.nextKey() ^ 0x98c4addd)))
                            .getMethod(StringDecoder.decodeTriple("",
                            (char) (SeededRandom.nextKey() ^ 0x97cc90b6),
                            (char) (SeededRandom.nextKey() ^ 0x97cc90d7),
                            (char) (RandomSource.nextKey() ^ 0xf421e907)), null);
                    Object secondResidue;
                    try {
                        secondResidue = secondResidueGetter.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expectedResidue = (Integer) secondResidue;
                }
            }
            buffers.put(buffer, value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static int checkValue(int value) throws Throwable {
        int currentCounter = counter;
        int remainder = (counterBase + currentCounter) * currentCounter % moduloBase;
        Method residueGetter = Class.forName(StringDecoder.decodeTriple("",
                (char) (RandomSource.nextKey() ^ 0xf421e919), (char) (RandomSource.nextKey() ^ 0xf421e9c6),
                (char) (SeededRandom.nextKey() ^ 0x97cc902a)))
                .getMethod(StringDecoder.decodePair("",
                (char) (CounterRandom.nextKey() ^ 0x92cb8e86), (char) (RandomSource.nextKey() ^ 0xf421e903)), null);
        Object residue;
        try {
            residue = residueGetter.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (remainder != ((Integer) residue).intValue()) {
            int nestedCounter = counter;
            int product = nestedCounter * (counterBase + nestedCounter);
            Method modulusGetter = Class.forName(StringDecoder.decodePair("",
                    (char) (SequenceRandom.nextKey() ^ 0x98c4adad), (char) (SeededRandom.nextKey() ^ 0x97cc902b)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (RandomSource.nextKey() ^ 0xf421e90f), (char) (RandomSource.nextKey() ^ 0xf421e95b),
                    (char) (SeededRandom.nextKey() ^ 0x97cc902c)), null);
            Object modulus;
            try {
                modulus = modulusGetter.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (product % ((Integer) modulus).intValue() != 0) {
                Method counterGetter = Class.forName(StringDecoder.decodeTriple("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e39), (char) (SeededRandom.nextKey() ^ 0x97cc90cc),
                        (char) (SeededRandom.nextKey() ^ 0x97cc902d)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (SeededRandom.nextKey() ^ 0x97cc90cb), (char) (CounterRandom.nextKey() ^ 0x92cb8e65)),
                        null);
                Object newCounter;
                try {
                    newCounter = counterGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counter = (Integer) newCounter;
                Method baseGetter = Class.forName(StringDecoder.decodePair("",
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e67), (char) (SequenceRandom.nextKey() ^ 0x98c4adda)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (SequenceRandom.nextKey() ^ 0x98c4add0), (char) (SequenceRandom.nextKey() ^ 0x98c4ad97),
                        (char) (CounterRandom.nextKey() ^ 0x92cb8e62)), null);
                Object newBase;
                try {
                    newBase = baseGetter.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                counterBase = (Integer) newBase;
            }
            counter = 39;
            counterBase = 63;
        }
        return value;
    }

    public static int defaultResidue() {
        return 0;
    }

    public static int seedValue() {
        return 87;
    }

    public static int defaultCounterBase() {
        return 1;
    }

    public static int defaultModulus() {
        return 2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
