/*
 * Abstract image holder whose width and height are -1 unless a subclass overrides them; subclasses
 * supply drawable, URI and scale.
 */
package ads.compat;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public abstract class NativeAdImage {
   public int getWidth() {
      return -1;
   }

   public int getHeight() {
      return -1;
   }

   @RecentlyNonNull
   public abstract Drawable getDrawable();

   @RecentlyNonNull
   public abstract Uri getUri();

   public abstract double getScale();
}
