/*
 * Mirrors the ErrorKind schema enum. Each constant stores its wire string in rawValue, and the
 * static block fills entries, Companion and the public EnumType.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.EnumType;
import kotlin.enums.EnumEntries;

public enum ErrorKind {
    NO_PHONE_NUMBER_AVAILABLE("NO_PHONE_NUMBER_AVAILABLE"),
    APPLICATION_ERROR("APPLICATION_ERROR"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final Companion Companion;
    private static final EnumEntries entries;
    public static final EnumType type;
    static{
        entries = kotlin.enums.EnumEntriesKt.enumEntries(ErrorKind.values());
        Companion = new Companion();
        // The schema list names two values, leaving out UNKNOWN__, so it must change together with
        // the constants above.
        type = new EnumType("ErrorKind", kotlin.collections.CollectionsKt.listOf(new String[]{"NO_PHONE_NUMBER_AVAILABLE", "APPLICATION_ERROR"}));
    }

    private ErrorKind(final String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<ErrorKind> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
    }
}
