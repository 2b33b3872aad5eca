/*
 * Bundles many small, unrelated jobs into one Runnable class. The type code given at construction
 * picks a switch branch in run, and target and payload carry that branch's inputs, cast to
 * whatever classes the branch expects. Branches cover activity recreation, preview and wallpaper
 * screens, RecyclerView change and swipe animations, a media image scan, coroutine task draining
 * and continuation resumption, an EGL render thread, the notification list, preference commits and
 * an async-task timeout. Some branches re-post or re-dispatch this same instance. Case 14 builds a
 * case-13 instance whose target is the case-14 instance itself, so the two work as a pair.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaperpicker.WallpaperCropActivity;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.google.common.util.concurrent.ListenableFuture;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.x.launcher.R;
import com.spx.egl.MPlayerView;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Launcher;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

import java.util.Objects;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

// Runnable whose work is selected by its type code.
public final class DispatchRunnable implements Runnable {
    /**
     * The object the branch acts on, such as an activity, view, helper or continuation. Its
     * expected class depends wholly on type, so a mismatch throws ClassCastException in run.
     */
    public final Object target;
    /**
     * Input data for the branch. It is not final because case 11 overwrites it with the next task,
     * so a re-dispatched instance resumes where it stopped.
     */
    public Object payload;
    /**
     * Branch selector read by run. Codes 0, 6, 8 and 23 do nothing, and any code without its own
     * case falls to the future-timeout default branch.
     */
    public final int type;

    /**
     * General constructor: the caller supplies the code and must pass a target and payload of the
     * classes that code's branch casts to.
     */
    public DispatchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes the code at 15, so run commits this editor on whatever thread runs it.
     */
    public DispatchRunnable(SharedPreferences.Editor editor, Object payload, String tag) {
        this.type = 15;
        this.payload = payload;
        this.target = editor;
    }

    /**
     * Same as the general constructor with payload first; the code still chooses the branch.
     */
    public DispatchRunnable(Object payload, int type, Object target, boolean flag) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes the code at 10, the swipe branch that waits for animations to settle before reporting
     * the swipe.
     */
    public DispatchRunnable(SwipeTouchHelper touchHelper, SwipeRecoverAnim recoverAnim, int mode) {
        this.type = 10;
        this.target = touchHelper;
        this.payload = recoverAnim;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                return;
            case 1:
                ((RecreateLifecycleCallbacks) this.payload).activity = this.target;
                return;
            case 2:
                // Target is the token and payload is the object the stop method is invoked on.
                Object token = this.target;
                Object activityThread = this.payload;
                try {
                    // The three-argument method with a reason string is tried first; when it is
                    // null, the two-argument fallback is used instead.
                    Method performStopWithReason = RecreateReflection.stopActivityMethod;
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateReflection.stopActivityFallbackMethod.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. RuntimeException subclasses and other messages are swallowed
                    // silently, and any other Throwable is only logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            case 3:
                File file = (File) this.payload;
                AppRecommendActivity appRecommendActivity = (AppRecommendActivity) ((PurchaseCallback) this.target).activity;
                // A finishing activity, a null file or a missing file ends the branch with no
                // preview.
                if (!appRecommendActivity.isFinishing() && file != null && file.exists()) {
                    String name = file.getName();
                    // The extension picks the preview: .png goes to an image view, .gif to a web
                    // view, and anything else, for example clip.mp4, to a video view.
                    if (name.endsWith(".png")) {
                        appRecommendActivity.previewView.setImageView(file);
                        return;
                    } else if (name.endsWith(".gif")) {
                        appRecommendActivity.previewView.setWebView(file);
                        return;
                    } else {
                        appRecommendActivity.previewView.setVideoView(file);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                ((Runnable) this.payload).run();
                BackCallback callback = (BackCallback) this.target;
                if (callback != null) {
                    callback.back("");
                    return;
                }
                return;
            case 5:
                ChangeItemAnimator changeAnimator = (ChangeItemAnimator) this.target;
                ArrayList<ChangeInfo> changes = (ArrayList) this.payload;
                // Each change animates its old view out and its new view in over the animator's
                // change duration, and both holders are recorded in changeAnimations.
                Iterator<ChangeInfo> it = changes.iterator();
                while (it.hasNext()) {
                    ChangeInfo changeInfo = it.next();
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View newView = null;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    ArrayList<RecyclerView.ViewHolder> changeAnimations = changeAnimator.changeAnimations;
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    }
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnim = oldView.animate().setDuration(changeAnimator.changeDuration);
                        changeAnimations.add(changeInfo.oldHolder);
                        // The old view slides by the move distance while fading out; with fromX 10
                        // and toX 40 it moves 30 pixels right and ends at alpha 0.
                        oldAnim.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnim.translationY(changeInfo.toY - changeInfo.fromY);
                        oldAnim.alpha(0.0f).setListener(new ChangeOldViewListener(changeAnimator, changeInfo, oldAnim, oldView)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnim = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        // The new view returns to zero translation and full alpha, so it ends at
                        // its laid-out position.
                        newAnim.translationX(0.0f);
                        newAnim.translationY(0.0f).setDuration(changeAnimator.changeDuration).alpha(1.0f).setListener(new ChangeAnimListener(changeAnimator, changeInfo, newAnim, newView, 1)).start();
                    }
                }
                // Once every animation in the batch has been started, the batch list is emptied
                // and dropped from changesList.
                changes.clear();
                changeAnimator.changesList.remove(changes);
                return;
            case 6:
                return;
            case 7:
                // The set-wallpaper button is enabled only when the crop task's state is 2; any
                // other state leaves it unchanged.
                if (((WallpaperCropTask) this.payload).state == 2) {
                    ((WallpaperPickerActivity) this.target).setWallpaperButtonEnabled(true);
                    return;
                }
                return;
            case 8:
                return;
            case 9:
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) this.payload;
                ArrayList images = new ArrayList();
                // Payload is the activity whose resolver is queried; target receives the grouped
                // result.
                ContentResolver contentResolver = imageSelectorActivity.getContentResolver();
                Cursor query = null;
                try {
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // Rows are sorted by date_added ascending. A failing query is ignored, which
                    // leaves query null and the image list empty.
                    query = contentResolver.query(uri, new String[]{"_data", "_display_name", "date_added", "_id"}, null, null, "date_added");
                } catch (Exception e) {
                }
                if (query != null) {
                    while (query.moveToNext()) {
                        try {
                            // Each row becomes an Image with its path, date, name and a content
                            // URI built from its _id. A row that throws is skipped and the scan
                            // goes on.
                            images.add(new Image(query.getString(query.getColumnIndex("_data")), query.getLong(query.getColumnIndex("date_added")), query.getString(query.getColumnIndex("_display_name")), 1L, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, query.getLong(query.getColumnIndex("_id")))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    query.close();
                }
                // Reversing the ascending order puts the newest images first before they are
                // grouped and delivered. An empty scan still reaches onLoaded.
                Collections.reverse(images);
                ((ImageLoadCallback) this.target).onLoaded(CoroutineUtil.groupImages(imageSelectorActivity, images, false));
                return;
            case 10:
                SwipeRecoverAnim recoverAnim = (SwipeRecoverAnim) this.payload;
                RecyclerView.ViewHolder holder = recoverAnim.viewHolder;
                SwipeTouchHelper touchHelper = (SwipeTouchHelper) this.target;
                RecyclerView recyclerView = touchHelper.recyclerView;
                // The swipe is dropped silently if the list is gone or detached, the animation was
                // overridden, or the holder no longer has an adapter position.
                if (recyclerView != null && recyclerView.isAttachedToWindow() && !recoverAnim.overridden && holder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    RecyclerView.ItemAnimator itemAnimator = touchHelper.recyclerView.getItemAnimator();
                    if (itemAnimator == null || !itemAnimator.isRunning()) {
                        int size = touchHelper.recoverAnimations.size();
                        int i = 0;
                        // Only proceed once every pending recover animation has finished
                        while (true) {
                            if (i >= size) {
                                touchHelper.callback.onSwiped(holder);
                                return;
                            }
                            if (!((SwipeRecoverAnim) touchHelper.recoverAnimations.get(i)).finished) {
                                break;
                            }
                            i++;
                        }
                    }
                    // While the item animator runs or any recover animation is unfinished, this
                    // same instance is posted to the RecyclerView to check again later.
                    touchHelper.recyclerView.post(this);
                    return;
                }
                return;
            case 11:
                LimitedTaskDispatcher limitedDispatcher = (LimitedTaskDispatcher) this.target;
                CoroutineDispatcher executor = limitedDispatcher.dispatcher;
                Runnable riverFlowHandle = (Runnable) this.payload;
                int runCount = 0;
                while (true) {
                    try {
                        // Tasks run back to back on this thread. An exception goes to
                        // handleException with an empty context, so one failing task does not stop
                        // the rest.
                        riverFlowHandle.run();
                    } catch (Throwable t) {
                        WallpaperListBuilder.handleException(EmptyCoroutineContext.INSTANCE, t);
                    }
                    // A null next task ends the loop and this runner returns.
                    riverFlowHandle = limitedDispatcher.nextTask();
                    if (riverFlowHandle != null) {
                        this.payload = riverFlowHandle;
                        // runCount is never reset, so after the sixteenth task every further task
                        // asks again whether to yield.
                        runCount++;
                        // After 16 tasks hand control back to the dispatcher if it wants it
                        if (runCount >= 16) {
                            if (executor.isDispatchNeeded(limitedDispatcher)) {
                                executor.dispatch(limitedDispatcher, this);
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                }
            case 12:
                // The SurfaceTexture payload is wrapped in a Surface that backs the view's new
                // EglWindow.
                Surface surface = new Surface((SurfaceTexture) this.payload);
                ((MPlayerView) this.target).eglWindow = new EglWindow(surface);
                EglWindow eglWindow = ((MPlayerView) this.target).eglWindow;
                EGLSurface eglSurface = (EGLSurface) eglWindow.surface;
                // The window's surface is bound as both the draw and the read surface, making its
                // context current on this thread.
                if (EGL14.eglMakeCurrent((EGLDisplay) eglWindow.display, eglSurface, eglSurface, (EGLContext) eglWindow.context)) {
                    new GlProgram();
                    ((MPlayerView) this.target).renderer = new GlRenderer(((MPlayerView) this.target).filter);
                    MPlayerView playerView = (MPlayerView) this.target;
                    GlRenderer renderer = playerView.renderer;
                    // Input size follows the view's width and height, while output is fixed at 540
                    // by 960.
                    renderer.inputSize = new FrameSize(playerView.viewWidth, playerView.viewHeight);
                    renderer.outputSize = new FrameSize(540, 960);
                    renderer.setup();
                    ((MPlayerView) this.target).post(new PostedAction(this, 1));
                    // This thread then stays alive, checking running every 20 ms, so the EGL
                    // context stays current on it until running becomes false. An interrupted
                    // sleep is printed and polling continues.
                    while (true) {
                        MPlayerView currentView = (MPlayerView) this.target;
                        if (currentView.running) {
                            try {
                                Thread.sleep(20);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            return;
                        }
                    }
                } else {
                    // If the context cannot be made current, no renderer is built.
                    XChaCha20Poly1305Serializer.throwRuntime("eglMakeCurrent failed");
                    return;
                }
            case 13:
                // Target is the case-14 runner that posted this one; that runner's own target is
                // the notification view.
                NotificationCenterView notificationCenterView = (NotificationCenterView) ((DispatchRunnable) this.target).target;
                notificationCenterView.notifications.clear();
                // Contents are replaced in place on the view's thread, and the adapter is told
                // that the whole data set changed.
                notificationCenterView.notifications.addAll((ArrayList) this.payload);
                notificationCenterView.adapter.notifyDataSetChanged();
                return;
            case 14:
                NotificationCenterView notificationCenterView2 = (NotificationCenterView) this.target;
                Object payload2 = this.payload;
                // Payloads that are not a StatusBarNotification are ignored.
                if (payload2 instanceof StatusBarNotification) {
                    StatusBarNotification sbn = (StatusBarNotification) payload2;
                    try {
                        // A nonzero block reason drops the notification.
                        if (NotificationCenterView.blockReason(notificationCenterView2.getContext(), sbn) != 0) {
                            return;
                        }
                        // A view not visible is reloaded on a background thread instead.
                        if (notificationCenterView2.getVisibility() == View.VISIBLE) {
                            ArrayList<StatusBarNotification> current = notificationCenterView2.notifications;
                            // Edits go to a copy; in the update case, the view's list changes only
                            // when the posted case-13 runner runs.
                            ArrayList<StatusBarNotification> updated = new ArrayList<>(current);
                            int size2 = 0;
                            boolean handleUpdate = false;
                            // Drop any older copy of the same notification before putting it first
                            while (true) {
                                if (size2 >= updated.size()) {
                                    break;
                                }
                                StatusBarNotification sbn2 = updated.get(size2);
                                // A match needs the same tag (compared null-safely), id and
                                // package. The index advances only when nothing is removed, so
                                // every match goes: [A, B, A] with a new A becomes [B], then [A,
                                // B].
                                if (TextUtils.equals(sbn2.getTag(), sbn.getTag()) && sbn2.getId() == sbn.getId() && sbn2.getPackageName().equals(sbn.getPackageName())) {
                                    updated.remove(size2);
                                    handleUpdate = true;
                                } else {
                                    size2++;
                                }
                            }
                            updated.add(0, sbn);
                            // A replaced notification posts a full list swap; a new one instead
                            // posts an ActionRunnable carrying the notification.
                            if (handleUpdate) {
                                notificationCenterView2.post(new DispatchRunnable(13, this, updated));
                                return;
                            } else {
                                notificationCenterView2.post(new ActionRunnable(this, 11, sbn, handleUpdate));
                                return;
                            }
                        } else {
                            try {
                                // Failures while starting the reload thread are swallowed.
                                new NotificationReloadThread(notificationCenterView2, 1).start();
                            } catch (Throwable t) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 15:
                Objects.toString(this.payload);
                try {
                    ((SharedPreferences.Editor) this.target).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 16:
                ((CancellableContinuation) this.target).resumeUndispatched((CoroutineDispatcher) this.payload, Unit.INSTANCE);
                return;
            case 17:
                ClickThrottle clickThrottle = (ClickThrottle) this.target;
                // The flag is cleared before the listener is called, even when no listener is set.
                clickThrottle.blocked = false;
                View.OnClickListener listener = clickThrottle.listener;
                if (listener != null) {
                    // Payload is the clicked View, which is handed to the listener.
                    listener.onClick((View) this.payload);
                }
                return;
            case 18:
                Context context = (Context) this.payload;
                // Padding is set only for a Launcher context whose drag layer has insets; the
                // sidebar content then gets bottom padding equal to the bottom inset.
                if (context instanceof Launcher) {
                    DragLayer dragLayer = ((Launcher) context).getDragLayer();
                    if (dragLayer != null && dragLayer.getInsets() != null) {
                        ((SidebarLayoutCustom) this.target).contentView.setPadding(0, 0, 0, dragLayer.getInsets().bottom);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                TeachingView teachingView = (TeachingView) this.target;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) teachingView.trackView.getLayoutParams();
                // Track height is the distance between the guide's Y translation and 80 dp in
                // pixels; with density 2 and translation -40, that is |-40 - 160| = 200.
                layoutParams.height = (int) Math.abs(teachingView.guideView.getTranslationY() - (80.0f * ((DisplayMetrics) this.payload).density));
                teachingView.trackView.setLayoutParams(layoutParams);
                return;
            case 20:
                ThemeApplyActivity themeApplyActivity = (ThemeApplyActivity) this.target;
                String path = (String) this.payload;
                Bitmap bitmap = null;
                try {
                    // Decode failures, including OutOfMemoryError, are swallowed and leave bitmap
                    // null, which skips the rest of the branch.
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError | Exception e) {
                }
                if (bitmap != null) {
                    PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(themeApplyActivity.getResources(), (WindowManager) themeApplyActivity.getSystemService(Context.WINDOW_SERVICE));
                    // The suggested size crops the bitmap and sets it as the wallpaper, and the
                    // size is saved both for this path and as the general suggestion.
                    Bitmap cropWallpaperBitmap = WallpaperUtils.cropWallpaperBitmap(bitmap, wallpaperSuggest, null);
                    WallpaperUtils.realSetWallpaper(themeApplyActivity, cropWallpaperBitmap, wallpaperSuggest);
                    WallpaperUtils.saveSpecialSuggestWallpaperDimension(themeApplyActivity, path, wallpaperSuggest);
                    WallpaperUtils.saveSuggestWallpaperDimension(themeApplyActivity);
                    return;
                }
                return;
            case 21:
                ListenableFuture listenableFuture = (ListenableFuture) this.payload;
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                // A cancelled future cancels the continuation with no cause.
                if (!listenableFuture.isCancelled()) {
                    boolean interrupted = false;
                    Object value;
                    try {
                        try {
                            // Wait for the result, retrying on interruption and restoring the flag afterwards
                            while (true) {
                                try {
                                    // get blocks this thread until the future completes.
                                    value = listenableFuture.get();
                                    break;
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                }
                            }
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    } catch (ExecutionException e) {
                        // The wrapped cause must be non-null; it resumes the continuation as a
                        // failure.
                        Objects.requireNonNull(e.getCause());
                        continuation.resumeWith(ResultKt.createFailure(e.getCause()));
                        return;
                    }
                    // A successful value, which may be null, resumes the continuation normally.
                    continuation.resumeWith(value);
                    return;
                } else {
                    continuation.cancel(null);
                    return;
                }
            case 22:
                int state = ((WallpaperCropBase) this.payload).state;
                WallpaperCropActivity cropActivity = (WallpaperCropActivity) this.target;
                // Any state other than 2 shows a load-failure toast and closes the crop screen;
                // state 2 enables its set-wallpaper button.
                if (state != 2) {
                    Toast.makeText(cropActivity, R.string.wallpaper_load_fail, Toast.LENGTH_LONG).show();
                    cropActivity.finish();
                    return;
                }
                cropActivity.setWallpaperButton.setEnabled(true);
                return;
            case 23:
                return;
            default:
                // This branch works as a timeout: an unfinished future is cancelled with
                // interruption, a warning is logged, and the fallback runnable in target runs if
                // present.
                Future future = (Future) this.payload;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) this.target;
                    future.cancel(true);
                    Log.w("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
