package unnamed;

/** A view's hold on the presenter that reloads what it shows. */
public final class PresenterHolder {
    /** Reloads what its view shows. */
    public interface Presenter {
        void refresh();
    }

    public final Presenter presenter;

    public PresenterHolder(Presenter presenter) {
        this.presenter = presenter;
    }
}
