package com.jallevia.widget.flip;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The flip widget's settings sheet: the widget's pages in the order the user arranges them. Done
 * saves the order for the widget and closes the sheet.
 */
public class FlipWidgetConfigBottomSheet extends BottomSheetDialogFragment {
    public final ArrayList<String> itemList = new ArrayList<>();
    public int widgetId;
    public RecyclerView.Adapter adapter;

    public static ArrayList<String> getSelection(FlipWidgetConfigBottomSheet sheet) {
        return new ArrayList<>(sheet.itemList);
    }

    /** Saves the pages, joined by ',', as "flip_widget_pages_<widgetId>". */
    public static void applySelection(FlipWidgetConfigBottomSheet sheet, List<String> pages) {
        PreferenceManager.getDefaultSharedPreferences(sheet.requireContext()).edit()
                .putString("flip_widget_pages_" + sheet.widgetId, TextUtils.join(",", pages)).apply();
    }

    public static void closeSheet(FlipWidgetConfigBottomSheet sheet) {
        sheet.dismissAllowingStateLoss();
    }

    /** Shows the list after its items changed (LongPressCallback kind 13). */
    public static void runDeferredUpdate(FlipWidgetConfigBottomSheet sheet) {
        if (sheet.adapter != null) {
            sheet.adapter.notifyDataSetChanged();
        }
    }
}
