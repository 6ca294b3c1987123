/*
 * Writes a ContactConciergeMutation's subject, message and screen as three non-null string fields,
 * always in that order, into a JSON object that the caller has already opened and will close; no
 * braces are written here.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ContactConciergeMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object FeedbackInputAdapter {
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactConciergeMutation) {
        writer.name("subject")
        StringAdapter.toJson(writer, customScalarAdapters, value.subject)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("screen")
        StringAdapter.toJson(writer, customScalarAdapters, value.screen)
    }
}
