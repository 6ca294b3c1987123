package navigation

/**
 * Handed to AuthViewModel by the component; the sign-in screens navigate through their own
 * callbacks, so nothing is called on it.
 */
class Auth3ActivityNavigator
