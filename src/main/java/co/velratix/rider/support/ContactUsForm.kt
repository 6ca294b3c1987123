/*
 * Builds a Compose contact form in which the rider picks a category from a dropdown, sees an
 * optional hint for it, types a message and submits it. ContactUsScreen puts ContactUsContent
 * inside a scaffold with a snackbar host, insets and vertical scrolling. ContactUsContent keeps
 * the chosen category and the message text as remembered local state and passes them to the
 * dropdown, text field and button. The CategoriesState from ContactUsViewModel decides which
 * categories are listed and whether the button shows SUBMITTING. onSendMessage is called only when
 * categories are loaded and a category is chosen.
 */
package co.velratix.rider.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.graphql2.ConciergeCategoriesQuery.ConciergeCategoriesData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import resources.R
import app.help.RiderTheme
import app.ui.ButtonState
import app.ui.InputField
import app.ui.markdownTextWithContext
import app.ui.ScaffoldWithTopBar
import app.ui.TextButton
import app.ui.snackbarHost

/**
 * The opt-in is needed because ExposedDropdownMenuBox and menuAnchor are experimental Material3
 * APIs.
 */
@OptIn(
    ExperimentalMaterial3Api::class,
)
@Composable
fun CategoryDropdown(
    modifier: Modifier = Modifier,
    items: ImmutableList<ConciergeCategoriesData.ConciergeCategory>?,
    onSelected: (ConciergeCategoriesData.ConciergeCategory) -> Unit,
) {
    // The localized prompt is the initial text of the field until the rider clicks an entry.
    val chooseCategory = stringResource(R.string.contact_us_form_choose_category)
    var expanded by remember { mutableStateOf(false) }
    // The remember initializer runs once, so the field keeps the last clicked title even if items
    // later changes.
    var selected by remember { mutableStateOf(chooseCategory) }

    // The box reports clicks on the anchor through this callback, which toggles the menu open and
    // closed.
    ExposedDropdownMenuBox(expanded, { v -> expanded = v }, modifier) {
        // The field is read-only and its onValueChange is empty, so only a menu click can change
        // its text. menuAnchor positions the menu under it.
        TextField(selected, {}, modifier = Modifier.menuAnchor().widthIn(min = 100.dp),
            readOnly = true,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded)
            },
            colors = ExposedDropdownMenuDefaults.textFieldColors(
                focusedTextColor = RiderTheme.colors.textPrimary,
                unfocusedTextColor = RiderTheme.colors.textPrimary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ))
        // Dismissing the menu, for example by tapping outside it, only closes it and leaves the
        // selection unchanged.
        ExposedDropdownMenu(expanded, { expanded = false }) {
            // A null list adds no entries, and so does the empty list used while loading.
            items?.forEach {
                DropdownMenuItem(
                    text = { Text(it.title) },
                    onClick = {
                        selected = it.title
                        expanded = false
                        onSelected(it)
                    })
            }
        }
    }
}

@Composable
fun ContactUsScreen(
    snackbarHostState: SnackbarHostState,
    state: ContactUsViewModel.CategoriesState,
    onNavigateUp: () -> Unit,
    onSendMessage: (
        state: ContactUsViewModel.CategoriesState.CategoriesLoaded,
        category: ConciergeCategoriesData.ConciergeCategory,
        message: String,
    ) -> Unit,
) {

    // Scaffold padding is applied first, then the theme paddings, then keyboard insets, and only
    // then fill and scroll, so the scrolled content stays inside all of them.
    ScaffoldWithTopBar(title = contactUsBarLambda,
        onNavigateUp = onNavigateUp,
        containerColor = MaterialTheme.colorScheme.background,
        snackbarHost = { snackbarHost(snackbarHostState) }) { paddingValues ->
        ContactUsContent(
            Modifier
                .padding(paddingValues)
                .padding(horizontal = RiderTheme.horizontalPadding)
                .padding(vertical = RiderTheme.verticalPadding)
                .imePadding()
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            state = state,
            onSubmit = onSendMessage
        )
    }
}

