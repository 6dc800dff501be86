// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: YAxis.
package l2;

public class i_2 extends a_2 {
    /** label and line settings, kept but not drawn */
    public boolean D = true;
    public float H;
    public int I;

    /** AxisDependency: the axis a data set is drawn against */
    public enum a_2 { LEFT }
}
