package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

/**
 * A dialog asking the user to confirm; its OK hands 1 to listener. handled tells whether the user
 * answered.
 */
public class ResultDialog extends Dialog {
    /** Receives the dialog's answer. */
    public interface Listener {
        void onResult(int result);
    }

    public boolean handled;
    public final Listener listener;
    /** Answers 1 and closes the dialog (TypedClickListener kind 20). */
    public final Button okButton;

    public ResultDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        this.okButton = new Button(context);
        this.okButton.setText(android.R.string.ok);
        this.okButton.setOnClickListener(new TypedClickListener(this, 20));
        setContentView(this.okButton);
    }
}
