// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: LineData.
package m2;

import java.util.List;

public class e_2 {
    /** the data sets */
    public final List<q2.e_2> i;

    public e_2(List<q2.e_2> dataSets) {
        i = dataSets;
    }
}
