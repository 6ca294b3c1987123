/*
 * Describes a GraphQL query for open concierge conversations that takes no variables. adapter()
 * reads the reply into Data, a tree that mirrors the document's selection: an optional top-level
 * object with a message, a call to action and a list of conversations, each with its own dated
 * message history. Because the query holds no state, serializeVariables writes nothing and every
 * instance equals every other.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.ConciergeConversationsSelections
import app.graphql.adapter.OpenConciergeConversationsAdapter
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class ConciergeConversationsQuery : Query<ConciergeConversationsQuery.Data> {

    // Response adapter, not buffered
    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(
            OpenConciergeConversationsAdapter,
            false
        )
    }

    // Operation id
    override fun id(): String = "e45a9f82e3ccfe47b0471135b4de89e9457003a96186fd1966d2eed2f96fa449"

    // Operation document
    override fun document(): String = "query ConciergeConversations { openConciergeConversations { message cta ctaDisabled conversations { id createdAt message messageHistory { createdAt message } } } }"

    // Root "data" field with its selections
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            app.api.Query.descriptor
        )
        .selections(ConciergeConversationsSelections.rootSelections)
        .build()
    }

    // The query has no variables
    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * Equality uses the exact runtime class alone, so any two instances match, while an instance
     * of a subclass never equals one of the base class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

    /**
     * Hashing the class gives equal instances equal hash codes, since equals compares nothing but
     * the class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun name(): String {
        return "ConciergeConversations"
    }

    /**
     * openConciergeConversations is nullable, so callers must handle a reply that lacks that
     * object.
     */
    data class Data(
        val openConciergeConversations: OpenConciergeConversations?
    ) : Query.Data {
        data class OpenConciergeConversations(
            val message: String,
            val cta: String,
            val ctaDisabled: String?,
            val conversations: List<Conversation>
        ) {
            /**
             * Each conversation nests its earlier messages as a list, and every entry has its own
             * ZonedDateTime timestamp.
             */
            data class Conversation(
                val id: String,
                val createdAt: ZonedDateTime,
                val message: String,
                val messageHistory: List<MessageHistory>
            ) {
                data class MessageHistory(
                    val createdAt: ZonedDateTime,
                    val message: String
                )
            }
        }
    }
}
