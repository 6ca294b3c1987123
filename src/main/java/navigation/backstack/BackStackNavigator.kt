/*
 * Holds a navigation back stack and the set of entries still in transition as two state flows, and
 * subclasses supply how entries are created. Push, pop and replace rebuild the back stack under a
 * fair lock and publish a new list. The transition set is updated without that lock.
 * popWithTransition and popTransitioning first clear transition state for the affected entries,
 * then hand over to popUpToEntry or pushEntry.
 */
package navigation.backstack

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BackStackNavigator {
    abstract fun createBackStackEntry(
        destination: NavDestination,
        arguments: Bundle?
    ): NavBackStackEntry

    /**
     * Each change assigns a new list; changing a list in place would not make the StateFlow emit.
     */
    val backStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    val transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    // Read-only views of the back stack and of the entries that are still transitioning.
    val backStackFlow = backStack.asStateFlow()
    val transitionsInProgressFlow = transitionsInProgress.asStateFlow()
    /**
     * Fair lock: waiting threads tend to acquire it in arrival order.
     */
    private val lock = ReentrantLock(true)
    var isNavigating = false

    open fun finishTransition(entry: NavBackStackEntry) {
        transitionsInProgress.value -= entry
    }

    open fun addInProgressTransition(entry: NavBackStackEntry) {
        transitionsInProgress.value += entry
    }

    fun replaceEntry(replacedEntry: NavBackStackEntry) {
        lock.withLock {
            val list = backStack.value.toMutableList()
            // Matches by id, so the last entry with that id is replaced; if no entry matches, the
            // index is -1 and the assignment throws IndexOutOfBoundsException.
            list[backStack.value.indexOfLast { it.id == replacedEntry.id }] = replacedEntry
            backStack.value = list
        }
    }

    open fun popUpToEntry(popUpTo: NavBackStackEntry, inclusive: Boolean) {
        lock.withLock {
            // takeWhile drops popUpTo and everything above it. For example, [A, B, C] with popUpTo
            // B gives [A], and an absent popUpTo leaves the stack unchanged.
            backStack.value = backStack.value.takeWhile { it != popUpTo }
        }
    }

    open fun popWithTransition(popUpTo: NavBackStackEntry, inclusive: Boolean) {
        // Entries are compared by identity here.
        if (transitionsInProgress.value.any { it === popUpTo } && backStack.value.none { it === popUpTo }) {
            // Returns early when popUpTo is transitioning but no longer on the back stack, leaving
            // both flows untouched.
            return
        }
        transitionsInProgress.value -= popUpTo

        // The closest entry below popUpTo leaves the transitions as well.
        val nextDest = backStack.value.lastOrNull {
            // With [A, B, C] and popUpTo C this finds B; an absent popUpTo has lastIndexOf -1, so
            // nothing qualifies and the result is null.
            it != popUpTo && backStack.value.lastIndexOf(it) < backStack.value.lastIndexOf(popUpTo)
        }

        nextDest?.let {
            transitionsInProgress.value -= it
        }

        popUpToEntry(popUpTo, inclusive)
    }

    open fun pushEntry(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            backStack.value = backStack.value + backStackEntry
        }
    }

    fun popTransitioning(backStackEntry: NavBackStackEntry) {
        // Entries are compared by identity here.
        if (transitionsInProgress.value.any { it === backStackEntry } && backStack.value.any { it === backStackEntry }) return
        // The current top entry is read before the push, and it leaves the transition set along
        // with backStackEntry.
        backStack.value.lastOrNull()?.let { transitionsInProgress.value -= it }
        transitionsInProgress.value -= backStackEntry
        pushEntry(backStackEntry = backStackEntry)
    }
}
