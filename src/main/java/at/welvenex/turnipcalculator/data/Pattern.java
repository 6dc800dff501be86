/*
 * Price patterns, each with a numeric id; UNKNOWN uses -1, outside the 0–3 range of the others.
 */
package at.welvenex.turnipcalculator.data;

public enum Pattern {
    FLUCTUATING(0),
    LARGE_SPIKE(1),
    DECREASING(2),
    SMALL_SPIKE(3),
    UNKNOWN(-1);

    private final int id;

    Pattern(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
};
