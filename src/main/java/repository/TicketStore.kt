package repository

/** Held by the hand-over view model for its helpers that are not in the build yet; the view model calls nothing on it. */
interface TicketStore
