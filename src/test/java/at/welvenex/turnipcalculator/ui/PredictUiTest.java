/*
 * Drives MainActivity's Predict tab and the result screen that Continue opens. Typed prices and
 * chips are written to the activity's preferences and restored by a new activity. The tests check
 * the forecast rows, pattern shares, graph and sort order on the result screen, and the dialogs
 * behind the save and clear buttons. Each helper that starts an activity builds a fresh one, and
 * state passes between activities only through SharedPreferences. await pumps the main looper with
 * short sleeps so restoring and forecasting can finish, and find walks nested fragment managers to
 * reach fragments hosted inside other fragments.
 */
package at.welvenex.turnipcalculator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import at.welvenex.turnipcalculator.MainActivity;
import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.data.HistoryData;
import at.welvenex.turnipcalculator.data.Pattern;
import at.welvenex.turnipcalculator.data.TurnipWeekData;
import at.welvenex.turnipcalculator.data.WeekdayData;
import at.welvenex.turnipcalculator.ui.fragments.ResultForecastFragment;
import at.welvenex.turnipcalculator.ui.fragments.ResultGraphFragment;

import app.history2.ForecastAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import turnip.forecast.ForecastDetailItem;

/** The Predict tab and the result screen, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PredictUiTest {

    /**
     * Runs up to 300 rounds of looper idling plus 10 ms sleep, then asserts that the condition
     * holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first over each fragment and its child fragment manager; returns the first instance of
     * type found, or null.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    private static NewPredictionFragment predictTab() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewPredictionFragment tab = find(activity.getSupportFragmentManager(), NewPredictionFragment.class);
        // Waiting for a checked pattern chip lets the tab finish setting itself up before a test
        // clicks or types into it.
        await(() -> tab.binding.chipUnknown.isChecked() || tab.binding.chipLarge.isChecked());
        return tab;
    }

    private static SharedPreferences prefs(Fragment fragment) {
        // Activity.getPreferences, the same file that holds last_inputs, data_changed, sort_mode
        // and the "history_" entries.
        return fragment.requireActivity().getPreferences(Context.MODE_PRIVATE);
    }

    /**
     * Sets the buy price and Monday's AM and PM fields through the day input's own EditTexts.
     */
    private static void type(NewPredictionFragment tab, String buy, String mondayAm, String mondayPm) {
        tab.binding.inputBuyprice.setText(buy);
        tab.binding.inpMonday.getTimeAM().setText(mondayAm);
        tab.binding.inpMonday.getTimePM().setText(mondayPm);
    }

    private static AlertDialog latestDialog() {
        // Idles first so that a dialog posted by the preceding click is actually shown before it
        // is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search for the first EditText, used to reach the name field inside the save
     * dialog.
     */
    private static EditText editTextIn(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Fills the buy price and Monday AM, taps Continue, then waits for the ResultFragment's view
     * and for either rows or the empty-state view, so callers get a settled screen.
     */
    private static ResultFragment result(String buy, String mondayAm) throws InterruptedException {
        NewPredictionFragment tab = predictTab();
        type(tab, buy, mondayAm, "");
        tab.binding.fabContinue.performClick();
        FragmentManager manager = tab.requireActivity().getSupportFragmentManager();
        await(() -> find(manager, ResultFragment.class) != null && find(manager, ResultFragment.class).getView() != null);
        ResultFragment fragment = find(manager, ResultFragment.class);
        await(() -> fragment.requireView().findViewById(R.id.errorNothing).getVisibility() == View.VISIBLE
                || rows(fragment).size() > 0);
        return fragment;
    }

    private static List<ForecastDetailItem> rows(ResultFragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        // Until an adapter is set there are no rows; after that, the ForecastAdapter's items are
        // the rows in display order.
        return list.getAdapter() == null ? List.of() : ((ForecastAdapter) list.getAdapter()).items;
    }

    @Test
    public void typedPricesAndChipAreStoredAndComeBack() throws Exception {
        NewPredictionFragment tab = predictTab();
        // Choosing first week hides the buy price and shows the first-week note instead.
        tab.binding.chipFirst.performClick();
        assertEquals(View.GONE, tab.binding.inputBuyprice.getVisibility());
        assertEquals(View.VISIBLE, tab.binding.firstWeekInfo.getVisibility());
        tab.binding.chipLarge.performClick();
        type(tab, "104", "87", "83");
        // Each change is written at once: last_inputs holds the serialised inputs including the
        // pattern name, and data_changed becomes true.
        assertTrue(prefs(tab).getString("last_inputs", "").contains("LARGE_SPIKE"));
        assertTrue(prefs(tab).getBoolean("data_changed", false));

        // A second activity restores the stored inputs; Monday PM, the last field typed, is
        // awaited as the sign that restoring has finished.
        NewPredictionFragment again = predictTab();
        await(() -> again.binding.inpMonday.getTimePM().getText().toString().equals("83"));
        assertEquals("104", again.binding.inputBuyprice.getText().toString());
        assertEquals("87", again.binding.inpMonday.getTimeAM().getText().toString());
        assertTrue(again.binding.chipLarge.isChecked());
        // Large spike was chosen after first week, so the buy price field is visible again.
        assertEquals(View.VISIBLE, again.binding.inputBuyprice.getVisibility());

        // opened again untouched, the chip stays; leaving the first-week chip keeps the buy price
        NewPredictionFragment third = predictTab();
        await(() -> third.binding.inpMonday.getTimePM().getText().toString().equals("83"));
        assertTrue(third.binding.chipLarge.isChecked());
        // Passing through the first-week chip, which hides the buy price, must not drop the stored
        // basePrice of 104.
        third.binding.chipFirst.performClick();
        third.binding.chipLarge.performClick();
        assertTrue(prefs(third).getString("last_inputs", "").contains("\"basePrice\":104"));
    }

    @Test
    public void resultShowsRowsSharesAndGraphOrTheEmptyState() throws Exception {
        // Buy price 100 with Monday AM 88 must give more than one forecast row.
        ResultFragment fragment = result("100", "88");
        assertTrue(rows(fragment).size() > 1);
        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        await(() -> list.getChildCount() > 0);
        // The first row echoes the entered Monday AM and shows its probability with a " %" suffix.
        assertEquals("88", ((TextView) list.getChildAt(0).findViewById(R.id.mo_am)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.percent)).getText().toString().endsWith(" %"));
        List<Fragment> pages = fragment.getChildFragmentManager().getFragments();
        ResultForecastFragment shares = (ResultForecastFragment) pages.stream().filter(p -> p instanceof ResultForecastFragment).findFirst().get();
        // The four pattern shares are summed, and the assertion below accepts any total from 98 to
        // 102.
        int sum = 0;
        for (TextView percent : new TextView[]{shares.binding.headerDecreasing.getPercent(), shares.binding.headerFluctuating.getPercent(),
                shares.binding.headerLarge.getPercent(), shares.binding.headerSmall.getPercent()}) {
            sum += Integer.parseInt(percent.getText().toString());
        }
        assertEquals(100, sum, 2);
        ResultGraphFragment graph = (ResultGraphFragment) pages.stream().filter(p -> p instanceof ResultGraphFragment).findFirst().get();
        // The chart holds two line sets, and the first has twelve entries, one for each half day
        // from Monday AM to Saturday PM.
        assertEquals(2, graph.binding.chart.getLineData().i.size());
        assertEquals(12, graph.binding.chart.getLineData().i.get(0).getEntryCount());
        // drawn, the chart hands both sets to FilledLineRenderer, which fills between the lines
        LineChart chart = graph.binding.chart;
        // With native graphics the chart really draws into a bitmap of its own size, so a pixel
        // from the middle of the plot can be read.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        assertEquals(Color.WHITE, bitmap.getPixel(chart.getWidth() / 2, chart.getHeight() / 2));

        fragment.requireView().findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // up from the only destination starts the main screen again
        assertEquals(MainActivity.class.getName(), shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // Monday AM 300 at buy price 100 yields no rows, so the empty-state view shows and the
        // list is hidden.
        ResultFragment nothing = result("100", "300");
        assertEquals(View.VISIBLE, nothing.requireView().findViewById(R.id.errorNothing).getVisibility());
        assertEquals(View.GONE, nothing.requireView().findViewById(R.id.list).getVisibility());
    }

    @Test
    public void eachSortModeOrdersTheRowsAndIsRemembered() throws Exception {
        ResultFragment fragment = result("100", "88");
        androidx.appcompat.widget.Toolbar toolbar = fragment.requireView().findViewById(R.id.toolbar);
        // Menu items in the order of the sort_mode values they store: 0 probability, 1 price, 2
        // pattern.
        int[] items = {R.id.sort_probability, R.id.sort_price, R.id.sort_pattern};
        for (int mode = 0; mode < 3; mode++) {
            assertTrue(toolbar.getMenu().performIdentifierAction(items[mode], 0));
            // The loop variable is copied because the lambda needs an effectively final value.
            int stored = mode;
            // The preference is written when the menu action is handled, so the test waits for it
            // before reading rows.
            await(() -> prefs(fragment).getInt("sort_mode", -1) == stored);
            List<ForecastDetailItem> rows = rows(fragment);
            for (int i = 1; i < rows.size(); i++) {
                // keys[0] belongs to row i and keys[1] to row i-1, so each mode must list its key
                // in non-increasing order.
                float[] keys = new float[2];
                for (int k = 0; k < 2; k++) {
                    ForecastDetailItem row = rows.get(i - k);
                    keys[k] = mode == 0 ? row.probability : mode == 1 ? row.getBestPrice().high : share(fragment, row.pattern);
                }
                assertTrue("mode " + mode + " row " + i, keys[1] >= keys[0]);
            }
        }
        // After switching back to probability order, a freshly opened result screen must list rows
        // by falling probability.
        toolbar.getMenu().performIdentifierAction(R.id.sort_probability, 0);
        await(() -> prefs(fragment).getInt("sort_mode", -1) == 0);
        List<ForecastDetailItem> reopened = rows(result("100", "88"));
        for (int i = 1; i < reopened.size(); i++) {
            assertTrue(reopened.get(i - 1).probability >= reopened.get(i).probability);
        }
    }

    /**
     * Returns the forecast's share for a row's pattern; LARGE_SPIKE and any value not named in the
     * switch fall to largeSpike.
     */
    private static int share(ResultFragment fragment, Pattern pattern) {
        switch (pattern) {
            case DECREASING: return fragment.forecast.decreasing;
            case FLUCTUATING: return fragment.forecast.fluctuating;
            case SMALL_SPIKE: return fragment.forecast.smallSpike;
            default: return fragment.forecast.largeSpike;
        }
    }

    @Test
    public void savingUnderANameStoresAHistoryEntry() throws Exception {
        NewPredictionFragment tab = predictTab();
        // Saving stores the current inputs as HistoryData under "history_" plus the name typed
        // into the dialog.
        type(tab, "100", "88", "84");
        tab.binding.saveManually.performClick();
        AlertDialog dialog = latestDialog();
        editTextIn(dialog.getWindow().getDecorView()).setText("Week one");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> prefs(tab).contains("history_Week one"));
        HistoryData saved = new Gson().fromJson(prefs(tab).getString("history_Week one", ""), HistoryData.class);
        assertEquals(Integer.valueOf(100), saved.getData().getBasePrice());
        // Index 0 of getPrices() is Monday, so its PM is the typed 84.
        assertEquals(84, saved.getData().getPrices()[0].getPm());
        // Opening the save dialog again pre-fills the name used last time.
        tab.binding.saveManually.performClick();
        assertEquals("Week one", editTextIn(latestDialog().getWindow().getDecorView()).getText().toString());
    }

    @Test
    public void clearEmptiesTheFieldsAndSelectsLastWeeksPattern() throws Exception {
        NewPredictionFragment tab = predictTab();
        WeekdayData[] days = new WeekdayData[6];
        // Monday 88/84 and Tuesday 130/180 at base 100, with zeros for the other days.
        for (int d = 0; d < 6; d++) days[d] = new WeekdayData(d == 0 ? 88 : d == 1 ? 130 : 0, d == 0 ? 84 : d == 1 ? 180 : 0);
        // The timestamp is set seven days back so the entry counts as last week's.
        long lastWeek = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000;
        HistoryData entry = new HistoryData("last", lastWeek, new TurnipWeekData(100, days, Pattern.UNKNOWN, false), Pattern.LARGE_SPIKE);
        prefs(tab).edit().putString("history_last", new Gson().toJson(entry)).commit();
        // Picking first week and typing Monday prices gives the tab edited input before clear is
        // pressed.
        tab.binding.chipFirst.performClick();
        type(tab, "", "95", "90");

        // Clear asks for confirmation, then shows a save dialog; that one is declined so the
        // fields are emptied without saving.
        tab.binding.clear.performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog saveDialog = latestDialog();
        saveDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After clearing, large spike is selected from last week's entry, first week is unset, and
        // so the buy price shows again.
        await(() -> tab.binding.chipLarge.isChecked());
        assertEquals("", tab.binding.inpMonday.getTimeAM().getText().toString());
        assertEquals("", tab.binding.inpMonday.getTimePM().getText().toString());
        assertFalse(tab.binding.chipFirst.isChecked());
        assertFalse(tab.binding.chipUnknown.isChecked());
        assertEquals(View.VISIBLE, tab.binding.inputBuyprice.getVisibility());
    }
}
