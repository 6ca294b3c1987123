package app.permission

/**
 * What a permission item asks for; the location kind is looked up by itself.
 */
enum class PermissionKind {
    Location,
    Bluetooth,
}
