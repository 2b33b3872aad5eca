package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/**
 * A label that starts its intent when tapped (ClickHandler kind 20), as the search bar and the
 * notification control widgets' labels do.
 */
public class IntentHolder extends TextView {
    public Intent intent;

    public IntentHolder(Context context) {
        super(context);
        setOnClickListener(new ClickHandler(this, 20));
    }
}
