/*
 * Collects the repository's cache-first flow and passes each result's data, through
 * ifSuccessSuspend, to SetAccidentStateSuspend.
 */
package co.velratix.rider.support

import flow.ifSuccessSuspend

suspend fun ObserveAccidentStateSuspend(
    viewModel: AccidentSupportViewModel
) = viewModel.supportRepository.fetchCacheFirst()
    .collect { it.ifSuccessSuspend { data ->
        SetAccidentStateSuspend(data, viewModel) }
    }
