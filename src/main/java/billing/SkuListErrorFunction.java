/*
 * Error handler that BillingManager passes to SkuDetailsQuery; it unboxes the response code,
 * ignores it and the message, and returns unit.
 */
package billing;

import functions.Func2;

import references.FunctionReferenceBase;

import runtime.UnitValue;

public final class SkuListErrorFunction extends FunctionReferenceBase implements Func2 {
    @Override
    public Object invoke(Object responseCode, Object message) {
        ((Number) responseCode).intValue();
        // Errors while loading SKU details are not handled
        return UnitValue.INSTANCE;
    }

    public SkuListErrorFunction(BillingManager billingManager) {
        // The super arguments give arity 2, the bound BillingManager, the owner class, and the
        // name and JVM signature of the referenced method.
        super(2, billingManager, BillingManager.class, "onSkuListError", "onSkuListError(ILjava/lang/String;)V", 0);
    }
}
