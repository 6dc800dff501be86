/*
 * Resolves colour state lists and drawables for a context. getColorStateList looks first in
 * ColorStateListCache, keyed by the context's Resources and Theme and then by resource id, and
 * uses an entry only while its stored configuration equals the current one. Otherwise it inflates
 * the XML, caches and returns the result, or falls back to the framework for a plain colour or a
 * failed inflation. getDrawable passes its lookup to AppCompat's ResourceManagerInternal.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;

import compat.ColorStateListCache;
import compat.ColorStateListInflater;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ThemeResources {

    public static ColorStateList getColorStateList(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ColorStateListCache.CacheKey key = new ColorStateListCache.CacheKey(resources, theme);
        ColorStateList csl = null;
        Object lock = ColorStateListCache.lock;
        // The lock guards only cache reads and writes; inflation further down runs without it.
        synchronized (lock) {
            SparseArray<ColorStateListCache.CacheEntry> entries = ColorStateListCache.cache.get(key);
            if (entries != null && entries.size() > 0) {
                ColorStateListCache.CacheEntry entry = entries.get(resId);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())) {
                        csl = entry.colorStateList;
                    } else {
                        // An entry built under a different configuration is dropped, so the list
                        // is inflated again for the current one.
                        entries.remove(resId);
                    }
                }
            }
        }
        if (csl != null) {
            return csl;
        } else {
            // Each thread reuses its own TypedValue across calls, so concurrent callers never
            // share one.
            ThreadLocal<TypedValue> typedValueHolder = ColorStateListCache.typedValueHolder;
            TypedValue typedValue = typedValueHolder.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                typedValueHolder.set(typedValue);
            }

            resources.getValue(resId, typedValue, true);
            // A plain colour value has no XML to parse, so it skips inflation and goes straight to
            // the framework call.
            boolean isColorInt = typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT;
            ColorStateList inflated = null;
            if (!isColorInt) {
                XmlResourceParser parser = resources.getXml(resId);

                try {
                    inflated = ColorStateListInflater.inflate(resources, parser, theme);
                } catch (Exception e) {
                    // A failed inflation is only logged; inflated stays null and the framework
                    // method is used instead.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }

            if (inflated != null) {
                synchronized (ColorStateListCache.lock) {
                    WeakHashMap<ColorStateListCache.CacheKey, SparseArray<ColorStateListCache.CacheEntry>> cache = ColorStateListCache.cache;
                    SparseArray<ColorStateListCache.CacheEntry> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }

                    entries.append(resId, new ColorStateListCache.CacheEntry(inflated, key.resources.getConfiguration()));
                }
                return inflated;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return resources.getColorStateList(resId, theme);
            } else {
                return resources.getColorStateList(resId);
            }
        }
    }


    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
