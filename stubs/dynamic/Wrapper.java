// Stand-in for the ad SDK's object wrapper (passes an object across its interfaces).
package dynamic;

public final class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
