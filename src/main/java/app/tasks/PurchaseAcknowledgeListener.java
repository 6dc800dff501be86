package app.tasks;

import androidx.appcompat.widget.Toolbar;

import at.welvenex.turnipcalculator.ui.ResultFragment;

import app.dispatch.BillingResponse;

import billing.BillingManager;

import checks.Checks;

public final class PurchaseAcknowledgeListener implements Toolbar.f_2 {
   public final Object target;
   /**
    * target is treated as a BillingManager here. The result is only joined into a message string
    * and nothing else is done with it.
    */
   public void onAcknowledgeResult(final BillingResponse billingResult) {
      Checks.checkParameter((BillingManager) target, "this$0");
      Checks.concat("acknowledgePurchase(), billingResult=", billingResult);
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
