package co.velratix.rider.support

import app.graphql2.AccountQuery

suspend fun SetAccidentStateSuspend(
    body: AccountQuery.Data2,
    viewModel: AccidentSupportViewModel
) = viewModel.setState {
    // Only the account's supportCenter reaches the new view state.
    val center = body.account.supportCenter
    AccidentSupportViewModel.AccidentSupportViewState(center)
}
