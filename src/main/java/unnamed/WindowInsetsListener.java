package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Hears the window insets a view receives and answers with the ones left over.
 */
public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
