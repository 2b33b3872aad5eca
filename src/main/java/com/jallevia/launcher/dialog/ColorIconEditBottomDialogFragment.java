package com.jallevia.launcher.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.iconlib.edit.studio.HomeActivity;
import com.model.x.launcher.R;

import java.io.File;

import unnamed.AppUtils;
import unnamed.ColorDialog;
import unnamed.IconPackData;
import unnamed.IconPackManager;
import unnamed.LongPressCallback;
import unnamed.MultiTypeAdapter;

/**
 * The colour-icon hub: a sheet of colours for the launcher's colour icons. A tap keeps the colour
 * (pref_color_icon_color), tells the callback and closes the sheet. Below them are the icon
 * studio's decorations to choose from, a button that opens the studio, one that picks a colour
 * of one's own and the colour icon packs on offer.
 */
public class ColorIconEditBottomDialogFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();
    public static final int[] COLORS = {0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFF212121};
    private ColorIconEditBottomDialogFragment$ColorPickerHubCallback mCallback;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final LinearLayout colors = new LinearLayout(requireContext());
        final int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            final View swatch = new View(requireContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                keepColor(color);
                dismiss();
            });
            colors.addView(swatch, new LinearLayout.LayoutParams(0, size, 1));
        }
        colors.post(new LongPressCallback(this, 5));
        // Below the colours: the decorations of the icon studio (its images under
        // icon_studio/decoration), each a row to choose, and the studio itself.
        File[] files = new File(requireContext().getExternalFilesDir(null), "icon_studio/decoration").listFiles();
        RecyclerView decorations = new RecyclerView(requireContext());
        decorations.setLayoutManager(new LinearLayoutManager(requireContext()));
        decorations.setAdapter(new RecyclerView.Adapter<ColorIconEditBottomDialogFragment$DecorationViewHolder>() {
            @Override
            public ColorIconEditBottomDialogFragment$DecorationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ColorIconEditBottomDialogFragment$DecorationViewHolder(new TextView(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(ColorIconEditBottomDialogFragment$DecorationViewHolder holder, int position) {
                holder.bind(new ColorIconEditBottomDialogFragment$DecorationItem(files[position].getName()));
            }

            @Override
            public int getItemCount() {
                return files == null ? 0 : files.length;
            }
        });
        Button studio = new Button(requireContext());
        studio.setText(R.string.icon_studio);
        studio.setOnClickListener(v -> startActivity(new Intent(requireContext(), HomeActivity.class)));
        // A colour of one's own, picked on hue and saturation bars, is kept as it is picked.
        Button custom = new Button(requireContext());
        custom.setText(R.string.custom_color);
        custom.setOnClickListener(v -> {
            ColorDialog dialog = new ColorDialog(requireContext());
            dialog.callback = this::keepColor;
            dialog.show();
        });
        LinearLayout sheet = new LinearLayout(requireContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.addView(colors);
        sheet.addView(decorations);
        sheet.addView(studio);
        sheet.addView(custom);
        // Last, the colour icon packs on offer (IconPackManager's color_iconpack.json), on paged
        // tiles to pick from.
        IconPackData packs = new IconPackData(requireContext());
        RecyclerView packPages = new RecyclerView(requireContext());
        packPages.setLayoutManager(new LinearLayoutManager(requireContext()));
        packPages.setAdapter(new MultiTypeAdapter(packs, 3));
        new IconPackManager(requireContext()).load(items -> {
            packs.categories.add("color_iconpack");
            packs.pagesByCategory.put("color_iconpack", items);
            packPages.getAdapter().notifyDataSetChanged();
        });
        sheet.addView(packPages);
        return sheet;
    }

    /** Keeps color (pref_color_icon_color), has the launcher draw its colour icons in it and tells the callback. */
    private void keepColor(final int color) {
        android.preference.PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putInt("pref_color_icon_color", color).apply();
        AppUtils.refresh(requireContext());
        if (this.mCallback != null) {
            this.mCallback.onColorSelected(color);
        }
    }

    /** Marks the swatch of the kept colour as selected (LongPressCallback kind 5). */
    public static void updateDrawables(final ColorIconEditBottomDialogFragment fragment) {
        if (fragment.getView() == null) {
            return;
        }
        final ViewGroup colors = (ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0);
        final int saved = android.preference.PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
                .getInt("pref_color_icon_color", 0);
        for (int i = 0; i < colors.getChildCount(); i++) {
            colors.getChildAt(i).setSelected(COLORS[i] == saved);
        }
    }

    /** Opens the sheets (Kotlin-style companion). */
    public static final class Companion {
        public void showColorPickerHubSheet(final FragmentActivity activity, final ColorIconEditBottomDialogFragment$ColorPickerHubCallback callback) {
            final ColorIconEditBottomDialogFragment sheet = new ColorIconEditBottomDialogFragment();
            sheet.mCallback = callback;
            sheet.show(activity.getSupportFragmentManager(), "color_picker_hub");
        }
    }
}
