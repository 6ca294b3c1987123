/*
 * Renders an internal screen that lists feature flags with their current values, plus buttons to
 * force each flag on or off, clear the override, refresh remote flags or clear the cache.
 * FeatureFlags collects the view model's state and effect flows, passes the state map to
 * FeatureFlagsList, and wraps each user action in a coroutine launched on the view model's scope.
 * FeatureFlagsList shows a spinner while the map is null, and otherwise one FeatureFlagItem per
 * entry, each built from a FlagValueRow and a TriStateToggle. The composables below FeatureFlags
 * hold no state of their own and only forward callbacks bound to their flag.
 */
package featureflags

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import co.velratix.rider.more.featureflags.FeatureFlagsViewModel
import app.flags2.FeatureFlag
import app.flags2.FlagState
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.nav.InternalStrings
import app.help.SpacingM
import app.help.SpacingS
import app.help.riderColors
import app.ui.ListDivider
import app.ui.ScaffoldWithTopBarAndLazyColumn
import app.ui.SelectableButton

/**
 * Internal feature flags screen.
 *
 * Displays all known feature flags with force override controls (on / off / clear).
 *
 * Calls [onNavigateUp] when the user navigates up.
 */
@Composable
fun FeatureFlags(
	model: FeatureFlagsViewModel = viewModel(),
	onNavigateUp: () -> Unit,
) {
	// The screen recomposes whenever the view model publishes a new map, and a null value means
	// the flags are not loaded yet.
	val state by model.stateFlow.collectAsState()
	val context = LocalContext.current
	// Every message emitted by the view model is shown as a toast.
	LaunchedEffect(model) {
		// The effect is keyed on model, so the collector restarts only when a different view model
		// instance is passed in.
		model.effectFlow.collect { msg ->
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
		}
	}
	// Each callback launches on viewModelScope rather than on a composition-bound scope, so an
	// action that has started is not cancelled when this screen leaves composition.
	FeatureFlagsList(
		flags = state,
		onNavigateUp = onNavigateUp,
		onForceOn = { flag ->
			model.viewModelScope.launch {
				// ForceFeatureOnAction and RefreshRemoteFlagsAction are given the launched
				// coroutine's scope as an argument, while the other three actions are called
				// directly inside their launch.
				ForceFeatureOnAction(model, flag).invoke(this)
			}
		},
		onForceOff = { flag ->
			model.viewModelScope.launch {
				ForceFeatureOffCoroutine(model, flag)
			}
		},
		onClearForced = { flag ->
			model.viewModelScope.launch {
				ClearForcedFeatureCoroutine(model, flag)
			}
		},
		onRefresh = { model.viewModelScope.launch { RefreshRemoteFlagsAction(model).invoke(this) } },
		onClearCache = { model.viewModelScope.launch { ClearCacheCoroutine(model) } },
	)
}

/**
 * Stateless list view: it decides between loading and content only by whether flags is null, and
 * reports every click through the callbacks it is given.
 */
