// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name jvmsupport.ObjectBox: a shared, mutable reference.
package jvmsupport;

public final class ObjectBox<T> implements java.io.Serializable {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
