/*
 * Puts each settings screen's content in a vertical layout below a back button.
 */
package settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ClickHandler;


/** A settings screen: its content sits under a back button that closes it. */
public class BaseSetting extends AppCompatActivity {
    public ImageView backButton;

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.backButton = new ImageView(this);
        this.backButton.setImageResource(android.R.drawable.ic_menu_revert);
        this.backButton.setOnClickListener(new ClickHandler(this, 2));
        root.addView(this.backButton);
        // Each call builds a new root and button, so backButton points at the latest one.
        root.addView(view);
        super.setContentView(root);
    }
}
