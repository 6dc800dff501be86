// Stand-in for kotlin.Unit under the name lang.Unit, used by the first commit only as a type argument.
package lang;

public final class Unit {
    private Unit() {
    }
}
