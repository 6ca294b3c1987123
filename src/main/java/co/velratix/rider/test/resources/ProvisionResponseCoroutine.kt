/*
 * Maps a provisioning reply onto UI state. A created test case advances the flow to the authorize
 * step. A null reply, an error or an unknown variant records a provisioning failure.
 */
package co.velratix.rider.test.resources

import app.mutation.ProvisionTestCaseMutation.ProvisionTestCaseData
import app.mutation.ProvisionTestCaseMutation.ProvisionTestCaseData.ErrorResponse
import app.mutation.ProvisionTestCaseMutation.ProvisionTestCaseData.OtherProvisionTestCase
import app.mutation.ProvisionTestCaseMutation.ProvisionTestCaseData.TestCase

internal suspend fun provisionResponseCoroutine(model: TestCaseViewModel,
                                                data: ProvisionTestCaseData?) {
  if (data == null) {
    model.setProvisionFailure(listOf("No data provided by the server"), null)
  } else {
    // In the error and unknown branches, the partial is the result cast to TestCase. That cast
    // gives null unless the object is also a TestCase. Any other value leaves the state unchanged.
    when (val result = data.provisionTestCase) {
      is ErrorResponse ->
        model.setProvisionFailure(result.errors.map { it.message }, result as? TestCase)

      is TestCase -> model.setState(SetAuthorizeStateLambda(result))

      is OtherProvisionTestCase ->
        model.setProvisionFailure(listOf("Unknown response. ${result.__typename}"),
            result as? TestCase)

      else -> {}
    }
  }
}
