package subscription

import app.flow.ApiResponse

/** Fetches the url of the member's Stripe billing portal. */
interface BillingPortalLink {
    suspend operator fun invoke(): ApiResponse<String>
}
