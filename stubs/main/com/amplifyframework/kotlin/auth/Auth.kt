// Stand-in: the Amplify Kotlin facade (com.amplifyframework.kotlin) is not served. This is a small
// coroutine wrapper over Amplify v1's own callback API (com.amplifyframework.core.Amplify.Auth),
// with only the members the app calls.
package com.amplifyframework.kotlin.auth

import com.amplifyframework.auth.AuthCategoryBehavior
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.result.AuthSignInResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class Auth(private val delegate: AuthCategoryBehavior) {

    suspend fun signIn(
        username: String?,
        password: String? = null,
        options: AuthSignInOptions = AuthSignInOptions.defaults(),
    ): AuthSignInResult = suspendCoroutine { cont ->
        delegate.signIn(username, password, options, { cont.resume(it) }, { cont.resumeWithException(it) })
    }

    suspend fun confirmSignIn(challengeResponse: String): AuthSignInResult = suspendCoroutine { cont ->
        delegate.confirmSignIn(challengeResponse, { cont.resume(it) }, { cont.resumeWithException(it) })
    }

    suspend fun fetchAuthSession(): AuthSession = suspendCoroutine { cont ->
        delegate.fetchAuthSession({ cont.resume(it) }, { cont.resumeWithException(it) })
    }

    suspend fun getCurrentUser(): AuthUser? = delegate.currentUser

    suspend fun signOut() = suspendCoroutine<Unit> { cont ->
        delegate.signOut({ cont.resume(Unit) }, { cont.resumeWithException(it) })
    }
}
