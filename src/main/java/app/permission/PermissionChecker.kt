/*
 * Gives permission code the app context that PermissionResources reads texts from.
 */
package app.permission

import android.content.Context

class PermissionChecker(override val context: Context) : PermissionResources
