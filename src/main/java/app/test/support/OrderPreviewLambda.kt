/*
 * Holds a test-case member and, when invoked inside composition, renders CustomerDetails for it.
 */
package app.test.support

import androidx.compose.runtime.Composable
import app.mutation.ProvisionTestCaseMutation.Data.TestCase
import co.velratix.rider.test.resources.CustomerDetails

class OrderPreviewLambda(val order: TestCase.Member, val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        CustomerDetails(order)
    }
}
