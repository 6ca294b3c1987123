package app.concierge.nav

import androidx.navigation.NavOptionsBuilder

/**
 * Options hook that changes nothing, so navigation keeps its default options. One shared instance.
 */
@Suppress("EmptyMethod")
internal object EmptyNavOptionsBuilder : (NavOptionsBuilder) -> Unit {

    override fun invoke(p1: NavOptionsBuilder) = Unit

}
