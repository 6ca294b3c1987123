package subscription

import app.flow.ApiResponse
import app.graphql2.StripeCheckoutPortalLinkMutation

/** Fetches the Stripe checkout portal link where the member changes the payment method. */
interface ChangePaymentMethod {
    suspend operator fun invoke(): ApiResponse<StripeCheckoutPortalLinkMutation.StripeCheckoutPortalLinkData.PortalLink>
}
