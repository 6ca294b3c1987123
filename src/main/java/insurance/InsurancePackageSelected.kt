/*
 * Analytics event for selecting an insurance package, sending the package key as its one "name"
 * property.
 */
package insurance

import app.analytics3.AnalyticsEvent

internal data class InsurancePackageSelected(
    val insurancePackageKey: String,
) : AnalyticsEvent {

    override val name: String = "Insurance Package Selected"

    override val properties: Map<String, String> =
        mapOf("name" to insurancePackageKey)
}
