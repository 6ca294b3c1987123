package app.auth3

/** What fetching a token gives: a [Success] or a [Failure]. */
sealed interface TokenResult
