package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler makes per app: this app's
 * layouts use no binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
