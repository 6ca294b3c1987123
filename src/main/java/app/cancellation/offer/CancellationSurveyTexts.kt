/*
 * Keeps composable lambdas for the cancellation survey. One draws the survey title from a string
 * resource. The other renders OfferSelectionScreen with two hard-coded offers and do-nothing
 * handlers, so the screen can be drawn without loaded data. Both are private members of a private
 * object, so only code inside this object can reach them.
 */
package app.cancellation.offer

import androidx.compose.material3.Text
import androidx.compose.material3.w5_2
import androidx.compose.runtime.Composable
import app.graphql2.CancellationFlowQuery
import app.plans.PlanDuration
import app.resources2.StringResources
import app.runtime.stringResource
import com.google.firebase.perf.util.l_2
import kotlinx.collections.immutable.persistentListOf

/**
 * Holding the blocks as stored values means each composable lambda is created once, when the
 * object is initialized, rather than on every composition.
 */
private object CancellationSurveyTexts {
    /**
     * Draws the title with a font size from l_2.L(22) instead of the theme default. The string is
     * looked up through app.runtime.stringResource, not the Compose resource helper used by the
     * dialog files.
     */
    private val surveyTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.more_cancellation_survey_title),
            fontSize = l_2.L(22)
        )
    }

    // Offer selection filled with sample offers.
    private val offerSelectionPreviewLambda: @Composable () -> Unit = {
        OfferSelectionScreen(
            NoOpAction,
            persistentListOf(
                CancellationFlowQuery.Data.CancellationFlow.Offer(
                    "annualOfferKey",
                    PlanDuration._12_MONTHS,
                    "Annual plan",
                    "\u20ac59",
                    "\u20ac39/month",
                    listOf(
                        "Special price until February 2023",
                        "Pay \u20ac59/month after February 2023",
                        "Minimum term of 12 month"
                    ),
                    "Get the annual offer",
                    "You agree to keep your bike for 12 months. You'll pay the reduced price of \u20ac39/month for 4 months. It will then revert to \u20ac59/month."
                ),
                CancellationFlowQuery.Data.CancellationFlow.Offer(
                    "offerKey",
                    PlanDuration.FLEX,
                    "Monthly plan",
                    "\u20ac79",
                    "\u20ac59/month",
                    listOf(
                        "Special price until February 2023",
                        "Pay \u20ac79/month after February 2023",
                        "Minimum term of 1 month"
                    ),
                    "Get the annual offer",
                    "You agree to keep your bike for 12 months. You'll pay the reduced price of 59/month for 4 months. It will then revert to \u20ac79/month."
                )
            ),
            OfferScreenState.None,
            w5_2(),
            NoOpCallback,
            OfferSelectionCallback
        )
    }
}
