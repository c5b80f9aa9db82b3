package callbacks;

import model.SplitTestData;

/**
 * Told the split test's result; null when this device is filtered out of the message.
 */
public interface SplitTestListener {
    void onResult(SplitTestData data);
}
