/*
 * Function object bound to a MainActivity and called with a completed purchase. It stores the
 * marker value in the activity's preferences, hides the ad view if one exists and shows a
 * thank-you toast. It doesn't check acknowledgement.
 */
package at.welvenex.turnipcalculator;

import android.view.ViewGroup;
import android.widget.Toast;

import base.UnitValue;

import com.android.billingclient.api.Purchase;

import common.Checks;

import functions.UnaryFunction;

import refs.FunctionRef;

public final class PurchaseCompleteHandler extends FunctionRef implements UnaryFunction {
    @Override
    public Object invoke(Object obj) {
        Purchase purchase = (Purchase) obj;
        Checks.checkParameter(purchase, "p0");
        MainActivity mainActivity = (MainActivity) this.receiver;
        mainActivity.getPremiumPrefs().edit().putString("YyPwF9NeqN", "zptY4Pp1lT").apply();
        ViewGroup viewGroup = mainActivity.adView;
        if (viewGroup != null) {
            viewGroup.setVisibility(8);
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(mainActivity, "Thank you for supporting us!", 0).show();
        return UnitValue.INSTANCE;
    }

    public PurchaseCompleteHandler(MainActivity mainActivity) {
        super(1, mainActivity, MainActivity.class, "onPurchase", "onPurchase(Lcom/android/billingclient/api/Purchase;)V", 0);
    }
}
