/*
 * Pairs a permission kind with its icon, title, rationale texts, call-to-action label and required
 * Android permission strings.
 */
package app.permission

data class PermissionItem(
    val kind: PermissionKind,
    val icon: Int,
    val title: String,
    val rationale: String,
    val rationaleAfterDenial: String,
    val ctaText: String,
    val androidPermissionsRequired: List<String>,
)
