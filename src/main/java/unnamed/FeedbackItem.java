package unnamed;

/**
 * A message of the feedback conversation and its time.
 */
public class FeedbackItem {
    public final String text;
    public final long timestamp;

    public FeedbackItem(String text, long timestamp) {
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
