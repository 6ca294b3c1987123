package app.permission

/** A permission the bike connection or the location still needs, under the name the bike home imports it by. */
typealias RequiredPermission = PermissionItem
