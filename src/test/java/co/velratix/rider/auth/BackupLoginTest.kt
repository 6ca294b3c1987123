/*
 * Drives BackupLoginViewModel against the stub member server for a member who is already signed
 * in. The member asks for an email code and first enters a wrong code, which must fail with
 * WrongCode. The code the server stored then completes verification, and the server marks the
 * email verified. Each of the view model's two use cases wraps an Auth0 variant, a Cognito variant
 * and the feature flags.
 */
package co.velratix.rider.auth

import app.auth2.AuthZeroCompleteEmailVerificationUseCase
import app.auth2.AuthZeroStartEmailVerificationUseCase
import app.auth3.CognitoCompleteEmailVerificationUseCase
import app.auth3.CognitoStartEmailVerificationUseCase
import app.auth.config.Auth0AudienceProvider
import app.notifications.Environment2
import app.session.CommonCompleteEmailVerificationUseCase
import app.session.CommonStartEmailVerificationUseCase
import co.velratix.rider.auth.backuplogin.BackupLoginViewModel
import app.graphql2.BackupLoginStatusQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9's bottom sheet (verifyBackupLogin/{email}): a signed-in member confirms the email backup login. */
@RunWith(RobolectricTestRunner::class)
class BackupLoginTest {
    private val graph = SignInGraph()

    @After
    fun stop() = graph.server.close()

    @Test
    fun emailCodeFromTheSheetVerifiesTheBackupLogin() {
        val email = "lena.hoffmann@example.com"
        graph.signInByEmail(email)
        val viewModel = BackupLoginViewModel(
            CommonCompleteEmailVerificationUseCase(
                AuthZeroCompleteEmailVerificationUseCase(graph.lazyClient, graph.authZero, Auth0AudienceProvider(graph.settings), { Environment2.Production }, graph.logger, Dispatchers.IO),
                CognitoCompleteEmailVerificationUseCase(graph.auth, graph.lazyClient, graph.logger, Dispatchers.IO),
                graph.flags,
            ),
            CommonStartEmailVerificationUseCase(
                AuthZeroStartEmailVerificationUseCase(graph.lazyClient, graph.authZero, graph.logger, Dispatchers.IO),
                CognitoStartEmailVerificationUseCase(graph.lazyClient, graph.logger),
                graph.flags,
            ),
        )
        // The screens that offer the backup login have read its status (the app's cache holds it).
        runBlocking { graph.lazyClient.fetch().query(BackupLoginStatusQuery()).execute() }
        viewModel.resendCode()
        // The stub server keeps the code it sends in its store, and await polls until the code
        // appears.
        val code = graph.await { graph.server.store.data["backupLoginCode"] as String? }
        // Verification starts only after the resend has settled in the view model's state.
        graph.await { viewModel.state.takeIf { !it.resendingCode } }
        // Whatever the real code is, this picks a different one, so the first attempt has to be
        // rejected.
        viewModel.verifyCode(email, if (code == "000000") "111111" else "000000")
        assertEquals(BackupLoginViewModel.ErrorType.WrongCode, graph.await { viewModel.state.error.takeIf { it != BackupLoginViewModel.ErrorType.None } })
        viewModel.verifyCode(email, code)
        assertEquals(BackupLoginViewModel.SubmissionState.COMPLETED,
            graph.await { viewModel.state.submissionState.takeIf { it == BackupLoginViewModel.SubmissionState.COMPLETED } })
        // The server's own record confirms the result, not only the view model's state.
        assertEquals(true, graph.server.store.map("backupLoginStatus")["emailVerified"])
    }
}
