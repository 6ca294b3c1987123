/*
 * Renders the insurance-package picker. The screen function collects the view model's load and
 * dialog states as Compose state, sends user input back as ChangeInsurancePackageAction values and
 * shows one-off events in a snackbar. The stateless content function draws a subtitle and a list
 * title. Below them it draws, by state, the real package list, a placeholder list from
 * createPreviewState while loading, or an error view with retry.
 */
package co.velratix.rider.concierge.insurance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.error.showErrorView as ErrorView
import app.error.InsuranceDialog
import app.help.SpacingL
import app.help.SpacingS
import app.resources.R
import androidx.compose.ui.res.stringResource as getString
import app.ui.ScaffoldWithTopBar
import app.ui.snackbarHost
import insurance.InsurancePackage
import insurance.PackageListContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Shared horizontal inset for the subtitle, the list title and the package list spacing, so all
 * three line up.
 */
private val ScreenPadding = 20.dp

@Composable
internal fun ChangeInsurancePackagesContent(
    state: ChangeInsurancePackageState,
    snackbarHostState: SnackbarHostState,
    onSelectPackage: (String) -> Unit,
    onRetry: () -> Unit,
    onNavigateUp: () -> Unit
) {
  ScaffoldWithTopBar(
      title = InsuranceScreens.titleLambda,
      onNavigateUp = onNavigateUp,
      snackbarHost = { snackbarHost(snackbarHostState) }
  ) { paddingValues ->
    Column(modifier = Modifier.padding(paddingValues).navigationBarsPadding()) {
      // Null for Loading, Failed or any other state, which makes the subtitle below fall back to
      // the bundled string.
      val content = state as? ChangeInsurancePackageState.Content

      BodyText(
          modifier = Modifier.padding(horizontal = ScreenPadding),
          text = content?.subtitle
              ?: getString(R.string.insurance_packages_subtitle_android)
      )
      Spacer(Modifier.height(SpacingL))
      PackagesListTitle(modifier = Modifier.padding(horizontal = ScreenPadding))
      Spacer(Modifier.height(SpacingS))

      // Only this part varies by state. The subtitle and list title above are drawn in every
      // state, and states not listed here leave the area under the title empty.
      when (state) {
        is ChangeInsurancePackageState.Content ->
          PackageSelectButton(
              packages = state.insurancePackages,
              spacing = ScreenPadding,
              onSelect = onSelectPackage,
              selected = false
          )

        // While loading, placeholder packages are shown
        is ChangeInsurancePackageState.Loading ->
          PackageSelectButton(
              packages = createPreviewState().insurancePackages,
              spacing = ScreenPadding,
              onSelect = NoOpStringHandler,
              selected = true
          )

        is ChangeInsurancePackageState.Failed -> ErrorView(onRetry = onRetry)

        else -> Unit
      }
    }
  }
}

@Composable
internal fun ChangeInsurancePackagesScreen(
    onNavigateUp: () -> Unit,
    model: ChangeInsurancePackageViewModel = viewModel()
) {
  // Remembered so the same host survives recomposition, and the effect below posts to the host the
  // scaffold displays.
  val snackbarHostState = remember { SnackbarHostState() }
  // Resolved here because stringResource is composable and cannot be called inside the effect's
  // coroutine.
  val errorMessage = getString(R.string.error_generic_title)

  // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
  // when it leaves. showSnackbar suspends until the snackbar goes away, so later events wait their
  // turn.
  LaunchedEffect(Unit) {
    model.eventFlow.collect { event ->
      when (event) {
        is ChangeInsurancePackageEvent.Snackbar -> snackbarHostState.showSnackbar(event.message)
        is ChangeInsurancePackageEvent.GenericError -> snackbarHostState.showSnackbar(
            errorMessage
        )

        else -> Unit
      }
    }
  }
  // Package keys from the list become SelectInsurancePackage actions and retries become Retry,
  // while navigating up stays with the caller.
  ChangeInsurancePackagesContent(
      state = model.loadStateFlow.collectAsState().value,
      snackbarHostState = snackbarHostState,
      onSelectPackage = { key -> model.onAction(ChangeInsurancePackageAction.SelectInsurancePackage(key)) },
      onRetry = { model.onAction(ChangeInsurancePackageAction.Retry) },
      onNavigateUp = onNavigateUp
  )
  InsuranceDialog(
      dialogState = model.dialogStateFlow.collectAsState()
          .value,
      onConfirm = { model.onAction(ChangeInsurancePackageAction.Confirm) },
      onDismissDialog = { model.onAction(ChangeInsurancePackageAction.DismissDialog) })
}

@Composable
internal fun PackageSelectButton(
    packages: ImmutableList<InsurancePackage>,
    spacing: Dp,
    modifier: Modifier = Modifier,
    onSelect: (String) -> Unit,
    selected: Boolean
) {
  // The list builder is remembered on all four inputs, so it is rebuilt only when one of them
  // changes. A stable onSelect, such as the NoOpStringHandler object, keeps the loading list from
  // rebuilding on every recomposition.
  LazyColumn(
      modifier = modifier,
      content = remember(packages, spacing, onSelect, selected) {
        PackageListContent(
            packages = packages,
            spacing = spacing,
            onSelect = onSelect,
            selected = selected
        )
      }
  )
}

@Composable
internal fun PackagesListTitle(modifier: Modifier = Modifier) {
  Text(
      text = getString(R.string.insurance_packages_list_title),
      modifier = modifier,
      color = MaterialTheme.colorScheme.onSurface,
      style = MaterialTheme.typography.titleMedium,
  )
}

@Composable
internal fun BodyText(text: String, modifier: Modifier = Modifier) {
  Text(
      text = text,
      modifier = modifier,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.bodyMedium
  )
}

/**
 * Also serves as the Loading placeholder: its two packages, standard_bike enabled and
 * full_cover_bike disabled, are drawn with a no-op handler and selected set to true.
 */
internal fun createPreviewState(
): ChangeInsurancePackageState.Content = ChangeInsurancePackageState.Content(
    subtitle = "Choose which level of insurance you’d like to have with your subscription. Repairs are fully covered in all plans.",
    insurancePackages = persistentListOf(
        InsurancePackage(
            packageKey = "standard_bike",
            displayName = "Standard",
            description = "Our basic insurance covers the ebike’s full cost, and you only pay a deductible of up to €300 if your ebike gets stolen, or €500 if the battery is stolen as well.",
            price = "FREE",
            enabled = true,
            extra = "(current package)"
        ),
        InsurancePackage(
            packageKey = "full_cover_bike",
            displayName = "Full cover",
            description = "Ride worry free with full coverage. If you securely lock your ebike and it’s stolen, you pay nothing.",
            price = "€ 9,99 / mo",
            enabled = false,
            extra = null
        )
    )
)
