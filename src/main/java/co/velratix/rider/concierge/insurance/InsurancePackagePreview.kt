package co.velratix.rider.concierge.insurance

import insurance.InsurancePackage

/** The placeholder packages of the loading state name their fields as the server's package list does. */
internal fun InsurancePackage(
    packageKey: String,
    displayName: String,
    description: String,
    price: String,
    enabled: Boolean,
    extra: String?,
): InsurancePackage = InsurancePackage(
    key = packageKey,
    title = displayName,
    subtitle = description,
    price = price,
    isSelected = enabled,
    indicator = extra,
)
