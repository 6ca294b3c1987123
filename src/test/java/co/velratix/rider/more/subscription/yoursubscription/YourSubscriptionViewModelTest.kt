/*
 * Builds the subscription view model over a stub member API and waits for its Success state. It
 * then calls onBuyCreditsClicked with a Robolectric activity and checks the intent that was
 * started. The expected intent is a VIEW intent for the stub server's base URL followed by
 * "/credits/" and the member id.
 */
package co.velratix.rider.more.subscription.yoursubscription

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import co.velratix.rider.concierge.yourSubscriptionViewModel
import co.velratix.rider.more.StubMemberApi
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 54: buying credits opens the member's Stripe page. The row is behind the Remote Config flag BuyDanceCredits (off
 * without Firebase), so the view model is called here; the rest of the screen: ManageSubscriptionFromStartTest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class YourSubscriptionViewModelTest {
    private val api = StubMemberApi()
    private var model: YourSubscriptionViewModel? = null

    @After
    fun close() {
        model?.viewModelScope?.cancel()
        api.server.close()
    }

    private fun viewModel(): YourSubscriptionViewModel = yourSubscriptionViewModel(api).also { model = it }

    /**
     * Returns the first non-null read, idling the main looper and sleeping 25 ms between up to 400
     * tries. It reads one last time before failing.
     */
    private fun <T> pumpUntil(read: () -> T?): T {
        repeat(400) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25)
        }
        return read() ?: throw AssertionError("timed out")
    }

    /**
     * as? gives null for any state other than Success, so the pumping continues until the model
     * succeeds.
     */
    private fun YourSubscriptionViewModel.success() = pumpUntil { getState() as? YourSubscriptionUiState.Success }

    @Test
    fun creditsOpenTheirStripePortal() {
        val vm = viewModel()
        vm.success()
        // setup() brings the activity up so that intents it starts are recorded by its shadow.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The id is read from the store, so the expected link follows whatever member the stub
        // holds.
        val member = api.server.store.map("account")["id"]
        vm.onBuyCreditsClicked(activity)
        // nextStartedActivity stays null until an intent is started, which keeps the pumping
        // going.
        val credits = pumpUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, credits.action)
        assertEquals(api.server.baseUrl() + "/credits/" + member, credits.dataString)
    }
}
