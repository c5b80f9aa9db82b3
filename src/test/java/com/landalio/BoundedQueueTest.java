package com.landalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import org.junit.Test;

public class BoundedQueueTest {

    @Test
    public void dropsOldestItemsPastCapacity() {
        BoundedQueue<Integer> queue = new BoundedQueue<>(3);
        queue.addAll(Arrays.asList(1, 2));
        queue.add(3);
        queue.add(4);

        assertEquals(3, queue.size());
        assertFalse(queue.contains(1));
        assertEquals(Integer.valueOf(2), queue.peek());
    }
}
