/*
 * The areas as a GraphQL enum, each value holding its raw server string.
 */
package app.api

import com.apollographql.apollo3.api.EnumType

enum class DanceArea(val rawValue: String) {
    BERLIN("BERLIN"),
    HAMBURG("HAMBURG"),
    MUNICH("MUNICH"),
    PARIS("PARIS"),
    UNALLOCATED("UNALLOCATED"),
    VIENNA("VIENNA"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The descriptor lists six values and leaves out UNKNOWN__.
         */
        @JvmField
        val type: EnumType = EnumType("DanceArea", listOf("BERLIN", "HAMBURG", "MUNICH", "PARIS", "UNALLOCATED", "VIENNA"))
    }
}
