/*
 * Lists the app's boolean feature flags, each with a key string, a short title and an explanation.
 * No entry passes defaultValue, so every flag shown defaults to false. FlagOverride and Feature
 * are aliases of this enum, so code using either name works with these same constants.
 */
package app.flags2

/**
 * The app's feature flags. [key] names the flag in every flag source; [defaultValue] holds when no
 * source sets it.
 */
enum class FeatureFlag(
    val key: String,
    val title: String,
    val explanation: String,
    val defaultValue: Boolean = false,
) {
    /**
     * Only three arguments are given here, as in every entry, so defaultValue stays false.
     */
    CognitoAuth("cognito_auth", "Cognito sign-in", "Sign in through Cognito instead of Auth0"),
    IdVerification("id_verification", "ID verification", "Ask new riders to verify their ID"),
    IdVerificationStations(
        "id_verification_stations",
        "ID verification at stations",
        "Riders with a station verify their ID there",
    ),
    ManualStationSelectionForDropoff(
        "manual_station_selection_for_dropoff",
        "Manual drop-off station",
        "Let riders pick the drop-off station themselves",
    ),
    StartServiceFromScanIntent(
        "start_service_from_scan_intent",
        "Start service from scan",
        "Start the lock service when a background scan finds the bike",
    ),
    /**
     * Off by default, so the scanner uses pending intents unless a source turns this on.
     */
    ForceCallbackBasedBluetoothScanner(
        "force_callback_based_bluetooth_scanner",
        "Callback Bluetooth scanner",
        "Scan with callbacks instead of pending intents",
    ),
    AllowCompanionDeviceManager(
        "allow_companion_device_manager",
        "Companion device manager",
        "Pair the bike through the companion device manager",
    ),
    /**
     * Distinct key from AllowCompanionDeviceManager. Each flag is set and read on its own, and the
     * enum enforces no link between them.
     */
    ScanWhenUsingCompanionDeviceManager(
        "scan_when_using_companion_device_manager",
        "Scan with companion device",
        "Keep scanning while the companion device manager is used",
    ),
    UseAutoConnectWithCompanionDeviceManager(
        "use_auto_connect_with_companion_device_manager",
        "Auto-connect companion device",
        "Connect automatically to the paired companion device",
    ),
    /**
     * The key's spelling differs from the constant's, and the two are separate values, so renaming
     * one leaves the other unchanged.
     */
    VerbosePelleBex("verbose_pellebex", "Verbose lock logs", "Log every lock message"),
    BuyDanceCredits("buy_dance_credits", "Buy credits", "Let riders buy credits from their subscription"),
}

// A flag that is forced on or off, and a feature, are the flag itself.
typealias FlagOverride = FeatureFlag
typealias Feature = FeatureFlag
