package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of fragment_about (root LinearLayout) that AboutFragment binds; the root, the upgrade
 * icon and the upgrade text are checked when bound but not kept.
 */
public final class GdprTextHolder {
    public final TextView changeGdprConsent;
    public final TextView debugText;
    public final ImageView heart;
    public final TextView openSource;
    public final LinearLayout tutorial;
    public final LinearLayout upgradeContainer;
    public final TextView upgradeDescription;
    public final TextView upgradePrice;

    public GdprTextHolder(LinearLayout rootView, TextView changeGdprConsent, TextView debugText, ImageView heart,
                          TextView openSource, LinearLayout tutorial, LinearLayout upgradeContainer,
                          TextView upgradeDescription, ImageView upgradeIcon, TextView upgradePrice, TextView upgradeText) {
        this.changeGdprConsent = changeGdprConsent;
        this.debugText = debugText;
        this.heart = heart;
        this.openSource = openSource;
        this.tutorial = tutorial;
        this.upgradeContainer = upgradeContainer;
        this.upgradeDescription = upgradeDescription;
        this.upgradePrice = upgradePrice;
    }
}
