/*
 * Success handler that BillingManager passes to SkuDetailsQuery. It logs the received list through
 * Checks.stringPlus and stores its first SKU details entry in the manager's skuDetails field, so
 * later entries are ignored.
 */
package billing;

import checks.Checks;

import collections.CollectionUtils;

import com.android.billingclient.api.SkuDetails;

import functions.Func1;

import references.FunctionReferenceBase;

import runtime.UnitValue;

import java.util.List;

public final class SkuListSuccessFunction extends FunctionReferenceBase implements Func1 {
    @Override
    public Object invoke(Object obj) {
        List<? extends SkuDetails> skuDetailsList = (List<? extends SkuDetails>) obj;
        // The manager given to the constructor as the bound receiver is cast back here to reach
        // its skuDetails field.
        BillingManager billingManager = (BillingManager) this.receiver;
        Checks.stringPlus("Sku Detail list:", skuDetailsList);
        // Only the first SKU details entry is kept
        billingManager.skuDetails = (SkuDetails) CollectionUtils.firstElement(skuDetailsList);
        return UnitValue.INSTANCE;
    }

    public SkuListSuccessFunction(BillingManager billingManager) {
        // The super arguments give arity 1, the bound manager, the owner class, and the referenced
        // method's name and JVM signature.
        super(1, billingManager, BillingManager.class, "onSkuListSuccess", "onSkuListSuccess(Ljava/util/List;)V", 0);
    }
}
