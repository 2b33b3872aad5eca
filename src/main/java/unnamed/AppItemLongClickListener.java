/*
 * Handles a long press on a launcher list item by vibrating, measuring the item's on-screen bounds
 * and opening a quick-action popup anchored there. The popup is stored on the adapter. Its first
 * action is positioning (103) or send-to-desktop (100), depending on the adapter's positioning
 * mode, followed by info (101) and uninstall (102). A chosen action goes to an ActionCallback
 * built with the adapter, the app and the context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.model.x.launcher.R;

/**
 * 列表单个 item 长按监听器
 * 触发快捷操作弹窗，并添加快捷操作点击回调逻辑
 */
public final class AppItemLongClickListener implements View.OnLongClickListener {

    public final LauncherAppAdapter owner;
    public final ItemViewHolder holder;
    public final int position;

    public AppItemLongClickListener(LauncherAppAdapter owner, ItemViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        LauncherAppAdapter appAdapter = owner;

        // 触发一次真机震动，作为长按快捷操作的触觉反馈
        appAdapter.vibrator.vibrate(50L);

        Context context = appAdapter.context;
        View itemView = holder.itemView;
        int pos = position;
        // The position was fixed when this listener was created, so it indexes the adapter's list
        // as it was at bind time.
        LaunchableApp appInfo = (LaunchableApp) appAdapter.apps.get(pos);
        Rect visibleRect = appAdapter.visibleRect;

        // Writes the item's global bounds into the adapter's own Rect, so each long press
        // overwrites that same instance before the popup receives it.
        itemView.getGlobalVisibleRect(visibleRect);

        QuickActionPopup popup = new QuickActionPopup(context, visibleRect, itemView, new ActionCallback(appAdapter, appInfo, context, 14, false));
        appAdapter.popup = popup;

        if (appAdapter.positioningMode) {
            popup.addAction(103, R.drawable.quick_action_pop_positioning, R.string.quick_action_positioning);
        } else {
            popup.addAction(100, R.drawable.quick_action_pop_sendtodesktop, R.string.quick_action_send);
        }

        appAdapter.popup.addAction(101, R.drawable.quick_action_pop_info, R.string.quick_action_info);
        appAdapter.popup.addAction(102, R.drawable.quick_action_uninstall, R.string.quick_action_uninstall);
        appAdapter.popup.show();

        // Returning true marks the long press as consumed.
        return true;
    }
}
