/*
 * Analytics event for changing the insurance package; its single property "name" carries the
 * package key.
 */
package insurance

import app.analytics3.AnalyticsEvent

internal data class InsurancePackageChanged(
    val insurancePackageKey: String,
) : AnalyticsEvent {

    override val name: String = "Insurance Package Changed"

    override val properties: Map<String, String> =
        mapOf("name" to insurancePackageKey)
}
