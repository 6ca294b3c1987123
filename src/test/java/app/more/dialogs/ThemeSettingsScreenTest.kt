package app.more.dialogs

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.settings.AppSettingsStore
import app.settings.AppThemeFlow
import app.settings.ThemeMode
import app.settings.dataStore
import co.velratix.rider.more.R
import co.velratix.rider.more.localsettings.LocalSettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 52: the theme picked in More's theme dialog goes to the settings store the app's start reads its theme from. */
@RunWith(RobolectricTestRunner::class)
class ThemeSettingsScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun pickedThemeIsStoredWhereTheStartReadsIt() {
        runBlocking { app.dataStore.edit { it.clear() } }
        compose.setContent { ThemeSettingsScreen(LocalSettingsViewModel(AppSettingsStore(app))) {} }
        compose.onNodeWithText(app.getString(R.string.more_theme_dark)).performSemanticsAction(SemanticsActions.OnClick)
        // The app's start (ThemeHostContent) takes its theme from this store's file.
        compose.waitUntil(10_000) { runBlocking { AppThemeFlow(app.dataStore.data).first() } == ThemeMode.MODE_DARK }
    }
}
