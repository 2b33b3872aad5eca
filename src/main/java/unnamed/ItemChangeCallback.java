package unnamed;


/** Told that the current item's index changed. */
public interface ItemChangeCallback {
    void onIndexChanged(int newIndex);
}
