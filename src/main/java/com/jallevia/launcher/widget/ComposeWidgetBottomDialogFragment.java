package com.jallevia.launcher.widget;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The edit sheet of a compose widget (ComposeWidgetView or NewComposeWidgetView); its controls come
 * with the widget.
 */
public class ComposeWidgetBottomDialogFragment extends BottomSheetDialogFragment {
    public LauncherKKWidgetHostView composeWidgetView;
}
