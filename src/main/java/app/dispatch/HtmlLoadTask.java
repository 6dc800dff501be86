package app.dispatch;

import com.google.android.gms.internal.ads.m0_2;

/** Loads a source that is a whole HTML page into the JS engine (DispatchTask kind 5). */
public final class HtmlLoadTask implements Runnable {
    private final m0_2 engine;
    private final String html;

    public HtmlLoadTask(m0_2 engine, String html) {
        this.engine = engine;
        this.html = html;
    }

    @Override
    public void run() {
        engine.b(html);
    }
}
