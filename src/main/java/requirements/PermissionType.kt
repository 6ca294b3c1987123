package requirements

/** What a permission requirement asks for, under the name the bike home reads it by. */
typealias PermissionType = app.permission.PermissionKind
