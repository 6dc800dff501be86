// Stand-in for kotlin.jvm.internal.Ref.IntRef under the name jvmsupport.IntBox: a shared, mutable int.
package jvmsupport;

public class IntBox implements java.io.Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
