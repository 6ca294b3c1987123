package co.velratix.rider.inactive

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts a [RefreshCoroutine] in the scope of the given [InactiveHomeViewModel].
 */
internal class ModelRefreshAction(
  private val model: InactiveHomeViewModel,
) : () -> Unit
{
  override fun invoke() {
    // Every call launches another coroutine; earlier refreshes keep running until viewModelScope
    // is cancelled.
    model.viewModelScope.launch(block = RefreshCoroutine(model))
  }
}
