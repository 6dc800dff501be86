// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: XAxis.
package l2;

public class h_2 extends a_2 {
    /** label setting, kept but not drawn */
    public int C;
}
