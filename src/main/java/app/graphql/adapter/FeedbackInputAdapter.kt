package app.graphql.adapter

import app.graphql2.ContactConciergeMutation
import graphql.CustomScalarAdapters
import graphql.StringAdapter
import json.writer.JsonWriter

object FeedbackInputAdapter {
    /**
     * Writes subject, message and screen as bare name/value pairs. No object is opened or closed
     * here, so the caller must do that.
     */
    fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactConciergeMutation) {
        writer.name("subject")
        StringAdapter.toJson(writer, customScalarAdapters, value.subject)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("screen")
        StringAdapter.toJson(writer, customScalarAdapters, value.screen)
    }
}
