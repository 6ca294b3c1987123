/*
 * Mirrors the BikeState schema enum. Each constant stores its wire string in rawValue, and the
 * static block fills entries, Companion and the public EnumType, in that order.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.EnumType;
import kotlin.enums.EnumEntries;

public enum BikeState {
    ASSEMBLY("ASSEMBLY"),
    BOXED("BOXED"),
    DELIVERY("DELIVERY"),
    DISASSEMBLED("DISASSEMBLED"),
    FREE("FREE"),
    LOST("LOST"),
    MAINTENANCE("MAINTENANCE"),
    MISSING("MISSING"),
    PICKUP("PICKUP"),
    RENTED("RENTED"),
    SPARE("SPARE"),
    STOLEN("STOLEN"),
    TRANSIT("TRANSIT"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final Companion Companion;
    private static final EnumEntries entries;
    public static final EnumType type;

    static{
        entries = kotlin.enums.EnumEntriesKt.enumEntries(BikeState.values());
        Companion = new Companion();
        // The schema list repeats every constant except UNKNOWN__, giving thirteen names for
        // fourteen constants, so keep it in step whenever a state is added or renamed above.
        type = new EnumType("BikeState", kotlin.collections.CollectionsKt.listOf(new String[]{"ASSEMBLY", "BOXED", "DELIVERY", "DISASSEMBLED", "FREE", "LOST", "MAINTENANCE", "MISSING", "PICKUP", "RENTED", "SPARE", "STOLEN", "TRANSIT"}));
    }

    private BikeState(final String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<BikeState> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
    }
}
