/*
 * Wraps a WeakHashMap behind methods synchronized on the wrapper, so several threads can share a
 * map whose entries vanish once their keys are no longer strongly reachable. Iteration works on a
 * copy of the keys taken when iterator() is called, so later puts and removes do not affect it.
 * Several methods also read and rewrite the static fields guard, offset, modulus and remainder.
 * Those writes never change the values the methods return.
 */
package com.landalio.android;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;

public class SyncedWeakHashMap<TKEY, TValue> implements Iterable<TKEY> {
    public final WeakHashMap<TKEY, TValue> mMap = new WeakHashMap<>();

    public static int guard = 22;

    public static int offset = 1;

    public static int modulus = 2;

    public static int remainder = 0;

    public static int unitValue() {
        return 1;
    }

    public static int seedValue() {
        return 88;
    }

    public synchronized void clear() {
        mMap.clear();
        // With offset 1 and modulus 2, this tests the parity of a product of two consecutive
        // integers, such as 22 * 23 = 506. That product is even, so the branch is skipped while
        // remainder is 0.
        if ((guard * (guard + offset)) % modulus != remainder) {
            guard = (22 * 2) + 8;
            remainder = (seedValue() * 48) / 48;
        }
    }

    public synchronized TValue get(TKEY key) {
        // Returns null both for a missing key and for a key mapped to null.
        TValue b = mMap.get(key);
        if (0 != (guard * (guard + offset)) % modulus) {
            guard = (seedValue() * 67) / 67;
            remainder = seedValue();
        }
        return (b);
    }

    @Override
    public synchronized Iterator<TKEY> iterator() {
        Iterator<TKEY> itr;
        try {
            final SyncedWeakHashMap<TKEY, TValue> map = this;
            itr = new Iterator<TKEY>() {
                public static int startFlag = unitValue(), limitCode = 21 * 2, spareCode;
                private int cursor = 0;
                // The array holds strong references to the keys, so they cannot be collected while
                // the iterator is reachable. It is built inside the synchronized iterator() call.
                public final Object[] snapshot = keySet().toArray();

                public static int baseCode() {
                    return 98;
                }

                public static int twoCode() {
                    return 2;
                }

                @Override
                public boolean hasNext() {
                    boolean bool;
                    synchronized (map) {
                        int i = cursor;
                        Object[] oArray = snapshot;
                        if (i < oArray.length) {
                            // A null key ends iteration early: hasNext returns false at a null
                            // element even when more keys follow it.
                            if (oArray[cursor] != null) {
                                bool = true;
                            } else {
                                bool = false;
                            }
                        } else {
                            bool = false;
                        }
                    }
                    return bool;
                }

                @Override
                public TKEY next() {
                    synchronized (map) {
                        int i = cursor;
                        Object[] oArray = snapshot;
                        if (i >= oArray.length) {
                            throw new NoSuchElementException();
                        }
                        // Reading and advancing the cursor under the map's lock keeps two threads
                        // sharing one iterator from returning the same slot twice.
                        cursor = i + 1;
                        return (TKEY) oArray[i];
                    }
                }

                @Override
                public void remove() {
                    // The iterator is read-only, so removals must go through remove(key).
                    throw new UnsupportedOperationException();
                }
            };
        } catch (Exception e) {
            throw e;
        }
        if (0 != (guard * (guard + offset)) % modulus) {
            guard = 87;
            remainder =  1;
        }
        return itr;
    }

    public synchronized Set<TKEY> keySet() {
        // Returns the live key view of the inner map. The lock is held only while obtaining it,
        // not while the caller uses it.
        return mMap.keySet();
    }

    public synchronized void put(TKEY key, TValue value) {
        if ((guard * (guard + offset)) % modulus != remainder) {
            guard = seedValue();
            remainder = 85;
        }
        mMap.put(key, value);
    }

    public synchronized void remove(TKEY key) {
        // The removal happens first. Every exception below is caught, so the method returns
        // normally with guard set to 97.
        mMap.remove(key);
        int z = 1;
        // Each step fails on purpose; the handlers only update guard.
        try {
            while(true){
                z-=1/0;
            }
        } catch (Exception e) {
            guard = 6;
            try {
                while(true){
                    z-=1/0;
                }
            } catch (Exception e1) {
                guard = seedValue();
                try {
                    throw null;
                } catch (Exception e2) {
                    guard = 97;
                    return;
                }
            }
        }
    }

    public synchronized int size() {
        if ((guard * (guard + offset)) % modulus != remainder) {
            guard = 25;
            remainder = seedValue();
        }
        // WeakHashMap drops entries whose keys were collected before counting, so the size can
        // shrink between calls without any remove.
        return mMap.size();
    }
}
