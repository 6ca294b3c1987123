package co.velratix.rider.concierge.vehicle

import app.apollo.usecase.VehicleUseCase
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job 39: a moped rider sees the insurance details of the moped. */
@RunWith(RobolectricTestRunner::class)
class InsuranceInfoTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun mopedInsuranceDetailsAreShown() {
        server.store.map("vehicle").apply {
            clear()
            putAll(mapOf("__typename" to "Emoped", "keeper" to "Velratix Fleet GmbH", "modelName" to "Dance Moped", "vin" to "WVX123456789",
                "license" to mapOf("insuranceCompany" to "Allsafe", "plate" to "123ABC", "validUntil" to "2031-02-28T23:00:00Z")))
        }
        val model = InsuranceInfoViewModel(VehicleUseCase(memberApiClient(server)))
        awaitMain { model.state != null }

        val moped = model.state!!
        assertEquals("Velratix Fleet GmbH", moped.keeper)
        assertEquals("WVX123456789", moped.vin)
        assertEquals("Allsafe" to "123ABC", moped.license!!.insuranceCompany to moped.license!!.plate)
    }
}
