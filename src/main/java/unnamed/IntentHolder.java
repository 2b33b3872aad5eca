package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/** A view that starts its intent when tapped. */
public class IntentHolder extends TextView {
    public Intent intent;

    public IntentHolder(Context context) {
        super(context);
        setOnClickListener(new ClickHandler(this, 20));
    }
}
