/*
 * Builds an eight-entry logo effect menu. When an entry is picked, it opens a bottom sheet bound
 * to the matching part of the current icon config's logo. The constructor registers the fragment
 * as its own option listener, so selections come back to onMenuItemSelected, which dispatches on
 * the item's title string. The InnerShadow, Shadow, LongShadow and Stroke entries switch their
 * effect on before opening the sheet. Color makes sure a first color exists. The last entry opens
 * a dialog that picks one of seven logo modes.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.iconlib.edit.studio.bean.Blur;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.bean.IconConfig;
import com.iconlib.edit.studio.bean.Logo;
import com.iconlib.edit.studio.bean.LongShadow;
import com.iconlib.edit.studio.bean.Shadow;
import com.iconlib.edit.studio.bean.Stroke;
import com.model.x.launcher.R;

public final class LogoEffectFragment extends BaseFragment implements OnOptionListener {

    public LogoEffectFragment() {
        // The fragment is its own OnOptionListener, so menu choices arrive at onMenuItemSelected
        // below.
        optionListener = this;
        // Titles and icons are parallel arrays joined by index, and the loop runs to
        // titles.length. A title added without an icon throws ArrayIndexOutOfBoundsException. Each
        // title must also match a case label below exactly, or selecting it does nothing.
        String[] titles = {"Logo", "InnerShadow", "Shadow", "LongShadow", "Blur", "Stroke", "Color", "第三方前景图"};
        int[] icons = {R.drawable.lib_effect_logo, R.drawable.lib_effect_inner_shadow, R.drawable.lib_effect_shadow,
                R.drawable.lib_effect_long_shadow, R.drawable.lib_effect_blur, R.drawable.lib_effect_stroke,
                R.drawable.lib_effect_color, R.drawable.lib_effect_foreground};
        for (int i = 0; i < titles.length; i++) {
            iconItems.add(new IconEditItem(titles[i], icons[i]));
        }
    }

    @Override
    public final void onMenuItemSelected(IconEditItem iconEditItem) {
        // A string switch compares with equals. A title with no matching case falls out of the
        // switch without action.
        switch (iconEditItem.title) {
            case "Logo":
                FragmentManager childFragmentManager = getChildFragmentManager();
                // These getClass() calls only force a NullPointerException here if the manager,
                // config or logo is null, so the failure happens before any sheet is built.
                childFragmentManager.getClass();

                IconConfig iconConfig = this.iconConfig;
                iconConfig.getClass();
                Logo logo = iconConfig.getLogo();
                logo.getClass();

                LogoDisplaySheetFragment bootomSheetFragment = new LogoDisplaySheetFragment();
                // The sheet's field is assigned a reference to the config's Logo object itself.
                bootomSheetFragment.logo = logo;

                String TAG = "LogoDisplayBottomSheetFragment";
                bootomSheetFragment.show(childFragmentManager, TAG);
                return;
            case "InnerShadow":
                IconConfig iconConfig35 = this.iconConfig;
                iconConfig35.getClass();
                // The inner shadow is enabled before the sheet is shown, so it stays on even if
                // the sheet is dismissed without changes.
                iconConfig35.getLogo().getInnerShadow().setEnabled(true);
                FragmentManager childFragmentManager2 = getChildFragmentManager();
                childFragmentManager2.getClass();
                IconConfig iconConfig2 = this.iconConfig;
                iconConfig2.getClass();
                Shadow shadow = iconConfig2.getLogo().getInnerShadow();
                shadow.getClass();
                ShadowSheetFragment bootomSheetFragment2 = new ShadowSheetFragment();
                // Inner and outer shadows share ShadowSheetFragment and its tag. Only the Shadow
                // object passed in differs.
                bootomSheetFragment2.shadow = shadow;
                String tag2 = "ShadowBottomSheetFragment";
                bootomSheetFragment2.show(childFragmentManager2, tag2);
                return;

            case "Shadow":
                IconConfig iconConfig3 = this.iconConfig;
                iconConfig3.getClass();
                iconConfig3.getLogo().getShadow().setEnabled(true);
                FragmentManager childFragmentManager3 = getChildFragmentManager();
                childFragmentManager3.getClass();
                IconConfig iconConfig4 = this.iconConfig;
                iconConfig4.getClass();
                Shadow shadow2 = iconConfig4.getLogo().getShadow();
                shadow2.getClass();
                ShadowSheetFragment bootomSheetFragment3 = new ShadowSheetFragment();
                bootomSheetFragment3.shadow = shadow2;
                String tag3 = "ShadowBottomSheetFragment";
                bootomSheetFragment3.show(childFragmentManager3, tag3);
                return;

            case "LongShadow":
                IconConfig iconConfig5 = this.iconConfig;
                iconConfig5.getClass();
                iconConfig5.getLogo().getLongShadow().setEnabled(true);
                FragmentManager childFragmentManager4 = getChildFragmentManager();
                childFragmentManager4.getClass();
                IconConfig iconConfig6 = this.iconConfig;
                iconConfig6.getClass();
                LongShadow longShadow = iconConfig6.getLogo().getLongShadow();
                longShadow.getClass();

                LongShadowSheetFragment bootomSheetFragment4 = new LongShadowSheetFragment();
                bootomSheetFragment4.longShadow = longShadow;
                // This tag string is the same one the two shadow sheets use.
                String TAG2 = "ShadowBottomSheetFragment";
                bootomSheetFragment4.show(childFragmentManager4, TAG2);
                return;

            case "Blur":
                // Unlike the shadow and stroke entries, blur is not enabled before its sheet
                // opens.
                FragmentManager childFragmentManager5 = getChildFragmentManager();
                childFragmentManager5.getClass();
                IconConfig iconConfig7 = this.iconConfig;
                iconConfig7.getClass();
                Blur blur = iconConfig7.getLogo().getBlur();
                blur.getClass();

                BlurSheetFragment bootomSheetFragment5 = new BlurSheetFragment();
                bootomSheetFragment5.blur = blur;
                String TAG3 = "BlurBottomSheetFragment";
                bootomSheetFragment5.show(childFragmentManager5, TAG3);
                return;

            case "Stroke":
                IconConfig iconConfig8 = this.iconConfig;
                iconConfig8.getClass();
                iconConfig8.getLogo().getStroke().setEnabled(true);
                FragmentManager childFragmentManager6 = getChildFragmentManager();
                childFragmentManager6.getClass();
                IconConfig iconConfig9 = this.iconConfig;
                iconConfig9.getClass();
                Stroke stroke = iconConfig9.getLogo().getStroke();
                stroke.getClass();

                StrokeSheetFragment bootomSheetFragment6 = new StrokeSheetFragment();
                bootomSheetFragment6.stroke = stroke;
                String tag6 = "StrokeBottomSheetFragment";
                bootomSheetFragment6.show(childFragmentManager6, tag6);
                return;

            case "Color":
                IconConfig iconConfig10 = this.iconConfig;
                iconConfig10.getClass();
                // If the list is empty, a new ColorInfo is added so that get(0) below has an
                // element. For example, an empty list gains one entry, which is then edited. With
                // three colors, only the first is edited.
                if (iconConfig10.getLogo().getColors().isEmpty()) {
                    ColorInfo colorInfo = new ColorInfo();
                    IconConfig iconConfig11 = this.iconConfig;
                    iconConfig11.getClass();
                    iconConfig11.getLogo().getColors().add(colorInfo);
                }
                FragmentManager childFragmentManager7 = getChildFragmentManager();
                childFragmentManager7.getClass();
                IconConfig iconConfig12 = this.iconConfig;
                iconConfig12.getClass();

                Object firstColor = iconConfig12.getLogo().getColors().get(0);
                firstColor.getClass();
                ColorInfo colorInfo2 = (ColorInfo) firstColor;

                ColorEditSheetFragment bootomSheetFragment7 = new ColorEditSheetFragment();
                bootomSheetFragment7.colorInfo = colorInfo2;
                String TAG7 = "ColorEditBottomSheetFragment";
                bootomSheetFragment7.show(childFragmentManager7, TAG7);
                return;

            case "第三方前景图":
                // Each label's position in items2 pairs with the value at the same position in the
                // int array given to LogoModeClickListener, so label i maps to value i for i from
                // 0 to 6.
                String[] items2 = {"只有描边", "轮廓提取前景图", "原图灰阶图上色", "Sobel白色背景线条", "Sobel提取描边", "第三方图标延伸裁剪", "第三方图标延伸裁剪，不取前景图"};
                new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
                        .setTitle((CharSequence) "Select Logo Mode")
                        .setItems(items2, new LogoModeClickListener(1, this, new int[]{0, 1, 2, 3, 4, 5, 6}))
                        .show();
                return;
        }
    }
}
