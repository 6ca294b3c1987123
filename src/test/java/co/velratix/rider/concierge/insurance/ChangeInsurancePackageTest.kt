/*
 * Drives ChangeInsurancePackageViewModel directly against a StubServer, through a client from
 * memberApiClient, with no activity involved. The model loads the packages without any action from
 * the test. Selecting a package fills dialogStateFlow with a confirmation dialog, and Confirm then
 * sends the change. The result is checked three ways: by a Snackbar event, by the reloaded Content
 * list and by the server store's currentPackageKey.
 */
package co.velratix.rider.concierge.insurance

import androidx.lifecycle.viewModelScope
import app.insurance.ChangeInsurancePackageUseCase
import app.insurance.GetInsurancePackagesUseCase
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.segmentTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import java.util.concurrent.CopyOnWriteArrayList

/** Job 39: the rider switches the insurance package, confirming in the package's dialog. */
@RunWith(RobolectricTestRunner::class)
class ChangeInsurancePackageTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    private fun model(): ChangeInsurancePackageViewModel {
        val client = memberApiClient(server)
        val tracker = segmentTracker()
        // Dispatchers.IO runs the model's work off the calling thread, so results arrive later;
        // that is why every read of a result waits in awaitMain instead of reading once.
        return ChangeInsurancePackageViewModel(GetInsurancePackagesUseCase(client), ChangeInsurancePackageUseCase(client), tracker, Dispatchers.IO)
    }

    @Test
    fun confirmedPackageBecomesTheCurrentOne() {
        val model = model()
        // Until loading ends the state is not Content, and the cast on the next line would throw.
        awaitMain { model.loadStateFlow.value is ChangeInsurancePackageState.Content }
        val packages = (model.loadStateFlow.value as ChangeInsurancePackageState.Content).insurancePackages
        // The server's starting data has basic as the current package and premium as the other
        // one.
        assertEquals(listOf("basic" to true, "premium" to false), packages.map { it.key to it.isSelected })

        model.onAction(ChangeInsurancePackageAction.SelectInsurancePackage("premium"))
        assertEquals("Switch to Premium?", (model.dialogStateFlow.value as ChangeInsurancePackageState.Dialog.ConfirmationDialog).title)

        val events = CopyOnWriteArrayList<ChangeInsurancePackageEvent>()
        // With Dispatchers.Unconfined the collector subscribes straight away inside launch, before
        // Confirm runs, so the Snackbar event sent after Confirm reaches the list.
        // CopyOnWriteArrayList lets the collector add while awaitMain reads.
        model.viewModelScope.launch(Dispatchers.Unconfined) { model.eventFlow.collect { events += it } }
        model.onAction(ChangeInsurancePackageAction.Confirm)
        awaitMain { events.isNotEmpty() }
        assertEquals(ChangeInsurancePackageEvent.Snackbar("Premium is now your insurance package."), events.single())
        // The list is reloaded apart from the event, so it gets its own wait; as? returns null
        // while the state is not Content, and the wait keeps polling.
        awaitMain { (model.loadStateFlow.value as? ChangeInsurancePackageState.Content)?.insurancePackages?.any { it.key == "premium" && it.isSelected } == true }
        assertEquals(ChangeInsurancePackageState.Dialog.Hidden, model.dialogStateFlow.value)
        assertEquals("premium", server.store.map("insurancePackages")["currentPackageKey"])
    }
}
