/*
 * Extension functions that forward to the same-named top-level functions and pass the receiver as
 * their first argument.
 */
package co.velratix.rider.more.subscription.cancellation

import app.graphql2.CancellationFlowQuery.Data.CancellationFlow

/** Receiver forms of filterAvailableOptions/toRetentionStage (CancellationFlow.kt), as FindInitialScrollIndex calls them. */
internal fun List<CancellationFlow.SurveyOption.Destination?>.filterAvailableOptions() = filterAvailableOptions(this)

/**
 * A null destination is passed on unchanged to the forwarded function.
 */
internal fun CancellationFlow.SurveyOption.Destination?.toRetentionStage(cancellationFlow: CancellationFlow) =
    toRetentionStage(this, cancellationFlow)
