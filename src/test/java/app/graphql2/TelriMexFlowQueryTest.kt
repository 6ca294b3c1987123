/*
 * Checks that TelriMexFlowQuery reads each step's content and action variants by __typename, and
 * that its adapter can write the data back and read it again unchanged. The first test casts each
 * step part to the class its __typename selects. It also expects an unknown content typename to
 * end up in OtherContent. The second test parses a flow that covers more content and action kinds,
 * serialises the data into a map tree with MapJsonWriter, reads that tree with MapJsonReader, and
 * compares the two results by value.
 */
package app.graphql2

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The claim flow as the member API sends it, read through TelriMexFlowAdapter. */
@RunWith(RobolectricTestRunner::class)
class TelriMexFlowQueryTest {

    @Test
    fun readsStepContentAndActionVariants() {
        // Two steps: the first has map content and a double action, and the second has a content
        // typename with no class of its own and a single action.
        val data = TelriMexFlowQuery().parseJsonResponse(
            """{"data":{"telriMexFlow":{"steps":[
              {"__typename":"TelriMexStep","title":"T","subtitle":"S","analyticsSubscreen":"a","message":null,
               "content":{"__typename":"TelriMexMap","address":"Main St 1","latitude":52.5,"longitude":13.4},
               "action":{"__typename":"TelriMexDoubleAction",
                 "first":{"__typename":"StepActionContinue","label":"Go","isPrimary":true,
                   "confirmation":{"__typename":"ConfirmationDialog","title":"Sure?","message":["m"],"primaryCta":"Yes","secondaryCta":"No"}},
                 "second":{"__typename":"StepActionContactUs","label":"Help","isPrimary":false}}},
              {"__typename":"TelriMexStep","title":"T2","subtitle":"S2","analyticsSubscreen":"b","message":"hi",
               "content":{"__typename":"TelriMexSomethingNew"},
               "action":{"__typename":"TelriMexSingleAction","action":{"__typename":"StepActionOpenUrl","label":"Open","isPrimary":true,"url":"https://x"}}}
            ]}}}""",
        ).data!!
        // Destructuring the list needs at least two steps; a shorter list throws instead of
        // failing an assertion.
        val (first, second) = data.telriMexFlow!!.steps
        assertNull(first.message)
        // MapContent keeps the __typename as its first field, next to the address and coordinates.
        assertEquals(TelriMexFlowQuery.Data.Flow.Step.MapContent("TelriMexMap", "Main St 1", 52.5, 13.4), first.content)
        val double = first.action as TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction
        val go = double.first as TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction.StepActionContinueFirst
        // The continue action's nested confirmation dialog is nullable; here it holds a title and
        // a one-line message.
        assertEquals(listOf("Go", "Sure?", "m"), listOf(go.label, go.confirmation!!.title, go.confirmation!!.message.single()))
        // The expected label comes from a constructed StepActionContactUsFirst; the actual second
        // action must be the Second variant, whose label is compared.
        assertEquals(
            TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction.StepActionContactUsFirst("StepActionContactUs", "Help", false).label,
            (double.second as TelriMexFlowQuery.Data.Flow.Step.DoubleActionAction.StepActionContactUsSecond).label,
        )
        assertEquals("hi", second.message)
        // The unknown __typename TelriMexSomethingNew becomes OtherContent holding only that
        // typename.
        assertEquals(TelriMexFlowQuery.Data.Flow.Step.OtherContent("TelriMexSomethingNew"), second.content)
        val single = second.action as TelriMexFlowQuery.Data.Flow.Step.SingleActionAction
        // The single action's URL is read after casting to StepActionOpenUrl.
        assertEquals("https://x", (single.action as TelriMexFlowQuery.Data.Flow.Step.SingleActionAction.StepActionOpenUrl).url)
    }

