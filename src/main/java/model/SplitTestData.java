package model;

/**
 * The variant of a local message that the split test picked. A null phash marks the original
 * message, used when no variant came back.
 */
public class SplitTestData {
    private final String phash;
    private final String messageText;
    private final String messageContent;

    public SplitTestData(String phash, String messageText, String messageContent) {
        this.phash = phash;
        this.messageText = messageText;
        this.messageContent = messageContent;
    }

    public String getPhash() {
        return phash;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessageContent() {
        return messageContent;
    }
}
