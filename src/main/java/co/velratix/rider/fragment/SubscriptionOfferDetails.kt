/*
 * Describes one subscription offer: prices, savings, information lines, switch and cancel labels,
 * whether it is current, and a dialog. Dialog implements ConfirmationDialog, and
 * confirmationDialog returns it as that type; unlike the other confirmations, its message entries
 * may be null.
 */
package co.velratix.rider.fragment

public interface SubscriptionOfferDetails {
  public val key: String

  public val title: String

  public val dialog: Dialog

  public val price: String

  public val undiscountedPrice: String?

  public val priceEquivalent: String?

  public val savingsPercentage: String?

  public val information: List<String?>

  public val switchCta: String

  public val cancelCta: String

  public val isCurrent: Boolean

  public interface Dialog : ConfirmationDialog {
    override val title: String

    override val message: List<String?>

    override val primaryCta: String

    override val secondaryCta: String

    public val __typename: String

    public companion object {
      public fun Dialog.confirmationDialog(): ConfirmationDialog = this
    }
  }
}
