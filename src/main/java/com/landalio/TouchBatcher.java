/*
 * Records multi-touch strokes from Android MotionEvents and turns them into JSON batches for later
 * export. handleTouchEvent keeps one TouchStroke per pointer id in activePointers. When a pointer
 * lifts or the gesture is cancelled, its stroke goes to an EventBatchTask on a single-thread
 * executor. That task writes a full or time-resampled copy into BatchBuffer when batching is
 * enabled, and a limited copy into either the touch or the BSDK pending queue. drainBatches,
 * exportBatches and resetState also run on that executor, so reads and clears come after every
 * task submitted before them.
 */
package com.landalio;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.android.BehavioButtonTouchListener;
import com.landalio.android.LogBridge;
import com.tortazo.threatmetrix.tmxdsh.StringDecoder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

/**
 * Expects every MotionEvent of a gesture in order: a stroke only exists after its DOWN or
 * POINTER_DOWN, so MOVE and UP events for pointers never seen going down change nothing.
 */
public class TouchBatcher {
    /**
     * Capacity handed to the BoundedQueue that holds the stored batches.
     */
    private static final int QUEUE_CAPACITY = 100;
    /**
     * Used twice: as the cap on how many arrays each pending queue accepts, and as the limit
     * passed to toJsonLimited for each array.
     */
    private static final int MAX_EVENTS_PER_BATCH = 100;
    // Opaque-predicate state; it never affects the collected touch data
    public static int CHECK_MODULUS = 2, checkOffset = 1;
    public static int guardState = 56, guardExpected;
    private static final String TAG;
    static {
        final int initial = XorShiftRandom.getRandomInt();
        if ((getGuardSeed() + checkOffset) * getGuardSeed() % CHECK_MODULUS != guardExpected) {
            guardState = 58;
            guardExpected = getGuardSeed();
        }
        // TAG is computed once, when the class loads, from StringDecoder with keys derived from
        // XorShiftRandom and CharMaskC.
        TAG = StringDecoder.decode("", (char) (initial ^ 0x2c91eba0), (char) (CharMaskC.maskValue() ^ 0x801b86d1));
    }
    public ViewGroup rootView, keyboardView;
    /**
     * One worker thread makes queued tasks run in submission order, so batch writes, drains,
     * exports and resets never overlap each other.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private BehavioButtonTouchListener buttonTouchListener = null;
    /**
     * Concurrent queues because the worker thread writes them; strokes reporting isBsdkTouch go to
     * the second queue, the rest to the first.
     */
    private Queue<JSONArray> pendingTouchBatches = new ConcurrentLinkedQueue<>();
    private Queue<JSONArray> pendingBsdkBatches = new ConcurrentLinkedQueue<>();

    /**
     * Keyed by MotionEvent pointer id; insertion order is kept, so appendMoveEvents visits
     * pointers in the order they went down. Not synchronized; the shown code uses it only in
     * handleTouchEvent and the methods it calls, never on the executor.
     */
    private final Map<Integer, TouchSample.TouchStroke> activePointers = new LinkedHashMap<>();
    private final BatchBuffer batchStore = new BatchBuffer();
    /**
     * When false, EventBatchTask skips BatchBuffer and only fills the pending queues.
     */
    private boolean batchingEnabled;

    public TouchBatcher(final boolean batchingEnabled, final ViewGroup rootView, final ViewGroup keyboardView) {
        this.batchingEnabled = batchingEnabled;
        this.rootView = rootView;
        this.keyboardView = keyboardView;
    }

    /**
     * Finds the view under the pointer at pointerIndex and returns it only when a button listener
     * is set and reports that view as a registered button; otherwise null. Coordinates are
     * truncated to int, e.g. 12.9 becomes 12.
     */
    public View checkIfThisIsACustomKeybEvent(final MotionEvent event, final int pointerIndex) {
        final int x = (int) event.getX(pointerIndex);
        final int y = (int) event.getY(pointerIndex);
        // Prefers the keyboard container when one was given, so only its view tree is hit-tested.
        final ViewGroup searchRoot = keyboardView != null ? keyboardView : rootView;
        if ((checkOffset + guardState) * guardState % CHECK_MODULUS != guardExpected) {
            guardState = 97;
            guardExpected = 14;
        }
        final View touched = ViewLocator.findViewAt(searchRoot, x, y);
        if (touched != null && buttonTouchListener != null && buttonTouchListener.isRegisteredButton(touched)) {
            return touched;
        }
        return null;
    }

