/*
 * Holds the ordered list of TelriMexStep entries for one flow.
 */
package app.claim.vehicle

data class TelriMexFlowData(
    val steps: List<TelriMexStep>
)
