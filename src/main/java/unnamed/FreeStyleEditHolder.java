package unnamed;

/**
 * Hands the free-style widget being edited to its settings screen.
 */
public final class FreeStyleEditHolder {
    public static FreeStyleWidget sEditingWidget;
}
