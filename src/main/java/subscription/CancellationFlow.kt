package subscription

import app.flow.ApiResponse
import app.graphql2.CancellationFlowQuery

/** Fetches the steps of the subscription cancellation flow. */
interface CancellationFlow {
    suspend operator fun invoke(): ApiResponse<CancellationFlowQuery.Data>
}
