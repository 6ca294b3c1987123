/*
 * A constraint block that sets no links, so the element gets no constraints from it.
 */
package theft.report

import androidx.constraintlayout.compose.ConstrainScope

object EmptyConstraintBlock : (ConstrainScope) -> Unit {

    override fun invoke(obj: ConstrainScope) {
    }
}
