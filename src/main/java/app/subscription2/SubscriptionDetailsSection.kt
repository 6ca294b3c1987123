/*
 * Renders the subscription detail rows as full-width label/value TextSection pairs. Each function
 * passes its enabled flag to loadingPlaceholder on both the label and the value, so a whole row is
 * placeholdered or shown together. Labels are fixed string resources, and values are either
 * caller-supplied text, string resource ids resolved with stringResource, or dates formatted with
 * formatDayAndDate.
 */
package app.subscription2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import datetimeutil.formatDayAndDate
import loading.loadingPlaceholder
import app.resources2.StringResources
import app.ui.section.TextSection
import androidx.compose.ui.res.stringResource
import java.time.ZonedDateTime

// The value is a string resource id; an absent id shows an empty text.
@Composable
fun showOptionalAmount(amount: Int?, enabled: Boolean) {
    // Even with an absent id, the row and its label are still emitted, so the layout keeps its
    // place while the value is blank.
    TextSection(
        modifier = Modifier.fillMaxWidth(),
        label = {
            Text(
                text = stringResource(StringResources.settings_subscriptionDetails_subscription_type),
                modifier = Modifier.loadingPlaceholder(enabled)
            )
        },
        value = {
            Text(
                text = amount?.let { stringResource(it) } ?: "",
                modifier = Modifier.loadingPlaceholder(enabled)
            )
        },
    )
}

/**
 * The price string is shown exactly as given, with no formatting or currency handling here.
 */
@Composable
fun showNextInvoiceAmount(subscriptionPrice: String, enabled: Boolean) {
    TextSection(
        modifier = Modifier.fillMaxWidth(),
        label = {
            Text(
                text = stringResource(StringResources.settings_your_subscription_next_invoice_amount),
                modifier = Modifier.loadingPlaceholder(enabled)
            )
        },
        value = {
            Text(text = subscriptionPrice, modifier = Modifier.loadingPlaceholder(enabled))
        },
    )
}

/**
 * The date is required here, unlike showRenewalDate, so callers must have a non-null date before
 * using this row.
 */
@Composable
fun showNextInvoiceDate(nextInvoiceDate: ZonedDateTime, enabled: Boolean) {
    // The date text depends on LocalContext.current, which is read inside the value lambda, so
    // formatting follows the context of the current composition.
    TextSection(
        modifier = Modifier.fillMaxWidth(),
        label = {
            Text(
                text = stringResource(StringResources.settings_your_subscription_next_invoice_date),
                modifier = Modifier.loadingPlaceholder(enabled)
            )
        },
        value = {
            Text(
                text = formatDayAndDate(LocalContext.current, nextInvoiceDate),
                modifier = Modifier.loadingPlaceholder(enabled)
            )
        },
    )
}

@Composable
fun showRenewalDate(nextInvoiceDate: ZonedDateTime?, enabled: Boolean) {
    // A null date removes the entire row, label included, instead of showing an empty value as
    // showOptionalAmount does.
    if (nextInvoiceDate != null) {
        TextSection(
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(
                    text = stringResource(StringResources.settings_your_subscription_renewal_date),
                    modifier = Modifier.loadingPlaceholder(enabled)
                )
            },
            value = {
                Text(
                    text = formatDayAndDate(LocalContext.current, nextInvoiceDate),
                    modifier = Modifier.loadingPlaceholder(enabled)
                )
            },
        )
    }
}

/**
 * The payment method text is shown verbatim.
 */
@Composable
fun showPaymentMethod(paymentMethod: String, enabled: Boolean) {
    TextSection(
        modifier = Modifier.fillMaxWidth(),
        label = {
            Text(
                text = stringResource(StringResources.settings_your_subscription_payment_method),
                modifier = Modifier.loadingPlaceholder(enabled)
            )
        },
        value = {
            Text(paymentMethod, modifier = Modifier.loadingPlaceholder(enabled))
        },
    )
}

/**
 * status must be a valid string resource id, because it is resolved with stringResource and has no
 * null or fallback path.
 */
@Composable
fun showSubscriptionStatus(status: Int, enabled: Boolean) {
    TextSection(
        modifier = Modifier.fillMaxWidth(),
        label = {
            Text(
                text = stringResource(StringResources.settings_your_subscription_subscription_status),
                modifier = Modifier.loadingPlaceholder(enabled)
            )
        },
        value = {
            Text(text = stringResource(status), modifier = Modifier.loadingPlaceholder(enabled))
        },
    )
}
