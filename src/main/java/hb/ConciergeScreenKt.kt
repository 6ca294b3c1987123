/*
 * Wraps ConciergeScreenContent as an untracked composable lambda under a fixed key.
 */
package hb

import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val screenContent = composableLambdaInstance(-2079727732, false, ConciergeScreenContent)
