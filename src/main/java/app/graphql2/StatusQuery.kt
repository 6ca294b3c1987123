/*
 * Describes the GraphQL query for the member's status, which takes no variables. The document
 * spreads the CoreMemberStatusFields fragment into memberStatus, and Data.MemberStatus implements
 * that fragment's interface, so its state, experience type and pause date can be passed wherever
 * the fragment type is expected. MemberStatusAdapter reads the reply.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.CustomerState
import app.api.ExperienceType
import app.graphql.MemberStatusSelections
import app.graphql.adapter.MemberStatusAdapter
import co.velratix.rider.fragment.CoreMemberStatusFields
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class StatusQuery : Query<StatusQuery.Data> {

    // Response adapter, not buffered
    override fun adapter(): ObjectAdapter<StatusQuery.Data> {
        return ObjectAdapter(
            MemberStatusAdapter,
            false,
        )
    }

    // Operation id
    override fun id(): String = "bbff1f64d8650fc021f28dd4c2e112279ff754ab41bebb8da41dbe5ad6d0fade"

    // Operation document
    override fun document(): String = "query Status { memberStatus { __typename ...CoreMemberStatusFields } }  fragment CoreMemberStatusFields on MemberStatus { state experienceType pausedUntil }"


    // Root "data" field with its selections
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            app.api.Query.descriptor
        )
        .selections(MemberStatusSelections.selections)
        .build()

    }

    // The query has no variables
    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * As with the other stateless queries here, equality rests only on the exact runtime class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    override fun name(): String {
        return "Status"
    }

    /**
     * Unlike the other queries, memberStatus is non-null, so a reply without it cannot be
     * represented.
     */
    data class Data(val memberStatus: MemberStatus) : Query.Data {

        /**
         * pausedUntil is the only nullable fragment field, and __typename is kept alongside the
         * fragment fields because the document selects it too.
         */
        data class MemberStatus(
            val __typename: String,
            override val state: CustomerState,
            override val experienceType: ExperienceType,
            override val pausedUntil: ZonedDateTime?
        ) : CoreMemberStatusFields
    }
}
