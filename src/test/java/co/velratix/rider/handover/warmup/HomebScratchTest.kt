package co.velratix.rider.handover.warmup

import app.graphql2.ScheduleStationDeliveryAfterTheftMutation
import org.junit.Test
import stubs.server.StubServer

class HomebScratchTest {
    @Test
    fun show() {
        StubServer(0).use { server ->
            server.store.map("theftReport")["theftFormUrl"] = "x"
            println("HOMEB " + server.store.execute(ScheduleStationDeliveryAfterTheftMutation("slot-station-1", "station-kreuzberg").document(),
                "scheduleStationDeliveryAfterTheft", mapOf("deliverySlotId" to "slot-station-1", "stationId" to "station-kreuzberg")))
        }
    }
}
