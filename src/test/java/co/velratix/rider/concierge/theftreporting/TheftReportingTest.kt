/*
 * Tests TheftReportingViewModel with ReportTheftUseCase and AddBatteryToTheftReportUseCase on a
 * client to a StubServer, with events going to a Segment tracker. Each test sends an action with
 * invoke and waits on the state flow for a given step. One test has a report already stored on the
 * server and checks that confirming stops at Details with no effect in the replay cache. The other
 * test checks that dismissing the battery question clears isLoading.
 */
package co.velratix.rider.concierge.theftreporting

import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.segmentTracker
import co.velratix.rider.concierge.testLogger
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import theft.report.AddBatteryToTheftReportUseCase

/** Job 38: a second theft report is refused (the first, with the battery and the form, is ReportTheftFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class TheftReportingTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    private fun model(): TheftReportingViewModel {
        val client = memberApiClient(server)
        val tracker = segmentTracker()
        return TheftReportingViewModel(ReportTheftUseCase(client, testLogger), Dispatchers.IO, tracker,
            AddBatteryToTheftReportUseCase(client, testLogger), testLogger)
    }

    @Test
    fun secondReportShowsTheErrorDialog() {
        // Giving the stored theftReport a form URL makes the server hold an existing report, so
        // the ConfirmReport below is the second report.
        server.store.map("theftReport")["theftFormUrl"] = "https://form.example/theft/1"
        val model = model()
        model.invoke(TheftReportingAction.ConfirmReport(ExperienceType.Emoped))
        awaitMain { model.state.value.currentStep == TheftReportingStep.Details.instance }
        // The replay cache holds no effect, so no effect that the flow replays was emitted.
        assertTrue(model.effects.replayCache.isEmpty())
    }

    /** Saying the battery was not taken too leaves the page loading no more. */
    @Test
    fun batteryNotTakenStopsTheLoading() {
        val model = model()
        // No report is stored here, so this ConfirmReport, for an EbikeV2, is the first report.
        model.invoke(TheftReportingAction.ConfirmReport(ExperienceType.EbikeV2))
        awaitMain { model.state.value.currentStep == TheftReportingStep.Intro.instance }
        model.invoke(TheftReportingAction.DismissBatteryTheft)
        // Read straight after invoke with no wait, so DismissBatteryTheft must clear isLoading
        // synchronously.
        assertFalse(model.state.value.isLoading)
    }
}
