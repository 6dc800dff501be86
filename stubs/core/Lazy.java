// Stand-in for kotlin.Lazy under the name core.Lazy; it is a kotlin.Lazy.
package core;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