/**
 * The field is multi-line with no line limit, so a long message grows the field instead of being
 * cut off.
 */
@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    isError: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
) {
    InputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        isError = isError,
        singleLine = false,
        maxLines = Int.MAX_VALUE
    )
}

/**
 * The button always fills the width it is given, and its look comes from the ButtonState passed
 * in.
 */
@Composable
fun SubmitButton(
    modifier: Modifier = Modifier,
    state: ButtonState,
    onClick: () -> Unit,
) {
    TextButton(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.contact_us_form_send),
        state = state,
        onClick = onClick
    )
}

@Composable
fun MessageLabel(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.contact_us_form_message),
        modifier = modifier,
        color = RiderTheme.colors.textPrimary,
        style = MaterialTheme.typography.labelLarge
    )
}

@Composable
fun ContactUsContent(
    modifier: Modifier = Modifier,
    state: ContactUsViewModel.CategoriesState,
    onSubmit: (
        state: ContactUsViewModel.CategoriesState.CategoriesLoaded,
        ConciergeCategoriesData.ConciergeCategory,
        message: String,
    ) -> Unit,
) {
    // Both values live only in this composable, so they are lost if it leaves composition. They
    // are not reset when state changes from Loading to CategoriesLoaded.
    var selectedCategory by remember { mutableStateOf<ConciergeCategoriesData.ConciergeCategory?>(null) }
    var messageState by remember { mutableStateOf("") }

    Column(modifier) {
        // The label, dropdown, field and button all get the same modifier built from the current
        // state through composed.
        MessageLabel(Modifier.composed { loadingPlaceholder(state) })

        Spacer(Modifier.height(RiderTheme.spacing.SpacingM))

        // If a loaded state has null conciergeCategories, this list is null. Loading gives an
        // empty list. Either way the dropdown shows no entries.
        val categoriesList = when (state) {
            is ContactUsViewModel.CategoriesState.CategoriesLoaded -> state.categories.conciergeCategories?.toImmutableList()
            ContactUsViewModel.CategoriesState.Loading -> listOf<ConciergeCategoriesData.ConciergeCategory>().toImmutableList()
        }

        CategoryDropdown(
            Modifier.composed { loadingPlaceholder(state) },
            categoriesList,
            onSelected = { selectedCategory = it })

        // The first self-help suggestion of the chosen category is shown as a highlighted hint
        selectedCategory?.selfHelpSuggestions?.firstOrNull()?.let { hint ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(RiderTheme.colors.surface, RiderTheme.shape)
                    .padding(RiderTheme.spacing.SpacingM)
            ) {
                markdownTextWithContext(
                    text = hint,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        Spacer(Modifier.height(RiderTheme.spacing.SpacingM))

        TextInputField(
            Modifier
                .composed { loadingPlaceholder(state) }
                .fillMaxSize()
                .heightIn(min = 200.dp),
            isError = selectedCategory == null,
            value = messageState,
            onValueChange = { messageState = it })

        Spacer(Modifier.weight(1f))

        Spacer(Modifier.height(RiderTheme.spacing.SpacingM))

        // SUBMITTING comes first. Otherwise a chosen category and at least 10 characters enable
        // the button, so a 9-character message leaves it disabled and a 10-character one enables
        // it.
        SubmitButton(Modifier.composed { loadingPlaceholder(state) },
            if (state is ContactUsViewModel.CategoriesState.CategoriesLoaded && state.submitting) {
                ButtonState.SUBMITTING
            } else if (selectedCategory != null && messageState.length >= 10) {
                ButtonState.ENABLED
            } else {
                ButtonState.DISABLED
            },
            onClick = {
                val category = selectedCategory
                if (state is ContactUsViewModel.CategoriesState.CategoriesLoaded && category != null) {
                    onSubmit(state, category, messageState)
                }
            }
        )
    }
}
