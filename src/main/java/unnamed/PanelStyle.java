/*
 * Names the three visual styles a panel can take.
 */
package unnamed;

public enum PanelStyle {
  MULTI_HUE, MINIMALIST, GLASS
}
