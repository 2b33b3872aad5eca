package unnamed;


/** Told which image the user picked. */
public interface ImageSelectedCallback {
    void onImageSelected(Object image);
}
