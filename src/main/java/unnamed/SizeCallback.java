package unnamed;


/** Told which image the user picked. */
public interface SizeCallback {
    void onImageSelected(Object image);
}
