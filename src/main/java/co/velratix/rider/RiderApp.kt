/*
 * Builds the rider app's Compose root. AppContent collects the view model's UI state; once that
 * state is no longer loading, it wraps MainNavGraph in AuthenticatedContainer and shows the in-app
 * update dialog. MainNavGraph creates a nav controller that also handles bottom-sheet
 * destinations, passes each deep-link Intent from the shared flow to that controller, and lays out
 * a Scaffold. The Scaffold's bottom bar and content are both built from the same state object.
 * Screen content appears only in the authenticated state, and every other state shows a
 * full-screen loading indicator.
 */
package co.velratix.rider

import android.annotation.SuppressLint
import android.companion.CompanionDeviceManager
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.nav.LoadingIndicator
import app.components.NoWindowInsets
import app.navigation.FeatureFlagsImpl
import app.home.MapLockMode
import app.help.InsetsHeights
import app.help.RiderTheme
import app.layout.AuthenticatedContainer
import com.google.accompanist.navigation.material.ModalBottomSheetLayout as ModalSheetContainer
import com.google.accompanist.navigation.material.BottomSheetNavigator as SheetHost
import app.ui.state.StateViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalMaterialApi::class, com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun MainNavGraph(
    androidSystemNav: StateViewModel,
    mainUiState: State<MainUiState>,
    deeplinkEmitter: SharedFlow<Intent>,
    onSubscribe: () -> Unit,
    onResubscribe: () -> Unit,
    companionDeviceManager: CompanionDeviceManager?,
) {
    val navController: NavHostController = rememberNavController()

    // Starts true, so the sheet can be dismissed until something sets this flag false. It is
    // shared with MainNavContent and read by the sheet's confirmValueChange.
    val navDraw = remember { mutableStateOf(true) }
    // Every target other than Hidden is always accepted. With skipHalfExpanded, the sheet moves
    // straight between Hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { sheetValue ->
            // Hiding the sheet is only allowed while navDraw is set
            when (sheetValue) {
                ModalBottomSheetValue.Hidden -> navDraw.value
                else -> true
            }
        },
        skipHalfExpanded = true)
    // Remembered so that one navigator, bound to sheetState, survives recomposition.
    val sheetNavigator = remember { SheetHost(sheetState) }

    val context = LocalContext.current
    val density = LocalDensity.current
    val mapLockMode = remember {
        mutableStateOf(MapLockMode.Off)
    }

    // Lets the controller route sheet destinations into ModalSheetContainer. The same remembered
    // navigator is added again on each recomposition.
    navController.navigatorProvider.addNavigator(sheetNavigator)

    val insetsHeights = remember { InsetsHeights(density) }

    val buildFeatureFlagActions = remember { FeatureFlagsImpl(0) }

    // Keyed on Unit, so collection starts once and runs until MainNavGraph leaves composition,
    // because collecting a SharedFlow never completes. Intents emitted before collection starts
    // reach it only if the flow replays them.
    LaunchedEffect(Unit) {
        coroutineScope {
            deeplinkEmitter.collect {
                navController.handleDeepLink(it)
            }
        }
    }

    ModalSheetContainer(
        bottomSheetNavigator = sheetNavigator,
        sheetShape = RiderTheme.CardShape,
        scrimColor = RiderTheme.DisabledAlpha,
    ) {
        Scaffold(
            bottomBar = {
                StatefulContentLambda(
                    state = mainUiState,
                    navController = navController,
                    stationSelection = mapLockMode,
                    actions = insetsHeights
                )()
            },
            containerColor = RiderTheme.colors.background,
            contentWindowInsets = NoWindowInsets(),
        ) { padding ->
            MainNavContent(
                insetsHeights,
                navController,
                onSubscribe,
                companionDeviceManager,
                buildFeatureFlagActions,
                contentBuilder = { _, content ->
                    val value = mainUiState.value
                    LaunchedEffect(value) {
                        // Keyed on value, so each new UI state cancels the previous run and runs
                        // the navigation effect for the new state.
                        AuthenticatedNavEffect(value, navController)()
                    }
                    if (value is MainUiState.MainUiStateLoaded.AuthenticatedState) {
                        // The stage from the authenticated state decides what the nested content
                        // renders.
                        content(value.customerStage)
                    } else {
                        LoadingIndicator(Modifier.fillMaxSize())
                    }
                },
                mapLockMode,
                context,
                navDraw,
                androidSystemNav
            )(padding)
        }
    }
}

@Composable
fun AppContent(
    mainViewModel: MainViewModel,
    deeplinkEmitter: SharedFlow<Intent>,
    androidSystemNav: StateViewModel,
    inAppUpdateState: BaseUpdateCheckActivity.InstallState,
    onAcceptInAppUpdateFailure: () -> Unit,
    onCompleteInAppUpdate: () -> Unit,
    onSubscribe: () -> Unit,
    onResubscribe: () -> Unit,
    companionDeviceManager: CompanionDeviceManager?,
) {
    val mainUiState = mainViewModel.stateSourceFlow.collectAsState()
    // True for every state except LoadingState, including loaded states that are not
    // authenticated.
    val isLoadedUi = mainUiState.value != MainUiState.LoadingState
    // Can be false while isLoadedUi is true. In that case the container and update dialog still
    // compose, and the flag tells the container the user is not authenticated.
    val mainNavGraphState = mainUiState.value is MainUiState.MainUiStateLoaded.AuthenticatedState

    if (isLoadedUi) {
        AuthenticatedContainer(mainNavGraphState) {
            MainNavGraph(androidSystemNav, mainUiState, deeplinkEmitter, onSubscribe, onResubscribe, companionDeviceManager)
        }
        InAppUpdateDialog(inAppUpdateState, onCompleteInAppUpdate, onAcceptInAppUpdateFailure)
    }
}

/**
 * lazyOf wraps the view model that already exists, so nothing is created lazily. The composable
 * returned by ThemeHostContent is invoked at once.
 */
@Composable
fun RiderApp(activity: MainActivity, viewModel: MainViewModel) = ThemeHostContent(activity, lazyOf(viewModel))()
