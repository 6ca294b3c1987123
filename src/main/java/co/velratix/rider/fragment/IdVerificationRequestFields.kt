/*
 * Describes an ID verification request with its status, whether it may be dismissed, and details
 * whose only narrowing helper yields the Stripe variant, which holds a session id, an ephemeral
 * key secret and an optional URL.
 */
package co.velratix.rider.fragment

import app.api.IdVerificationStatus

public interface IdVerificationRequestFields {
  public val id: String

  public val status: IdVerificationStatus

  public val dismissable: Boolean

  public val details: Details

  public interface Details {
    public val __typename: String

    public companion object {
      public fun Details.asStripeIdVerificationDetails(): StripeIdVerificationDetailsDetails? = this
          as? StripeIdVerificationDetailsDetails
    }
  }

  public interface StripeIdVerificationDetailsDetails : Details {
    public val ephemeralKeySecret: String

    public val url: String?

    public val verificationSessionId: String

    override val __typename: String
  }
}
