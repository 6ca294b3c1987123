/*
 * Starts provisioning by marking the provision step as in progress. It then provisions a default
 * bike and a member with the resolved test email, and hands the reply to
 * provisionResponseCoroutine.
 */
package co.velratix.rider.test.resources

import app.graphql3.DeliveryStatus
import app.graphql3.ProvisionBikeInput
import app.graphql3.ProvisionMemberInput
import com.apollographql.apollo3.api.Optional

internal suspend fun provisionCoroutine(model: TestCaseViewModel, handler: DeliveryStatus) {

  model.setState(SetProvisionWipStateLambda)
  val bike = ProvisionBikeInput()
  // The email is wrapped as explicitly present rather than omitted.
  val member = ProvisionMemberInput(Optional.Present(model.resolveTestEmail()))
  model.provisionTestCase(bike, member, handler) { provisionResponseCoroutine(model, it) }
}
