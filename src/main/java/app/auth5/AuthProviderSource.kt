/*
 * Suspends to resolve the AuthProvider that AuthZeroAuthorizationInterceptor compares with AUTH0.
 */
package app.auth5

interface AuthProviderSource {
    suspend fun resolveAuthProvider(): AuthProvider
}
