package app.settings;

public enum TemperatureUnits {
    METRIC("metric"),
    IMPERIAL("Imperial");

    public static final Companion Companion = new Companion();
    private final String key;

    public static final class Companion {
    }

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());

    public static yr.a_2<TemperatureUnits> getEntries() {
        return $ENTRIES;
    }

    private TemperatureUnits(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
