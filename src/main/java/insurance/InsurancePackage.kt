/*
 * Immutable display data for one insurance package card, identified by key.
 */
package insurance

data class InsurancePackage(
    val key: String,
    val title: String,
    val subtitle: String,
    val price: String,
    val isSelected: Boolean,
    val indicator: String?,
)
