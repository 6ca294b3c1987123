package warmup

import co.velratix.rider.handover.warmup.WarmupViewModel
import app.graphql2.AccountQuery

internal class WarmupStateCollector(private val viewModel: WarmupViewModel) {
    /**
     * Only firstName and serviceArea change; every other state field keeps its current value.
     */
    suspend fun collect(data: AccountQuery.Data) = viewModel.setState {
        copy(
            firstName = data.account.firstname,
            serviceArea = data.account.serviceArea
        )
    }
}
