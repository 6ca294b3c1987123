package apollo

/** Marks a provider of settings that LazyApolloClient reads. */
interface Provider
