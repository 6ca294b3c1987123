/*
 * Signs out by logging out analytics, refreshing data, then cleaning up navigation, strictly in
 * that order.
 */
package app.auth

internal suspend operator fun AuthCoroutineLauncher.invoke() {
    this.analytics.logOut()
    this.dataSource.refresh()
    this.navigator.cleanUp()
}
