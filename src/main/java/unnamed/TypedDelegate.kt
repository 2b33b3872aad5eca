/*
 * Implements many small callback interfaces in one object whose behaviour depends on kind and on
 * what target holds. Each constructor picks a kind and fills target with the object its methods
 * work on. That can be a preferences store, a content provider client, a content info object, a
 * descriptor rewinder, a marked buffered stream, a text view helper, a map or an int array state.
 * Most methods cast target to the one type they need, so each method only fits instances built for
 * the matching kind. saveEntry, readEntry and deleteSavedFiles share one preferences store and one
 * string format keyed by an integer id.
 */
package unnamed

import android.app.Activity
import android.content.ClipDescription
import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import com.android.customization.model.mask.IconMaskOption
import com.iconlib.edit.studio.bean.Blur
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity
import com.liveeffectlib.rgbLight.RGBLightSettingActivity
import com.liveeffectlib.wallpaper.WallpaperItem
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet
import com.jallevia.widget.flip.FlipWidgetView
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments as ViewCommandArguments
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as ByteBufferPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as MarkableInputStream

/**
 * Some secondary constructors delegate with a null target and assign it only in their own body.
 */
class TypedDelegate(
    var target: Any?,
    val kind: Int
) : ViewCommand, ColorChangeListener, ResultReporter, StreamRewinder, WallpaperListCallback, SliderListener,
    SettingListener, ItemListListener, LoadCallback, ItemTouchCallback, ContentQueryClient {

    /**
     * Kind 22 holds the state from IntArrayState.of for a zero-filled array of length i;
     * incrementSelected updates that state.
     */
    constructor(i: Int) : this(IntArrayState.of(IntArray(i)), 22)

    /**
     * The byte parameter only tells this overload apart. Kind 13 gets an empty HashMap, kind 19
     * gets a TimedCache built with 500L, and any other kind leaves target null.
     */
    constructor(
        b: Byte,
        i: Int
    ) : this(null, i) {
        val hashMap = when (i) {
            13 -> {
                val map = HashMap<Any, Any>()
                HashMap<Any, Any>()
                map
            }
            19 -> TimedCache(500L)
            else -> null
        }
        target = hashMap
    }

    /**
     * Kind 24 keeps the preferences store that saveEntry, readEntry and deleteSavedFiles read and
     * write.
     */
    constructor(context: Context) : this(context.getSharedPreferences("rahmen_share_pre", Context.MODE_MULTI_PROCESS), 24)

    /**
     * Kind 4 holds an unstable client for the uri's provider. The platform returns null when no
     * provider matches, and both query and close handle that null.
     */
    constructor(context: Context, uri: Uri) : this(context.contentResolver.acquireUnstableContentProviderClient(uri), 4)

    constructor(contentUri: Uri, memberDescription: ClipDescription, linkUri: Uri) : this(null, 11) {
        // On API 25 and later a platform-backed content info is built; below that a basic one,
        // which also receives 11.
        val obj = if (Build.VERSION.SDK_INT >= 25) {
            PlatformContentInfo(contentUri, memberDescription, linkUri)
        } else {
            BasicContentInfo(
                contentUri,
                11,
                memberDescription,
                linkUri
            )
        }
        target = obj
    }

    /**
     * Kind 23 keeps a descriptor rewinder that seekToStart moves back to offset 0.
     */
    constructor(descriptor: ParcelFileDescriptor) : this(DescriptorRewinder(descriptor), 23)

    constructor(view: TextView) : this(TextViewHelper(view), 2)

    constructor(
        stream: InputStream,
        pool: ByteBufferPool
    ) : this(null, 12) {
        // Kind 12 wraps the stream in a pool-backed buffered stream and marks its start. rewind
        // can then reset to the beginning, provided no more than the mark limit has been read
        // since.
        val buffered = MarkableInputStream(stream, pool)
        target = buffered
        buffered.mark(5242880)
    }

    private fun doNothing() {}

    /**
     * target holds a swatch view, its owning activity and a position. The color fills the swatch
     * and replaces that position in the activity's color array. Position 0 is also mirrored into
     * the last slot: with 5 colors, setting position 0 also writes index 4. The whole array is
     * then passed to the light view.
     */
    override fun applyColor(i: Int) {
        val slot = target as ColorSlot
        (slot.swatch as ImageView).setImageDrawable(ColorDrawable(i))
        val activity = slot.owner as RGBLightSettingActivity
        val menuView = activity.colors
        val position = slot.position
        menuView[position] = i
        if (position == 0) {
            menuView[menuView.size - 1] = i
        }
        activity.rgbLightView.getRGBLight().setColors(activity.colors)
    }

    /**
     * Kind 15 edits a blur; any other kind edits a shadow. Unknown setting names are ignored.
     * Angles are shifted by 180, so 180 gives 0. Offsets are shifted by 50, so 50 gives 0. Scale
     * is divided by 100 with a floor of 0.1, so 5 gives 0.1 and 80 gives 0.8.
     */
    override fun applySetting(s: String, f: Float) {
        when (kind) {
            15 -> {
                val panel = target as BlurSettingsPanel
                when (s) {
                    "angle" -> panel.getBlur().setAngle(f - 180f)
                    "scale" -> {
                        val blur: Blur = panel.getBlur()
                        val ratio = f / 100f
                        blur.setSize(if (ratio < 0.1f) 0.1f else ratio)
                    }
                    "horizon_dist" -> panel.getBlur().setOffsetX(f - 50f)
                    "vertical_dist" -> panel.getBlur().setOffsetY(f - 50f)
                }
            }
            else -> {
                val panel = target as ShadowSettingsPanel
                when (s) {
                    "opacity" -> panel.getShadow().setOpacity(f)
                    "radius" -> panel.getShadow().setRadius(f)
                    "angle" -> panel.getShadow().setAngle(f - 180f)
                }
            }
        }
    }

    override fun updateItems(list: ArrayList<*>) {
        val activity = target as FreeStyleSelectStyleActivity
        // The update is posted to the UI thread only when the size differs from the activity's
        // current style list. Lists of equal size count as unchanged even when their contents
        // differ.
        if (activity.styles.size != list.size) {
            activity.runOnUiThread(PendingAction(13, this, list))
        }
    }

    override fun loadWallpapers(
        arrayList: ArrayList<*>,
        arrayList2: ArrayList<*>
    ) {
        val feedView = target as LiveWallpaperFeedView
        val context = feedView.getContext()
        // A finishing activity gets no update, and an empty new list leaves the current items in
        // place.
        if ((context is Activity) && context.isFinishing()) {
            return
        }
        if (arrayList.isNotEmpty()) {
            feedView.getWallpaperItems().clear()
            val arrayList3: ArrayList<WallpaperItem> = feedView.getWallpaperItems()
            // A copy is shuffled, so the caller's list keeps its order, and at most 20 items are
            // kept. For example, 35 items give a random 20, while 7 items give all 7.
            val shuffled = arrayList.toMutableList()
            Collections.shuffle(shuffled)
            val size = arrayList.size
            val maxItems = 20
            @Suppress("UNCHECKED_CAST")
            arrayList3.addAll(shuffled.subList(0, Math.min(maxItems, size)) as Collection<WallpaperItem>)
            // The loading view is hidden only when at least one item ended up in the list.
            if (feedView.getWallpaperItems().size > 0) {
                feedView.getBinding().loadingView.setVisibility(View.GONE)
            }
            feedView.getAdapter().notifyDataSetChanged()
        }
    }

    fun refresh() {
    }

    // Resumes the collecting state machine, or starts it on the first call.
    fun collectWith(
        collector: ValueCollector,
        continuation: ResumableBase
    ) {
        val frame: CollectFrame
        // A set top bit in label marks a frame that is being resumed. Clearing the bit reuses that
        // frame; otherwise a new frame wraps the caller's continuation.
        if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CollectFrame(this, continuation)
        }
        val value = frame.result
        val label = frame.label
        // State 0 sets label 1 and then collects the target state. On a resume at label 1 it
        // throws NothingValueException, and any other label goes to Errors.illegalState, so a
        // resumed call never returns normally.
        if (label == 0) {
            ResultChecks.checkSuccess(value)
            frame.label = 1
            (target as StateValue).collect(collector, frame)
        } else if (label != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        } else {
            ResultChecks.checkSuccess(value)
            throw NothingValueException()
        }
    }

    override fun query(uri: Uri, projection: (Array<String?>)?, selectionArgs: (Array<String?>)?): Cursor? {
        // A null client, as when no provider was found, yields a null cursor.
        val client = target as ContentProviderClient? ?: return null
        // The selection text is fixed and selectionArgs supplies its value. A RemoteException from
        // the provider gives null instead of propagating.
        return try {
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            null
        }
    }

    override fun perform(
        view: View,
        arguments: ViewCommandArguments
    ): Boolean {
        val drawerLayout = target as DrawerLayout
        // Only an open drawer whose lock mode is not 2 is closed with animation. Returning false
        // reports the command as not handled.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true)
            return true
        }
        return false
    }

    override fun onDetach() {}

    /**
     * Runs only when the loader has a source. The enabled flag is read now and passed to a
     * DeferredAction posted to the preview view, so that action runs later from the view's queue.
     */
    override fun onSuccess() {
        (target as PreviewLoader).let {
            if (null != it.source) {
                val enabled = AppSettings.getInstance().forContext(it.previewView.getContext()).isEnabled()
                it.previewView.post(DeferredAction(4, this, enabled))
            }
        }
    }

    override fun onError(th: Throwable) {}

    override fun reportResult(i: Int, obj: Any?) {
        // The name serves only as the log message; a code with no match, such as 9, gives an empty
        // string.
        val message: String = when (i) {
            1 -> {
                "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                "RESULT_NOT_WRITABLE"
            }
            5 -> {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                "RESULT_IO_EXCEPTION"
            }
            8 -> {
                "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> {
                ""
            }
        }
        // Only codes 6, 7 and 8 are logged, as errors with obj as the throwable. Every code, known
        // or not, is then set as the receiver's result code.
        when (i) {
            6, 7, 8 -> {
                Log.e("ProfileInstaller", message, obj as Throwable?)
            }
        }
        (target as ProfileInstallReceiver).setResultCode(i)
    }

    override fun rewind(): Any? {
        // Kind 12 resets the marked stream and returns that same stream. Every other kind goes
        // through seekToStart, which expects target to be a DescriptorRewinder.
        return if (kind != 12) {
            seekToStart()
        } else {
            val stream = target as MarkableInputStream
            stream.reset()
            stream
        }
    }

    fun seekToStart(): ParcelFileDescriptor {
        val rewinder = target as DescriptorRewinder
        val parcelFileDescriptor = rewinder.descriptor
        try {
            // Moves the descriptor back to offset 0 so the next read starts at the beginning; the
            // ErrnoException is rethrown wrapped in an IOException.
            Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET)
            return parcelFileDescriptor
        } catch (e: ErrnoException) {
            throw IOException(e)
        }
    }

    override fun release2() {
        // Only kind 12 has a pooled stream to release; other kinds do nothing here.
        if (kind == 12) {
            val stream = target
            (stream as MarkableInputStream).release()
        }
    }

    override fun onItemMove(from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
        val flipWidgetConfigBottomSheet = this.target as FlipWidgetConfigBottomSheet
        var moved = true
        // A row of view type 1 can neither be moved nor be moved onto. In that case nothing
        // changes and false is returned.
        val movable =
            from.itemViewType != 1 && to.itemViewType != 1
        if (movable) {
            val bindingAdapterPosition: Int = from.bindingAdapterPosition
            val bindingAdapterPosition2: Int = to.bindingAdapterPosition
            // The four parallel lists are swapped at the same pair of positions so they stay
            // aligned. The swap is skipped when either position is past the end of the item list.
            if (bindingAdapterPosition < FlipWidgetConfigBottomSheet.getItemList(flipWidgetConfigBottomSheet).size && bindingAdapterPosition2 < FlipWidgetConfigBottomSheet.getItemList(flipWidgetConfigBottomSheet).size) {
                Collections.swap(
                    FlipWidgetConfigBottomSheet.getItemList(flipWidgetConfigBottomSheet),
                    bindingAdapterPosition,
                    bindingAdapterPosition2
                )
                Collections.swap(
                    FlipWidgetConfigBottomSheet.getTitleList(flipWidgetConfigBottomSheet),
                    bindingAdapterPosition,
                    bindingAdapterPosition2
                )
                Collections.swap(
                    FlipWidgetConfigBottomSheet.getPackageList(flipWidgetConfigBottomSheet),
                    bindingAdapterPosition,
                    bindingAdapterPosition2
                )
                Collections.swap(
                    FlipWidgetConfigBottomSheet.getIconList(flipWidgetConfigBottomSheet),
                    bindingAdapterPosition,
                    bindingAdapterPosition2
                )
            }
            FlipWidgetConfigBottomSheet.getItemAdapter(flipWidgetConfigBottomSheet)
                .notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2)
            // Stores the package and title lists in their new order under the widget id, so the
            // order is kept after the move.
            FlipWidgetView.saveItems(
                FlipWidgetConfigBottomSheet.getFlipWidget(flipWidgetConfigBottomSheet),
                FlipWidgetConfigBottomSheet.getPackageList(flipWidgetConfigBottomSheet),
                FlipWidgetConfigBottomSheet.getTitleList(flipWidgetConfigBottomSheet),
                FlipWidgetConfigBottomSheet.getWidgetId(flipWidgetConfigBottomSheet)
            )
        }
        if (!movable) {
            moved = false
        }
        return moved
    }

    override fun onItemDismiss(holder: RecyclerView.ViewHolder) {
        // Removes the row at the holder's current adapter position.
        FlipWidgetConfigBottomSheet.removeItemAt(
            target as FlipWidgetConfigBottomSheet,
            holder.bindingAdapterPosition
        )
    }

    /**
     * Adds 1 at each array index found in the set and ignores set values outside the array. For
     * example, [2, 0, 5] with the set {0, 2} becomes [3, 0, 6]. An empty set returns at once
     * without reading the state.
     */
    fun incrementSelected(list: Set<Int>) {
        if (list.isEmpty()) {
            return
        }

        (target as StateValue).let { state ->
            do {
                var current: Any? = state.value
                val values = current as IntArray
                // A new array is built on each try instead of editing the old one, which stays as
                // the expected value for compareAndSet.
                val next = IntArray(values.size)

                for (f in 0 until values.size) {
                    next[f] = if (list.contains(f)) values[f] + 1 else values[f]
                }

                // A null read is swapped for the state's null marker before the compare.
                val nullMarker = StateSymbols.NULL_VALUE
                if (current == null) {
                    current = nullMarker
                }
                // On a failed swap, after another writer changed the state, the loop rereads and
                // recomputes, so neither update is lost.
                val swapped = state.compareAndSet(current, next)

            } while (!swapped)

        }
    }

    override fun setAlpha(f: Float) {}

    override fun setRotation(f: Float) {}

    override fun setScale(f: Float) {
        val preview = target as MaskPreviewDrawable
        val maskOptions = preview.maskOptions
        // Only the first mask option is scaled before the drawable is refreshed. With no options,
        // nothing happens.
        if (maskOptions.size > 0) {
            (maskOptions[0] as IconMaskOption).scale = f
            MaskPreviewDrawable.refresh(preview)
        }
    }

    override fun onListsChanged(
        arrayList: ArrayList<*>,
        arrayList2: ArrayList<*>
    ) {
    }

    override fun close() {
        // Closes the client the first way that applies: as AutoCloseable, then as ExecutorService,
        // then with release. A null client is ignored.
        val client = target as ContentProviderClient?
        if (client != null) {
            if (client is AutoCloseable) {
                (client as AutoCloseable).close()
                return
            }
            if (client is ExecutorService) {
                ExecutorCloser.close(client as ExecutorService)
                return
            }
            client.release()
        }
    }

    // Entries are stored as "|file|file|...|value".
    fun saveEntry(entry: SavedEntry) {
        @Suppress("UNCHECKED_CAST")
        val arrayList = entry.files as ArrayList<String>
        val string = entry.value as String
        val id: Int = entry.id
        // For example, files [a.png, b.png] with value x are stored as |a.png|b.png|x under the
        // key "7" for id 7. With no files the stored string is |x. commit writes the change
        // synchronously.
        var str = "|"
        for (i in arrayList.indices) {
            str = str + arrayList[i] + "|"
        }
        str += string
        val sharedPreferences = target as SharedPreferences
        val edit = sharedPreferences.edit()
        edit.putString("" + id, str).commit()
    }

    fun readEntry(i: Int): SavedEntry? {
        // A missing key or an empty string gives null.
        val string = (target as SharedPreferences).getString("" + i, "") as String?
        val entry = if (string == null || string == "") {
            null
        } else {
            val created = SavedEntry(1)
            created.id = i
            // The value is the text after the last bar. Example: |x has its last bar at 0, so only
            // the value x is set and files is left untouched. In |a|b|x the part before the last
            // bar, |a|b, splits into an empty piece followed by a and b. The loop starts at 1 to
            // skip that empty piece, so files becomes [a, b].
            val lastIndexOf = string.lastIndexOf("|")
            var substring: String
            var i2: Int
            if (lastIndexOf <= 0) {
                substring = string.substring(lastIndexOf + 1)
            } else {
                substring = string.substring(lastIndexOf + 1)
                val split = string.substring(0, lastIndexOf).split("\\|".toRegex()).toTypedArray()
                val arrayList = ArrayList<String>()
                val length = split.size
                i2 = 1
                while (i2 < length) {
                    arrayList.add(split.get(i2))
                    i2++
                }
                @Suppress("UNCHECKED_CAST")
                created.files = arrayList as ArrayList<Any>?
            }
            created.value = substring
            created
        }
        return entry
    }

    fun deleteSavedFiles(context: Context, i: Int) {
        // The entry is read before its key is removed, so its file names can still be used to
        // delete those files from the app's private storage.
        val entry = readEntry(i)
        val sharedPreferences = target as SharedPreferences
        val edit = sharedPreferences.edit()
        edit.remove("" + i).commit()
        if (entry != null) {
            @Suppress("UNCHECKED_CAST")
            val arrayList = entry.files as ArrayList<String>?
            if (arrayList != null) {
                for (i3 in arrayList.indices) {
                    context.deleteFile(arrayList.get(i3))
                }
            }
        }
    }
}
