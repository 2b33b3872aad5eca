/*
 * Gathers stateless helpers and a little shared mutable state for the launcher. The helpers cover
 * color math, JPEG orientation reading, purchase and prime flags kept in default
 * SharedPreferences, a periodic rating dialog, quick-settings switch construction, HTTP GET
 * fetching, logging and reflective platform workarounds. Most helpers stand alone, but a few chain
 * together: fetchUrlContent reads through openUrlStream, getJpegOrientation hands a temporary file
 * to getExifRotation, and the logging calls route through formatLogMessage under the shared lock.
 * The rate-dialog counter and the canvas barrier cache live in object fields, so they persist only
 * for the process lifetime. The file-level suppressions let the code reach the internal
 * kotlin.Result.Failure class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.ExifInterface
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.module.GlideModule
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.model.x.launcher.R
import com.jallevia.launcher.PrimeActivityShow
import com.jallevia.launcher.PrimeFeaturesPrefActivity
import com.jallevia.launcher.util.AppUtil
import com.jallevia.launcher.util.FileUtil
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.Result.Failure
import kotlinx.coroutines.Job as CoroutineJob
import unnamed.PrefStore as PrefCache
import kotlin.math.pow

object LauncherHelper2 {

    /**
     * Cached reflective handle for Canvas.insertReorderBarrier, filled on the first pre-P call of
     * setCanvasReorderBarrier; it stays null if the lookup failed.
     */
    @JvmField
    var reorderBarrierMethod: Method? = null

    @JvmField
    var inorderBarrierMethod: Method? = null

    /**
     * Set once the reflective lookup has been attempted, even when it failed, so later calls never
     * repeat the getDeclaredMethod cost.
     */
    @JvmField
    var barrierMethodsResolved = false

    /**
     * Cleared permanently by getCompatDrawable after a NoClassDefFoundError; it is volatile so
     * other threads see the switch to the framework path.
     */
    @Volatile
    @JvmField
    var resourceLoadEnabled = true

    /**
     * Row-major 3x3 matrix; each inner array is one output row applied to an XYZ column vector.
     */
    @JvmField
    val cam16Matrix = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    @JvmField
    val cam16InverseMatrix = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    /**
     * Reference white as X, Y, Z on a 0 to 100 scale, which lightnessToColor uses to turn relative
     * xr, yr, zr back into absolute XYZ.
     */
    @JvmField
    val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

    /**
     * Row-major linear sRGB to XYZ matrix; the middle row holds the weights that give relative
     * luminance Y.
     */
    @JvmField
    val srgbToXyzMatrix = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    @JvmField
    val levelLow = ServiceFactory(0)

    @JvmField
    val levelMid = ServiceFactory(9)

    @JvmField
    val levelHigh = ServiceFactory(18)

    /**
     * Shared monitor that serializes the logging helpers so that concurrent messages are formatted
     * one at a time.
     */
    @JvmField
    val lock = Any()

    /**
     * Linearizes an 8-bit sRGB channel and scales it to 0 to 100. For example, 255 gives 1.0 and
     * then 100, while 10 gives 0.0392, which is at or below 0.04045, so it takes the linear
     * branch: 0.0392 / 12.92 * 100 ≈ 0.30.
     */
    @JvmStatic
    fun channelToLuminance(channel: Int): Float {
        val normalized = channel / 255f
        return 100f * if (normalized <= 0.04045f) {
            normalized / 12.92f
        } else {
            ((normalized + 0.055f) / 1.055f).pow(2.4f)
        }
    }

    /**
     * Loads the class by name and builds it through its no-arg constructor. A missing class
     * becomes IllegalArgumentException, and each reflective failure becomes RuntimeException
     * through throwGlideModuleError. An instance that is not a GlideModule is passed to
     * ExceptionHelper.fail, and null is returned if that call returns.
     */
    @JvmStatic
    fun loadGlideModule(className: String): GlideModule? {
        val clazz: Class<*>
        try {
            clazz = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }
        val instance: Any = try {
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwGlideModuleError(clazz, e)
        } catch (e: IllegalAccessException) {
            throwGlideModuleError(clazz, e)
        } catch (e: NoSuchMethodException) {
            throwGlideModuleError(clazz, e)
        } catch (e: InvocationTargetException) {
            throwGlideModuleError(clazz, e)
        }
        if (instance is GlideModule) {
            return instance
        }
        ExceptionHelper.fail("Expected instanceof GlideModule, but found: " + instance)
        return null
    }

    @JvmStatic
    fun throwGlideModuleError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
        throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
    }

    // Copies the APP1 (EXIF) segments into a minimal temporary JPEG so ExifInterface can read the orientation.
    @JvmStatic
    fun getJpegOrientation(stream: BufferedInputStream, context: Context): Int {
        var file: File? = null
        var dataOutput: DataOutputStream? = null
        try {
            // JPEG markers are read as signed big-endian shorts, so the 0xFFD8 start-of-image
            // marker shows up as -40 and any other first word means the stream is not a JPEG.
            val dataInput = DataInputStream(stream)
            if (dataInput.readShort().toInt() != -40) {
                return 0
            }
            var short = dataInput.readShort().toInt()
            var read = 4
            // Walks consecutive APPn segments (0xFFE0 to 0xFFEF, which are -32 to -17 as signed
            // shorts) and stops at the first other marker or after about 128 KiB. read starts at 4
            // to count the two markers already consumed.
            while (short >= -32 && short <= -17 && read < 131072) {
                val headerSize = dataInput.readUnsignedShort()
                // Each segment length includes its own two length bytes, so 2 means an empty
                // payload and anything smaller is malformed.
                if (headerSize < 2) {
                    throw IOException("Invalid header size")
                }
                if (headerSize > 2) {
                    // Only APP1 segments (0xFFE1, which is -31) are copied; the temporary file and
                    // its start-of-image marker are created lazily on the first one.
                    if (short == -31) {
                        if (file == null) {
                            file = File.createTempFile("ExifOrientation", ".jpg", context.cacheDir)
                            dataOutput = DataOutputStream(FileOutputStream(file))
                            dataOutput.writeShort(-40)
                        }
                        dataOutput!!.writeShort(short)
                        dataOutput.writeShort(headerSize)
                        val bytes = ByteArray(headerSize - 2)
                        dataInput.readFully(bytes)
                        dataOutput.write(bytes)
                    } else {
                        dataInput.skipBytes(headerSize - 2)
                    }
                }
                // Adds the payload and length bytes plus the two marker bytes that were consumed.
                read += headerSize + 2
                short = dataInput.readShort().toInt()
            }
            // No APP1 segment was found, so there is no EXIF orientation and the result is 0.
            if (dataOutput == null) {
                return 0
            }
            // Closes the stub image with a start-of-scan marker of length 2 and then end-of-image,
            // giving the EXIF reader a complete JPEG structure to parse.
            dataOutput.writeShort(-38)
            dataOutput.writeShort(2)
            dataOutput.writeShort(-39)
            dataOutput.close()
            return getExifRotation(file!!.absolutePath)
        } catch (e: IOException) {
            return 0
        } finally {
            IoUtils.closeQuietly(stream)
            IoUtils.closeQuietly(dataOutput)
            file?.delete()
        }
    }

    @JvmStatic
    fun getExifRotation(path: String): Int {
        val exif = try {
            ExifInterface(path)
        } catch (e: IOException) {
            return 0
        }
        return when (exif.getAttributeInt("Orientation", 0)) {
            3 -> 180
            6 -> 90
            8 -> 270
            else -> 0
        }
    }

    @JvmStatic
    fun savePrice(activity: AppCompatActivity, productId: String, price: String) {
        PreferenceManager.getDefaultSharedPreferences(activity)
            .edit().putString("${productId}_price", price).commit()
    }

    @JvmStatic
    fun getSavedPrice(activity: AppCompatActivity, productId: String): String? {
        return PreferenceManager.getDefaultSharedPreferences(activity)
            .getString("${productId}_price", "")
    }

    @JvmStatic
    fun markPurchased(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The store is refreshed and synced before the is_purchased flag is committed.
        KKStoreTabHostActivity.refreshStore(context)
        KKStoreTabHostActivity.syncStoreState(context)
        prefs.edit().putBoolean("is_purchased", true).commit()
    }

    @JvmStatic
    fun setAdRemoved(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit().putBoolean("is_remove_ad", true).commit()
    }

    /**
     * A broadcast restricted to the app's own package goes out only when subscribed is true and
     * the stored flag was still false, so repeated true calls notify once. The old value is read
     * before the commit that overwrites it.
     */
    @JvmStatic
    fun setSubscribed(activity: Activity, subscribed: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        if (subscribed) {
            val current = PreferenceManager.getDefaultSharedPreferences(activity)
            if (!current.getBoolean("is_subscribed", false)) {
                val intent = Intent("com.model.x.launcher.user_got_prime_ACTION")
                intent.setPackage("com.model.x.launcher")
                activity.sendBroadcast(intent)
            }
        }
        prefs.edit().putBoolean("is_subscribed", subscribed).commit()
    }

    @JvmStatic
    fun isRewardVideoPrimeUserToday(context: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val stored = prefs.getInt("is_reward_video_prime_user", 0)
        return today == stored
    }

    @JvmStatic
    fun setThemeUnlocked(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        KKStoreTabHostActivity.refreshStore(context)
        KKStoreTabHostActivity.syncStoreState(context)
        prefs.edit().putBoolean("is_unlock_theme", true).commit()
    }

    /**
     * The retry button forwards to BillingRetryListener with the billing manager; cancel just
     * dismisses.
     */
    @JvmStatic
    fun showPrimeFailDialog(activity: Activity, billingManager: BillingManager) {
        val builder = MaterialAlertDialogBuilder(
            activity,
            R.style.Lib_M3_DayNight_Dialog
        )
        builder.setTitle(R.string.prime_fail)
            .setMessage(R.string.prime_fail_msg)
            .setNegativeButton(R.string.cancel) { d, _ -> d.dismiss() }
            .setPositiveButton(R.string.lockpattern_retry_button_text, BillingRetryListener(billingManager, 3))
        builder.show()
    }

    @JvmStatic
    fun shouldShowPrimeAd(context: Context): Boolean {
        if (AppUtil.isPrimeAdRemove(context)) return false
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val lastShownKey = "pref_setting_show_prime_times"
        val lastShown = prefs.getLong(lastShownKey, -1L)
        val now = System.currentTimeMillis()
        // With the default -1 for the stored time, the first check always passes.
        if (now - lastShown <= 43200000L) return false
        prefs.edit().putLong(lastShownKey, now).commit()
        return true
    }

    @JvmStatic
    fun tryOpenPrimeFeatures(activity: Activity?): Boolean {
        if (AppUtil.isFeatureUnlock(activity)) return false
        if (activity != null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
            if (!prefs.getBoolean("prime_random_free", false)) {
                PrimeFeaturesPrefActivity.startActivity(activity)
                return true
            }
        }
        return false
    }

    /** The "Get VIP" buttons: opens the premium purchase page. */
    @JvmStatic
    fun gotoVipPageFromMenu(context: Context) {
        PrimeActivityShow.start(context)
    }

    /**
     * Start time consumed by resetRateFlag; -1 means none is pending.
     */
    @JvmField
    var rateDialogStartTime = -1L

    /**
     * In-memory show counter, which 0 marks as not yet loaded from launcher_extra_pre_name.
     */
    @JvmField
    var rateClickCount = 0

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showPrimeRateDialog(activity: Activity?): Boolean {
        if (AppUtil.isFeatureUnlock(activity)) return false
        if (activity == null) return false
        if (!PrefCache.of(activity).getBoolean(
                "launcher_extra_pre_name",
                "show_prime_rate_flag",
                true
            )
        ) return false

        try {
            val flagFile = FileUtil.getBasePath() + "/.rate_prime/"
            if (File(flagFile).exists()) {
                PrefCache.of(activity).putBoolean(
                    "launcher_extra_pre_name",
                    "show_prime_rate_flag",
                    false
                )
                return false
            }
        } catch (e: Exception) {
        }

        // Loads the persisted count on the first use in this process. It reads through PrefStore's
        // cache map and fills the map if the SharedPreferences instance is not yet cached.
        if (rateClickCount == 0) {
            val cache = PrefCache.of(activity)
            val cachedPrefs = cache.preferencesCache as HashMap<Any?, Any?>
            var preferences = cachedPrefs["launcher_extra_pre_name"] as SharedPreferences?
            if (preferences == null) {
                preferences = (cache.context as Context).getSharedPreferences("launcher_extra_pre_name", Context.MODE_PRIVATE)
                cachedPrefs["launcher_extra_pre_name"] = preferences
            }
            rateClickCount = preferences.getInt("show_prime_rate_click", 0)
        }

        val cache = PrefCache.of(activity)
        val cachedPrefs = cache.preferencesCache as HashMap<Any?, Any?>
        var preferences = cachedPrefs["launcher_extra_pre_name"] as SharedPreferences?
        if (preferences == null) {
            preferences = (cache.context as Context).getSharedPreferences("launcher_extra_pre_name", Context.MODE_PRIVATE)
            cachedPrefs["launcher_extra_pre_name"] = preferences
        }
        val lastShown = preferences.getLong("show_prime_rate_last", -1L)
        val now = System.currentTimeMillis()

        // Example: with a count of 0 the dialog shows and the count becomes 1. Calls two to five
        // raise it to 5 without showing. The next call shows only if 5 minutes have passed;
        // otherwise the count becomes 6 and the next chance is at 10.
        if (rateClickCount % 5 == 0 && now - lastShown > 300000L) {
            // The count is incremented and persisted on both branches, so every call advances the
            // cycle.
            rateClickCount++
            PrefCache.of(activity).putLong(
                now,
                "launcher_extra_pre_name",
                "show_prime_rate_last"
            )

            val dialog = RateDialog(activity, R.style.HoloLightAlert)
            dialog.setContentView(R.layout.prime_rate_dialog)

            val big = dialog.findViewById<LinearLayout>(R.id.rate_background)
            val rate = dialog.findViewById<TextView>(R.id.rate)!!
            val latter = dialog.findViewById<TextView>(R.id.latter)
            val rateTitle = dialog.findViewById<TextView>(R.id.rate_title)
            val rateMsg = dialog.findViewById<TextView>(R.id.rate_msg)
            val laterText = dialog.findViewById<TextView>(R.id.latter)!!

            rate.setOnClickListener(ClickHandler(dialog, 24))

            laterText.setOnClickListener(ActionClickListener(dialog, 1))

            val title = activity.resources.getString(R.string.free_some_prime_features_title)
            rateTitle?.setText(title)
            val message = activity.resources.getString(R.string.free_some_prime_features_msg)
            rateMsg?.setText(message)

            dialog.show()
            // The dismiss listener is attached after show(); it is built from the activity rather
            // than the dialog.
            dialog.dismissListener = ActionClickListener(activity, 0)

            PrefCache.of(activity).putInt(
                rateClickCount,
                "launcher_extra_pre_name",
                "show_prime_rate_click"
            )
            return true
        } else {
            rateClickCount++
            PrefCache.of(activity).putInt(
                rateClickCount,
                "launcher_extra_pre_name",
                "show_prime_rate_click"
            )
            return false
        }
    }

    @JvmStatic
    fun stateToString(state: Int): String? {
        return when (state) {
            0 -> "NOT_STARTED"
            1 -> "STARTED"
            2 -> "REDIRECT_RECEIVED"
            3 -> "AWAITING_FOLLOW_REDIRECT"
            4 -> "AWAITING_READ"
            5 -> "READING"
            6 -> "ERROR"
            7 -> "COMPLETE"
            8 -> "CANCELLED"
            else -> {
                Logger.warn("Unknown state $state")
                null
            }
        }
    }

    @JvmStatic
    fun throwIfFailed(value: Any?) {
        // Failure is the internal boxed form of a failed kotlin.Result, so this rethrows the
        // wrapped exception and lets success values pass silently.
        if (value is Failure) throw value.exception
    }

    @JvmStatic
    fun getAttrResourceId(context: Context, attrId: Int): Int {
        val typedArray = context.obtainStyledAttributes(
            android.R.style.Animation_Activity,
            intArrayOf(attrId)
        )
        val result = typedArray.getResourceId(0, -1)
        typedArray.recycle()
        return result
    }

    @JvmStatic
    fun logDebugMessage(message: String) {
        synchronized(lock) {
            formatLogMessage(message, null)
        }
    }

    @JvmStatic
    fun getEpsilonLightness(): Float = Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f

    @JvmStatic
    fun isUtf8LeadByte(c: Byte): Boolean {
        return c.toInt() > -65
    }

    @JvmStatic
    fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
        val hasValue = parcel.readInt()
        return if (hasValue != 0) creator.createFromParcel(parcel) else null
    }

    @JvmStatic
    fun formatLogMessage(message: String, throwable: Throwable?): String {
        val throwableStr = if (throwable != null) {
            synchronized(lock) {
                var t: Throwable? = throwable
                while (t != null) {
                    if (t is UnknownHostException) {
                        return@synchronized "UnknownHostException (no network)"
                    }
                    t = t.cause
                }
                Log.getStackTraceString(throwable)
                    .trim { it <= ' ' }
                    .replace("\t", "    ")
            }
        } else null
        return if (!TextUtils.isEmpty(throwableStr)) {
            val sb = StringBuilder()
            sb.append(message)
            sb.append("\n  ")
            sb.append(throwableStr!!.replace("\n", "\n  "))
            sb.append('\n')
            sb.toString()
        } else message
    }

    @JvmStatic
    fun resetRateFlag(activity: Activity) {
        if (rateDialogStartTime != -1L) {
            val now = System.currentTimeMillis()
            if (now - rateDialogStartTime > 10000L) {
                PrefCache.of(activity).putBoolean(
                    "launcher_extra_pre_name",
                    "show_prime_rate_flag",
                    false
                )
                val flagFile = File(FileUtil.getBasePath() + "/.rate_prime/")
                if (!flagFile.exists()) {
                    try {
                        flagFile.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        rateDialogStartTime = -1L
    }

    @JvmStatic
    fun wrapFailure(throwable: Throwable): Failure = Failure(throwable)

    @JvmStatic
    fun createSwitchForName(context: Activity, name: String): SwitchItemBase? {
        return if (name == "AirPlane") {
            val switch = SystemSettingSwitch(context, 0, false)
            switch.iconIds = intArrayOf(R.drawable.switch_air_off, R.drawable.switch_air_on)
            switch.observer = ActionReceiver(switch, 1)
            switch.title = context.resources.getString(R.string.switch_airplaneswitch)
            switch
        } else if (name == "Data") {
            val switch = DataSwitch(context)
            switch.iconIds = intArrayOf(R.drawable.switch_network_off, R.drawable.switch_network_on)
            switch.observer = ActionReceiver(switch, 0)
            switch.connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            switch.title = context.resources.getString(R.string.switch_apnswitch)
            switch
        } else if (name == "Autosync") {
            val switch = AutoSyncSwitch(context)
            switch.iconIds = intArrayOf(R.drawable.switch_sync_off, R.drawable.switch_sync_on)
            switch.title = context.resources.getString(R.string.switch_autosyncswitch)
            switch
        } else if (name == "Bluetooth") {
            val switch = BluetoothIconUpdater(context)
            switch.iconIds = intArrayOf(R.drawable.switch_bluetooth_off, R.drawable.switch_bluetooth_on)
            switch.observer = ActionReceiver(switch, 3)
            switch.title = context.resources.getString(R.string.switch_bluetoothswitch)
            switch
        } else if (name == "Brightness") {
            SystemSettingSwitch(context, 1)
        } else if (name == "FlashLight") {
            SystemSettingSwitch(context, 4)
        } else if (name == "GPS") {
            val switch = SystemSettingSwitch(context, 2, false)
            switch.iconIds = intArrayOf(R.drawable.switch_gps_off, R.drawable.switch_gps_on)
            switch.observer = SettingsObserver(switch, 2)
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            switch.title = context.resources.getString(R.string.switch_gpsswitch)
            switch
        } else if (name == "ScreenTimeout") {
            val switch = SystemSettingSwitch(context, 3, false)
            // Six icons are supplied here instead of an off/on pair.
            switch.iconIds = intArrayOf(
                R.drawable.switch_screentimeout_10s,
                R.drawable.switch_screentimeout_30s,
                R.drawable.switch_screentimeout_1m,
                R.drawable.switch_screentimeout_5m,
                R.drawable.switch_screentimeout_10m,
                R.drawable.switch_screentimeout_infinity
            )
            switch.observer = BrightnessObserver(switch, Handler(), 4)
            switch.title = context.resources.getString(R.string.switch_screentimeoutswitch)
            switch
        } else if (name == "Sound") {
            SoundSwitch(context)
        } else if (name == "Tiltlock") {
            SystemSettingSwitch(context, 4)
        } else if (name == "Wifi") {
            val switch = WifiSwitch(context)
            switch.iconIds = intArrayOf(R.drawable.switch_wifi_off, R.drawable.switch_wifi_on)
            switch.observer = ActionDispatchReceiver(switch, 17)
            switch.wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            switch.title = context.resources.getString(R.string.switch_wifiswitch)
            switch
        } else null
    }

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) {
        synchronized(lock) {
            Log.e(tag, formatLogMessage(message, throwable))
        }
    }

    @JvmStatic
    fun setCanvasReorderBarrier(canvas: Canvas, shouldReorder: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                if (shouldReorder) BarrierApi29.reorder(canvas)
                else BarrierApi29.inorder(canvas)
            }
            Build.VERSION.SDK_INT == Build.VERSION_CODES.P -> {
                Logger.error("This method doesn't work on Pie!")
            }
            else -> {
                if (!barrierMethodsResolved) {
                    try {
                        reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier").apply {
                            isAccessible = true
                        }
                        inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier").apply {
                            isAccessible = true
                        }
                    } catch (e: NoSuchMethodException) {
                    }
                    barrierMethodsResolved = true
                }
                try {
                    if (shouldReorder) reorderBarrierMethod?.invoke(canvas)
                    else inorderBarrierMethod?.invoke(canvas)
                } catch (ignored: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                    ThrowableUtil.report(e.cause)
                }
            }
        }
    }

    // Clears InputMethodManager's internal view references that still point at this activity.
    @JvmStatic
    fun releaseInputMethodViews(activity: AppCompatActivity) {
        // Each of the four fields is handled independently. A missing field or access failure is
        // printed and the loop moves on, and a field is nulled only when it holds a View whose
        // context is this exact activity.
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputMethodManager != null) {
            val blind = arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")
            for (i in blind) {
                try {
                    val imm = inputMethodManager.javaClass.getDeclaredField(i).apply {
                        if (!isAccessible) isAccessible = true
                    }
                    val imm_old = imm.get(inputMethodManager)
                    if (imm_old != null && imm_old is View && imm_old.context === activity) {
                        imm.set(inputMethodManager, null)
                    }
                } catch (ignored: Throwable) {
                    ignored.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun fetchUrlContent(url: String, parameters: Bundle): String {
        var stream: InputStream? = null
        var reader: BufferedReader? = null
        try {
            stream = openUrlStream(url, parameters)
            if (stream == null) {
                return ""
            }
            val `in` = BufferedReader(InputStreamReader(stream, "UTF-8"))
            reader = `in`
            val sb = StringBuffer()
            while (true) {
                val line = `in`.readLine() ?: break
                sb.append(line)
            }
            return sb.toString()
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    @JvmStatic
    @ColorInt
    fun applyAlphaFactor(alphaFactor: Float, @ColorInt color: Int): Int {
        // Scales only the alpha byte and keeps the RGB bits. For example, 0x80FF0000 with a factor
        // of 0.5 gives round(128 * 0.5) = 64, so the result is 0x40FF0000.
        return Math.round(Color.alpha(color) * alphaFactor) shl 24 or (0xFFFFFF and color)
    }

    @JvmStatic
    fun getCountryCode(): String {
        val locale = Locale.getDefault()
        var countryCode: String? = null
        if (TextUtils.isEmpty(null)) {
            countryCode = locale.country.lowercase(Locale.getDefault())
        }
        return countryCode ?: "error"
    }

    @JvmStatic
    fun getCompatDrawable(packageContext: Context, fallbackContext: Context, mResource: Int, mTheme: Resources.Theme?): Drawable? {
        try {
            if (resourceLoadEnabled) {
                val context: Context = if (mTheme != null) {
                    val themed = ThemeContext(fallbackContext)
                    themed.themeOverride = mTheme
                    themed
                } else fallbackContext
                return AppCompatResources.getDrawable(context, mResource)
            }
        } catch (e: NoClassDefFoundError) {
            resourceLoadEnabled = false
        } catch (ignored: IllegalStateException) {
            if (packageContext.packageName == fallbackContext.packageName) throw ignored
            return ContextCompat.getDrawable(fallbackContext, mResource)
        } catch (ignored: Resources.NotFoundException) {
        }
        val theme = mTheme ?: fallbackContext.theme
        return fallbackContext.resources.getDrawable(mResource, theme)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun openUrlStream(url: String, parameters: Bundle): InputStream? {
        // Builds the GET query from the Bundle's string values. Keys are appended raw; a null
        // value leaves "key=" with nothing after it.
        val urlBuilder = StringBuffer()
        urlBuilder.append(url)
        val iterator = parameters.keySet().iterator()
        if (iterator.hasNext()) {
            urlBuilder.append("?")
        }
        while (iterator.hasNext()) {
            val key = iterator.next()
            urlBuilder.append(key)
            urlBuilder.append("=")
            val value = parameters.getString(key)
            if (value != null) {
                var encodedValue: String? = null
                try {
                    // After standard form encoding, '*' becomes %2A, '+' becomes %20 and %7E
                    // becomes '~'. For example, "a b*~" encodes to "a+b*%7E" and then to
                    // "a%20b%2A~".
                    encodedValue = URLEncoder.encode(value, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                }
                val encoded = StringBuffer(encodedValue!!.length)
                var i = 0
                val length = encodedValue.length
                while (i < length) {
                    val c = encodedValue[i]
                    if (c == '*') {
                        encoded.append("%2A")
                    } else if (c == '+') {
                        encoded.append("%20")
                    } else if (c == '%' && i + 1 < encodedValue.length && encodedValue[i + 1] == '7' && encodedValue[i + 2] == 'E') {
                        encoded.append('~')
                        i += 2
                    } else {
                        encoded.append(c)
                    }
                    i++
                }
                urlBuilder.append(encoded.toString())
            }
            if (iterator.hasNext()) {
                urlBuilder.append("&")
            }
        }
        val connection = URL(urlBuilder.toString()).openConnection() as HttpURLConnection
        // Uses 60 second connect and read timeouts, and both cache headers ask intermediaries not
        // to serve a cached copy.
        connection.connectTimeout = 60000
        connection.readTimeout = 60000
        connection.addRequestProperty("Cache-Control", "no-cache,max-age=0")
        connection.addRequestProperty("Pragma", "no-cache")
        connection.requestMethod = "GET"
        connection.connect()
        return connection.inputStream
    }

    @JvmStatic
    fun getMusicPackageName(context: Context): String? {
        return context.getSharedPreferences("control_center_music_player", Context.MODE_PRIVATE)
            .getString("control_center_music_player", null)
    }

    @JvmStatic
    @ColorInt
    fun blendColors(@ColorInt color1: Int, ratio: Float, @ColorInt color2: Int): Int {
        if (color1 != color2) {
            if (ratio == 0.0f) {
                return color1
            }
            if (ratio != 1.0f) {
                val alpha = Math.round(Color.alpha(color1) + ratio * (Color.alpha(color2) - Color.alpha(color1)))
                val red = Math.round(Color.red(color1) + ratio * (Color.red(color2) - Color.red(color1)))
                val green = Math.round(Color.green(color1) + ratio * (Color.green(color2) - Color.green(color1)))
                return Color.argb(alpha, red, green,
                    Math.round(Color.blue(color1) + ratio * (Color.blue(color2) - Color.blue(color1))))
            }
        }
        return color2
    }

    @JvmStatic
    fun currentTimeMillis(): Long = Date().time

    @JvmStatic
    fun listWallpaperImages(context: Context): ArrayList<String> {
        val paths = ArrayList<String>()
        val filesDir = context.getExternalFilesDir(null)
        val wallpaperWallDir = File(filesDir, "wallpaper_wall")
        if (wallpaperWallDir.exists()) {
            val files = wallpaperWallDir.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.name.startsWith("wallpaper_image_")) {
                        paths.add(file.absolutePath)
                    }
                }
            }
        }
        return paths
    }

    @JvmStatic
    fun lightnessToColor(lightness: Float): Int {
        if (lightness < 1f) return Color.BLACK
        if (lightness > 99f) return Color.WHITE

        val fy = (lightness + 16f) / 116f
        // The 903.2963 divisor applies to the linear segment at low lightness, and 0.008856452 is
        // the matching cutoff on the cubed value.
        val yr = if (lightness > 8f) fy * fy * fy else lightness / 903.2963f
        val fx = fy * fy * fy
        val xr = if (fx > 0.008856452f) fx else (116f * fy - 16f) / 903.2963f
        val zr = if (fx > 0.008856452f) fx else (fy * 116f - 16f) / 903.2963f

        return ColorUtils.XYZToColor(
            (xr * whitePointD65[0]).toDouble(),
            (yr * whitePointD65[1]).toDouble(),
            (zr * whitePointD65[2]).toDouble()
        )
    }

    @JvmStatic
    suspend fun runAllSuspending(jobs: List<CoroutineJob>) {
        for (job in jobs) {
            job.join()
        }
    }
}
