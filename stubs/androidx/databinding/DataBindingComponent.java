// Stand-in for the DataBindingComponent that the data-binding compiler generates for an app (no such
// compiler runs in this build): the app has no instance binding adapters, so it declares no getters.
package androidx.databinding;

/**
 * The component that hands instance binding adapters to generated bindings; this app has none.
 */
public interface DataBindingComponent {
}
