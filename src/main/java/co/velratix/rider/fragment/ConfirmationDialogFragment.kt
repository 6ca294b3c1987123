/*
 * The same dialog texts as ConfirmationDialog, but no message line may be null.
 */
package co.velratix.rider.fragment

public interface ConfirmationDialogFragment {

    val message: List<String>

    val primaryCta: String

    val secondaryCta: String

    val title: String
}
