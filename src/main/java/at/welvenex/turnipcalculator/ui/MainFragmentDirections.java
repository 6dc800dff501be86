/*
 * Builds the navigation action that carries a TurnipWeekData from the main screen to the result
 * screen. The static factory wraps the input in an ActionMainFragmentToResultFragment. The
 * Navigation library asks that object for its action id and its argument Bundle.
 * ResultFragmentArgs.fromBundle reads the same "userInput" key back on the result side, so the key
 * strings in both files must stay in step.
 */
package at.welvenex.turnipcalculator.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import at.welvenex.turnipcalculator.R;
import at.welvenex.turnipcalculator.data.TurnipWeekData;

import java.io.Serializable;

public final class MainFragmentDirections {
    private MainFragmentDirections() {
    }

    public static ActionMainFragmentToResultFragment actionMainFragmentToResultFragment(TurnipWeekData userInput) {
        return new ActionMainFragmentToResultFragment(userInput);
    }


    public static final class ActionMainFragmentToResultFragment implements NavDirections {
        public final TurnipWeekData userInput;


        public ActionMainFragmentToResultFragment(TurnipWeekData userInput) {
            this.userInput = userInput;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The check runs at run time against the class, not the value. Parcelable wins when
            // both interfaces apply, and if TurnipWeekData is neither, every navigation with this
            // action fails here. The cast through Object lets the line compile whatever
            // TurnipWeekData implements.
            if (Parcelable.class.isAssignableFrom(TurnipWeekData.class)) {
                result.putParcelable("userInput", (Parcelable) (Object) this.userInput);
            } else if (Serializable.class.isAssignableFrom(TurnipWeekData.class)) {
                result.putSerializable("userInput", userInput);
            } else {
                throw new UnsupportedOperationException(TurnipWeekData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainFragment_to_resultFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionMainFragmentToResultFragment that = (ActionMainFragmentToResultFragment) object;

            // Intrinsics.areEqual is null-safe, so two actions that both hold a null input count
            // as equal.
            if (!Intrinsics.areEqual(userInput, that.userInput)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Assumes userInput is non-null: unlike equals, this line throws NullPointerException
            // for a null input.
            return userInput.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("ActionMainFragmentToResultFragment(userInput=").append(userInput).append(')').toString();
        }
    }
}
