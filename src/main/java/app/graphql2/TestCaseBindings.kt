package app.graphql2

import app.auth2.CredentialsManagerWrapper

/** The auth session store TestCaseViewModel's provider names: the shared Auth0 credentials manager wrapper. */
fun AppComponent.createAuthSessionStore(): CredentialsManagerWrapper = createAuthZeroClient()
