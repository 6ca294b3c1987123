/*
 * Reports the tab's route with the captured expanded flag negated, so expanded true sends false.
 */
package app.graphql2

internal class NavigateRouteAction(
    private val callback: (String, Boolean) -> Unit,
    private val navigator: NavigationTab,
    private val expanded: Boolean
) : () -> Unit {

    override fun invoke() {
        callback(navigator.route, !expanded)
    }
}
