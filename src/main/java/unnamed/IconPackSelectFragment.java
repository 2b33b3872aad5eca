/*
 * Builds the picker's content in code: a vertical list with one text row, labelled with its app
 * label, for each activity that answers the "org.adw.launcher.THEMES" intent. Tapping a row passes
 * that activity's package name to callback and dismisses the dialog, so callback has to be set
 * before the picker is shown.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * The icon studio's icon pack picker: one row per installed icon pack; a tap hands its package
 * name to callback and closes the picker.
 */
public final class IconPackSelectFragment extends DialogFragment {
    /**
     * Invoked with one argument, the chosen package name as a String.
     */
    public Function1 callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        Intent query = new Intent("org.adw.launcher.THEMES");
        // With flags 0 every matching activity is listed, so a package with several matching
        // activities gets several rows.
        for (ResolveInfo info : requireContext().getPackageManager().queryIntentActivities(query, 0)) {
            // Captured per row, so each click listener hands over its own package and not the last
            // one in the loop.
            String packageName = info.activityInfo.packageName;
            TextView row = new TextView(requireContext());
            row.setText(info.loadLabel(requireContext().getPackageManager()));
            row.setOnClickListener(v -> {
                this.callback.invoke(packageName);
                dismiss();
            });
            rows.addView(row);
        }
        return rows;
    }
}
