/*
 * A Glide Transformation that applies a fixed, non-empty list of transformations in order, each
 * one to the previous one's output. It recycles intermediate resources, feeds every member into
 * the disk cache key in order, and bases equals and hashCode on the list so that equal chains
 * compare equal.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiTransformation implements Transformation {
   public final List transformations;

   public MultiTransformation(Transformation... transformations) {
      if (transformations.length != 0) {
         // Arrays.asList wraps the given array without copying it, so any later writes to that
         // array appear in this list.
         this.transformations = Arrays.asList(transformations);
      } else {
         throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
      }
   }

   @Override
   public final Resource transform(Context context, Resource resource, int width, int height) {
      Resource current = resource;
      Iterator iterator = this.transformations.iterator();

      while (iterator.hasNext()) {
         Resource transformed = ((Transformation) iterator.next()).transform(context, current, width, height);
         // An intermediate result is recycled once the next step produces a different resource.
         // The caller's original resource is never recycled, and neither is a resource that a step
         // returned unchanged. Example: for A to B to C, B is recycled once C exists.
         if (current != null && !current.equals(resource) && !current.equals(transformed)) {
            current.recycle();
         }

         current = transformed;
      }

      // If every step returns its input unchanged, the caller's own resource is returned.
      return current;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      // Order matters: the same transformations in a different order produce a different digest.
      Iterator iterator = this.transformations.iterator();

      while (iterator.hasNext()) {
         ((Transformation) iterator.next()).updateDiskCacheKey(digest);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof MultiTransformation) {
         return this.transformations.equals(((MultiTransformation) other).transformations);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.transformations.hashCode();
   }
}
