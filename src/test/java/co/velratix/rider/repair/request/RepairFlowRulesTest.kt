package co.velratix.rider.repair.request

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RepairFlowRulesTest {

    // The repair form moves to its next stage only on GoNext; any other event leaves it where it is.
    @Test
    fun onlyGoNextAdvancesTheRepairStage() = runBlocking {
        var advanced = 0
        val collector = CompletionCollector<Any>({ advanced++ })
        collector.emit(RepairEvent.GoNext.INSTANCE)
        collector.emit("photo uploaded")
        collector.emit(RepairEvent.GoNext())
        assertEquals(2, advanced)
    }
}
