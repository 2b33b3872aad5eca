package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The icon-pack picker's data: its categories in order, the options of each, the option picked
 * and the style its tiles take.
 */
public class IconPackData {
    public final Context context;
    public final ArrayList<String> categories = new ArrayList<>();
    public final HashMap<String, List> pagesByCategory = new HashMap<>();
    public Object styleProvider;
    public Object selectedOption;

    public IconPackData(Context context) {
        this.context = context;
    }
}
