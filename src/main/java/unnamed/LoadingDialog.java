package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A progress dialog that shows layoutResId in place of the platform's progress layout.
 */
public class LoadingDialog extends ProgressDialog {
    public int layoutResId;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.layoutResId != 0) {
            setContentView(this.layoutResId);
        }
    }
}
