package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

/** A weather widget's view; the weather screen it opens updates it through the callback view. */
public class WeatherHolder extends FrameLayout {
    public WeatherHolder(Context context) {
        super(context);
        setOnClickListener(new ClickHandler(this, 22));
    }

    /** The base context under the view's themed wrappers, to start the weather screen from. */
    public static Context unwrap(WeatherHolder holder) {
        Context context = holder.getContext();
        while (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != null
                && !(context instanceof android.app.Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
