/*
 * Strips every uppercase "F" and "C" from the watched TextView after each edit, so "72F" becomes
 * "72" while a lowercase "f" stays.
 */
package com.jallevia.launcher.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlin.jvm.internal.Ref

class TemperatureTextWatcher(private val view: Ref.ObjectRef<TextView>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Calling setText while still attached would call this method again without end, so the
     * listener is detached around the change.
     */
    override fun afterTextChanged(s: Editable?) {
        (view.element as TextView).removeTextChangedListener(this)
        val value = (view.element as TextView).text.toString()
        // Filter temperature unit here, then re-add this text change listener.
        (view.element as TextView).setText(value.replace("F", "").replace("C", ""))
        (view.element as TextView).addTextChangedListener(this)
    }
}
