package co.velratix.rider.support

import app.graphql2.AccountQuery

suspend fun SetAccidentStateSuspend(
    body: AccountQuery.Data,
    viewModel: AccidentSupportViewModel
) = viewModel.setState {
    // Only the account's danceArea reaches the new view state.
    val center = body.account.danceArea
    AccidentSupportViewModel.AccidentSupportViewState(center)
}
