/*
 * Loads the subscription UI state and reloads it whenever unresolvedCancellationSessionFlow emits.
 * An extra emission at start triggers the first load. Each load emits Loading, then the states
 * from loadSubscriptionState. flatMapLatest cancels a load still running when a new trigger
 * arrives. StateMerger then replaces the current state with each emitted state.
 */
package co.velratix.rider.more.subscription.yoursubscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

private class InitialLoadCoroutine(
    private val viewModel: YourSubscriptionViewModel,
) {
    suspend operator fun invoke() {
        // Emits once on start so the state is loaded right away, then reloads on every trigger.
        val initialLoadFlow: Flow<YourSubscriptionViewModel.YourSubscriptionUiState> =
            viewModel.unresolvedCancellationSessionFlow
                .onStart { emit(Unit) }
                .flatMapLatest { InitialLoadCollector(viewModel)() }
        // Suspends while collecting, so the reload loop lives as long as the calling coroutine.
        viewModel.collectAndSetState(
            flow = initialLoadFlow,
            reducer = StateMerger,
        )
    }

    private class InitialLoadCollector(
        private val viewModel: YourSubscriptionViewModel,
    ) {
        /**
         * Loading is emitted before loadSubscriptionState produces anything. A reload therefore
         * shows Loading again, even when a Success state is already on screen.
         */
        suspend operator fun invoke(): Flow<YourSubscriptionViewModel.YourSubscriptionUiState> =
            viewModel.loadSubscriptionState()
                .onStart { emit(YourSubscriptionViewModel.YourSubscriptionUiState.Loading) }
    }

    private object StateMerger :
        (
            YourSubscriptionViewModel.YourSubscriptionUiState,
            YourSubscriptionViewModel.YourSubscriptionUiState,
        ) -> YourSubscriptionViewModel.YourSubscriptionUiState {
        override fun invoke(
            state: YourSubscriptionViewModel.YourSubscriptionUiState,
            newState: YourSubscriptionViewModel.YourSubscriptionUiState,
        ): YourSubscriptionViewModel.YourSubscriptionUiState = newState
    }
}
