/*
 * Three-way rating of Positive, Negative or None, whose entries are cached once in declaration
 * order.
 */
package feedback;

import kotlin.enums.EnumEntries;

public enum Sign {
    Positive,
    Negative,
    None;

    private static final EnumEntries<Sign> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Sign> getEntries() {
        return entries;
    }
}
