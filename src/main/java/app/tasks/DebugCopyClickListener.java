package app.tasks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import at.welvenex.turnipcalculator.ui.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

import compat.SystemServices;

import jvmsupport.IntBox;

import strings.StringChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every third click copies the values of saved history preferences to the clipboard and confirms
 * with a toast.
 */
public final class DebugCopyClickListener implements View.OnClickListener {
   public final IntBox count;
   public final AboutFragment fragment;
   @Override public final void onClick(final View it) {
      IntBox $count = count;
      AboutFragment this$0 = fragment;
      int initialFlag = AboutFragment.initialFlag;
      Intrinsics.checkNotNullParameter($count, "$count");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The counter is shared through the box. Clicks 3, 6, 9 trigger the copy, and other clicks
      // only count.
      $count.value = (int) $count.value + 1;
      if ((int) $count.value % 3 == 0) {
         SharedPreferences prefs = this$0.requireActivity().getPreferences(0);
         List<String> lines = new ArrayList();
         Map<String, ?> all = prefs.getAll();
         Intrinsics.checkNotNullExpressionValue(all, "prefs.all");
         for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "entry.key");
            // Only keys starting with history_ are copied; all other preferences are skipped.
            if (StringChecks.startsWith(key, "history_", false, 2)) {
               lines.add(String.valueOf(entry.getValue()));
            }
         }
         ClipboardManager clipboard = (ClipboardManager) SystemServices.get(this$0.requireActivity(), ClipboardManager.class);
         // List.toString gives "[a, b]", and with no matching keys the clip holds "[]".
         ClipData clip = ClipData.newPlainText("Debug", lines.toString());
         // Without a clipboard service nothing is copied, but the toast is still shown.
         if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
         }
         Toast.makeText(this$0.requireContext(), "Debug output copied to clipboard", 0).show();
      }
   }
   public DebugCopyClickListener(final IntBox $count, final AboutFragment $fragment) {
      super();
      count = $count;
      fragment = $fragment;
   }
}
