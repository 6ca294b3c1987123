/*
 * Holds a title and its message as one immutable value.
 */
package app.repair.ui

data class RepairNotice(
    val title: String,
    val message: String
)
