package unnamed;

import androidx.slice.SliceItem;

public abstract class SliceItemWrapper {
   public SliceItem colorItem;
   public SliceItem contentDescriptionItem;
   public SliceItem item;
   public SliceItem layoutDirectionItem;
   public int type;

   public SliceItemWrapper(SliceItem item, int type) {
      this.setItem(item);
      this.type = type;
   }

   public SliceItemWrapper() {}

   public abstract int measure(SliceDisplayStyle style, SliceDisplayPolicy policy);

   /**
    * Returns the layout direction only when it is 0 to 3. A missing item or any other value gives
    * -1.
    */
   public final int getLayoutDirection() {
      SliceItem directionItem = this.layoutDirectionItem;
      if (directionItem != null) {
         int direction = directionItem.e();
         return direction != 2 && direction != 3 && direction != 1 && direction != 0 ? -1 : direction;
      } else {
         return -1;
      }
   }

   /**
    * Color and layout direction hints are read only for slice or action items. The content
    * description is looked up for every item type.
    */
   public final void setItem(SliceItem item) {
      this.item = item;
      if ("slice".equals(item.b) || "action".equals(this.item.b)) {
         this.colorItem = TypefaceFactory.findSubtype(this.item.h(), "int", "color", null);
         this.layoutDirectionItem = TypefaceFactory.findSubtype(this.item.h(), "int", "layout_direction", null);
      }

      this.contentDescriptionItem = TypefaceFactory.findItem(this.item, "text", "content_description");
   }
}
