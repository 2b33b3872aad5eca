/*
 * Holds three flags and two untyped lists, with no behaviour.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionState {
	public boolean showing, expanded, hasChanges;
	public ArrayList folders, pictures;
}
