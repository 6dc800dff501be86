/*
 * A FrameLayout that only passes its context to the parent; setting the scale type or the media
 * content changes nothing on this view.
 */
package ads.compat;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import admedia.MediaContent;

@Deprecated
public class MediaView extends FrameLayout {
   public MediaView(@RecentlyNonNull Context context) {
      super(context);
   }

   public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
   }

   public void setMediaContent(@RecentlyNonNull MediaContent mediaContent) {
   }
}
