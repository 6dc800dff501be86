// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the shrunk name j6.e_2 used by the first
// commit: a marker type of a synthetic constructor parameter, always passed as null.
package j6;

public final class e_2 {
    private e_2() {
    }
}
