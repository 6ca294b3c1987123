package app.flags2

/**
 * Represents the result of evaluating a flag
 * and its individual provider states.
 *
 * @property actualValue The evaluated boolean value of the flag.
 * @property providerFlagStates List of states from each provider.
 */
data class FlagState(
    val actualValue: Boolean,
    val providerFlagStates: List<ProviderFlagState>
)