    /** The normalized cache stores what toJson writes and reads it back through fromJson. */
    @Test
    fun writesBackWhatItReads() {
        val query = TelriMexFlowQuery()
        // The three steps cover QR-code identification, a checklist and a summary as content, and
        // external, open-gate and single actions; the nested objects inside the external and
        // open-gate actions carry no __typename.
        val data = query.parseJsonResponse("""{"data":{"telriMexFlow":{"steps":[
 {"__typename":"TelriMexStep","title":"T","subtitle":"S","analyticsSubscreen":"a","message":null,
  "content":{"__typename":"TelriMexIdentifyQRCode","contains":"c","wrongQRCodeMessage":"w","infoTitle":"it","infoSubtitle":"is","infoImage":{"__typename":"TelriMexImage","imageUrl":"u"},"infoAnalyticsSubscreen":"ia","infoContinue":{"__typename":"StepActionContinue","label":"l","isPrimary":true,"confirmation":null},"infoContactUs":{"__typename":"StepActionContactUs","label":"l2","isPrimary":false},"enterCodeTitle":"et","enterCodeSubtitle":"es","enterCodeAnalyticsSubscreen":"ea","wrongCodeMessage":"wc","enterCodeContinue":{"__typename":"StepActionContinue","label":"l3","isPrimary":true,"confirmation":{"__typename":"ConfirmationDialog","title":"t","message":["a"],"primaryCta":"p","secondaryCta":"s"}},"enterCodeContactUs":{"__typename":"StepActionContactUs","label":"l4","isPrimary":false}},
  "action":{"__typename":"TelriMexExternalAction","openUrl":{"label":"o","isPrimary":true,"url":"u1"},"goBackToUrl":{"label":"g","isPrimary":false,"url":"u2"},"continue":{"label":"c","isPrimary":true,"confirmation":null}}},
 {"__typename":"TelriMexStep","title":"T","subtitle":"S","analyticsSubscreen":"a","message":"m",
  "content":{"__typename":"TelriMexChecklist","items":[{"key":"k","label":"l","icon":"BIKE"}],"uncheckedDialog":{"__typename":"ConfirmationDialog","title":"t","message":["a"],"primaryCta":"p","secondaryCta":"s"}},
  "action":{"__typename":"TelriMexOpenGateAction","label":"L","accessKey":"K","confirmToContinue":{"title":"t","primaryCta":"p","secondaryCta":"s"},"onDeny":{"callStep":{"title":"t","subtitle":"s","analyticsSubscreen":"a","id":"1","phoneNumber":"123","action":{"__typename":"StepActionContinue","label":"l","isPrimary":true,"confirmation":null}},"codeStep":{"title":"t","subtitle":"s","analyticsSubscreen":"a","imageUrl":"i","code":"1234","onGateDontOpen":{"__typename":"StepActionContinue","label":"d","isPrimary":false,"confirmation":null},"onGateOpened":{"__typename":"StepActionContinue","label":"o","isPrimary":true,"confirmation":null}}}}},
 {"__typename":"TelriMexStep","title":"T","subtitle":"S","analyticsSubscreen":"a","message":"m",
  "content":{"__typename":"TelriMexSummary","items":[{"__typename":"TelriMexSummaryPrimaryItem","icon":"BIKE","message":"x"},{"__typename":"TelriMexSummarySecondaryItem","imageUrl":"i","message":"y"}]},
  "action":{"__typename":"TelriMexSingleAction","action":{"__typename":"StepActionContinue","label":"l","isPrimary":true,"confirmation":null}}}
]}}}""").data!!
        // MapJsonWriter builds the output as nested maps and lists, not as text.
        val writer = MapJsonWriter()
        // No custom scalar adapters are given, both here and when reading back, so the round trip
        // only holds for fields without custom scalars.
        query.adapter().toJson(writer, CustomScalarAdapters.Empty, data)
        @Suppress("UNCHECKED_CAST")
        val back = query.adapter().fromJson(MapJsonReader(writer.root() as Map<String, Any?>), CustomScalarAdapters.Empty)
        // Value equality over the whole data tree shows that toJson wrote every field that
        // fromJson needs.
        assertEquals(data, back)
    }
}
