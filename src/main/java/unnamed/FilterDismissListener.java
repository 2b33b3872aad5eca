package unnamed;

import android.widget.PopupWindow;

import com.welrovan.theme.store.NewThemeTabActivity;

/** When the filter popup closes, the screen behind it is shown undimmed again. */
public final class FilterDismissListener implements PopupWindow.OnDismissListener {
    public final NewThemeTabActivity activity;
    public final int kind;

    public FilterDismissListener(NewThemeTabActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        this.activity.rootContainer.setAlpha(1f);
    }
}
