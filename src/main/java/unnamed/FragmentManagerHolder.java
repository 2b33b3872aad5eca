package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Keeps one fragment manager, fixed at construction.
 */
public final class FragmentManagerHolder {
  public final FragmentManager fragmentManager;

  public FragmentManagerHolder(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }
}
