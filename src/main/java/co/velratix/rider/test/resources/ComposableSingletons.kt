/*
 * Gives a design-time preview of the test case screen partway through a run, and a shared
 * composable that shows the test case title.
 */
package co.velratix.rider.test.resources

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import testsupport.R
import testsupport.sampleTestCase

@Preview
@Composable
private fun TestCaseScreenPreview() {
    // The preview shows provisioning done with sample data and authorization in progress, with
    // empty callbacks.
    TestCaseScaffold(
        "Example",
        TestCaseViewModel.UiState(
            provision = TestCaseViewModel.UiState.TestCaseStep(
                state = TestCaseViewModel.UiState.StepState.DONE,
                data = sampleTestCase(),
            ),
            authorize = TestCaseViewModel.UiState.TestCaseStep(
                state = TestCaseViewModel.UiState.StepState.WIP,
            ),
        ),
        {},
        {},
        {},
        {},
    )
}

object ComposableSingletons {

    /**
     * Held as a value on an object, so this lambda is made once and reused.
     */
    val titleLambda = @Composable {
        Text(text = stringResource(R.string.title_test_case))
    }
}
