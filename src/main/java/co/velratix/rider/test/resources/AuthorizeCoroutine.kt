/*
 * Marks authorization as in progress, then authorizes the member with the code and passes the
 * reply on.
 */
package co.velratix.rider.test.resources

internal suspend fun authorizeCoroutine(model: TestCaseViewModel, code: String) {
  model.setState(SetWipStateLambda)
  model.authorizeMember(code) { authorizeResponseCoroutine(model, it) }
}
