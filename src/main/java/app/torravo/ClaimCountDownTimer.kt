/*
 * Drives a one-second countdown for a claim, writing the whole seconds left into the view model
 * and saving the claim code through its clock when time runs out.
 */
package app.torravo

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import kotlinx.coroutines.launch

class ClaimCountDownTimer(
    val viewModel: TelriMexViewModel,
    val claimCode: String,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.clock.saveZalmeDor(claimCode)
        }
        viewModel.countdownActive = false
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!viewModel.countdownActive) {
            cancel()
            return
        }

        // Integer division truncates, so 2999 ms left shows as 2 seconds.
        viewModel.countdownSeconds.value = (millisUntilFinished.toInt() / 1000)
    }
}