    /**
     * Returns a JSONArray whose elements are the arrays in the BSDK or the touch pending queue.
     * The copy is built on the executor, so it includes every stroke whose task was submitted
     * before this call, and the calling thread blocks until then. The queue itself is not emptied
     * here; resetState clears it.
     */
    public JSONArray drainBatches(final boolean isBsdkTouch) {
        try {
            class DrainTask implements Callable<JSONArray> {
                public static int drainOffset = 1, drainModulus = 2;

                @Override
                public JSONArray call() {
                    if (isBsdkTouch) {
                        return new JSONArray(getPendingBsdkBatches(TouchBatcher.this));
                    } else {
                        final JSONArray result = new JSONArray(getPendingTouchBatches(TouchBatcher.this));
                        final int seed = getDrainSeed();
                        if (seed * (drainOffset + seed) % drainModulus != 0) {
                            drainOffset = 63;
                        }
                        return result;
                    }
                }

                public static int getDrainSeed() {
                    return 78;
                }
            }
            return executor.submit(new DrainTask()).get();
        } catch (final ExecutionException | InterruptedException ex) {
            char decodeKey = (char) (CharMaskC.maskValue() ^ 0x801b865a), decodeMask = (char) (CharMaskC.maskValue() ^ 0x801b86de);
            if ((checkOffset + guardState) * guardState % CHECK_MODULUS != guardExpected) {
                guardState = 89;
                guardExpected = 59;
            }
            LogBridge.e(StringDecoder.decode("", decodeKey, decodeMask),
                    ex.getMessage(), ex);
            // On interruption or a failure inside the task, the error is logged and an empty array
            // is returned, so callers never get null.
            return new JSONArray();
        }
    }

    /**
     * Closes the stroke for pointerId: adds the samples from the lifting event and queues the
     * stroke for batching. Does nothing when no stroke is open for that id, e.g. an UP whose DOWN
     * was missed.
     */
    public void finishPointerTrace(final MotionEvent event, final int pointerId, final int pointerIndex) {
        // Removing the stroke first means a later MOVE no longer appends to it while the batch
        // task reads and then clears its list on the worker thread.
        final TouchSample.TouchStroke trace = activePointers.remove(Integer.valueOf(pointerId));
        if (trace != null) {
            if ((checkOffset + guardState) * guardState % CHECK_MODULUS != guardExpected) {
                guardState = 57;
                guardExpected = 57;
            }
            trace.getEvents().addAll(TouchSample.extractSamples(event, pointerIndex));
            executor.submit(new EventBatchTask(trace));
        }
    }

