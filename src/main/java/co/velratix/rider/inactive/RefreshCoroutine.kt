package co.velratix.rider.inactive

import kotlinx.coroutines.CoroutineScope

/** The restart (resubscribe) fetch as the coroutine body ModelRefreshAction launches, as checkForLocations does. */
internal fun RefreshCoroutine(model: InactiveHomeViewModel): suspend CoroutineScope.() -> Unit =
    { ResubscribeLinkFetcher(model).fetch(this) }
