/*
 * About tab. createView inflates the layout and binds its views, failing at once if any view is
 * missing; onViewCreated wires the click listeners. Each onResume launches GdprVisibilityCoroutine
 * on the fragment's lifecycle scope and then decides the upgrade card. The card is hidden when the
 * stored marker shows a completed purchase or when billingState has no SKU details; otherwise it
 * is filled with the SKU's price and description and shown. billingState is assigned by
 * MainFragment before the tabs are shown.
 */
package at.welvenex.turnipcalculator.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import at.welvenex.turnipcalculator.MainActivity;
import at.welvenex.turnipcalculator.R;

import billing.BillingManager;

import bindings.GdprTextHolder;

import com.android.billingclient.api.SkuDetails;

import common.Checks;

import kotlin.jvm.internal.Intrinsics;

import app.history.GdprConsentChecker;

import kotlin.jvm.internal.Ref;

import app.tasks.ActionClickListener;
import app.tasks.DebugCopyClickListener;
import app.tasks.GdprVisibilityCoroutine;
import app.tasks.MultiClickListener;
import app.tasks.OptionClickListener;

import androidx.viewbinding.ViewBindings;

/**
 * The about section of our app
 */
public final class AboutFragment extends BaseTabFragment {
    /**
     * Set only in createView. onResume and onViewCreated throw if they run before it.
     */
    public GdprTextHolder binding;
    // GPlay purchase
    public BillingManager billingState;
    public final GdprConsentChecker consentChecker = new GdprConsentChecker();

    @Override
    public void onResume() {
        super.onResume();
        GdprTextHolder binding = this.binding;
        if (binding == null) {
            // Intrinsics throws a Kotlin UninitializedPropertyAccessException, so the throw null
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GdprVisibilityCoroutine(this, binding, null));

        boolean setupDisablePurchaseOption0;
        FragmentActivity activity = getActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;

        // A missing activity, or one that isn't a MainActivity, counts as not purchased, so the
        // card stays eligible.
        setupDisablePurchaseOption0 = mainActivity != null && Checks.areEqual(mainActivity.getPremiumPrefs().getString("YyPwF9NeqN", ""), "zptY4Pp1lT");

        if (setupDisablePurchaseOption0) {
            ((LinearLayout) binding.upgradeContainer).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.upgradeContainer).setOnClickListener(new OptionClickListener(this, 0));

            BillingManager billingState = this.billingState;
            // A null billingState or a null skuDetails hides the card and returns. The next
            // onResume checks again.
            if ((billingState == null ? null : billingState.skuDetails) == null) {
                ((LinearLayout) binding.upgradeContainer).setVisibility(View.GONE);
                return;
            }
            SkuDetails priceDetails = billingState.skuDetails;
            if (priceDetails != null) {
                String dynamicSkuPrice = priceDetails.b.optString("price");

                if (dynamicSkuPrice != null) {
                    ((TextView) binding.upgradePrice).setText(dynamicSkuPrice);
                }
            }
            SkuDetails descriptionDetails = billingState.skuDetails;
            if (descriptionDetails != null) {
                String dynamicSkuDescription = descriptionDetails.b.optString("description");

                if (dynamicSkuDescription != null) {
                    ((TextView) binding.upgradeDescription).setText(dynamicSkuDescription);
                }
            }

            ((LinearLayout) binding.upgradeContainer).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        GdprTextHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A fresh IntRef starting at 0 is made on each onViewCreated and shared only with the
        // listener it is passed to.
        Ref.IntRef easterEggCheck = new Ref.IntRef();

        binding.heart.setOnClickListener(new MultiClickListener(easterEggCheck, this));

        binding.openSource.setOnClickListener(new OptionClickListener(this, 1));

        // Two ActionClickListener instances are used: this one receives the fragment, and the
        // tutorial one receives the root view.
        binding.changeGdprConsent.setOnClickListener(new ActionClickListener(this));

        Ref.IntRef debugClicks = new Ref.IntRef();

        binding.debugText.setOnClickListener(new DebugCopyClickListener(debugClicks, this));

        binding.tutorial.setOnClickListener(new ActionClickListener(view));
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the returned view is added to its parent by the fragment
        // framework, not here.
        final View layoutRoot =
                layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);

        // layoutId always holds the ID being looked up, so the exception below names the first
        // missing view. For example, if heart is absent, the message names R.id.heart.
        int layoutId = R.id.changeGdprConsent;
        TextView actionView = (TextView) ViewBindings.findChildViewById(layoutRoot, R.id.changeGdprConsent);

        if (actionView != null) {
            layoutId = R.id.debugText;
            TextView debugTextView = (TextView) ViewBindings.findChildViewById(layoutRoot, R.id.debugText);
            if (debugTextView != null) {
                layoutId = R.id.heart;
                ImageView heartImageView = (ImageView) ViewBindings.findChildViewById(layoutRoot, R.id.heart);
                if (heartImageView != null) {
                    layoutId = R.id.openSource;
                    TextView openSourceTextView = (TextView) ViewBindings.findChildViewById(layoutRoot, R.id.openSource);
                    if (openSourceTextView != null) {
                        layoutId = R.id.tutorial;
                        LinearLayout tutorialLayout = (LinearLayout) ViewBindings.findChildViewById(layoutRoot, R.id.tutorial);
                        if (tutorialLayout != null) {
                            layoutId = R.id.upgradeContainer;
                            LinearLayout upgradeContainerLayout = (LinearLayout) ViewBindings.findChildViewById(layoutRoot, R.id.upgradeContainer);
                            if (upgradeContainerLayout != null) {
                                layoutId = R.id.upgrade_description;
                                TextView upgradeDescriptionTextView = (TextView) ViewBindings.findChildViewById(layoutRoot, R.id.upgrade_description);
                                if (upgradeDescriptionTextView != null) {
                                    layoutId = R.id.upgrade_icon;
                                    ImageView upgradeIconImageView =
                                            (ImageView)
                                                    ViewBindings.findChildViewById(layoutRoot, R.id.upgrade_icon);
                                    if (upgradeIconImageView != null) {
                                        layoutId = R.id.upgrade_price;
                                        TextView upgradePriceTextView = (TextView) ViewBindings.findChildViewById(layoutRoot, R.id.upgrade_price);
                                        if (upgradePriceTextView != null) {
                                            layoutId = R.id.upgrade_text;
                                            TextView upgradeTextView = (TextView) ViewBindings.findChildViewById(layoutRoot, R.id.upgrade_text);

                                            if (upgradeTextView != null) {
                                                // The layout root is cast to LinearLayout, so the
                                                // layout must have a LinearLayout at its root.
                                                this.binding =
                                                        new GdprTextHolder((LinearLayout) layoutRoot, actionView, debugTextView, heartImageView, openSourceTextView, tutorialLayout, upgradeContainerLayout,
                                                        upgradeDescriptionTextView, upgradeIconImageView, upgradePriceTextView, upgradeTextView);
                                                return layoutRoot;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: ".concat(layoutRoot.getResources().getResourceName(layoutId))
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // After the first call this returns the cached view, so createView and the binding run
        // once per fragment instance. onViewCreated still runs on each view creation and attaches
        // new listeners.
        return this.inflateCachedView(inflater, container);
    }
}
