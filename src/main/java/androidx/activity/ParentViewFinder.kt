/*
 * Returns a view's parent if it is a View, else null.
 */
package androidx.activity

import android.view.View

private val parentViewFinder: (View) -> View? = {
    val parentViewCandidate = it.parent
    if (parentViewCandidate is View) parentViewCandidate else null
}
