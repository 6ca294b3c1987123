/*
 * Mirrors the BikeModel schema enum. Each constant stores its wire string in rawValue, and the
 * static block fills entries, Companion and the public EnumType.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.EnumType;
import kotlin.enums.EnumEntries;

public enum BikeModel {
    DANCEONESTEP("DANCEONESTEP"),
    DANCEONEDIAMOND("DANCEONEDIAMOND"),
    NIUNQISPORT("NIUNQISPORT"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final Companion Companion;
    private static final EnumEntries entries;
    public static final EnumType type;
    static{
        entries = kotlin.enums.EnumEntriesKt.enumEntries(BikeModel.values());
        Companion = new Companion();
        // The schema list omits the UNKNOWN__ catch-all and spells each name as in rawValue, so it
        // holds three names for the four constants.
        type = new EnumType("BikeModel", kotlin.collections.CollectionsKt.listOf(new String[]{"DANCEONESTEP", "DANCEONEDIAMOND", "NIUNQISPORT"}));
    }

    private BikeModel(final String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<BikeModel> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
    }
}
