/*
 * Names the bike models the schema knows. Each constant stores its own name as rawValue, and the
 * enum carries an Apollo EnumType descriptor and a cached entries list.
 */
package app.api;

public enum BikeModel {
    AMXCLASSIC("AMXCLASSIC"),
    AMXSTEP("AMXSTEP"),
    BIKEID("BIKEID"),
    DANCEONEDIAMOND("DANCEONEDIAMOND"),
    DANCEONESTEP("DANCEONESTEP"),
    NIUNQISPORT("NIUNQISPORT"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * The descriptor lists six model names and omits UNKNOWN__, so getEntries, with seven
     * constants, and this list differ by one.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("BikeModel", kotlin.collections.CollectionsKt.listOf(new String[]{"AMXCLASSIC", "AMXSTEP", "BIKEID", "DANCEONEDIAMOND", "DANCEONESTEP", "NIUNQISPORT"}));
    private final String rawValue;

    BikeModel(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<BikeModel> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
