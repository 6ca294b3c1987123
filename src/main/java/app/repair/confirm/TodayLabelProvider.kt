/*
 * Returns the localized general_today string, read from application resources on every call.
 */
package app.repair.confirm

import android.app.Application
import app.resources2.StringResources

class TodayLabelProvider(private val context: Application) : () -> String {
    override fun invoke() = context.resources.getString(StringResources.general_today)
}
