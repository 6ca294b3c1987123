package app.auth

/**
 * The Firebase Analytics user properties that a session sets, and that signing out clears.
 */
enum class FirebaseUserProperties(val key: String) {
    InternalFeatureAccess("internal_feature_access"),
    DanceArea("dance_area"),
}
