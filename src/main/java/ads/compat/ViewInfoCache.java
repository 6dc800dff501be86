/*
 * Keeps one static, process-wide map from View to ViewInfoCache; its keys are held weakly.
 */
package ads.compat;

import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class ViewInfoCache {
   public static final WeakHashMap<View, ViewInfoCache> infoByView = new WeakHashMap<>();
}
