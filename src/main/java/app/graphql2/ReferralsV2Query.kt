package app.graphql2

import app.graphql.ReferralSelections
import app.graphql.adapter.ReferralsV2Adapter
import sg.f0_2
import sg.j_2
import sg.m0_2
import sg.r_2
import json.writer.g_2

class ReferralsV2Query: m0_2<ReferralsV2Query.Data> {
    // Response adapter, not buffered
    override fun b(): f0_2<ReferralsV2Query.Data> {
        return f0_2(
            ReferralsV2Adapter,
            false,
        )
    }

    // Operation id
    override fun c(): String = "3cf2960ffc3d95e053ecdab402fd3c71f7caf2933d8d22fb0ee417c9b9705b59"

    // Operation document
    override fun d(): String = "query ReferralsV2 { referralsV2 { title subtitle subtitleHighlight creditEarned creditEarnedLabel referralAction { link linkPreviewText qrCodeMessage } previousReferrals { referralName referralSubtext referralReward } } }"

    // Root "data" field with its selections
    override fun a(): j_2 {
        return j_2.a_2(
            "data",
            app.api.Query.descriptor
        )
        .b(ReferralSelections.referralsRootFields)
        .a()
    }

    // The query has no variables
    override fun e(
        writer: g_2,
        customScalarAdapters: r_2
    ) {
    }

    /**
     * There is no state, so every instance is equal and hashCode depends only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    override fun name(): String {
        return "ReferralsV2"
    }

    /**
     * Only the root referralsV2 is nullable. When it is present, title, subtitle, credit, action
     * and the referral list are always set.
     */
    data class Data(val referralsV2: ReferralsV2?) : m0_2.a_2 {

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
             * referralReward may be null for each entry, while name and subtext are required.
             */
            data class PreviousReferral(
                val referralName: String,
                val referralSubtext: String,
                val referralReward: String?
            )
        }
    }
}
