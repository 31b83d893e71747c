package app.config

/**
 * A set of recommendations from the belnolix service, as the recommendation screen publishes it.
 * Its callers read no fields of it yet.
 */
class BelnolixRecommendations
