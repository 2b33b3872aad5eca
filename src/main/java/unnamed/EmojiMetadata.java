package unnamed;

/**
 * One name for several merged types; here the data-store actor whose message queue is scope
 * (CallbackFunction).
 */
public class EmojiMetadata {
    public Object scope;
}
