package app.graphql2

import app.api.CustomerState
import app.api.ExperienceType
import app.graphql.MemberStatusSelections
import app.graphql.adapter.MemberStatusAdapter
import co.velratix.rider.fragment.CoreMemberStatusFields
import java.time.ZonedDateTime
import sg.f0_2
import sg.j_2
import sg.m0_2
import sg.r_2
import json.writer.g_2

class StatusQuery : m0_2<StatusQuery.Data> {

    // Response adapter, not buffered
    override fun b(): f0_2<StatusQuery.Data> {
        return f0_2(
            MemberStatusAdapter,
            false,
        )
    }

    // Operation id
    override fun c(): String = "bbff1f64d8650fc021f28dd4c2e112279ff754ab41bebb8da41dbe5ad6d0fade"

    // Operation document
    override fun d(): String = "query Status { memberStatus { __typename ...CoreMemberStatusFields } }  fragment CoreMemberStatusFields on MemberStatus { state experienceType pausedUntil }"


    // Root "data" field with its selections
    override fun a(): j_2 {
        return j_2.a_2(
            "data",
            app.api.Query.descriptor
        )
        .b(MemberStatusSelections.rootSelections)
        .a()

    }

    // The query has no variables
    override fun e(
        writer: g_2,
        customScalarAdapters: r_2
    ) {
    }

    /**
     * There are no variables, so all instances are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    override fun name(): String {
        return "Status"
    }

    /**
     * memberStatus is non-null, unlike the roots of the other queries here.
     */
    data class Data(val memberStatus: MemberStatus) : m0_2.a_2 {

        /**
         * Implements CoreMemberStatusFields so code written against the fragment can accept it.
         * Its fields must mirror the fragment in d(). pausedUntil may be null.
         */
        data class MemberStatus(
            val __typename: String,
            override val state: CustomerState,
            override val experienceType: ExperienceType,
            override val pausedUntil: ZonedDateTime?
        ) : CoreMemberStatusFields
    }
}
