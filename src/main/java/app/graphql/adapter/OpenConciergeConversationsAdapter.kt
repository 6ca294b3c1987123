/*
 * Converts the open concierge conversations query result between JSON and
 * ConciergeConversationsQuery.Data through nested adapters that follow the object levels. Data2
 * handles the openConciergeConversations object, Conversation handles each item of its
 * conversations list, and MessageHistory handles each item of a conversation's history. Each
 * fromJson collects fields into nullable locals while selectName reports known keys, then builds
 * the object, using !! to require every non-nullable field. Timestamps go through the
 * ZonedDateTime adapter registered for AWSDateTimeScalar.type in customScalarAdapters, so both
 * reading and writing depend on that registration.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import java.time.ZonedDateTime
import app.api.AWSDateTimeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql2.ConciergeConversationsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OpenConciergeConversationsAdapter :
    Adapter<ConciergeConversationsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConciergeConversationsQuery.Data {
        var openConciergeConversations: ConciergeConversationsQuery.Data.OpenConciergeConversations? = null
        // The openConciergeConversations object may be absent or JSON null; either way Data is
        // built with null instead of failing.
        while (reader.selectName(keys) == 0) {
            openConciergeConversations =
                Data2.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return ConciergeConversationsQuery.Data(openConciergeConversations)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConciergeConversationsQuery.Data,
    ) {
        writer.name("openConciergeConversations")
        // nullable() writes JSON null when the value is null, which matches what fromJson accepts.
        Data2.obj().nullable().toJson(writer, customScalarAdapters, value.openConciergeConversations)
    }

    val keys = listOf("openConciergeConversations")
    /**
     * Reads and writes the openConciergeConversations object; its keys list gives index 0 message,
     * 1 cta, 2 ctaDisabled and 3 conversations.
     */
    object Data2 :
        Adapter<ConciergeConversationsQuery.Data.OpenConciergeConversations> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ConciergeConversationsQuery.Data.OpenConciergeConversations {
            var message: String? = null
            var cta: String? = null
            var ctaDisabled: String? = null
            var conversations: List<ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation>? = null
            while (true) {
                when (reader.selectName(keys)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cta = StringAdapter.fromJson(reader, customScalarAdapters)
                    // ctaDisabled is the only field at this level that may be null;
                    // NullableStringAdapter accepts JSON null for it.
                    2 -> ctaDisabled = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // list() without nullable() expects a JSON array of non-null objects, and
                    // Conversation parses each one.
                    3 -> conversations = Conversation.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // message, cta and conversations are required, and a missing one throws
            // NullPointerException at its !!; an empty conversations array is accepted, but an
            // absent one is not.
            return ConciergeConversationsQuery.Data.OpenConciergeConversations(
                message = message!!,
                cta = cta!!,
                conversations = conversations!!,
                ctaDisabled = ctaDisabled,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ConciergeConversationsQuery.Data.OpenConciergeConversations,
        ) {
            // Writes the fields in keys order, each under the name fromJson looks up, so the
            // output reads back through this adapter.
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("cta")
            StringAdapter.toJson(writer, customScalarAdapters, value.cta)
            writer.name("ctaDisabled")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaDisabled)
            writer.name("conversations")
            Conversation.obj().list().toJson(writer, customScalarAdapters, value.conversations)
        }

        val keys = listOf("message", "cta", "ctaDisabled", "conversations")
        // Parses one conversation; its own keys give index 0 id, 1 createdAt, 2 message and 3
        // messageHistory.
        object Conversation :
            Adapter<ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation {
                var id: String? = null
                var createdAt: ZonedDateTime? = null
                var message: String? = null
                var messageHistory: List<ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation.MessageHistory>? = null
                while (true) {
                    when (reader.selectName(keys)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // createdAt is a custom scalar, so its adapter is fetched from
                        // customScalarAdapters by AWSDateTimeScalar.type and yields a
                        // ZonedDateTime.
                        1 -> createdAt =
                            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)
                                .fromJson(reader, customScalarAdapters)
                        2 -> message =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                        // MessageHistory parses each history entry; the array must be present,
                        // though it may be empty.
                        3 -> messageHistory = MessageHistory.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // All four conversation fields are required and checked with !!.
                return ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation(
                    id = id!!,
                    createdAt = createdAt!!,
                    message = message!!,
                    messageHistory = messageHistory!!,
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation,
            ) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("createdAt")
                // createdAt is written through the same registered scalar adapter used when
                // reading, so a read value is written back in that adapter's format.
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)
                    .toJson(writer, customScalarAdapters, value.createdAt)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
                writer.name("messageHistory")
                MessageHistory.obj().list().toJson(writer, customScalarAdapters, value.messageHistory)
            }

            val keys = listOf("id", "createdAt", "message", "messageHistory")
            // Parses one entry of a conversation's message history: a timestamp and its text, both
            // required.
            object MessageHistory :
                Adapter<ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation.MessageHistory> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation.MessageHistory {
                    var createdAt: ZonedDateTime? = null
                    var message: String? = null
                    while (true) {
                        // keys here is MessageHistory.keys, so 0 is createdAt and 1 is message.
                        when (reader.selectName(keys)) {
                            0 -> createdAt =
                                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)
                                    .fromJson(reader, customScalarAdapters)
                            1 -> message =
                                StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // A history entry missing either createdAt or message fails at its !! with
                    // NullPointerException.
                    return ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation.MessageHistory(
                        createdAt = createdAt!!,
                        message = message!!,
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation.MessageHistory,
                ) {
                    writer.name("createdAt")
                    customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)
                        .toJson(writer, customScalarAdapters, value.createdAt)
                    writer.name("message")
                    StringAdapter.toJson(writer, customScalarAdapters, value.message)
                }

                val keys = listOf("createdAt", "message")
            }
        }
    }
}
