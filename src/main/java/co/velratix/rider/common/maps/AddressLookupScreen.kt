/*
 * Shows an address search field and, under it, what the view model's LookupState calls for: a
 * spinner, an error or no-results message, nothing, or a list of matches. Typed text is kept in
 * local Compose state and passed to the view model's query channel through
 * SearchTextChangeHandler. The view model answers by emitting new states, which this screen
 * collects and recomposes on. Tapping a result goes through ResultsContent and ItemClickHandler to
 * the caller's onItemClicked.
 */
package co.velratix.rider.common.maps

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.help.SpacingMedium
import app.input.TextInput
import app.repair.location.ResolvedLocation
import app.resources2.StringResources
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

@Composable
fun AddressLookupScreen(
    model: AddressLookupViewModel = hiltViewModel(),
    onItemClicked: (ResolvedLocation) -> Unit
) {
    // Reading state.value in the when below makes this composable recompose on each new
    // LookupState.
    val state = model.stateFlow.collectAsState()

    // Remembered so the same requester survives recomposition; it is attached to the TextInput
    // below before the effect asks for focus.
    val focusRequester = remember { FocusRequester() }

    // Focus the search field when the screen is shown
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        // DisposableEffect requires an onDispose block; nothing here needs releasing.
        onDispose {}
    }

    Surface {
        // The field's text is set here on every change, whether or not the query reaches the view
        // model.
        val searchText = remember { mutableStateOf("") }

        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding()
        ) {
            TextInput(
                value = searchText.value,
                onValueChange = SearchTextChangeHandler(model, searchText),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .focusRequester(focusRequester),
                placeholder = stringResource(StringResources.location_addressSearch_hint)
            )

            // Binding the state to lookupState lets the is-branches smart-cast it and read their
            // fields.
            when (val lookupState = state.value) {
                LookupState.Loading -> {
                    // weight(1f) gives the box the height left under the search field, so the
                    // spinner centers in that space.
                    Box(
                        modifier = Modifier.navigationBarsPadding().then(
                            Modifier.fillMaxSize().weight(1f)
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is LookupState.LookupAddressFailed -> {
                    Box(
                        modifier = Modifier.navigationBarsPadding().then(
                            Modifier
                                .fillMaxSize()
                                .weight(1f)
                                .padding(horizontal = SpacingMedium)
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Network and Server failures use the theme's error color, while NotFound
                        // uses the default text color.
                        when (lookupState.resolvedAddressFailedReason) {
                            LookupState.LookupAddressFailed.FailedReason.Network -> Text(
                                stringResource(StringResources.general_network_error),
                                color = MaterialTheme.colorScheme.error
                            )
                            LookupState.LookupAddressFailed.FailedReason.Server -> Text(
                                stringResource(StringResources.general_server_error),
                                color = MaterialTheme.colorScheme.error
                            )
                            LookupState.LookupAddressFailed.FailedReason.NotFound -> Text(
                                stringResource(StringResources.address_lookup_no_results)
                            )
                        }
                    }
                }

                // Empty is the view model's starting state and shows nothing under the field.
                LookupState.Empty -> {}

                is LookupState.LookupAddressSuccess -> {
                    // Navigation bar insets go in as content padding, so the last item can scroll
                    // clear of the bar.
                    LazyColumn(
                        contentPadding = rememberInsetsPaddingValues(
                            insets = LocalWindowInsets.current.navigationBars
                        ),
                        content = ResultsContent(lookupState, onItemClicked, model)
                    )
                }
            }
        }
    }
}
