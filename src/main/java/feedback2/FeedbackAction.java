/*
 * Enumerates the responses a user can give to feedback, each mapped to the upper-case string sent
 * as its API value.
 */
package feedback2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackAction {
    thumbUp("THUMB_UP"),
    thumbDown("THUMB_DOWN"),
    skipped("SKIPPED"),
    dismissed("DISMISSED");

    /**
     * Built once from values(), so getEntries hands back the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String apiValue;

    FeedbackAction(String apiValue) {
        this.apiValue = apiValue;
    }

    public static EnumEntries<FeedbackAction> getEntries() {
        return $ENTRIES;
    }

    public final String getApiValue() {
        return this.apiValue;
    }
}
