package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.model.x.launcher.R;

/**
 * The 2x2 switch widget (8100): the system switches of the switch widget, in a square.
 */
public class OsSwitchWidget extends SwitchWidgetController {
    public OsSwitchWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.switchwidget_groupview, this);
    }
}
