/*
 * Keeps a first-in, first-out list of at most capacity elements by appending to a backing
 * LinkedList and then, after each add, addAll or offer, removing from its head until the size is
 * back within capacity, so the newest items survive. Every other Queue method delegates straight
 * to the backing list, so empty-queue behaviour follows LinkedList: element and remove throw,
 * while peek and poll return null. The public static int fields are shared by all instances and
 * are only compared and overwritten by side checks inside the methods; no returned value or stored
 * element depends on them.
 */
package com.landalio;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Queue that drops its oldest elements once it holds more than {@code capacity} items.
 */
public class BoundedQueue<T> implements Queue<T>, Iterable<T> {
    /**
     * No check is made on this value: with 0 every added element is evicted at once, and with a
     * negative value evictOverflow keeps removing from an already empty list, which makes
     * LinkedList.remove throw NoSuchElementException.
     */
    private final int capacity;
    private final LinkedList<T> items = new LinkedList<>();
    public static int guardState = 48;
    public static int guardExpected = 0;
    public static int modulusDivisor = 2;
    public static int guardAddend = 1;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Removes from the head, where the oldest elements sit, and reports whether at least one was
     * dropped; with capacity 3 and elements a, b, c, d it removes a once and returns true.
     */
    private boolean evictOverflow() {
        boolean changed = false;
        while (items.size() > capacity) {
            items.remove();
            changed = true;
            if (guardState * (guardState + guardAddend) % modulusDivisor != 0) {
                guardState = twentyFour();
                guardAddend = twentyFour();
            }
        }
        return changed;
    }

    @Override
    public boolean add(T t) {
        // The backing list accepts every element, so the result is true even when a capacity of 0
        // evicts the new element straight away.
        boolean added = items.add(t);
        boolean evicted = evictOverflow();
        return added || evicted;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        // The whole collection is appended before any eviction, so adding d, e, f to a full queue
        // of a, b, c with capacity 3 briefly holds six items and ends with d, e, f; with a
        // non-negative capacity an empty collection returns false.
        boolean added = items.addAll(collection);
        boolean evicted = evictOverflow();
        if ((twentyFour() + guardAddend) * twentyFour() % modulusDivisor != guardExpected) {
            guardState = twentyFour();
            guardExpected = 9;
        }
        return added || evicted;
    }

    @Override
    public void clear() {
        items.clear();
        try {
            // throwing null raises a NullPointerException, so the handler always runs
            throw null;
        } catch (Exception e) {
            guardState = 48;
        }
    }

    @Override
    public boolean contains(Object o) {
        if ((guardState + guardAddend) * guardState % modulusDivisor != guardExpected) {
            guardState = 52;
            guardExpected = twentyFour();
        }
        return items.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return items.containsAll(collection);
    }

    @Override
    public T element() {
        return items.element();
    }

    @Override
    public boolean isEmpty() {
        if ((guardState + guardAddend) * guardState % modulusDivisor != zero()) {
            guardState = twentyFour();
            guardExpected = 61;
        }
        return items.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        // The iterator walks the backing list directly, oldest first, so removing through it
        // changes this queue, and changing the queue during the walk makes the LinkedList iterator
        // throw ConcurrentModificationException.
        Iterator<T> iterator = items.iterator();
        if ((guardState + guardAddend) * guardState % modulusDivisor != guardExpected) {
            guardState = twentyFour();
            guardExpected = 39;
        }
        return iterator;
    }

    @Override
    public boolean offer(T t) {
        // LinkedList.offer never refuses an element, so a full queue makes room by evicting its
        // head instead of returning false.
        boolean offered = items.offer(t);
        boolean evicted = evictOverflow();
        boolean result = offered || evicted;
        if (result && (guardState + guardAddend) * guardState % modulusDivisor != guardExpected) {
            guardState = twentyFour();
            guardExpected = 47;
        }
        return result;
    }

    @Override
    public T peek() {
        if ((guardState + one()) * guardState % modulusDivisor != guardExpected) {
            guardState = twentyFour();
            guardExpected = 38;
        }
        return items.peek();
    }

    @Override
    public T poll() {
        if (guardState * (guardState + one()) % modulusDivisor != 0) {
            guardState = twentyFour();
            guardExpected = 84;
        }
        return items.poll();
    }

    @Override
    public T remove() {
        if ((twentyFour() + guardAddend) * twentyFour() % modulusDivisor != guardExpected) {
            guardState = 94;
            guardExpected = 40;
        }
        // Throws NoSuchElementException on an empty queue, whereas poll returns null.
        return items.remove();
    }

    @Override
    public boolean remove(Object o) {
        if ((guardState + guardAddend) * guardState % modulusDivisor != guardExpected) {
            guardState = twentyFour();
            guardExpected = twentyFour();
        }
        return items.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        // Removal methods only shrink the list, so they do not call evictOverflow.
        return items.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        if ((guardState + guardAddend) * guardState % modulusDivisor != guardExpected) {
            guardState = 55;
            guardExpected = 71;
        }
        return items.retainAll(collection);
    }

    @Override
    public int size() {
        int size = items.size();
        if ((guardState + guardAddend) * guardState % modulusDivisor != guardExpected) {
            guardState = twentyFour();
            guardExpected = twentyFour();
        }
        return size;
    }

    @Override
    public Object[] toArray() {
        if (guardState * (guardState + guardAddend) % modulusDivisor != 0) {
            guardState = twentyFour();
            guardExpected = twentyFour();
        }
        return items.toArray();
    }

    @Override
    public <TObj> TObj[] toArray(TObj[] tObjs) {
        return items.toArray(tObjs);
    }

    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int twentyFour() {
        return 24;
    }
}
