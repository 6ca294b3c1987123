/*
 * Shows one dropdown menu item per category, labelled with its title. Clicking an item copies the
 * title into the shared selected-text state, clears the expanded flag so the menu closes, then
 * passes the category to the callback.
 */
package co.velratix.rider.support

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.graphql2.ConciergeCategoriesQuery.ConciergeCategoriesData

@Composable
fun ColumnScope.CategoryDropdownContent(
    items: List<ConciergeCategoriesData.ConciergeCategory>?,
    onSelected: (ConciergeCategoriesData.ConciergeCategory) -> Unit,
    selectedText: MutableState<String>,
    isExpanded: MutableState<Boolean>
) {

    // A null list draws no items, just as an empty list does.
    if (items != null) {
        items.forEach { category ->
            DropdownMenuItem(
                text = {
                    Text(category.title)
                },
                onClick = {
                    selectedText.value = category.title
                    isExpanded.value = false
                    onSelected(category)
                })
        }
    }
}
