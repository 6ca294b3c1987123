package util

import app.auth5.AuthStateSource

/** Holds the Auth0 credentials manager (the component's auth session store) for TestCaseViewModel. */
class ValueHolder(val credentialsManager: AuthStateSource)
