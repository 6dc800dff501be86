// Stand-in for an ad SDK internal (shrunk name) that app/dispatch/DispatchTask calls: a native ad impression tracker.
package a4;

public final class th0 {
    public Reporter a;
    public AdInfo b;
    public NativeAd d;

    public interface Reporter {
        void d(String adUnitId, String templateId, boolean hasContainer);
    }

    public static final class AdInfo {
        public String f;
    }

    public interface NativeAd {
        Object h();

        int t();
    }
}
