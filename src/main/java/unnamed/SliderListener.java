package unnamed;

/** Told the values a transform slider sets, and when it is taken away. */
public interface SliderListener extends TransformListener {
    void onDetach();
}
