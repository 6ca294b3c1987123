package app.graphql.adapter

import app.graphql2.LogoutMutation
import sg.Adapter
import sg.Adapters
import sg.CustomScalarAdapters
import sg.ObjectAdapter
import json.writer.JsonReader
import json.writer.JsonWriter

/**
 * Reads and writes the logout mutation data. The only field handled is "logout".
 */
object LogoutDataAdapter : Adapter<LogoutMutation.Data2> {
    val RESPONSE_NAMES = listOf("logout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data2 {
        var _logout: LogoutMutation.Data2.Logout? = null
        while (true) {
            // selectName returns a position in RESPONSE_NAMES, so each branch number must match
            // that order. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _logout = ObjectAdapter(LogoutAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required: the !! throws if "logout" was absent or sent as null.
        return LogoutMutation.Data2(
            logout = _logout!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data2) {
        writer.name("logout")
        ObjectAdapter(LogoutAdapter, false).toJson(writer, customScalarAdapters, value.logout)
    }

    object LogoutAdapter : Adapter<LogoutMutation.Data2.Logout> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data2.Logout {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is the only field of the result, and it must be present and non-null.
            return LogoutMutation.Data2.Logout(
                typename = typename!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data2.Logout) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }
    }
}
