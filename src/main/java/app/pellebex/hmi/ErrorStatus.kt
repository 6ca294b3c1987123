/*
 * Holds error fields as display strings, and batteryWarnings keeps its default unless a caller
 * passes one.
 */
package app.pellebex.hmi

data class ErrorStatus(
    val motorControllerErrors: String,
    val batteryErrors1: String,
    val batteryErrors2: String,
    val batteryErrors3: String,
    val batteryErrors4: String,
    val batteryWarnings: String = "todo",
    val hmiErrors: String
)
