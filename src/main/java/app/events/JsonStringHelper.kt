package app.events

import bo.app.w1_2

object JsonStringHelper {
    @JvmStatic
    fun toJsonString(event: w1_2): String {
        return event.forJsonPut().toString()
    }
}
