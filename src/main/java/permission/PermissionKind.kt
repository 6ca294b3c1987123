package permission

/** The kind of a required permission, under the package some home files import it from. */
typealias PermissionKind = app.permission.PermissionKind
