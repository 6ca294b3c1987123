package app.config

/** The stored mobile configuration, as its storage reads it. */
interface MobileConfigReader : AppConfigSource
