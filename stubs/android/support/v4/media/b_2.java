// Stand-in for the shrinker's outlined "new StringBuilder(String)" helper under the short name
// android.support.v4.media.b_2 used by the first commit's toString() methods.
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
