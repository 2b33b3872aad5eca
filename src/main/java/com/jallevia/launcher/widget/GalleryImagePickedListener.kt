/*
 * Turns a picked image URI into a PickedImageTask run on TaskExecutor, and widgetType decides how
 * the widget is cast. Type 0 casts it to ComposeWidgetView and passes 1 as the last argument; any
 * other type casts it to NewComposeWidgetView and passes 3. A null URI does nothing.
 */
package com.jallevia.launcher.widget

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.jallevia.widget.OSBasicWidget
import unnamed.PickedImageTask
import unnamed.TaskExecutor

class GalleryImagePickedListener(
    private val widget: OSBasicWidget,
    private val iv: ImageView,
    private val maskBitmap: Bitmap,
    private val name: String,
    val widgetType: Int,
) {
    fun onImagePicked(uri: Uri?) {
        when (widgetType) {
            0 -> {
                uri?.let {
                    // The cast throws ClassCastException if the widget's class does not match its
                    // widgetType.
                    val widgetView: ComposeWidgetView = widget as ComposeWidgetView
                    TaskExecutor.execute(PickedImageTask(widgetView, it, maskBitmap, name, iv, 1))
                }

            }

            else -> {
                uri?.let {
                    val widgetView: NewComposeWidgetView = widget as NewComposeWidgetView
                    TaskExecutor.execute(PickedImageTask(widgetView, it, maskBitmap, name, iv, 3))
                }
            }
        }
    }
}
