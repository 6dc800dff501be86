/*
 * Function object bound to a MainActivity that receives the list of entitled purchases and records
 * the outcome in the activity's preferences. Only the first purchase is examined. If it is
 * acknowledged, the marker value is stored and the ad view hidden; otherwise a different value
 * replaces it.
 */
package at.welvenex.turnipcalculator;

import android.view.ViewGroup;

import base.UnitValue;

import collections.ListUtils;

import com.android.billingclient.api.Purchase;

import common.Checks;

import functions.UnaryFunction;

import refs.FunctionRef;

import java.util.List;

public final class EntitledPurchasesHandler extends FunctionRef implements UnaryFunction {
    @Override
    public Object invoke(Object obj) {
        List<? extends Purchase> list = (List) obj;
        Checks.checkParameter(list, "p0");
        MainActivity mainActivity = (MainActivity) this.receiver;
        Purchase purchase = (Purchase) ListUtils.elementOrNull(list);
        // optBoolean defaults to true, so a purchase whose data lacks the acknowledged field
        // counts as acknowledged. An empty list gives a null first element and takes the else
        // branch.
        if ((purchase != null && purchase.c.optBoolean("acknowledged", true))) {
            mainActivity.getPremiumPrefs().edit().putString("YyPwF9NeqN", "zptY4Pp1lT").apply();
            ViewGroup viewGroup = mainActivity.adView;
            if (viewGroup != null) {
                // 8 is View.GONE.
                viewGroup.setVisibility(8);
            }
        } else {
            mainActivity.getPremiumPrefs().edit().putString("YyPwF9NeqN", "ghEcN29En2").apply();
        }
        return UnitValue.INSTANCE;
    }

    public EntitledPurchasesHandler(MainActivity mainActivity) {
        super(1, mainActivity, MainActivity.class, "onEntitledPurchases", "onEntitledPurchases(Ljava/util/List;)V", 0);
    }
}
