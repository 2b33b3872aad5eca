package unnamed;

/** One tick of a ToggleTickView: counts a second and shows it. */
public final class TickRunnable implements Runnable {
    public final ToggleTickView view;

    public TickRunnable(ToggleTickView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.seconds++;
        this.view.setText(String.valueOf(this.view.seconds));
    }
}