@Composable
fun FeatureFlagsList(
	flags: Map<FeatureFlag, FlagState>?,
	onNavigateUp: () -> Unit,
	onForceOn: (FeatureFlag) -> Unit,
	onForceOff: (FeatureFlag) -> Unit,
	onClearForced: (FeatureFlag) -> Unit,
	onRefresh: () -> Unit,
	onClearCache: () -> Unit,
) {
	if (flags != null) {
		ScaffoldWithTopBarAndLazyColumn(
			title = { Text(stringResource(InternalStrings.internal_feature_flags)) },
			onNavigateUp = onNavigateUp,
			horizontalAlignment = Alignment.Start,
			contentPadding = WindowInsets.navigationBars.asPaddingValues(),
		) {
			// The entries are copied to a list so rows can be looked up by index, and their order
			// follows the map's iteration order.
			val entries = flags.entries.toList()
			// Item keys come from each flag's key string. Lazy lists reject duplicate keys, so two
			// flags that share the same string would fail, while unique keys let rows keep their
			// identity when the map changes.
			items(
				count = entries.size,
				key = { index -> entries[index].key.key },
			) { index ->
				val (flag, state) = entries[index]
				FeatureFlagItem(
					flag = flag,
					state = state,
					onForceOn = onForceOn,
					onForceOff = onForceOff,
					onClearForced = onClearForced,
				)
				ListDivider()
				Spacer(Modifier.height(SpacingM))
			}
			// The action buttons come after the last flag, so they scroll with the list instead of
			// staying pinned.
			item {
				Row(modifier = Modifier.fillMaxWidth()) {
					Button(onClick = { onRefresh() }) {
						Text(stringResource(InternalStrings.internal_feature_flags_refresh_remote_flags))
					}
					Spacer(Modifier.width(SpacingS))
					Button(onClick = { onClearCache() }) {
						Text(stringResource(InternalStrings.internal_feature_flags_clear_cache_and_restart))
					}
				}
			}
		}
	} else {
		// Flags are not loaded yet.
		Surface {
			CircularProgressIndicator()
		}
	}
}

/**
 * Shows one flag and binds that flag into the parameterless callbacks that TriStateToggle expects.
 */
@Composable
fun FeatureFlagItem(
	flag: FeatureFlag,
	state: FlagState,
	onForceOn: (FeatureFlag) -> Unit,
	onForceOff: (FeatureFlag) -> Unit,
	onClearForced: (FeatureFlag) -> Unit,
) {
	Surface {
		Column(modifier = Modifier.fillMaxWidth()) {
			FlagValueRow(
				name = flag.key,
				value = state.actualValue,
			)
			// The toggle gets the same actualValue as the label above it, so the highlighted
			// button always matches the text shown.
			TriStateToggle(
				value = state.actualValue,
				onForceOn = { onForceOn(flag) },
				onForceOff = { onForceOff(flag) },
				onClearForced = { onClearForced(flag) },
			)
		}
	}
}

/**
 * Exactly one button is selected for any value: null selects "not set", true selects "on" and
 * false selects "off". Clicking a button calls its callback even when that button is already
 * selected.
 */
@Composable
fun TriStateToggle(
	value: Boolean?,
	onForceOn: () -> Unit,
	onForceOff: () -> Unit,
	onClearForced: () -> Unit,
) {
	Row(
		modifier = Modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.SpaceBetween,
	) {
		SelectableButton(
			selected = value == null,
			modifier = Modifier.height(40.dp),
			onClick = onClearForced,
			label = { Text(stringResource(InternalStrings.internal_feature_flags_value_not_set)) },
		)
		Spacer(Modifier.width(SpacingS))
		SelectableButton(
			selected = value == true,
			modifier = Modifier.height(40.dp),
			onClick = onForceOn,
			label = { Text(stringResource(InternalStrings.internal_feature_flags_value_on)) },
		)
		Spacer(Modifier.width(SpacingS))
		SelectableButton(
			selected = value == false,
			modifier = Modifier.height(40.dp),
			onClick = onForceOff,
			label = { Text(stringResource(InternalStrings.internal_feature_flags_value_off)) },
		)
	}
}

@Composable
fun FlagValueRow(
	name: String,
	value: Boolean?,
) {
	Row(
		modifier = Modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.SpaceBetween,
	) {
		Text(
			name,
			style = MaterialTheme.typography.labelMedium,
		)
		Spacer(Modifier.width(SpacingS))
		Text(
			flagStateLabel(value),
			color = riderColors().material3.secondary,
			textAlign = TextAlign.End,
			style = MaterialTheme.typography.labelMedium,
		)
	}
}

@Composable
fun flagStateLabel(value: Boolean?): String = when (value) {
		true -> stringResource(InternalStrings.internal_feature_flags_value_on)
		false -> stringResource(InternalStrings.internal_feature_flags_value_off)
		null -> stringResource(InternalStrings.internal_feature_flags_value_not_set)
	}
