/*
 * Native-ad settings whose final fields are copied one by one from a Builder when constructed.
 * Changing the Builder afterwards does not change an options object that was already built, though
 * a VideoOptions instance is shared by reference.
 */
package ads.compat;

import admedia.VideoOptions;

@Deprecated
public final class NativeAdOptions {
   public final boolean returnUrlsForImages;
   public final int imageOrientation;
   public final int adChoicesPlacement;
   public final boolean requestMultipleImages;
   public final int mediaAspectRatio;
   public final VideoOptions videoOptions;
   public final boolean startMuted;

   public NativeAdOptions(Builder builder) {
      this.returnUrlsForImages = builder.returnUrlsForImages;
      this.imageOrientation = builder.imageOrientation;
      this.adChoicesPlacement = builder.adChoicesPlacement;
      this.requestMultipleImages = builder.requestMultipleImages;
      this.mediaAspectRatio = builder.mediaAspectRatio;
      this.videoOptions = builder.videoOptions;
      this.startMuted = builder.startMuted;
   }

   /**
    * Mutable holder whose public fields are assigned directly and then passed to the options
    * constructor; videoOptions starts null, imageOrientation -1 and mediaAspectRatio 1.
    */
   public static final class Builder {
      public boolean returnUrlsForImages = false;
      public int imageOrientation = -1;
      public int adChoicesPlacement = 0;
      public boolean requestMultipleImages = false;
      public int mediaAspectRatio = 1;
      public VideoOptions videoOptions;
      public boolean startMuted = false;

      public Builder() {
      }
   }
}
