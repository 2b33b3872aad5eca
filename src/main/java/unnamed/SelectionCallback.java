package unnamed;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

/** Told which entry or style the user selected. */
public interface SelectionCallback {
    void onSelectionChanged(int position);

    void onStyleSelected(int position, FreeStyleItemBean item);
}
