/*
 * Reducer that ignores the current stage and always returns the create-conversation stage holding
 * the loaded categories.
 */
package co.velratix.rider.support

import app.flow.ApiResponse
import app.graphql2.ConciergeCategoriesQuery.ConciergeCategoriesData
import co.velratix.rider.support.ContactUsViewModel.ContactStage
import co.velratix.rider.support.ContactUsViewModel.CategoriesState as CreateConversationState

class CreateSuccessReducer(private val result: ApiResponse<ConciergeCategoriesData>) : (ContactStage) -> ContactStage {
    override fun invoke(it: ContactStage): ContactStage {
        // The cast throws unless the response carries data, so this reducer must only be built
        // from a response with data.
        val data = (result as ApiResponse.ApiResponseWithData<ConciergeCategoriesData>).data
        val state = CreateConversationState.CategoriesLoaded(data, false)
        return ContactStage.CreateConversation(state)
    }
}
