/*
 * Describes the GraphQL query for referral data, which takes no variables. ReferralsV2Adapter
 * reads the reply into ReferralsV2Data, whose nested classes follow the document: headline texts
 * and earned credit, a single share action with a link and a QR message, and a list of past
 * referrals. The query has no fields, so it writes no variables, and equality and hashing depend
 * on its class alone.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.ReferralSelections
import app.graphql.adapter.ReferralsV2Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Unlike the other queries here, its data type is named ReferralsV2Data rather than Data.
 */
class ReferralsV2Query: Query<ReferralsV2Query.ReferralsV2Data> {
    // Response adapter, not buffered
    override fun adapter(): ObjectAdapter<ReferralsV2Query.ReferralsV2Data> {
        return ObjectAdapter(
            ReferralsV2Adapter,
            false,
        )
    }

    // Operation id
    override fun id(): String = "3cf2960ffc3d95e053ecdab402fd3c71f7caf2933d8d22fb0ee417c9b9705b59"

    // Operation document
    override fun document(): String = "query ReferralsV2 { referralsV2 { title subtitle subtitleHighlight creditEarned creditEarnedLabel referralAction { link linkPreviewText qrCodeMessage } previousReferrals { referralName referralSubtext referralReward } } }"

    // Root "data" field with its selections
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            app.api.Query.descriptor
        )
        .selections(ReferralSelections.referralsRootFields)
        .build()
    }

    // The query has no variables
    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * This matches only objects of this exact class; with no properties there is nothing else to
     * compare.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    override fun name(): String {
        return "ReferralsV2"
    }

    /**
     * referralsV2 is nullable, so a reply may lack the whole referral block.
     */
    data class ReferralsV2Data(val referralsV2: ReferralsV2?) : Query.Data {

        data class ReferralsV2(
            val title: String,
            val subtitle: String,
            val subtitleHighlight: String?,
            val creditEarned: String,
            val creditEarnedLabel: String,
            val referralAction: ReferralAction,
            val previousReferrals: List<PreviousReferral>
        ) {
            data class ReferralAction(
                val link: String,
                val linkPreviewText: String,
                val qrCodeMessage: String
            )

            /**
             * referralReward may be null, even though a referral's name and subtext are always
             * present.
             */
            data class PreviousReferral(
                val referralName: String,
                val referralSubtext: String,
                val referralReward: String?
            )
        }
    }
}
