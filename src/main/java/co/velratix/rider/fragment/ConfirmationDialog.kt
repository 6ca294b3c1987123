/*
 * A dialog's title, two button labels and message lines, each line nullable.
 */
package co.velratix.rider.fragment

public interface ConfirmationDialog {

    val message: List<String?>

    val primaryCta: String

    val secondaryCta: String

    val title: String
}
