/*
 * Base for wrappers around slice content. It holds a SliceItem plus the sub-items found in it for
 * color, layout direction and content description, and subclasses supply measure.
 */
package unnamed;

import androidx.slice.SliceItem;
import androidx.slice.core.SliceQuery;
import androidx.slice.widget.SliceStyle;
import androidx.slice.widget.SliceViewPolicy;

public abstract class SliceItemWrapper {
   public SliceItem colorItem;
   public SliceItem contentDescriptionItem;
   public SliceItem item;
   public SliceItem layoutDirectionItem;
   public int type;

   /**
    * setItem runs before type is assigned. item must not be null, because setItem reads its
    * format.
    */
   public SliceItemWrapper(SliceItem item, int type) {
      this.setItem(item);
      this.type = type;
   }

   /**
    * Leaves every item field null and type at 0 until they are set.
    */
   public SliceItemWrapper() {}

   public abstract int measure(SliceStyle style, SliceViewPolicy policy);

   /**
    * Values 0 to 3 are passed through. A missing item or any other value gives -1.
    */
   public final int getLayoutDirection() {
      SliceItem directionItem = this.layoutDirectionItem;
      if (directionItem != null) {
         int direction = directionItem.getInt();
         return direction != 2 && direction != 3 && direction != 1 && direction != 0 ? -1 : direction;
      } else {
         return -1;
      }
   }

   /**
    * Color and layout direction are looked up only for slice or action items, and for any other
    * format the previous values stay. Content description is searched for every item.
    */
   public final void setItem(SliceItem item) {
      this.item = item;
      if ("slice".equals(item.getFormat()) || "action".equals(this.item.getFormat())) {
         this.colorItem = SliceQuery.findSubtype(this.item.getSlice(), "int", "color", null);
         this.layoutDirectionItem = SliceQuery.findSubtype(this.item.getSlice(), "int", "layout_direction", null);
      }

      this.contentDescriptionItem = SliceQuery.findItem(this.item, "text", "content_description");
   }
}
