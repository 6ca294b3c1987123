/*
 * Fetches the knowledge center through the view model's repository and turns each response into a
 * knowledge-center view state.
 */
package co.velratix.rider.support

import app.flow.ApiResponse

suspend fun LoadKnowledgeCenterSuspend(
    viewModel: KnowledgeCenterViewModel
) = viewModel.collectAndSetState(viewModel.knowledgeCenterRepository.getKnowledgeCenter()) {
    _, apiResponse -> when (apiResponse) {
        is ApiResponse.ApiResponseWithData -> {
            KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterLoaded(apiResponse.data.knowledgeCenter)
        }

        is ApiResponse.ErrorResponse.NetworkErrorResponse -> {
            // Only a network failure gives the error state. Any other response without data, other
            // error kinds included, falls to the empty state below.
            KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterError
        }

        else -> KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterEmpty
    }
}
