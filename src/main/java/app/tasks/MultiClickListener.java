/*
 * Click listener with two behaviours, picked by the constructor used. On the about screen it
 * counts clicks in a shared IntRef, and every third click opens a fixed web address through a view
 * intent. On a history list row it passes that row's entry to the adapter's item-click function.
 * first and second hold the objects each behaviour needs.
 */
package app.tasks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import at.welvenex.turnipcalculator.data.HistoryData;
import at.welvenex.turnipcalculator.ui.AboutFragment;

import app.history2.HistoryAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

public final class MultiClickListener implements View.OnClickListener {
   /**
    * 0 for the about-screen counter; 1, or any other value, for a history row. Only the
    * constructors set it.
    */
   public final int kind;
   /**
    * first is an IntRef or a HistoryAdapter and second is an AboutFragment or a HistoryData,
    * matching kind; onClick casts them back.
    */
   public final Object first;
   public final Object second;
   @Override public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            Ref.IntRef count = (Ref.IntRef) first;
            AboutFragment this$0 = (AboutFragment) second;
            Intrinsics.checkNotNullParameter(count, "$count");
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            count.element = (int) count.element + 1;
            // With a box starting at 0, the third, sixth and ninth clicks launch the intent.
            if ((int) count.element % 3 == 0) {
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=eTOKcxIujgE"));
               // If getContext() returns null the intent is dropped, and a missing app to view it is
               // silently ignored.
               try {
                  Context context = this$0.getContext();
                  if (context != null) {
                     context.startActivity(intent);
                  }
               }
               catch (ActivityNotFoundException ex) {}
            }
            return;
         }
         default: {
            HistoryAdapter this$2 = (HistoryAdapter) first;
            HistoryData $entry = (HistoryData) second;
            Intrinsics.checkNotNullParameter(this$2, "this$0");
            Intrinsics.checkNotNullParameter($entry, "$entry");
            // onItemClick is optional; when the adapter has none, the click is ignored.
            Function1<HistoryData, Unit> onItemClick = this$2.onItemClick;
            if (onItemClick != null) {
               onItemClick.invoke($entry);
               return;
            }
            return;
         }
      }
   }
   /**
    * Kind 1: the adapter and the entry bound to the clicked row.
    */
   public MultiClickListener(final HistoryAdapter first, final HistoryData second) {
      super();
      kind = 1;
      this.first = first;
      this.second = second;
   }
   /**
    * Kind 0: the counter box and the about fragment.
    */
   public MultiClickListener(final Ref.IntRef first, final AboutFragment second) {
      super();
      kind = 0;
      this.first = first;
      this.second = second;
   }
}
