/*
 * Writes an account query's first name and service area into state, keeping the other fields.
 */
package warmup

import co.velratix.rider.handover.warmup.WarmupViewModel
import app.graphql2.AccountQuery
import app.api.ServiceArea

internal class WarmupStateCollector(private val viewModel: WarmupViewModel) {
    /**
     * valueOf maps by enum name and throws when no ServiceArea constant matches.
     */
    suspend fun collect(data: AccountQuery.Data) = viewModel.setState {
        it.copy(
            firstName = data.account.firstname,
            serviceArea = ServiceArea.valueOf(data.account.danceArea.name)
        )
    }
}
