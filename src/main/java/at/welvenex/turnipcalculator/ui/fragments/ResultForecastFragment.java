/*
 * Shows four forecast percentages in a grid of header views, one each for the decreasing,
 * fluctuating, large-spike and small-spike cases. onCreateView inflates the layout and builds the
 * binding from its four headers, failing fast if any of them is absent. onViewCreated then reads a
 * ForecastProbabilities from the "data" argument. It writes each value, formatted by the
 * probabilities object itself, into the matching header's percent text. Without a usable argument,
 * the headers keep the text the layout gives them.
 */
package at.welvenex.turnipcalculator.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;

import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.views.ResultHeaderPart;

import androidx.viewbinding.ViewBindings;

import databinding.PagerForecastBinding;

import turnip.forecast.ForecastProbabilities;

import java.io.Serializable;

public final class ResultForecastFragment extends Fragment {

    public PagerForecastBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = getLayoutInflater().inflate(R.layout.pager_forecast, container, false);
        // viewId is moved on before each lookup, so the exception after the nested checks names
        // the first missing header. For example, if header_large is absent, the message ends with
        // its resource name even though the first two headers were found.
        int viewId = R.id.header_decreasing;
        ResultHeaderPart headerDecreasing = (ResultHeaderPart) ViewBindings.findChildViewById(root, R.id.header_decreasing);
        if (headerDecreasing != null) {
            viewId = R.id.header_fluctuating;
            ResultHeaderPart headerFluctuating = (ResultHeaderPart) ViewBindings.findChildViewById(root, R.id.header_fluctuating);
            if (headerFluctuating != null) {
                viewId = R.id.header_large;
                ResultHeaderPart headerLarge = (ResultHeaderPart) ViewBindings.findChildViewById(root, R.id.header_large);
                if (headerLarge != null) {
                    viewId = R.id.header_small;
                    ResultHeaderPart headerSmall = (ResultHeaderPart) ViewBindings.findChildViewById(root, R.id.header_small);
                    if (headerSmall != null) {
                        // The root cast assumes a GridLayout root. binding is assigned only once
                        // all four headers have been found.
                        binding = new PagerForecastBinding((GridLayout) root, headerDecreasing, headerFluctuating, headerLarge, headerSmall);
                        GridLayout rootLayout = (GridLayout) binding.rootView;
                        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                        return rootLayout;
                    }
                }
            }
        }

        String resourceName =
                root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Arguments may be absent. That case, and a "data" value of any other type, both leave
        // probabilities null, and then no text is changed.
        Bundle arguments = getArguments();
        Serializable serializable;
        if (arguments == null) {
            serializable = null;
        } else {
            serializable = arguments.getSerializable("data");
        }
        ForecastProbabilities probabilities;
        if (serializable instanceof ForecastProbabilities) {
            probabilities = (ForecastProbabilities) serializable;
        } else {
            probabilities = null;
        }
        if (probabilities != null) {
            // this.binding is re-read and null-checked before each header. Nothing here reassigns
            // it, so only this first check can fail, and it fails before any text is set.
            PagerForecastBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Every value goes through probabilities.formatValue, so ForecastProbabilities decides
            // the displayed format, not this fragment.
            currentBinding.headerDecreasing.getPercent().setText(probabilities.formatValue(probabilities.decreasing));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.headerFluctuating.getPercent().setText(probabilities.formatValue(probabilities.fluctuating));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.headerLarge.getPercent().setText(probabilities.formatValue(probabilities.largeSpike));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.headerSmall.getPercent().setText(probabilities.formatValue(probabilities.smallSpike));
        }
    }
}
