package subscription

import app.flow.ApiResponse
import app.graphql2.BuyCreditsLinkMutation

/** Fetches the link where the member buys credits. */
interface BuyCreditsLink {
    suspend operator fun invoke(): ApiResponse<BuyCreditsLinkMutation.Data>
}
