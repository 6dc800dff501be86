/*
 * Rebuilds the TurnipWeekData argument on the result screen from the Bundle that
 * MainFragmentDirections writes under the key "userInput". Only fromBundle validates: it rejects a
 * missing key and a null value, so every instance it returns holds a non-null input. Equality and
 * hashing depend on that input alone.
 */
package at.welvenex.turnipcalculator.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import at.welvenex.turnipcalculator.data.TurnipWeekData;

import java.io.Serializable;

public final class ResultFragmentArgs {
    public final TurnipWeekData userInput;


    public static final ResultFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so that a parcelled TurnipWeekData is unmarshalled with the class
        // loader that loaded the app's own classes.
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("userInput")) {
            throw new IllegalArgumentException("Required argument \"userInput\" is missing and does not have an android:defaultValue");
        }
        TurnipWeekData userInput;
        if (Parcelable.class.isAssignableFrom(TurnipWeekData.class)
                || Serializable.class.isAssignableFrom(TurnipWeekData.class)) {
            // A value of another type under this key fails the cast with ClassCastException. A key
            // that is present but holds null passes here and is rejected just below.
            userInput = (TurnipWeekData) bundle.get("userInput");
        } else {
            throw new UnsupportedOperationException(TurnipWeekData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (userInput == null) {
            throw new IllegalArgumentException("Argument \"userInput\" is marked as non-null but was passed a null value.");
        }
        return new ResultFragmentArgs(userInput);
    }


    public ResultFragmentArgs(TurnipWeekData userInput) {
        this.userInput = userInput;
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ResultFragmentArgs that = (ResultFragmentArgs) object;

        if (!Intrinsics.areEqual(userInput, that.userInput)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Relies on userInput being non-null, which fromBundle ensures but the public constructor
        // does not check.
        return userInput.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ResultFragmentArgs(userInput=").append(userInput).append(')').toString();
    }
}
