package com.jallevia.launcher;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The name field of an open folder.
 */
public class FolderEditText extends EditText {
    public FolderEditText(final Context context) {
        super(context);
        setSingleLine();
    }

    /** Puts the cursor at the end of the name and shows activity's keyboard for it. */
    public void showSoftInputFromWindow(final Activity activity) {
        requestFocus();
        setSelection(length());
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }
}
