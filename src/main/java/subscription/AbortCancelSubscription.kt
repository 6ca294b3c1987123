package subscription

import app.flow.ApiResponse
import app.graphql2.CancellationAbortMutation

/** Undoes the member's pending cancellation. */
interface AbortCancelSubscription {
    suspend operator fun invoke(): ApiResponse<CancellationAbortMutation.Data>
}
