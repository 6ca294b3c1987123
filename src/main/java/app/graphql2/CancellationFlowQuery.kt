/*
 * Describes the CancellationFlow GraphQL query for Apollo's runtime: its text, its fixed operation
 * id, and the adapter and compiled selections that turn a response into the nested Data classes.
 * The query takes no variables, so every instance behaves the same. Data mirrors the selection
 * tree: one cancellation flow holding a dialog, survey options with polymorphic destinations,
 * offers and pause benefits.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.Icon
import app.api.SubscriptionPlan
import app.graphql.CancellationFlowSelections
import app.graphql.adapter.CancellationFlowAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class CancellationFlowQuery : Query<CancellationFlowQuery.Data> {
    override fun name(): String = "CancellationFlow"

    /**
     * Each field selected here has a matching property in the nested Data classes. The inline
     * fragments on destinations decide which Destination class an entry becomes.
     */
    override fun document(): String = "query CancellationFlow { cancellationFlow { cancelDialog { title message primaryCta secondaryCta } surveyOptions { key label destinations { __typename ... on StayAndSaveV2 { __typename offerKeys } ... on Pause { __typename allowedRangeStartInMonths allowedRangeEndInMonths pauseBenefitKeys } } } offers { key subscriptionPlan title regularPriceText discountPriceText subscriptionOfferDetails acceptOfferCTA acceptOfferConfirmationMessage } pauseBenefits { key benefitIcon benefitTitle benefitMessage } } }"

    /**
     * Left empty because the query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Reading and writing Data is handed to CancellationFlowAdapter, wrapped in an ObjectAdapter.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(CancellationFlowAdapter, false)

    /**
     * The root field is named "data" and typed as the schema's Query. It carries the selections
     * from CancellationFlowSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = app.api.Query.descriptor)
            .selections(CancellationFlowSelections.selections)
            .build()

    /**
     * Fixed identifier for this operation, returned unchanged on every call.
     */
    override fun id(): String = "07d99f7b0cee7064a051b3092d53ee043a9dd7abb79354a765f245f8cfcb5bed"

    /**
     * With no variables, any two instances are equal. hashCode returns the class hash, so equal
     * instances also hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == CancellationFlowQuery::class.java

    override fun hashCode(): Int = CancellationFlowQuery::class.hashCode()

    data class Data(
        val cancellationFlow: CancellationFlow?,
    ) : Query.Data {
        data class CancellationFlow(
            val cancelDialog: CancelDialog,
            val surveyOptions: List<SurveyOption>,
            val offers: List<Offer>,
            val pauseBenefits: List<PauseBenefit>,
        ) {
            data class CancelDialog(
                val title: String,
                val message: List<String>,
                val primaryCta: String,
                val secondaryCta: String,
            )

            data class SurveyOption(
                val key: String,
                val label: String,
                val destinations: List<Destination>,
            ) {
                /**
                 * A sealed interface, so a when over destinations can be exhaustive. Pause maps to
                 * PauseDestination and StayAndSaveV2 to StayAndSaveV2Destination. Any other
                 * __typename maps to OtherDestination.
                 */
                sealed interface Destination

                /**
                 * Filled from the Pause fragment, which gives the allowed range as start and end
                 * values in months.
                 */
                data class PauseDestination(
                    val __typename: String,
                    val allowedRangeStartInMonths: Int,
                    val allowedRangeEndInMonths: Int,
                    val pauseBenefitKeys: List<String>,
                ) : Destination

                data class StayAndSaveV2Destination(
                    val __typename: String,
                    val offerKeys: List<String>,
                ) : Destination

                /**
                 * Holds only the type name, since the query selects no other fields for such
                 * types.
                 */
                data class OtherDestination(
                    val __typename: String,
                ) : Destination
            }

            data class Offer(
                val key: String,
                val subscriptionPlan: SubscriptionPlan,
                val title: String,
                val regularPriceText: String,
                val discountPriceText: String,
                val subscriptionOfferDetails: List<String>,
                val acceptOfferCTA: String,
                val acceptOfferConfirmationMessage: String,
            )

            data class PauseBenefit(
                val key: String,
                val benefitIcon: Icon,
                val benefitTitle: String,
                val benefitMessage: String,
            )
        }
    }
}
