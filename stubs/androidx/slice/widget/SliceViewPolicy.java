// Stand-in for androidx.slice's SliceViewPolicy (androidx.slice is not served here): the display
// policy (mode, scrolling, maximum height) a slice view measures its content under.
package androidx.slice.widget;

/**
 * The display policy a slice's content is measured under.
 */
public class SliceViewPolicy {
}
