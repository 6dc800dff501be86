/*
 * Holds the views of the new-prediction page: six chips, the clear and manual-save buttons, the
 * continue button, the first-week note, the buy-price field and one TimeInput for each day Monday
 * to Saturday. Everything is passed in by the caller; the root stays private and is reached only
 * through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import at.welvenex.turnipcalculator.views.TimeInput;

import com.google.android.material.chip.Chip;

/**
 * The views of fragment_new_prediction, in the order NewPredictionFragment passes them.
 */
public final class NewPredictionBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so the root is read only through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final Chip chipDecreasing;
    public final Chip chipFirst;
    public final Chip chipFluctuating;
    public final Chip chipLarge;
    public final Chip chipSmall;
    public final Chip chipUnknown;
    public final Button clear;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View fabContinue;
    public final TextView firstWeekInfo;
    public final TimeInput inpFriday;
    public final TimeInput inpMonday;
    public final TimeInput inpSaturday;
    public final TimeInput inpThursday;
    public final TimeInput inpTuesday;
    public final TimeInput inpWednesday;
    public final EditText inputBuyprice;
    public final Button saveManually;

    /**
     * Parameters follow alphabetical order, so weekdays arrive Friday, Monday, Saturday, Thursday,
     * Tuesday, Wednesday; the six TimeInputs and the six Chips each share a type, so a swapped
     * argument compiles and wires the wrong day or chip.
     */
    public NewPredictionBinding(CoordinatorLayout rootView, Chip chipDecreasing, Chip chipFirst,
            Chip chipFluctuating, Chip chipLarge, Chip chipSmall, Chip chipUnknown, Button clear,
            View fabContinue, TextView firstWeekInfo, TimeInput inpFriday, TimeInput inpMonday,
            TimeInput inpSaturday, TimeInput inpThursday, TimeInput inpTuesday,
            TimeInput inpWednesday, EditText inputBuyprice, Button saveManually) {
        this.rootView = rootView;
        this.chipDecreasing = chipDecreasing;
        this.chipFirst = chipFirst;
        this.chipFluctuating = chipFluctuating;
        this.chipLarge = chipLarge;
        this.chipSmall = chipSmall;
        this.chipUnknown = chipUnknown;
        this.clear = clear;
        this.fabContinue = fabContinue;
        this.firstWeekInfo = firstWeekInfo;
        this.inpFriday = inpFriday;
        this.inpMonday = inpMonday;
        this.inpSaturday = inpSaturday;
        this.inpThursday = inpThursday;
        this.inpTuesday = inpTuesday;
        this.inpWednesday = inpWednesday;
        this.inputBuyprice = inputBuyprice;
        this.saveManually = saveManually;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
