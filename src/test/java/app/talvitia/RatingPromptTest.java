/*
 * Runs TalviTiaUiCoroutine repeatedly against one MainActivity to find the run from which the
 * rating dialog appears. Each run builds a new coroutine, so any launch count has to persist
 * outside it.
 */
package app.talvitia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import at.welvenex.turnipcalculator.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {
    @Test
    public void ratingDialogShowsFromTheSixthLaunchOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        for (int launch = 1; launch <= 5; launch++) {
            new TalviTiaUiCoroutine(activity).run();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        new TalviTiaUiCoroutine(activity).run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Dismissing the dialog must not end the prompts: the seventh run has to show a dialog
        // again.
        dialog.dismiss();
        new TalviTiaUiCoroutine(activity).run();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
