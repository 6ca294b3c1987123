/*
 * Fetches a vehicle onboarding flow's steps from the GraphQL server for a given context and turns
 * the response into `Data`. On a request, `serializeVariables` writes the context, and
 * `document()` or `id()` identify the query. `rootField()` gives the same selections as a compiled
 * tree. On a response, `adapter()` hands the JSON to `DataAdapter`, which reads the single
 * top-level field and passes the flow object to the claim flow's `StepsAdapter`. Because the steps
 * are read by that shared adapter, the fields `DOCUMENT` selects under `steps` have to stay in
 * line with what `StepsAdapter` expects.
 */
package app.graphql2

import app.api.QueryType
import app.api.VehicleOnboardingFlowContext
import app.graphql.VehicleOnboardingSelections
import app.graphql.adapter.TelriMexFlowAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The vehicle onboarding's steps for where it was opened from. Its steps have the same shape as the
 * hub claim's (TelriMexStepFragment), so they are read by the claim flow's step adapter.
 * (app/graphql2/VehicleOnboardingFlowQuery.kt holds the first version of this operation, written
 * against Apollo's minified names.)
 */
data class VehicleOnboardingFlowQuery(
    val context: VehicleOnboardingFlowContext,
) : Query<VehicleOnboardingFlowQuery.Data> {
    /**
     * A fixed identifier string returned unchanged on every call, standing for this operation
     * alongside the document text.
     */
    override fun id(): String = "eacbf863d733ef77c1dd51b26df72a8034ece070fc7469a370f802aa76e96e99"

    /**
     * Equals the operation name declared at the start of `DOCUMENT`.
     */
    override fun name(): String = "VehicleOnboardingFlow"

    override fun document(): String =
        DOCUMENT

    /**
     * Writes only the name/value pair for `$context`, which `DOCUMENT` declares non-null; the
     * enclosing variables object is not opened or closed here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("context")
        writer.value(context.rawValue)
    }

    /**
     * Describes the selection set as a compiled field tree rooted at the query type, taken from
     * `VehicleOnboardingSelections` rather than parsed from `DOCUMENT`.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(VehicleOnboardingSelections.vehicleOnboardingFields)
            .build()

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter, false)

    /**
     * Null when the server returns null for the flow or leaves the field out.
     */
    data class Data(val vehicleOnboardingFlow: TelriMexFlowQuery.Data.Flow?) : Query.Data

    private object DataAdapter : Adapter<Data> {
        /**
         * `selectName` returns an index into this list, so position 0 is what the `0` branch below
         * handles.
         */
        private val names = listOf("vehicleOnboardingFlow")
        /**
         * The nullable wrapper reads a JSON null itself and only calls `StepsAdapter` for an
         * object.
         */
        private val flow = NullableAdapter(ObjectAdapter(TelriMexFlowAdapter.StepsAdapter, false))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var vehicleOnboardingFlow: TelriMexFlowQuery.Data.Flow? = null
            // Loops until `selectName` stops matching a listed name; for
            // `{"vehicleOnboardingFlow": null}` the first call gives 0 and stores null, and the
            // next call ends the loop.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> vehicleOnboardingFlow = flow.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the key never appeared, the result is `Data(null)`.
            return Data(vehicleOnboardingFlow)
        }

        /**
         * Writes just the one field; a null flow comes out as JSON null through the nullable
         * wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("vehicleOnboardingFlow")
            flow.toJson(writer, customScalarAdapters, value.vehicleOnboardingFlow)
        }
    }

    private companion object {
        /**
         * Besides the query, the text carries every fragment it depends on: the `steps` selection
         * spreads `TelriMexStepFragment`, which spreads the step action and confirmation dialog
         * fragments defined here.
         */
        const val DOCUMENT: String =
            "query VehicleOnboardingFlow(\$context: VehicleOnboardingFlowContext!) { vehicleOnboardingFlow(context: \$context) { steps { __typename ...TelriMexStepFragment } } }  fragment ConfirmationDialogFragment on ConfirmationDialog { title message primaryCta secondaryCta }  fragment StepActionContinueFragment on StepActionContinue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } }  fragment StepActionFragment on StepAction { __typename ... on StepActionContinue { __typename ...StepActionContinueFragment } ... on StepActionContactUs { label isPrimary } ... on StepActionBluetooth { label isPrimary } ... on StepActionOpenUrl { label isPrimary url } }  fragment TelriMexStepFragment on TelriMexStep { title subtitle analyticsSubscreen message content { __typename ... on TelriMexImage { imageUrl } ... on TelriMexCarousel { imageUrls } ... on TelriMexInfoSteps { items { icon message } } ... on TelriMexVideo { videoUrl placeholderUrl lockCombination skippable } ... on TelriMexScanBatteryQRCode { __typename } ... on TelriMexScanQRCode { __typename } ... on TelriMexEnterQRCode { __typename } ... on TelriMexMap { address latitude longitude } ... on TelriMexLoading { startPercentage endPercentage messages } ... on TelriMexIdentifyQRCode { contains wrongQRCodeMessage infoTitle infoSubtitle infoImage { __typename ... on TelriMexImage { imageUrl } } infoAnalyticsSubscreen infoContinue { __typename ... on StepActionContinue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } } } infoContactUs { __typename ... on StepActionContactUs { label isPrimary } } enterCodeTitle enterCodeSubtitle enterCodeAnalyticsSubscreen wrongCodeMessage enterCodeContinue { __typename ... on StepActionContinue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } } } enterCodeContactUs { __typename ... on StepActionContactUs { label isPrimary } } } ... on TelriMexChecklist { items { key label icon } uncheckedDialog { __typename ...ConfirmationDialogFragment } } ... on TelriMexSummary { items { __typename ... on TelriMexSummaryPrimaryItem { icon message } ... on TelriMexSummarySecondaryItem { imageUrl message } } } } action { __typename ... on TelriMexDoubleAction { first { __typename ...StepActionFragment } second { __typename ...StepActionFragment } } ... on TelriMexSingleAction { action { __typename ...StepActionFragment } } ... on TelriMexExternalAction { openUrl { label isPrimary url } goBackToUrl { label isPrimary url } continue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } } } ... on TelriMexOpenGateAction { label accessKey confirmToContinue { title primaryCta secondaryCta } onDeny { callStep { title subtitle analyticsSubscreen id phoneNumber action { __typename ...StepActionContinueFragment } } codeStep { title subtitle analyticsSubscreen imageUrl code onGateDontOpen { __typename ...StepActionContinueFragment } onGateOpened { __typename ...StepActionContinueFragment } } } } } }"
    }
}
