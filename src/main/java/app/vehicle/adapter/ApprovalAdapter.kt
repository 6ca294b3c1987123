/*
 * Reads and writes ErrorKind as its raw string through companion functions; the class itself is
 * abstract and overrides neither fromJson nor toJson.
 */
package app.vehicle.adapter

import app.graphql3.ErrorKind
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.CustomScalarAdapters as r_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

abstract class ApprovalAdapter : b_2<ErrorKind> {
    companion object {
        fun readApproval(reader: f_2, customScalarAdapters: r_2): ErrorKind {
            val rawValue = reader.nextString()!!
            // Any string matching no constant's rawValue becomes UNKNOWN__ instead of failing the
            // read.
            return ErrorKind.values().firstOrNull { it.rawValue == rawValue } ?: ErrorKind.UNKNOWN__
        }

        fun writeApproval(writer: g_2, customScalarAdapters: r_2, value: ErrorKind) {
            writer.value(value.rawValue)
        }
    }
}
