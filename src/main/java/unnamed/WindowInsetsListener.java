package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * Hears the window insets a view receives and answers with the ones left over (androidx.core's
 * OnApplyWindowInsetsListener).
 */
public interface WindowInsetsListener extends OnApplyWindowInsetsListener {
}
