/*
 * Declares thirteen constants whose ordinals follow declaration order, from NeedPermission at 0 to
 * CannotConnect at 12. They are cached once in an EnumEntries list at class load.
 */
package app.ui;


import kotlin.enums.EnumEntries;

public enum LockState {
    NeedPermission,
    BluetoothDisabled,
    NeedToPair,
    Retrying,
    Searching,
    Connecting,
    Locked,
    Locking,
    LockingFinished,
    Unlocked,
    Unlocking,
    UnlockingFinished,
    CannotConnect;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<LockState> getEntries() {
        return $ENTRIES;
    }
}
