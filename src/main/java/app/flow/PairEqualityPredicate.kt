/*
 * Tests whether a pair's two elements are equal with ==, so two nulls count as equal.
 */
package app.flow

object PairEqualityPredicate : (Pair<Any?, Any?>) -> Boolean {

    override operator fun invoke(
        value: Pair<Any?, Any?>
    ): Boolean = value.first == value.second

}
