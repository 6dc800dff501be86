package at.welvenex.turnipcalculator.data;

/**
 * A saved week as Gson stores it. Entries of the old format load with version 0 and no pattern,
 * which HistoryHelper.save computes when it writes them back.
 */
public final class HistoryData {

    private final String name;
    private final long timestamp;
    private final TurnipWeekData data;
    private final Pattern pattern;
    private final int version;

    public HistoryData(String name, long timestamp, TurnipWeekData data, Pattern pattern, int version) {
        this.name = name;
        this.timestamp = timestamp;
        this.data = data;
        this.pattern = pattern;
        this.version = version;
    }

    public HistoryData(String name, long timestamp, TurnipWeekData data, Pattern pattern) {
        this(name, timestamp, data, pattern, 1);
    }

    public final String getName() {
        return name;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final TurnipWeekData getData() {
        return data;
    }

    public final Pattern getPattern() {
        return pattern;
    }

    public final int getVersion() {
        return version;
    }
}
