package identity

/**
 * What asks AuthRepository to refresh the session; AuthViewModel refreshes it after a login.
 */
enum class SessionTrigger {
    Login,
}
