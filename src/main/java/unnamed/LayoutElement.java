package unnamed;

/**
 * Something a layout path can depend on (CriticalPathCalculator).
 */
public interface LayoutElement {
}
