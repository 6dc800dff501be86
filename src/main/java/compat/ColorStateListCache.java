/*
 * Static storage for the colour state list cache: a lock object, a map from a Resources and Theme
 * pair to int-keyed entries, and a per-thread TypedValue. The map holds its keys weakly, so a
 * pair's entries can be dropped once nothing else strongly references that key.
 */
package compat;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

/** The colour state lists that ThemeResources inflated, per Resources and Theme pair. */
public final class ColorStateListCache {
    public static final Object lock = new Object();
    /**
     * WeakHashMap is not thread-safe; lock is the object to hold while reading or writing it.
     */
    public static final WeakHashMap<CacheKey, SparseArray<CacheEntry>> cache = new WeakHashMap<>(0);
    /**
     * Each thread gets its own TypedValue, so no two threads share one.
     */
    public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();

    private ColorStateListCache() {
    }

    public static final class CacheKey {
        public final Resources resources;
        public final Resources.Theme theme;

        public CacheKey(Resources resources, Resources.Theme theme) {
            this.resources = resources;
            this.theme = theme;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof CacheKey)) {
                return false;
            }
            CacheKey other = (CacheKey) o;
            // resources is compared with equals and must not be null; theme may be null, and two
            // keys with null themes are equal when their resources are.
            return resources.equals(other.resources) && Objects.equals(theme, other.theme);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal keys always fall in the
            // same bucket.
            return Objects.hash(resources, theme);
        }
    }

    public static final class CacheEntry {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            // A copy, so later changes to the live configuration do not change what is compared.
            this.configuration = new Configuration(configuration);
        }
    }
}
