package com.jallevia.widget.flip;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import unnamed.AppScope;
import unnamed.CoroutineUtil;
import unnamed.ListLoadTask;
import unnamed.ThemeLoadCoroutine;
import unnamed.FlipConfigAdapter;
import unnamed.ItemTouchCallback;
import unnamed.TextRowAdapter;
import unnamed.LongPressCallback;
import unnamed.MultiClickListener;
import unnamed.TypedDelegate;

/**
 * The flip widget's settings sheet: the widget's pages in the order the user arranges them by
 * dragging, less those swiped away, and the apps its last row adds. Done saves the order for the
 * widget and closes the sheet.
 */
public class FlipWidgetConfigBottomSheet extends BottomSheetDialogFragment {
    public final ArrayList<String> itemList = new ArrayList<>();
    public int widgetId;
    public RecyclerView.Adapter adapter;
    /** The pages' titles, packages and icons, in the order of itemList. */
    public final ArrayList<String> titleList = new ArrayList<>();
    public final ArrayList<String> packageList = new ArrayList<>();
    public final ArrayList<Object> iconList = new ArrayList<>();
    public FlipWidgetView flipWidget;

    /**
     * A row per page and Done (MultiClickListener kind 5); the saved pages fill the list, which shows
     * them on the next frame (LongPressCallback kind 13).
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Beyond the pages, a row of view type 1 (kept out of moves, TypedDelegate) adds one.
        this.adapter = new TextRowAdapter(this.itemList) {
            @Override
            public int getItemCount() {
                return this.rows.size() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                return position < this.rows.size() ? 0 : 1;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (position < this.rows.size()) {
                    super.onBindViewHolder(holder, position);
                    return;
                }
                ((TextView) holder.itemView).setText(R.string.add_page);
                holder.itemView.setOnClickListener(v -> pickApp());
            }
        };
        list.setAdapter(this.adapter);
        // The widget's pages as it saved them (FlipWidgetView.saveItems): a row shows a page's title.
        this.packageList.addAll(FlipWidgetView.loadItems(requireContext(), "flip_widget_packages_", this.widgetId));
        this.titleList.addAll(FlipWidgetView.loadItems(requireContext(), "flip_widget_titles_", this.widgetId));
        this.itemList.addAll(this.titleList);
        // The rows show no icon.
        for (int i = 0; i < this.itemList.size(); i++) {
            this.iconList.add(null);
        }
        // A page dragged onto another swaps with it, one swiped sideways is removed (TypedDelegate).
        ItemTouchCallback.attach(new TypedDelegate(this, 0), ItemTouchHelper.START | ItemTouchHelper.END, list);
        list.post(new LongPressCallback(this, 13));
        Button done = new Button(requireContext());
        done.setText(android.R.string.ok);
        done.setOnClickListener(new MultiClickListener(new FlipConfigAdapter(this), 5));
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(list);
        content.addView(done);
        return content;
    }

    public static ArrayList<String> getItemList(FlipWidgetConfigBottomSheet sheet) {
        return sheet.itemList;
    }

    public static ArrayList<String> getTitleList(FlipWidgetConfigBottomSheet sheet) {
        return sheet.titleList;
    }

    public static ArrayList<String> getPackageList(FlipWidgetConfigBottomSheet sheet) {
        return sheet.packageList;
    }

    public static ArrayList<Object> getIconList(FlipWidgetConfigBottomSheet sheet) {
        return sheet.iconList;
    }

    public static RecyclerView.Adapter getItemAdapter(FlipWidgetConfigBottomSheet sheet) {
        return sheet.adapter;
    }

    public static FlipWidgetView getFlipWidget(FlipWidgetConfigBottomSheet sheet) {
        return sheet.flipWidget;
    }

    public static int getWidgetId(FlipWidgetConfigBottomSheet sheet) {
        return sheet.widgetId;
    }

    /**
     * Lists the launchable apps once read off the main thread (ThemeLoadCoroutine kind 2, as the
     * control centre's controls screen lists them); the one tapped is added as a page.
     */
    public void pickApp() {
        CoroutineUtil.launch(AppScope.INSTANCE, Dispatchers.getIO(), null, new ThemeLoadCoroutine(new ListLoadTask(requireContext(),
                apps -> requireActivity().runOnUiThread(() -> showApps((List<ResolveInfo>) apps))), null, 2), 2);
    }

    private void showApps(List<ResolveInfo> apps) {
        PackageManager pm = requireContext().getPackageManager();
        CharSequence[] labels = new CharSequence[apps.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = apps.get(i).loadLabel(pm);
        }
        new AlertDialog.Builder(requireContext()).setItems(labels, (dialog, which) -> addPage(apps.get(which), labels[which].toString())).show();
    }

    /** Appends the app as a page (its package, title and icon), shows it and saves the pages. */
    public void addPage(ResolveInfo app, String title) {
        this.itemList.add(title);
        this.titleList.add(title);
        this.packageList.add(app.activityInfo.packageName);
        this.iconList.add(app.loadIcon(requireContext().getPackageManager()));
        this.adapter.notifyItemInserted(this.itemList.size() - 1);
        FlipWidgetView.saveItems(this.flipWidget, this.packageList, this.titleList, this.widgetId);
    }

    /** Takes the page at position out of the four lists, shows it and saves the order. */
    public static void removeItemAt(FlipWidgetConfigBottomSheet sheet, int position) {
        // The add row swiped away comes back.
        if (position >= sheet.itemList.size()) {
            sheet.adapter.notifyItemChanged(position);
            return;
        }
        sheet.itemList.remove(position);
        sheet.titleList.remove(position);
        sheet.packageList.remove(position);
        sheet.iconList.remove(position);
        sheet.adapter.notifyItemRemoved(position);
        FlipWidgetView.saveItems(sheet.flipWidget, sheet.packageList, sheet.titleList, sheet.widgetId);
    }

    /** The pages' packages, in the order shown. */
    public static ArrayList<String> getSelection(FlipWidgetConfigBottomSheet sheet) {
        return new ArrayList<>(sheet.packageList);
    }

    /** Saves the pages (their packages, with the titles beside) for the widget, which shows them. */
    public static void applySelection(FlipWidgetConfigBottomSheet sheet, List<String> packages) {
        FlipWidgetView.saveItems(sheet.flipWidget, packages, sheet.titleList, sheet.widgetId);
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
