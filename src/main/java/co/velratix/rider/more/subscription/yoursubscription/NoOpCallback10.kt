/*
 * Callback with no arguments whose body is empty, so invoking it has no effect.
 */
package co.velratix.rider.more.subscription.yoursubscription

internal val NoOpCallback10: () -> Unit = {}
