/*
 * Value holder pairing a CancellationStep with a wasPop flag; as a data class it compares both
 * fields for equality.
 */
package app.cancellation.offer

import co.velratix.rider.more.subscription.cancellation.CancellationStep

data class CurrentFlowStageAndDirection(val cancellationFlowStage: CancellationStep, val wasPop: Boolean)
