package unnamed;

/**
 * A waiter in a lock queue: the head node's next holds the current owner.
 */
public class QueueNode {
    public boolean released;

    public QueueNode next;
}
