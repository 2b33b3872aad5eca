package unnamed;

/**
 * Hears an option picked in a paged grid. Kind 1: the option becomes the icon-pack picker's
 * (owner's) selected option.
 */
public final class OptionSelectedListener {
    public final Object owner;
    public final PageAdapter pageAdapter;
    public final int kind;

    public OptionSelectedListener(Object owner, PageAdapter pageAdapter, int kind) {
        this.owner = owner;
        this.pageAdapter = pageAdapter;
        this.kind = kind;
    }

    public void onOptionSelected(Object option) {
        if (this.kind == 1) {
            ((IconPackData) this.owner).selectedOption = option;
        }
    }
}
