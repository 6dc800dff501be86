// Stand-in for kotlin.text.StringsKt (indexOf with default arguments) under the name text.StringsKt.
package text;

public final class StringsKt {
    private StringsKt() {
    }

    /**
     * indexOf$default: bit 2 of mask means startIndex was left out (0), bit 4 that ignoreCase was (false).
     */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
