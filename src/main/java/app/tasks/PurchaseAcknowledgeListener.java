/*
 * Serves two roles, chosen by the constructor used. As a toolbar menu listener on the result
 * screen, it re-sorts the forecast rows on show. It also offers an acknowledge-result handler for
 * the billing manager. target holds whichever object was passed, and each method casts it to the
 * type it needs.
 */
package app.tasks;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import at.welvenex.turnipcalculator.R;

import at.welvenex.turnipcalculator.ui.ResultFragment;

import app.dispatch.BillingResponse;
import app.history2.ForecastAdapter;

import billing.BillingManager;

import checks.Checks;

import java.util.ArrayList;

public final class PurchaseAcknowledgeListener implements Toolbar.OnMenuItemClickListener {
   public final Object target;
   public void onAcknowledgeResult(final BillingResponse billingResult) {
      // Checks the BillingManager target, then passes the result to Checks.concat.
      Checks.checkParameter((BillingManager) target, "this$0");
      Checks.concat("acknowledgePurchase(), billingResult=", billingResult);
   }
   /**
    * The result toolbar's sort menu: sorts the shown rows by probability (mode 1), best price
    * (mode 2) or pattern likelihood (mode 3).
    */
   @Override public boolean onMenuItemClick(final MenuItem item) {
      ResultFragment fragment = (ResultFragment) target;
      int id = item.getItemId();
      // Any item other than the probability and pattern entries, including the price entry, falls
      // back to mode 2.
      int sortMode = id == R.id.sort_probability ? 1 : id == R.id.sort_pattern ? 3 : 2;
      RecyclerView list = fragment.requireView().findViewById(R.id.list);
      // the empty state has no rows to sort
      if (!(list.getAdapter() instanceof ForecastAdapter)) {
         return false;
      }
      // The adapter's items are copied into a new list first, so sorting works on a snapshot and
      // not on the adapter's own list.
      fragment.manuallySort(new ArrayList<>(((ForecastAdapter) list.getAdapter()).items), sortMode);
      return true;
   }
   public PurchaseAcknowledgeListener(final ResultFragment target) {
      super();
      this.target = target;
   }
   public PurchaseAcknowledgeListener(final BillingManager target) {
      super();
      this.target = target;
   }
}
