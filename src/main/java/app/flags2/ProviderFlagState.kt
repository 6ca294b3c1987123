package app.flags2

/**
 * Represents the state of a flag from a single provider.
 *
 * @property providerKey Key identifying the provider.
 * @property value The value returned by the provider, if any.
 */
data class ProviderFlagState(
    val providerKey: String,
    val value: Boolean?
)
