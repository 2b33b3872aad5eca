/*
 * Single-method predicate that decides whether a slice item is accepted.
 */
package unnamed;

import androidx.slice.SliceItem;

public interface SliceItemFilter {
	boolean accept(SliceItem paramSliceItem);
}
