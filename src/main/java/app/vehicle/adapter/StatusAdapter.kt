/*
 * Reads a MemberState from its raw string through a companion function, giving UNKNOWN__ for
 * unmatched strings; there is no write function.
 */
package app.vehicle.adapter

import app.graphql3.MemberState
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.CustomScalarAdapters as r_2
import com.apollographql.apollo3.api.json.JsonReader as f_2

abstract class StatusAdapter : b_2<MemberState> {
    companion object {
        fun readStatus(reader: f_2, customScalarAdapters: r_2): MemberState {
            val rawValue = reader.nextString()!!
            return MemberState.values().firstOrNull { it.rawValue == rawValue } ?: MemberState.UNKNOWN__
        }
    }
}
