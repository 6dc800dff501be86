/*
 * Runs DispatchTask directly on the test thread with two kinds of input. A holder plus an
 * exception must end in a log line. An app-set-id source must keep returning the same id until its
 * stored last-use time is pushed back.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import app.tasks.PurchaseAcknowledgeListener;
import billing.BillingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import runtime.UnitValue;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    @Test
    public void acknowledgeErrorIsLogged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both callbacks do nothing, because only the error path of the acknowledgement is
        // exercised.
        BillingManager manager = new BillingManager(activity, purchases -> UnitValue.INSTANCE, purchase -> UnitValue.INSTANCE);
        AcknowledgeHolder holder = new AcknowledgeHolder(new PurchaseAcknowledgeListener(manager)) { };
        new DispatchTask(holder, new IllegalStateException("no store")).run();
        // The exact message, including the exception's toString, is matched, so changing the log
        // wording breaks this test.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(
                log -> log.msg.equals("Error acknowledge purchase; ex: java.lang.IllegalStateException: no store")));
    }

    private static String appSetId(Context context) {
        m4.h_2 source = new m4.h_2();
        new DispatchTask(new c4.g_2(context), source).run();
        // The result is read as soon as run returns, so this helper depends on run having
        // completed the source by then.
        return ((m3.b_2) source.a.result).a;
    }

    @Test
    public void appSetIdIsKeptUntilItExpires() {
        Context context = RuntimeEnvironment.getApplication();
        String id = appSetId(context);
        assertEquals(id, appSetId(context));
        // After the stored last-use time is set to 1, the test expects the kept id to be replaced
        // by a different one.
        c4.g_2.c(context).edit().putLong("app_set_id_last_used_time", 1L).commit();
        assertNotEquals(id, appSetId(context));
    }
}
