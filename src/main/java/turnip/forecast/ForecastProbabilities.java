/*
 * Immutable, serializable value holding four integer chances, one for each of the decreasing,
 * large spike, small spike and fluctuating patterns. equals and hashCode cover all four fields, so
 * two instances with the same numbers are interchangeable as map keys. formatValue turns a single
 * value into display text.
 */
package turnip.forecast;

import java.io.Serializable;

public final class ForecastProbabilities implements Serializable {

	public final int decreasing;
	public final int largeSpike;
	public final int smallSpike;
	public final int fluctuating;

    public ForecastProbabilities(int decreasing, int largeSpike, int smallSpike, int fluctuating) {
        this.decreasing = decreasing;
        this.largeSpike = largeSpike;
        this.smallSpike = smallSpike;
        this.fluctuating = fluctuating;
    }

    /**
     * -1 marks a value with no result and prints as "-"; any other value, 0 included, prints as
     * its number, so 42 gives "42".
     */
    public final String formatValue(int value) {
        return value == -1 ? "-" : String.valueOf(value);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForecastProbabilities)) {
            return false;
        } else {
            ForecastProbabilities that = (ForecastProbabilities)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.decreasing != that.decreasing) {
                return false;
            } else if (this.largeSpike != that.largeSpike) {
                return false;
            } else if (this.smallSpike != that.smallSpike) {
                return false;
            } else {
                if (this.fluctuating != that.fluctuating) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        // Folds the four fields in declaration order with a multiplier of 31, matching the fields
        // that equals compares.
        int result = this.decreasing;
        result = result * 31 + this.largeSpike;
        result = result * 31 + this.smallSpike;
        result = result * 31 + this.fluctuating;
        return result;
    }

    public String toString() {
        return new StringBuilder("ForecastProbabilities(decreasing=").append(this.decreasing).append(", largeSpike=")
                .append(this.largeSpike).append(", smallSpike=").append(this.smallSpike).append(", fluctuating=").append(this.fluctuating).append(')').toString();
    }

}
