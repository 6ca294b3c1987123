/*
 * Converts a Braze JSON-putting object into the string form of its forJsonPut result.
 */
package app.events

import com.braze.models.IPutIntoJson

object JsonStringHelper {
    @JvmStatic
    fun toJsonString(event: IPutIntoJson<*>): String {
        return event.forJsonPut().toString()
    }
}
