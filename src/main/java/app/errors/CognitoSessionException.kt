package app.errors

/**
 * Reported when the Cognito session can't be fetched.
 */
class CognitoSessionException(cause: Throwable) : Exception(cause)
