/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor stores a
 * receiver object and a kind number, and invoke switches on kind to cast that receiver and the
 * incoming argument to the types its branch expects. Most branches update UI or state on the
 * receiver, or start a coroutine on the main dispatcher, and then return Unit; kind 3 returns
 * whatever the Callback produces instead. A kind paired with a receiver of the wrong type fails
 * with ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment$DecorationItem;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment$DecorationViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchingLambda implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 11 have their own cases, and any other value falls
     * to the default wallpaper-feed branch.
     */
    public final int kind;

    /**
     * Receiver for the chosen branch, held as Object and cast inside invoke; its required type
     * depends on kind.
     */
    public final Object target;

    /**
     * Always builds kind 4, whose branch only calls finish(null) on the handler; the HandlerArgs
     * argument is never stored.
     */
    public DispatchingLambda(ErrorHandler errorHandler, HandlerArgs handlerArgs) {
        this.kind = 4;
        this.target = errorHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                ColorIconEditBottomDialogFragment$DecorationViewHolder colorIconEditBottomDialogFragment$DecorationViewHolder = (ColorIconEditBottomDialogFragment$DecorationViewHolder) obj2;
                ColorIconEditBottomDialogFragment$DecorationItem colorIconEditBottomDialogFragment$DecorationItem = (ColorIconEditBottomDialogFragment$DecorationItem) obj;
                ColorIconEditBottomDialogFragment$DecorationViewHolder._access$onDecorationSelected(colorIconEditBottomDialogFragment$DecorationViewHolder, colorIconEditBottomDialogFragment$DecorationItem);
                return unit;
            case 1:
                HomeActivity homeActivity = (HomeActivity) obj2;
                List list = (List) obj;
                String[] strArr = HomeActivity.names;
                RecyclerView.Adapter adapter = homeActivity.getBinding().iconList.getAdapter();
                // Only a HomeListAdapter is updated; any other adapter, or none, leaves the list
                // and layout untouched.
                HomeListAdapter listAdapter = adapter instanceof HomeListAdapter ? (HomeListAdapter) adapter : null;
                if (listAdapter != null) {
                    // getClass() acts as a null check here, throwing NullPointerException if the
                    // list is null before it is assigned.
                    list.getClass();
                    listAdapter.items = list;
                    listAdapter.notifyDataSetChanged();
                    // An empty list centres the content vertically (bias 0.5), and a non-empty one
                    // pins it to the top (bias 0.0). The cast requires contentView to sit in a
                    // ConstraintLayout.
                    ViewGroup.LayoutParams layoutParams = homeActivity.getBinding().contentView.getLayoutParams();
                    layoutParams.getClass();
                    ((ConstraintLayout.LayoutParams) layoutParams).verticalBias = list.isEmpty() ? 0.5f : 0.0f;
                }
                return unit;
            case 2:
                MainActivity mainActivity = (MainActivity) obj2;
                AppEntry appEntry = (AppEntry) obj;
                int mainFlag = MainActivity.initFlag;
                appEntry.getClass();
                MutableStateFlow mutableStateFlow = mainActivity.entryFlow;
                mutableStateFlow.getClass();
                // Publishes the entry to collectors of entryFlow; the getClass() calls above
                // reject a null entry or flow first.
                mutableStateFlow.setValue(appEntry);
                AppEntry value = (AppEntry) mutableStateFlow.getValue();
                return unit;
            case 3:
                // The argument must be an Integer or null, and the callback's own result is
                // returned in place of Unit.
                return ((Callback) obj2).handle((Integer) obj);
            // Ignores the invoke argument and completes the handler with null.
            case 4:
                ((ErrorHandler) obj2).finish(null);
                return unit;
            case 5:
                ViewState viewState = (ViewState) obj2;
                DataModel dataModel = (DataModel) obj;
                dataModel.getClass();
                viewState.model = dataModel;
                return unit;
            case 6:
                SettingsFragment settingsFragment = (SettingsFragment) obj2;
                TypeInfo typeInfo = (TypeInfo) obj;
                typeInfo.getClass();
                int type = typeInfo.type;
                // Applies the new type to the view first, then refreshes through AppUtils with the
                // fragment's context; requireContext throws if the fragment is detached.
                settingsFragment.getTypeView().setType(type);
                int settingsFlag = MainActivity.initFlag;
                Context requireContext = settingsFragment.requireContext();
                requireContext.getClass();
                AppUtils.refresh(requireContext);
                return unit;
            case 7:
                ThemeFragment themeFragment = (ThemeFragment) obj2;
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                ThemeLoadCoroutine themeLoadCoroutine = new ThemeLoadCoroutine(themeFragment, null, 4);
                // Launches in AppScope.INSTANCE rather than a scope owned by the fragment, on the
                // main dispatcher.
                CoroutineUtil.launch(AppScope.INSTANCE, mainDispatcher, null, themeLoadCoroutine, 2);
                return unit;
            case 8:
                ThemeFeedView themeFeedView = (ThemeFeedView) obj2;
                int feedFlag = ThemeFeedView.initFlag;
                // The loading view is hidden before the adapter refreshes.
                themeFeedView.getBinding().loadingView.setVisibility(View.GONE);
                themeFeedView.adapter.notifyDataSetChanged();
                return unit;
            case 9:
                ThemePreviewActivity themePreviewActivity = (ThemePreviewActivity) obj2;
                ArrayList arrayList = ThemePreviewActivity.themes;
                Throwable th = (Throwable) obj;
                // A null argument means no error. A non-null one is printed, and in both cases the
                // preview coroutine is launched afterwards.
                if (th != null) {
                    th.printStackTrace();
                }
                CoroutineUtil.launch(themePreviewActivity, Dispatchers.getMain(), null, new PreviewCoroutine(themePreviewActivity, null, 1), 2);
                return unit;
            case 10:
                Fragment fragment = (StoreTabFragment) obj2;
                // Hops to the UI thread of the fragment's activity before running
                // FragmentRunnable; requireActivity throws if the fragment is not attached.
                fragment.requireActivity().runOnUiThread(new FragmentRunnable(fragment, 4));
                return unit;
            case 11:
                WallpaperTabView wallpaperTabView = (WallpaperTabView) obj2;
                CoroutineUtil.launch(wallpaperTabView, Dispatchers.getMain(), null, new ThemeLoadCoroutine(wallpaperTabView, null, 8), 2);
                return unit;
            default:
                // Reached for kind 12 and for any other value without its own case.
                WallpaperFeedView wallpaperFeedView = (WallpaperFeedView) obj2;
                int wallpaperFlag = WallpaperFeedView.initFlag;
                CoroutineUtil.launch(wallpaperFeedView, Dispatchers.getMain(), null, new FeedCoroutine(wallpaperFeedView, null, 0), 2);
                return unit;
        }
    }

    /**
     * General constructor. The caller must pair kind with a receiver of the type that kind's
     * branch casts to.
     */
    public DispatchingLambda(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
