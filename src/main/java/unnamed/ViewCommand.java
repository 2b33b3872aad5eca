package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/** An accessibility action performed on a view; true when it was handled. */
public interface ViewCommand {
    boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments);
}
