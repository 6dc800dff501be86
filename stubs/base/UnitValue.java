// Stand-in for kotlin.Unit under the name base.UnitValue used by the premium handlers; its INSTANCE is kotlin.Unit itself.
package base;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
