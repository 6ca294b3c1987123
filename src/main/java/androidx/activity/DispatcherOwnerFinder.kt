/*
 * Reads a view's back-pressed dispatcher owner tag, returning null when it is missing or of
 * another type.
 */
package androidx.activity

import android.view.View

private val dispatcherOwnerFinder: (View) -> OnBackPressedDispatcherOwner? = {
    val dispatcherOwnerCandidate = it.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
    if (dispatcherOwnerCandidate is OnBackPressedDispatcherOwner) dispatcherOwnerCandidate else null
}
