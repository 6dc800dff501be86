// Stand-in for kotlin.Lazy under the shrunk name a6.a_2 used by the first commit; it is a core.Lazy.
package a6;

public interface a_2<T> extends core.Lazy<T> {
}
