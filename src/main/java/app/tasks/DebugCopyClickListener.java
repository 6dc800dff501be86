/*
 * Hidden debug action on the about screen. Every third click collects the stored history entries
 * from the activity's private preferences and copies them to the clipboard as one plain-text
 * string, then confirms with a short toast. The click counter lives in an IntRef box passed in
 * from outside, so the count persists across clicks and is shared with anything else given the
 * same box.
 */
package app.tasks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import at.welvenex.turnipcalculator.ui.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DebugCopyClickListener implements View.OnClickListener {
   /**
    * Mutable box owned by whoever created it; this listener only increments its element.
    */
   public final Ref.IntRef count;
   public final AboutFragment fragment;
   @Override public final void onClick(final View it) {
      Ref.IntRef $count = count;
      AboutFragment this$0 = fragment;
      Intrinsics.checkNotNullParameter($count, "$count");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Counting continues from the box's current value; starting from 0, clicks 3, 6 and 9
      // trigger the copy, and every other click does nothing.
      $count.element = (int) $count.element + 1;
      if ((int) $count.element % 3 == 0) {
         SharedPreferences prefs = this$0.requireActivity().getPreferences(Context.MODE_PRIVATE);
         List<String> lines = new ArrayList();
         Map<String, ?> all = prefs.getAll();
         Intrinsics.checkNotNullExpressionValue(all, "prefs.all");
         for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "entry.key");
            // Only keys that start with the history_ prefix are kept, matched case-sensitively;
            // all other preferences are skipped.
            if (StringsKt.startsWith(key, "history_", false)) {
               lines.add(String.valueOf(entry.getValue()));
            }
         }
         ClipboardManager clipboard = (ClipboardManager) ContextCompat.getSystemService(this$0.requireActivity(), ClipboardManager.class);
         // The values are joined by the list's toString, so two entries a and b become "[a, b]",
         // and with no history the clip is "[]".
         ClipData clip = ClipData.newPlainText("Debug", lines.toString());
         // The clipboard service may be unavailable; then nothing is copied, but the toast still
         // shows.
         if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
         }
         Toast.makeText(this$0.requireContext(), "Debug output copied to clipboard", Toast.LENGTH_SHORT).show();
      }
   }
   public DebugCopyClickListener(final Ref.IntRef $count, final AboutFragment $fragment) {
      super();
      count = $count;
      fragment = $fragment;
   }
}