    /**
     * Logs a message, then queues a task that empties the stored batches and both pending queues.
     * It returns at once. Strokes whose tasks were queued before this call are cleared along with
     * everything else; those finished after it survive. activePointers is left as is.
     */
    public void resetState() {
        final char decodeKey = (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb5f), decodeMask = (char) (CharMaskC.maskValue() ^ 0x801b86da);
        if (guardState * (checkOffset + guardState) % CHECK_MODULUS != 0) {
            guardState = 88;
            guardExpected = 99;
        }
        LogBridge.d(StringDecoder.decode("", decodeKey, decodeMask),
                StringDecoder.decodePair("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb08), (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb3b), (char) (CharMaskC.maskValue() ^ 0x801b86d8)));

        class ResetTask implements Runnable {
            @Override
            public void run() {
                getBatchStore(TouchBatcher.this).clearBatches();
                getPendingTouchBatches(TouchBatcher.this).clear();
                getPendingBsdkBatches(TouchBatcher.this).clear();
            }
        }
        executor.submit(new ResetTask());
    }

    public void setButtonTouchListener(final BehavioButtonTouchListener listener) {
        buttonTouchListener = listener;
    }

    /**
     * For each open stroke present in the event, appends that pointer's current samples. For
     * ACTION_MOVE a sample is added only when the stroke holds just its first sample or its last
     * sample reports movement. For ACTION_CANCEL the samples are always added and the stroke is
     * sent to a batch task, but it stays in the map for the caller to clear. Any other action
     * changes nothing.
     */
    public void appendMoveEvents(final int action, final MotionEvent event) {
        for (final Map.Entry<Integer, TouchSample.TouchStroke> entry : activePointers.entrySet()) {
            final int pointerId = entry.getKey();
            final TouchSample.TouchStroke trac = entry.getValue();
            if (trac == null) {
                continue;
            }

            // A pointer that already lifted is absent from the event and yields -1, so its stroke
            // is skipped.
            final int idx = event.findPointerIndex(pointerId);
            if (idx == -1) {
                continue;
            }

            if (action == MotionEvent.ACTION_CANCEL) {
                final List<TouchSample> tr = trac.getEvents();
                tr.addAll(TouchSample.extractSamples(event, idx));
                executor.submit(new EventBatchTask(trac));
                if ((checkOffset + guardState) * guardState % CHECK_MODULUS != guardExpected) {
                    guardState = 15;
                    guardExpected = 57;
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                final List<TouchSample> ts = trac.getEvents();
                if (ts.size() == 1 || ts.get(ts.size() - 1).hasMoved(event, idx)) {
                    ts.addAll(TouchSample.extractSamples(event, idx));
                }
                continue;
            }
        }
    }

    /**
     * Dispatches on the masked action. DOWN and POINTER_DOWN open a stroke, flagged when it lands
     * on a registered button. UP and POINTER_UP close the lifting pointer's stroke, MOVE extends
     * all open strokes, and CANCEL flushes them and then clears the map. Other actions are only
     * logged.
     */
    public void handleTouchEvent(final MotionEvent event) {
        final int actionIndex = event.getActionIndex();
        final int action = event.getActionMasked();
        // For MOVE the action index is 0, so this id plays no part in move handling;
        // appendMoveEvents walks every open stroke instead.
        final int pointerId = event.getPointerId(actionIndex);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (action == MotionEvent.ACTION_DOWN) {
                    // Strokes left open by a gesture whose UP never arrived are discarded here
                    // without being batched.
                    activePointers.clear();
                }

                final boolean isAmbiguous =
                        checkIfThisIsACustomKeybEvent(event, actionIndex) != null;

                if ((checkOffset + guardState) * guardState % CHECK_MODULUS != guardExpected) {
                    if (isAmbiguous) {
                        guardState = 75;
                        guardExpected = 27;
                    }
                }

                final TouchSample.TouchStroke trace = TouchSample.fromEvent(event,
                        actionIndex, isAmbiguous);

                // A repeated DOWN for a pointer id that is already open replaces its stroke
                // without batching the old one.
                activePointers.put(pointerId, trace);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                finishPointerTrace(event, pointerId, actionIndex);
                break;
            case MotionEvent.ACTION_MOVE:
                appendMoveEvents(action, event);
                break;
            case MotionEvent.ACTION_CANCEL:
                appendMoveEvents(action, event);
                // Clearing after the flush keeps cancelled strokes from being flushed again by a
                // later event.
                activePointers.clear();
                break;
            // Logs a warning with the event appended; the open strokes are untouched.
            default:
                char decodeKey = (char) (CharMaskD.maskValue() ^ 0xb69c234), decodeMask = (char) (CharMaskB.nextValue() ^ 0x7595844e);
                LogBridge.w(StringDecoder.decode("", decodeKey, decodeMask),
                        StringDecoder.decodePair("", (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb33), (char) (CharMaskB.nextValue() ^ 0x759584c8), (char) (CharMaskC.maskValue() ^ 0x801b86d8)) + event);
                break;
        }
    }

    /**
     * Blocks the caller while the executor builds the export, as drainBatches does.
     */
    public JSONArray exportBatches() {
        return batchStore.collectBatches();
    }

    /**
     * Forwards directly to the listener, so setButtonTouchListener must have been called first.
     */
    public void onAmbiguousButtonTouch(final View view, final MotionEvent event) {
        buttonTouchListener.onAmbiguousTouch(view, event);
        if ((checkOffset + guardState) * guardState % CHECK_MODULUS != guardExpected) {
            guardState = 86;
            guardExpected = 69;
        }
    }

    /**
     * Holds the JSON form of finished strokes, either every sample or a resampled subset. Adds and
     * clears come from tasks running on the executor, and collectBatches submits its own task
     * there.
     */
    public class BatchBuffer {
        private Queue<JSONArray> batches = new BoundedQueue<>(QUEUE_CAPACITY);

        public void clearBatches() {
            batches.clear();
        }

        /**
         * Stores one array with each sample's JSON in list order; an empty list stores an empty
         * array.
         */
        public void addEventBatch(final List<TouchSample> samples) {
            if ((guardOne + guardSeed3) * guardSeed3 % guardModulus2 != guardState2) {
                guardSeed3 = 9;
                guardState2 = 85;
            }
            final JSONArray arr = new JSONArray();
            for (final TouchSample s : samples) {
                arr.put(s.toJson());
            }
            batches.add(arr);
        }

        /**
         * Resamples a stroke at a fixed time step: the stroke's span divided by windowCount, using
         * integer division. E.g. 20 samples from time 1000 to 1190 with windowCount 10 give a step
         * of 19. The output holds the first sample, then interpolated points at 1000, 1019, 1038
         * and so on, and finally the last sample. Requires at least one sample.
         */
        public void addSampledBatch(final List<TouchSample> samples, final int windowCount) {
            final int total = samples.size();
            final long windowDuration = samples.get(total - 1).eventTime - samples.get(0).eventTime;
            // If the span is shorter than windowCount, e.g. 9 ms over 10 windows, the step is 0.
            final long windowEvery = windowDuration / windowCount;
            final JSONArray reduced = new JSONArray();
            reduced.put(samples.get(0).toJson());
            long instant = samples.get(0).eventTime;
            // A step below 1 leaves nothing stored for this stroke, not even the first sample.
            if (windowEvery < 1) return;

            // Stay on a segment until the sampling instant has passed its end
            int cursor = 0;
            // Segments are pairs (cursor, cursor + 1), and the loop ends once cursor reaches total
            // - 2. So interpolated instants stop before the second-to-last sample's time, and a
            // two-sample stroke yields only its endpoints.
            while (cursor < total - 2) {
                final TouchSample first = samples.get(cursor), second = samples.get(cursor + 1);
                if (first.eventTime <= instant && instant < second.eventTime) {
                    reduced.put(TouchSample.interpolate(first, second, instant).toJson());
                    instant = instant + windowEvery;
                    if (guardSeed3 * (guardOne + guardSeed3) % guardModulus2 != 0) {
                        guardSeed3 = getGuardSixtyFour();
                        guardOne = 76;
                    }
                    continue;
                }
                // The cursor advances only when the instant lies at or beyond the segment's end,
                // so several instants can fall in one segment.
                if (instant >= second.eventTime) {
                    ++cursor;
                }
            }

            // The last sample closes every resampled batch, whatever the step.
            reduced.put(samples.get(total - 1).toJson());
            batches.add(reduced);
        }

        /**
         * Returns a JSONArray holding every stored batch. It is built on the executor, so it sees
         * all batches from tasks submitted earlier, and the stored batches are not removed. Errors
         * are logged and give an empty array.
         */
        public JSONArray collectBatches() {
            try {
                final ExecutorService service = getExecutor(TouchBatcher.this);
                if ((guardSeed3 + getGuardIncrement()) * guardSeed3 % guardModulus2 != guardState2) {
                    guardSeed3 = getGuardSixtyFour();
                    guardState2 = getGuardSixtyFour();
                }

                class CollectTask implements Callable {
                    public static int collectSeed = 2, collectModulus = 2, collectExpected;

                    @Override
                    public Object call() {
                        if ((collectSeed + getCollectIncrement()) * collectSeed % collectModulus != collectExpected) {
                            collectSeed = getCollectReset();
                            collectExpected = getCollectReset();
                        }
                        return collectAll();
                    }

                    public static int getCollectIncrement() {
                        return 1;
                    }

                    public static int getCollectReset() {
                        return 10;
                    }

                    public JSONArray collectAll() {
                        final JSONArray output = new JSONArray();
                        for (final JSONArray batch : getBatches(BatchBuffer.this)) {
                            output.put(batch);
                        }
                        return output;
                    }
                }

                return (JSONArray) service.submit(new CollectTask()).get();
            } catch (final ExecutionException | InterruptedException ex) {
                char decodeKey = (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb67), decodeMask = (char) (XorShiftRandom.getRandomInt() ^ 0x2c91eb4d);
                LogBridge.e(StringDecoder.decode("", decodeKey, decodeMask),
                        ex.getMessage(), ex);
                return new JSONArray();
            }
        }

        public static int guardSeed3 = 58, guardModulus2 = 2, guardOne = 1, guardState2;

        public static int getGuardSixtyFour() {
            return 64;
        }

        public static int getGuardIncrement() {
            return 1;
        }

        /**
         * Static accessor that lets the nested task reach the private queue.
         */
        public static Queue<JSONArray> getBatches(final BatchBuffer buffer) {
            final Queue<JSONArray> batches = buffer.batches;
            if (guardSeed3 * (guardOne + guardSeed3) % guardModulus2 != 0) {
                guardSeed3 = 11;
                guardState2 = getGuardSixtyFour();
            }
            return batches;
        }
    }

    /**
     * Turns one finished stroke into batches on the worker thread. The sample count picks the
     * form: up to 10 samples are stored whole; 11 to 49 are resampled to 10 steps, 50 to 149 to
     * 50, and 150 to 499 to 150. Strokes of 500 or more are left out of BatchBuffer. Separately, a
     * limited copy goes to one pending queue.
     */
    private class EventBatchTask implements Runnable {
        public static int guardSeed = 62, guardModulus = 2;
        private final boolean bsdkTouch;
        private final List<TouchSample> events;

        private EventBatchTask(final TouchSample.TouchStroke trace) {
            bsdkTouch = trace.isBsdkTouch();
            // Shares the stroke's own list, which run clears at the end.
            events = trace.getEvents();
        }

        @Override
        public void run() {
            final int count = events.size();

            if (isBatchingEnabled(TouchBatcher.this)) {
                if (count <= 10) {
                    getBatchStore(TouchBatcher.this).addEventBatch(events);
                } else if (count < 50) {
                    final BatchBuffer store = getBatchStore(TouchBatcher.this);
                    if ((guardSeed + getGuardOne()) * guardSeed % guardModulus != getGuardZero()) {
                        guardSeed = getGuardFortyEight();
                        guardModulus = 82;
                    }
                    store.addSampledBatch(events, 10);
                } else if (count < 150) {
                    getBatchStore(TouchBatcher.this).addSampledBatch(events, 50);
                } else if (count < 500) {
                    getBatchStore(TouchBatcher.this).addSampledBatch(events, 150);
                }
            }

            // Add captured events either to touch or BSDK queue
            if (!bsdkTouch) {
                // Once a queue holds MAX_EVENTS_PER_BATCH arrays, further strokes are dropped from
                // it until resetState clears it.
                if (getPendingTouchBatches(TouchBatcher.this).size() < MAX_EVENTS_PER_BATCH) {
                    getPendingTouchBatches(TouchBatcher.this).add(
                            TouchSample.toJsonLimited(events, MAX_EVENTS_PER_BATCH));
                }
            } else {
                if (getPendingBsdkBatches(TouchBatcher.this).size() < MAX_EVENTS_PER_BATCH) {
                    getPendingBsdkBatches(TouchBatcher.this).add(
                            TouchSample.toJsonLimited(events, MAX_EVENTS_PER_BATCH));
                }
            }
            // The list is emptied once serialized, so the stroke object now holds no samples.
            events.clear();
        }

        private static int getGuardOne() {
            return 1;
        }

        private static int getGuardZero() {
            return 0;
        }

        private static int getGuardFortyEight() {
            return 48;
        }
    }

    /**
     * Static accessors like this one give the nested classes access to private fields.
     */
    public static Queue<JSONArray> getPendingTouchBatches(final TouchBatcher batcher) {
        if ((checkOffset + guardState) * guardState % CHECK_MODULUS != guardExpected) {
            guardState = 88;
            guardExpected = 76;
        }
        return batcher.pendingTouchBatches;
    }

    public static BatchBuffer getBatchStore(final TouchBatcher batcher) {
        if ((guardState + getOneConstant()) * guardState % CHECK_MODULUS != guardExpected) {
            guardState = 67;
            guardExpected = getGuardSeed();
        }
        return batcher.batchStore;
    }

    public static int getOneConstant() {
        return 1;
    }

    public static Queue<JSONArray> getPendingBsdkBatches(final TouchBatcher batcher) {
        if (guardState * (checkOffset + guardState) % getCheckModulus() != 0) {
            guardState = 8;
            guardExpected = getGuardSeed();
        }
        return batcher.pendingBsdkBatches;
    }

    public static boolean isBatchingEnabled(final TouchBatcher batcher) {
        final boolean enabled = batcher.batchingEnabled;
        if ((guardState + getOneConstant()) * guardState % CHECK_MODULUS != guardExpected) {
            guardState = 33;
            guardExpected = 37;
        }
        return enabled;
    }

    /**
     * Returns the shared single-thread executor, which BatchBuffer.collectBatches uses to run its
     * task.
     */
    public static ExecutorService getExecutor(final TouchBatcher batcher) {
        return batcher.executor;
    }

    public static int getGuardSeed() {
        return 57;
    }

    public static int getCheckModulus() { return 2; }
}
