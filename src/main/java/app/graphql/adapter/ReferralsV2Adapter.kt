package app.graphql.adapter

import app.graphql2.ReferralsV2Query.ReferralsV2Data
import sg.b0_2
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Adapter for the referrals query result. referralsV2 gets no `!!`, so when it is missing the
 * result holds null instead of throwing.
 */
object ReferralsV2Adapter : b_2<ReferralsV2Data> {

    val RESPONSE_NAMES = listOf("referralsV2")

    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): ReferralsV2Data {
        var referralsV2: ReferralsV2Data.ReferralsV2? = null
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                // Must match the wrapping used for "referralsV2" in b().
                0 -> referralsV2 = d_2.a(f0_2(ReferralsV2Adapter.ReferralsV2, false)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReferralsV2Data(
            referralsV2 = referralsV2
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: ReferralsV2Data,
    ) {
        writer.name("referralsV2")
        d_2.a(f0_2(ReferralsV2Adapter.ReferralsV2, false)).b(writer, customScalarAdapters, value.referralsV2)
    }

    /**
     * Unlike the insurance adapters, this object has no "__typename" entry, so position 0 is
     * "title".
     */
    object ReferralsV2 : b_2<ReferralsV2Data.ReferralsV2> {
        /**
         * Positions 0 to 6. "subtitleHighlight" at position 2 is the only optional name. The other
         * six are required by the `!!` in the constructor call.
         */
        val RESPONSE_NAMES = listOf("title", "subtitle", "subtitleHighlight", "creditEarned", "creditEarnedLabel", "referralAction", "previousReferrals")

        override fun a(
            reader: f_2,
            customScalarAdapters: r_2,
        ): ReferralsV2Data.ReferralsV2 {
            var title: String? = null
            var subtitle: String? = null
            var subtitleHighlight: String? = null
            var creditEarned: String? = null
            var creditEarnedLabel: String? = null
            var referralAction: ReferralsV2Data.ReferralsV2.ReferralAction? = null
            var previousReferrals: List<ReferralsV2Data.ReferralsV2.PreviousReferral>? = null
            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    0 -> title = d_2.a.a(reader, customScalarAdapters)
                    1 -> subtitle = d_2.a.a(reader, customScalarAdapters)
                    // Read with d_2.i and passed on without `!!`, so null or missing is accepted.
                    // b() writes it with d_2.i as well.
                    2 -> subtitleHighlight = d_2.i.a(reader, customScalarAdapters)
                    3 -> creditEarned = d_2.a.a(reader, customScalarAdapters)
                    4 -> creditEarnedLabel = d_2.a.a(reader, customScalarAdapters)
                    5 -> referralAction = f0_2(ReferralAction, false).a(reader, customScalarAdapters)
                    6 -> previousReferrals = b0_2(f0_2(PreviousReferral, false)).a(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing title, subtitle, creditEarned, creditEarnedLabel, referralAction or
            // previousReferrals throws NullPointerException here.
            return ReferralsV2Data.ReferralsV2(
                title = title!!,
                subtitle = subtitle!!,
                subtitleHighlight = subtitleHighlight,
                creditEarned = creditEarned!!,
                creditEarnedLabel = creditEarnedLabel!!,
                referralAction = referralAction!!,
                previousReferrals = previousReferrals!!
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: ReferralsV2Data.ReferralsV2,
        ) {
            writer.name("title")
            d_2.a.b(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            d_2.a.b(writer, customScalarAdapters, value.subtitle)
            writer.name("subtitleHighlight")
            d_2.i.b(writer, customScalarAdapters, value.subtitleHighlight)
            writer.name("creditEarned")
            d_2.a.b(writer, customScalarAdapters, value.creditEarned)
            writer.name("creditEarnedLabel")
            d_2.a.b(writer, customScalarAdapters, value.creditEarnedLabel)
            writer.name("referralAction")
            f0_2(ReferralAction, false).b(writer, customScalarAdapters, value.referralAction)
            writer.name("previousReferrals")
            b0_2(f0_2(PreviousReferral, false)).b(writer, customScalarAdapters, value.previousReferrals)
        }

        /**
         * Adapter for the referral action. All three fields are required.
         */
        object ReferralAction : b_2<ReferralsV2Data.ReferralsV2.ReferralAction> {
            val RESPONSE_NAMES = listOf("link", "linkPreviewText", "qrCodeMessage")

            override fun a(
                reader: f_2,
                customScalarAdapters: r_2,
            ): ReferralsV2Data.ReferralsV2.ReferralAction {
                var link: String? = null
                var linkPreviewText: String? = null
                var qrCodeMessage: String? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> link = d_2.a.a(reader, customScalarAdapters)
                        1 -> linkPreviewText = d_2.a.a(reader, customScalarAdapters)
                        2 -> qrCodeMessage = d_2.a.a(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return ReferralsV2Data.ReferralsV2.ReferralAction(
                    link = link!!,
                    linkPreviewText = linkPreviewText!!,
                    qrCodeMessage = qrCodeMessage!!
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: ReferralsV2Data.ReferralsV2.ReferralAction,
            ) {
                writer.name("link")
                d_2.a.b(writer, customScalarAdapters, value.link)
                writer.name("linkPreviewText")
                d_2.a.b(writer, customScalarAdapters, value.linkPreviewText)
                writer.name("qrCodeMessage")
                d_2.a.b(writer, customScalarAdapters, value.qrCodeMessage)
            }
        }

        /**
         * Adapter for one earlier referral. referralReward is the only optional field and uses
         * d_2.i on both sides. The name and subtext are required.
         */
        object PreviousReferral : b_2<ReferralsV2Data.ReferralsV2.PreviousReferral> {
            val RESPONSE_NAMES = listOf("referralName", "referralSubtext", "referralReward")

            override fun a(
                reader: f_2,
                customScalarAdapters: r_2,
            ): ReferralsV2Data.ReferralsV2.PreviousReferral {
                var referralName: String? = null
                var referralSubtext: String? = null
                var referralReward: String? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> referralName = d_2.a.a(reader, customScalarAdapters)
                        1 -> referralSubtext = d_2.a.a(reader, customScalarAdapters)
                        2 -> referralReward = d_2.i.a(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return ReferralsV2Data.ReferralsV2.PreviousReferral(
                    referralName = referralName!!,
                    referralSubtext = referralSubtext!!,
                    referralReward = referralReward
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: ReferralsV2Data.ReferralsV2.PreviousReferral,
            ) {
                writer.name("referralName")
                d_2.a.b(writer, customScalarAdapters, value.referralName)
                writer.name("referralSubtext")
                d_2.a.b(writer, customScalarAdapters, value.referralSubtext)
                writer.name("referralReward")
                d_2.i.b(writer, customScalarAdapters, value.referralReward)
            }
        }
    }
}
