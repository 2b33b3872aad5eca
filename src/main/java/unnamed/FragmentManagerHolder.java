package unnamed;

/**
 * Keeps one fragment manager, fixed at construction, behind the owner interface.
 */
public final class FragmentManagerHolder implements FragmentOwner {
  public final androidx.fragment.app.a0 fragmentManager;

  public FragmentManagerHolder(androidx.fragment.app.a0 fragmentManager) {
    this.fragmentManager = fragmentManager;
  }
}
