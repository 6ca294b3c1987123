/*
 * An empty lambda for actions that must do nothing.
 */
package permissions

internal val NoOpAction = {}
