// Stand-in for kotlin.Unit under the name runtime.UnitValue used by billing. Its callers
// declare methods returning this type, so INSTANCE is its own object; it only travels between Java callbacks.
package runtime;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
