/*
 * Builds fixed survey content through the composer. It keeps a title block in a field and creates
 * two CancellationSurveyScreen blocks in the init block. Each block is a Function2 of a composer
 * and a changed int, handed to b2.b_2.c with its own numeric key. The two screen blocks build the
 * same four hard-coded options and differ only in a boolean, an integer, a text and the handler
 * objects they pass.
 */
package app.cancellation.offer

import androidx.compose.material3.h8_2
import androidx.compose.material3.w5_2
import app.graphql2.CancellationFlowQuery.Data.Survey.SurveyOption
import app.resources2.StringResources

object SurveyComposables {
    @JvmField
    val SURVEY_TITLE_CONTENT: b2.a_2 =
        b2.b_2.c(false, 496935251, object : Function2<u1.i_2, Int, Unit> {
            override fun invoke(composer: u1.i_2, changed: Int) {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0xb) == 2 && composer.u()) {
                    composer.y()
                } else {
                    // The title text comes from StringResources through the composer, whereas the
                    // option labels below are literal strings.
                    val title = ak.t_2.j(StringResources.more_cancellation_survey_title, composer)
                    h8_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        })

    init {
        b2.b_2.c(false, 1693540669, object : Function2<u1.i_2, Int, Unit> {
            override fun invoke(composer: u1.i_2, changed: Int) {
                if ((changed and 0xb) == 2 && composer.u()) {
                    composer.y()
                } else {
                    // Each option pairs an upper-case code with a display label, and each gets its
                    // own surveyOptions() result, because surveyOptions() is called once per
                    // option.
                    val options =
                        ps.a_2.a(SurveyOption("VACATION", "Vacation", surveyOptions()), SurveyOption("MOVING", "Moving away", surveyOptions()), SurveyOption("BOUGHT", "Bought a vehicle", surveyOptions()), SurveyOption("OTHER", "Other", surveyOptions()))
                    val selectedHint = w5_2()
                    CancellationSurveyScreen(NoOpAction2, options, false, selectedHint, 0, "", NoOpIntConsumer, NoOpStringHandler, NoOpUnitAction, composer, 115040710)
                }
            }
        })

        b2.b_2.c(false, -712849565, object : Function2<u1.i_2, Int, Unit> {
            override fun invoke(composer: u1.i_2, changed: Int) {
                if ((changed and 0xb) == 2 && composer.u()) {
                    composer.y()
                } else {
                    val options =
                        ps.a_2.a(SurveyOption("VACATION", "Vacation", surveyOptions()), SurveyOption("MOVING", "Moving away", surveyOptions()), SurveyOption("BOUGHT", "Bought a vehicle", surveyOptions()), SurveyOption("OTHER", "Other", surveyOptions()))
                    val selectedHint = w5_2()
                    // Same options as the first screen block, but it passes true, 1 and "Hi" where
                    // that block passes false, 0 and the empty string.
                    CancellationSurveyScreen(NoOpVoidAction, options, true, selectedHint, 1, "Hi", IgnoreIntHandler, IgnoreNameHandler, NoOpEmptyAction, composer, 115040710)
                }
            }
        })
    }
}
