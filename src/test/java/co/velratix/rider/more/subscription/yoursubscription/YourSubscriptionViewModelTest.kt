package co.velratix.rider.more.subscription.yoursubscription

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import co.velratix.rider.concierge.yourSubscriptionViewModel
import co.velratix.rider.more.StubMemberApi
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 54: a signed-in rider opens Your Subscription and sees the plan the member API holds. */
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

    private fun <T> pumpUntil(read: () -> T?): T {
        repeat(400) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25)
        }
        return read() ?: throw AssertionError("timed out")
    }

    private fun YourSubscriptionViewModel.success() = pumpUntil { getState() as? YourSubscriptionUiState.Success }

    @Test
    fun theSubscriptionScreenShowsThePlanPricePaymentAndCredit() {
        val success = viewModel().success()
        assertEquals("€ 59,90 / month", success.subscriptionPrice)
        assertEquals("Visa •••• 4242", success.paymentMethod)
        assertEquals(YourSubscriptionUiState.YourSubscriptionAction.CancellationSurvey, success.yourSubscriptionAction)
        assertEquals("Credit", success.balanceData?.label)
        assertTrue(success.balanceData!!.amount.contains("15"))
        assertTrue(success.annualUpsellState is YourSubscriptionUiState.AnnualUpsellState.Available)
    }

    @Test
    fun reactivatingUndoesThePendingCancellationOnTheServer() {
        api.server.store.map("memberStatus")["state"] = "CANCELLATION"
        api.server.store.map("bikeSubscription")["cancelled"] = true
        val vm = viewModel()
        assertTrue(vm.success().yourSubscriptionAction != YourSubscriptionUiState.YourSubscriptionAction.CancellationSurvey)

        vm.onReactivateClicked(api.app)
        pumpUntil { (vm.getState() as? YourSubscriptionUiState.Success)?.yourSubscriptionAction
            ?.takeIf { it == YourSubscriptionUiState.YourSubscriptionAction.CancellationSurvey } }
        assertEquals("SUBSCRIPTION", api.server.store.map("memberStatus")["state"])
        assertEquals(false, api.server.store.map("bikeSubscription")["cancelled"])
    }

    @Test
    fun invoicesOpenTheBillingPortalOfTheMember() {
        val vm = viewModel()
        vm.success()
        // The screen hands over its activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        vm.onInvoicesClicked(activity)
        val intent = pumpUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!, intent.dataString!!.startsWith(api.server.baseUrl() + "/billing/"))
    }

    @Test
    fun paymentMethodAndCreditsOpenTheirStripePortals() {
        val vm = viewModel()
        vm.success()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val member = api.server.store.map("account")["id"]
        vm.onManagePaymentClicked(activity)
        assertEquals(api.server.baseUrl() + "/checkout/" + member, pumpUntil { shadowOf(activity).nextStartedActivity }.dataString)
        vm.onBuyCreditsClicked(activity)
        val credits = pumpUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, credits.action)
        assertEquals(api.server.baseUrl() + "/credits/" + member, credits.dataString)
    }
}
