/*
 * An empty lambda passed where a callback is required but ignored.
 */
package permissions

internal val NoOpCallback = {}
