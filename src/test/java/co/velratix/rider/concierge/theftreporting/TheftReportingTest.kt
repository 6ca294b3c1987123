package co.velratix.rider.concierge.theftreporting

import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.segmentTracker
import co.velratix.rider.concierge.testLogger
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import theft.report.AddBatteryToTheftReportUseCase

/** Job 38: the rider reports the e-bike stolen, adds the battery, and the theft form opens. */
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
    fun reportedTheftWithBatteryOpensTheForm() {
        val model = model()
        model.invoke(TheftReportingAction.Submit)
        assertEquals(TheftReportingStep.Confirmation.instance, model.state.value.currentStep)

        model.invoke(TheftReportingAction.ConfirmReport(ExperienceType.EbikeV2))
        awaitMain { model.state.value.currentStep == TheftReportingStep.Intro.instance }
        val report = server.store.map("theftReport")

        model.invoke(TheftReportingAction.ConfirmBatteryTheft)
        awaitMain { model.effects.replayCache.isNotEmpty() && report["batteryStolen"] == true }
        assertEquals(TheftReportEffect.OpenLink(report["theftFormUrl"] as String), model.effects.replayCache.single())
        assertEquals(true, report["batteryStolen"])
    }

    @Test
    fun secondReportShowsTheErrorDialog() {
        server.store.map("theftReport")["theftFormUrl"] = "https://form.example/theft/1"
        val model = model()
        model.invoke(TheftReportingAction.ConfirmReport(ExperienceType.Emoped))
        awaitMain { model.state.value.currentStep == TheftReportingStep.Details.instance }
        assertTrue(model.effects.replayCache.isEmpty())
    }
}
