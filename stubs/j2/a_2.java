// Stand-in for MPAndroidChart (not served by the registry), under the short name the app's code uses: ChartAnimator.
// Nothing is animated: the phase stays at 1.
package j2;

public class a_2 {
    public float getPhaseY() {
        return 1f;
    }
}
