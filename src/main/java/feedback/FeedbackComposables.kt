/*
 * Passes all three stored composable lambdas to ComposableBlocks.create on first access of the
 * object, and keeps only the sorry-hint block as a field.
 */
package feedback

import composition.ComposableBlocks

object FeedbackComposables {
    val sorryHintContent = ComposableBlocks.create(false, -73122912, SorryHintLambda)

    init {
        ComposableBlocks.create(false, 1847505413, DeliveryTitleLambda)
        ComposableBlocks.create(false, -285358132, RepairTitleLambda)
    }
}
