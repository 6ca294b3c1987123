package app.notifications;

import app.enums.EnumEntryList;
import app.util.EnumSupport;

/**
 * Codes currently equal the ordinals, but reordering constants would break that, so stored values
 * should use getCode.
 */
public enum Environment2 {
    Development(0),
    Production(1);

    private static final EnumEntryList $ENTRIES = EnumSupport.entriesOf(values());
    private final int code;

    private Environment2(int code) {
        this.code = code;
    }

    public static EnumEntryList<Environment2> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
