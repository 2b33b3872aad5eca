/*
 * Data-binding class for a layout whose root is a LinearLayout holding a ThemeTab indicator and a
 * ViewPager. It has no variables, so executing bindings only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.ThemeTab;
import com.model.x.launcher.R;

public final class ThemeTabLayoutBinding extends BaseViewHolder {
   /**
    * Maps view ids to slots in the bindings array. Slot 0 is the root view.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.indicator_layout, 1);
      sViewsWithIds.put(R.id.viewpage, 2);
   }

   public ThemeTabLayoutBinding(View root) {
      super(0, root, null);
      // 3 is the number of slots: the root plus the two views listed in sViewsWithIds.
      Object[] bindings = mapBindings(root, 3, null, sViewsWithIds);
      // The casts only check the types of the bound views.
      ThemeTab indicatorLayout = (ThemeTab) bindings[1];
      ViewPager viewpage = (ViewPager) bindings[2];
      ((LinearLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      synchronized (this) {
         // Marks the binding dirty so that requestRebind schedules one executeBindings, which sets
         // the flag back to 0.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }
}
