// Stand-in for the shrunk SafeIterableMap (insertion-ordered map) that androidx/savedstate/b_2 iterates.
package arch;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class IterableMap<K, V> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    public V putIfAbsent(K key, V value) {
        return map.putIfAbsent(key, value);
    }

    public EntryIterator entryIterator() {
        return new EntryIterator(map.entrySet().iterator());
    }

    public static final class EntryIterator implements Iterator<Object> {
        private final Iterator<? extends Map.Entry<?, ?>> entries;

        EntryIterator(Iterator<? extends Map.Entry<?, ?>> entries) {
            this.entries = entries;
        }

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        @Override
        public Object next() {
            return entries.next();
        }
    }
}
