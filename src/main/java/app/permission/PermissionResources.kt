package app.permission

import android.content.Context

/** The context that the permission texts are read from. */
interface PermissionResources {
    val context: Context
}
