// Stand-in for androidx.slice's SliceStyle (androidx.slice is not served here): the style a slice
// view measures its content with.
package androidx.slice.widget;

/**
 * The style a slice's content is measured with.
 */
public class SliceStyle {
}
