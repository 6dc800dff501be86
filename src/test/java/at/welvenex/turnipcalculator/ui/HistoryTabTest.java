/*
 * Seeds two saved weeks into preferences, starts MainActivity, switches to the second tab and
 * checks that the saved-weeks list shows, loads and deletes them. store writes entries before the
 * activity is built, so the tab reads them on start. waitFor alternates looper time and short
 * sleeps until a condition holds, so each test waits for the list or the Predict tab to settle
 * instead of assuming a timing. deleteRow reaches the long-press popup through the window
 * manager's root views.
 */
package at.welvenex.turnipcalculator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import at.welvenex.turnipcalculator.MainActivity;
import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.data.HistoryData;
import at.welvenex.turnipcalculator.data.Pattern;
import at.welvenex.turnipcalculator.data.TurnipWeekData;
import at.welvenex.turnipcalculator.data.WeekdayData;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The History tab lists, loads and deletes saved weeks, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {
    /**
     * This is the same file Activity.getPreferences uses inside MainActivity, because that file is
     * named after the activity's local class name.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0);
    private MainActivity activity;
    private RecyclerView list;

    private void store(String name, long timestamp, int base, int mondayAm) {
        // A price of 0 marks an unknown half day, which the list shows as "-" (see Week B's Monday
        // AM).
        WeekdayData none = new WeekdayData(0, 0);
        // Six days with Monday at index 0 and Saturday at index 5; only Monday and Saturday carry
        // prices, so mo_am, mo_pm and sa_pm can be checked.
        TurnipWeekData week = new TurnipWeekData(base, new WeekdayData[]{new WeekdayData(mondayAm, 84), none, none, none, none,
                new WeekdayData(50, 45)}, Pattern.UNKNOWN, false);
        // commit() writes synchronously, so the entry exists before the activity that lists it is
        // built.
        prefs.edit().putString("history_" + name, new Gson().toJson(new HistoryData(name, timestamp, week, Pattern.DECREASING, 1))).commit();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 20 ms looper time plus 5 ms real sleep, then the final assert
        // fails if the condition never became true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Rows are looked up among the RecyclerView's attached children, so the row index is a
     * position on screen, not in the data.
     */
    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Before
    public void openHistoryTab() throws InterruptedException {
        store("Week A", 1741608000000L, 100, 90);  // 2025-03-10 noon UTC
        store("Week B", 1742212800000L, 105, 0);   // 2025-03-17 noon UTC, newer: listed first
        // setup() runs the full lifecycle so the tabs, pager and list exist; the click below then
        // selects the second tab, the history list.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        list = activity.findViewById(R.id.list);
        // Two bound rows means both stored weeks were loaded.
        waitFor(() -> list.getChildCount() == 2);
    }

    @Test
    public void savedWeeksAreListed() {
        assertEquals("Week B", text(0, R.id.savedName));
        // The week label is month/day taken from the entry's timestamp, without leading zeros.
        assertEquals("3/17", text(0, R.id.week));
        // Week B's Monday AM was stored as 0, so its cell shows "-" instead of a number.
        assertEquals("-", text(0, R.id.mo_am));
        assertEquals("Week A", text(1, R.id.savedName));
        assertEquals("3/10", text(1, R.id.week));
        assertEquals("90", text(1, R.id.mo_am));
        assertEquals("84", text(1, R.id.mo_pm));
        assertEquals("45", text(1, R.id.sa_pm));
        // The empty-state view stays hidden while any entry is listed.
        assertEquals(View.GONE, activity.findViewById(R.id.errorEmpty).getVisibility());
    }

    @Test
    public void tapLoadsTheEntryIntoThePredictTabAfterTheSaveDialog() throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.pager);
        EditText buyPrice = activity.findViewById(R.id.input_buyprice);
        // The dialog count taken before the tap shows whether loading the first entry opens a
        // dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        list.getChildAt(1).performClick();
        // Loading an entry switches the pager back to page 0, where the buy price field lives.
        waitFor(() -> pager.getCurrentItem() == 0);
        assertEquals("100", buyPrice.getText().toString());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // Typing a new buy price and toggling the first-week chip leaves edited input, and the
        // next load then shows a dialog before replacing it.
        buyPrice.setText("99");
        Chip firstWeek = activity.findViewById(R.id.chip_first);
        firstWeek.performClick();
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is open the load has not happened, so the typed 99 is still in the
        // field.
        assertEquals("99", buyPrice.getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Pressing the negative button lets the load go ahead, and Week B's base price 105
        // replaces 99.
        waitFor(() -> buyPrice.getText().toString().equals("105"));
        // the loaded week is not a first week: its buy price shows
        assertFalse(firstWeek.isChecked());
        assertEquals(View.VISIBLE, buyPrice.getVisibility());
    }

    @Test
    public void deleteRemovesTheEntryAndTheLastLeavesTheEmptyState() throws InterruptedException {
        // Rows are ordered newest first, so row 0 is Week B.
        deleteRow(0);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Week A", text(0, R.id.savedName));
        assertFalse(prefs.contains("history_Week B"));
        // Deleting also removes the "history_" key and confirms with a toast.
        assertEquals(activity.getString(R.string.toast_removed_entry), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.errorEmpty).getVisibility());

        deleteRow(0);
        // With no rows left there is no child to count, so the adapter's item count is checked
        // instead.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(prefs.contains("history_Week A"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorEmpty).getVisibility());
    }

    /** Long-presses the row and picks Delete in the popup menu that opens. */
    private void deleteRow(int row) throws InterruptedException {
        // The long press opens a popup in its own window; the last registered root view is taken
        // as that popup.
        list.getChildAt(row).performLongClick();
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        View popup = WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
        // The menu's ListView can attach after the click, so the search is repeated until it holds
        // its single item.
        waitFor(() -> findList(popup) != null && findList(popup).getCount() == 1);
        ListView menu = findList(popup);
        assertEquals(activity.getString(R.string.action_delete_history), menu.getAdapter().getItem(0).toString());
        // Passing no view and id 0 still selects position 0, the Delete entry whose label was just
        // checked.
        menu.performItemClick(null, 0, 0);
    }

    /**
     * Depth-first search that returns the first ListView in a view tree, or null when there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
