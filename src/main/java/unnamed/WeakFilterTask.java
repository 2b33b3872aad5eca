/*
 * Once EmojiCompat finishes initializing, reprocesses a TextView's current text so emoji are
 * handled, but only if the given input filter is still installed and the view is attached. The
 * view and the filter are held by weak references, so if either has been collected, nothing
 * happens. The selection is read from the processed text and restored after setText.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class WeakFilterTask
        extends EmojiCompat.InitCallback {
    public final WeakReference textViewRef;
    public final WeakReference filterRef;

    @Override
    public final void onInitialized() {
        TextView textView = (TextView) this.textViewRef.get();
        InputFilter filter = (InputFilter) this.filterRef.get();
        if (filter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return;
        }
        int length = filters.length;
        for (int i = 0; i < length; ++i) {
            int end;
            // The match is by identity: only the exact filter instance counts, and every path
            // after a match returns.
            if (filters[i] != filter) continue;
            if (!textView.isAttachedToWindow()) {
                return;
            }
            CharSequence text = textView.getText();
            EmojiCompat sanitizer = EmojiCompat.get();
            if (text == null) {
                end = 0;
            } else {
                end = text.length();
            }
            CharSequence processed = sanitizer.process(text, 0, end);
            // Getting the same instance back means there is nothing new to show, so setText and
            // the selection restore are skipped.
            if (text == processed) {
                return;
            }
            // The selection is read from the processed text before setText; a value of -1 means
            // that end is absent.
            int selectionStart = Selection.getSelectionStart(processed);
            int selectionEnd = Selection.getSelectionEnd(processed);
            textView.setText(processed);
            if (!(processed instanceof Spannable)) return;
            Spannable spannable = (Spannable) processed;
            // Restores the full range when both ends are known, otherwise a cursor at whichever
            // end exists, otherwise no selection.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionStart, selectionEnd);
                return;
            }
            if (selectionStart >= 0) {
                Selection.setSelection(spannable, selectionStart);
                return;
            }
            if (selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionEnd);
                return;
            }
            return;
        }
    }

    public WeakFilterTask(TextView textView, InputFilter inputFilterHolder) {
        super();
        this.textViewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(inputFilterHolder);
    }
}
