// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: IDataSet.
package q2;

public interface d_2 {
    /** setDrawValues */
    void N(boolean enabled);
}
