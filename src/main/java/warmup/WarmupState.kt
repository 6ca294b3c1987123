/*
 * Immutable state snapshot; collectors update it by copying it with just the fields they own
 * replaced.
 */
package warmup

import app.api.ServiceArea
import app.domain.DeliveryDetails
import app.permission.PermissionItem

data class WarmupState(
    val firstName: String?,
    val serviceArea: ServiceArea?,
    val deliveryDetails: DeliveryDetails?,
    val requiredPermissions: Set<PermissionItem>
)
