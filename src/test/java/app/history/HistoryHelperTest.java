/*
 * Stores history entries as Gson JSON in the activity's preferences, under "history_" plus the
 * entry name. It then checks HistoryHelper and LoadAllHistory against them: the migration of an
 * entry written in an older field layout, and which entry decides last week's pattern. Suspend
 * calls go through await, which keeps the main looper running while a background thread blocks on
 * the coroutine.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import at.welvenex.turnipcalculator.data.HistoryData;
import at.welvenex.turnipcalculator.data.Pattern;
import at.welvenex.turnipcalculator.data.TurnipWeekData;
import at.welvenex.turnipcalculator.data.WeekdayData;
import com.google.gson.Gson;
import java.util.List;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HistoryHelperTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences prefs = activity.getPreferences(0);
    private final HistoryHelper helper = new HistoryHelper();

    /** A large-spike week: the only pattern its prices fit. */
    private static TurnipWeekData week(Integer base) {
        WeekdayData none = new WeekdayData(0, 0);
        return new TurnipWeekData(base, new WeekdayData[]{new WeekdayData(88, 84), new WeekdayData(130, 180),
                none, none, none, none}, Pattern.UNKNOWN, false);
    }

    private void store(String name, long timestamp, Integer base) {
        // Entries are keyed by name, so storing the same name again overwrites the earlier entry.
        prefs.edit().putString("history_" + name, new Gson().toJson(new HistoryData(name, timestamp, week(base), null, 1))).commit();
    }

    /** Runs a suspend call off the main thread while the main looper (Dispatchers.Main) keeps going. */
    @SuppressWarnings("unchecked")
    private <T> T await(Function1<Continuation<? super T>, Object> call) throws Exception {
        // runBlocking runs on the new thread. If it ran on this thread, work that the coroutine
        // posts to the paused main looper could not run while the thread blocks.
        FutureTask<T> result = new FutureTask<>(() ->
                (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<? super T>) cont)));
        new Thread(result).start();
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass drains the main looper, so the steps of the coroutine dispatched to the
            // main thread can finish.
            Thread.sleep(2);
        }
        return result.get();
    }

    @Test
    public void oldFormatEntryIsMigratedAndWrittenBack() throws Exception {
        String week = new Gson().toJson(week(100));
        // The old layout has no version and stores name, timestamp and week data under the keys a,
        // b and c.
        prefs.edit().putString("history_Old", "{\"a\":\"Old\",\"b\":1585000000000,\"c\":" + week + "}").commit();

        List<HistoryData> loaded = await(c -> new LoadAllHistory(activity, helper).invoke(c));

        assertEquals(1, loaded.size());
        assertEquals("Old", loaded.get(0).getName());
        assertEquals(1585000000000L, loaded.get(0).getTimestamp());
        HistoryData stored = new Gson().fromJson(prefs.getString("history_Old", null), HistoryData.class);
        // Loading rewrites the stored entry in the current layout, with version 1 and a pattern
        // worked out from the prices.
        assertEquals(1, stored.getVersion());
        assertEquals(Pattern.LARGE_SPIKE, stored.getPattern());
        assertEquals(Integer.valueOf(100), stored.getData().getBasePrice());
    }

    @Test
    public void lastWeeksPatternComesOnlyFromTheNewestEntryOfLastWeek() throws Exception {
        long now = System.currentTimeMillis();
        store("last week", now - 7 * DAY, 100);
        assertEquals(Pattern.LARGE_SPIKE, await(c -> helper.getLastWeeksPattern(activity, c)));

        // This entry is one second newer and in the same week but has no buy price. Because only
        // the newest entry counts, the result turns null instead of falling back to the older
        // entry.
        store("newer, no buy price", now - 7 * DAY + 1000, null);
        assertNull(await(c -> helper.getLastWeeksPattern(activity, c)));

        prefs.edit().clear().commit();
        // Fourteen days back is two weeks ago, which must not count as last week.
        store("two weeks ago", now - 14 * DAY, 100);
        assertNull(await(c -> helper.getLastWeeksPattern(activity, c)));
    }

    /** Instrumented, the helper reads Robolectric's clock: 1 January 1970, in week 1 after 52 weeks of 1969. */
    @Test
    @Config(instrumentedPackages = "app.history")
    public void inWeekOneLastWeekIsTheLastWeekOfTheYearBefore() throws Exception {
        long now = SystemClock.uptimeMillis();
        assertEquals(1, helper.getWeekOfYear(now));
        // Seven days before a time in week 1 falls in the previous year, so the lookup has to
        // cross the year boundary.
        store("last week of 1969", now - 7 * DAY, 100);
        assertEquals(Pattern.LARGE_SPIKE, await(c -> helper.getLastWeeksPattern(activity, c)));
    }
}
