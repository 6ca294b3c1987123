package app.api;

public enum BikeModel {
    AMXCLASSIC("AMXCLASSIC"),
    AMXSTEP("AMXSTEP"),
    BIKEID("BIKEID"),
    DANCEONEDIAMOND("DANCEONEDIAMOND"),
    DANCEONESTEP("DANCEONESTEP"),
    NIUNQISPORT("NIUNQISPORT"),
    UNKNOWN__("UNKNOWN__");

    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());
    public static final Companion Companion = new Companion();
    /**
     * Six known models are listed. UNKNOWN__ is a constant but not a listed value, so keep both
     * lists in step when adding a model.
     */
    public static final sg.v_2 type = new sg.v_2("BikeModel", com.google.android.material.internal.a_2.V(new String[]{"AMXCLASSIC", "AMXSTEP", "BIKEID", "DANCEONEDIAMOND", "DANCEONESTEP", "NIUNQISPORT"}));
    private final String rawValue;

    BikeModel(String str) {
        this.rawValue = str;
    }

    public static yr.a_2<BikeModel> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
