/*
 * Enumerates the stages and failure states of a Bluetooth connection, each carrying a raw string
 * value.
 */
package app.graphql2;

import kotlin.enums.EnumEntries;

public enum BluetoothConnectionState {
    Init("Init"),
    Searching("Searching"),
    WaitingToPair("WaitingToPair"),
    Connecting("Connecting"),
    Connected("Connected"),
    NoPeripheral("No Peripheral"),
    Failed("Failed"),
    NoPermission("No Permission"),
    BluetoothOff("Bluetooth Off");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Equals the constant's name except for the multi-word ones: NoPeripheral gives "No
     * Peripheral", and NoPermission and BluetoothOff likewise carry a space.
     */
    private final String rawValue;

    private BluetoothConnectionState(String str) {
        this.rawValue = str;
    }

    public static EnumEntries<BluetoothConnectionState> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
