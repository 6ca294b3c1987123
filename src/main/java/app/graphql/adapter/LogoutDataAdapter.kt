/*
 * Parses and writes the logout mutation result, whose "logout" field is an object that carries
 * only its "__typename". LogoutDataAdapter reads "logout" and passes the nested object to
 * LogoutAdapter. Writing emits the same two levels in the same order, and the caller handles the
 * outermost object's braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.LogoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogoutDataAdapter : Adapter<LogoutMutation.Data> {
    val RESPONSE_NAMES = listOf("logout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data {
        var _logout: LogoutMutation.Data.Logout? = null
        while (true) {
            // The index from selectName selects the field, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _logout = ObjectAdapter(LogoutAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without "logout" leaves the local null, and `!!` throws a
        // NullPointerException.
        return LogoutMutation.Data(
            logout = _logout!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data) {
        writer.name("logout")
        ObjectAdapter(LogoutAdapter, false).toJson(writer, customScalarAdapters, value.logout)
    }

    object LogoutAdapter : Adapter<LogoutMutation.Data.Logout> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data.Logout {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // "__typename" is the only field selected, so the result holds just the returned type
            // name. A missing name makes `!!` throw.
            return LogoutMutation.Data.Logout(
                __typename = __typename!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data.Logout) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
