/*
 * Converts the referrals query result between JSON and its data classes. The top adapter handles
 * one nullable referralsV2 field and passes its object to ReferralsV2. ReferralsV2 passes
 * referralAction to ReferralAction and each element of previousReferrals to PreviousReferral.
 * ObjectAdapter opens and closes each nested JSON object, so the nested adapters process only the
 * fields inside. Reading matches keys by name in any order, while writing emits them in
 * RESPONSE_NAMES order, and unlike the insurance-package adapters none of these read or write
 * __typename.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ReferralsV2Query.ReferralsV2Data
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReferralsV2Adapter : Adapter<ReferralsV2Data> {

    /**
     * Index 0 is the only branch, so the when in fromJson handles just this name.
     */
    val RESPONSE_NAMES = listOf("referralsV2")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReferralsV2Data {
        // Left null when the key is absent. The result then carries a null referralsV2.
        var referralsV2: ReferralsV2Data.ReferralsV2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableAdapter passes a JSON null through as null. An object is opened by
                // ObjectAdapter and filled by ReferralsV2.
                0 -> referralsV2 = NullableAdapter(ObjectAdapter(ReferralsV2Adapter.ReferralsV2, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReferralsV2Data(
            referralsV2 = referralsV2
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReferralsV2Data,
    ) {
        writer.name("referralsV2")
        // Written as JSON null when value.referralsV2 is null, otherwise as an object through
        // ReferralsV2.
        NullableAdapter(ObjectAdapter(ReferralsV2Adapter.ReferralsV2, false)).toJson(writer, customScalarAdapters, value.referralsV2)
    }

    object ReferralsV2 : Adapter<ReferralsV2Data.ReferralsV2> {
        /**
         * The seven names map to branches 0 to 6, so "referralAction" is 5 and "previousReferrals"
         * is 6. The order here must match the when below.
         */
        val RESPONSE_NAMES = listOf("title", "subtitle", "subtitleHighlight", "creditEarned", "creditEarnedLabel", "referralAction", "previousReferrals")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ReferralsV2Data.ReferralsV2 {
            var title: String? = null
            var subtitle: String? = null
            var subtitleHighlight: String? = null
            var creditEarned: String? = null
            var creditEarnedLabel: String? = null
            var referralAction: ReferralsV2Data.ReferralsV2.ReferralAction? = null
            var previousReferrals: List<ReferralsV2Data.ReferralsV2.PreviousReferral>? = null
            // The loop ends once selectName gives an index that no branch handles. A repeated key
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Read with NullableStringAdapter and passed on without `!!`, so null or missing is accepted.
                    // b() writes it with NullableStringAdapter as well.
                    2 -> subtitleHighlight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> creditEarned = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> creditEarnedLabel = StringAdapter.fromJson(reader, customScalarAdapters)
                    // referralAction has no NullableAdapter, so its value must be a JSON object,
                    // which ReferralAction then reads.
                    5 -> referralAction = ObjectAdapter(ReferralAction, false).fromJson(reader, customScalarAdapters)
                    // ObjectAdapter opens each element of the array and PreviousReferral reads it.
                    // An empty array yields an empty list.
                    6 -> previousReferrals = ListAdapter(ObjectAdapter(PreviousReferral, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Six of the seven fields go through `!!`, so any missing required key throws
            // NullPointerException. Only subtitleHighlight may be null.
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

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ReferralsV2Data.ReferralsV2,
        ) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("subtitleHighlight")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitleHighlight)
            writer.name("creditEarned")
            StringAdapter.toJson(writer, customScalarAdapters, value.creditEarned)
            writer.name("creditEarnedLabel")
            StringAdapter.toJson(writer, customScalarAdapters, value.creditEarnedLabel)
            writer.name("referralAction")
            // Written as a required object, matching how fromJson reads it.
            ObjectAdapter(ReferralAction, false).toJson(writer, customScalarAdapters, value.referralAction)
            writer.name("previousReferrals")
            ListAdapter(ObjectAdapter(PreviousReferral, false)).toJson(writer, customScalarAdapters, value.previousReferrals)
        }

        object ReferralAction : Adapter<ReferralsV2Data.ReferralsV2.ReferralAction> {
            /**
             * All three names are required strings, and indices 0 to 2 map to link,
             * linkPreviewText and qrCodeMessage.
             */
            val RESPONSE_NAMES = listOf("link", "linkPreviewText", "qrCodeMessage")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): ReferralsV2Data.ReferralsV2.ReferralAction {
                var link: String? = null
                var linkPreviewText: String? = null
                var qrCodeMessage: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> linkPreviewText = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> qrCodeMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // If any of the three keys is missing, its local stays null and the `!!` throws
                // NullPointerException.
                return ReferralsV2Data.ReferralsV2.ReferralAction(
                    link = link!!,
                    linkPreviewText = linkPreviewText!!,
                    qrCodeMessage = qrCodeMessage!!
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ReferralsV2Data.ReferralsV2.ReferralAction,
            ) {
                writer.name("link")
                StringAdapter.toJson(writer, customScalarAdapters, value.link)
                writer.name("linkPreviewText")
                StringAdapter.toJson(writer, customScalarAdapters, value.linkPreviewText)
                writer.name("qrCodeMessage")
                StringAdapter.toJson(writer, customScalarAdapters, value.qrCodeMessage)
            }
        }

        /**
         * Adapter for one earlier referral. referralReward is the only optional field and uses
         * NullableStringAdapter on both sides. The name and subtext are required.
         */
        object PreviousReferral : Adapter<ReferralsV2Data.ReferralsV2.PreviousReferral> {
            val RESPONSE_NAMES = listOf("referralName", "referralSubtext", "referralReward")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): ReferralsV2Data.ReferralsV2.PreviousReferral {
                var referralName: String? = null
                var referralSubtext: String? = null
                var referralReward: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> referralName = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> referralSubtext = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> referralReward = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // A missing referralName or referralSubtext makes its `!!` throw
                // NullPointerException, while referralReward passes through even when null.
                return ReferralsV2Data.ReferralsV2.PreviousReferral(
                    referralName = referralName!!,
                    referralSubtext = referralSubtext!!,
                    referralReward = referralReward
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ReferralsV2Data.ReferralsV2.PreviousReferral,
            ) {
                writer.name("referralName")
                StringAdapter.toJson(writer, customScalarAdapters, value.referralName)
                writer.name("referralSubtext")
                StringAdapter.toJson(writer, customScalarAdapters, value.referralSubtext)
                writer.name("referralReward")
                // A null referralReward is written as JSON null after its name, not skipped, so
                // the key is always present in the output.
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.referralReward)
            }
        }
    }
}
