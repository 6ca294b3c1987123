package co.velratix.rider.more

import android.app.Activity
import android.content.Intent
import app.apollo.usecase.ApolloAccountDataUseCase
import app.auth.LogOutUseCase
import app.config.AppConfigKey
import app.push.PushTokenFetcher
import co.velratix.rider.AuthRepository
import co.velratix.rider.AuthRepository.CustomerSession
import co.velratix.rider.more.StubMemberApi.Companion.proxy
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 51: the settings menu's state and its legal, terms and licences entries. */
@RunWith(RobolectricTestRunner::class)
class MoreScreenTest {
    private val api = StubMemberApi()

    @After
    fun close() = api.server.close()

    private val inactive = CustomerSession.CustomerExperience.InactiveExperience(CustomerSession.ExperienceType.EbikeV2, "member-1", null)

    private fun session(internal: Boolean) = proxy<AuthRepository> { name ->
        if (name == "observeSession") flowOf(CustomerSession.AuthorizedSession("member-1", internal, inactive)) else null
    }

    private fun viewModel(internal: Boolean) = MoreViewModel(
        session(internal), LogOutUseCase(api.lazyClient, PushTokenFetcher(), api.logger), api.app,
        ApolloAccountDataUseCase(api.lazyClient), api.settings,
    )

    private fun MoreViewModel.await(done: MoreViewModel.MoreUiState.() -> Boolean): MoreViewModel.MoreUiState {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (uiState.value.done()) return uiState.value
            Thread.sleep(20)
        }
        return uiState.value
    }

    @Test
    fun menuShowsTheMemberAndOpensTermsLegalAndLicences() {
        val model = viewModel(internal = false)
        val state = model.await { userId != null && termsUrl.isNotEmpty() }
        assertEquals("member-1", state.userId)
        assertEquals(false, state.showAlvaRen)
        val terms = runBlocking { api.settings.readValue(AppConfigKey.SETTINGS_TERMS_URL) }
        assertEquals(terms, state.termsUrl)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        model.openTerms(activity)
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(terms, opened.dataString)

        runBlocking { model.openLegal(activity) }
        assertEquals(runBlocking { api.settings.readValue(AppConfigKey.SETTINGS_LEGAL_URL) }, shadowOf(activity).nextStartedActivity.dataString)

        model.openAcknowledgements(activity)
        ShadowLooper.idleMainLooper()
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun internalMenuIsShownOnlyToMembersWithInternalAccess() {
        assertEquals(true, viewModel(internal = true).await { showAlvaRen }.showAlvaRen)
    }
}
