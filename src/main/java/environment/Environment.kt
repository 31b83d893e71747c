package environment

/**
 * The build's environment. Release builds run against Production.
 */
enum class Environment {
    Production,
    ProductionDebug,
    ProdCanary,
    StgCanary
}
