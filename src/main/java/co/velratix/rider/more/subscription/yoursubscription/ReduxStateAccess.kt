package co.velratix.rider.more.subscription.yoursubscription

import app.flow.ReduxViewModel

/** The current state, in the call form the subscription files use. */
internal fun <S> ReduxViewModel<S, *>.getState(): S = state

/** Replaces the state with a whole new value. */
internal suspend fun <S> ReduxViewModel<S, *>.setState(state: S) = setState { _: S -> state }
