package cache

/** The entity a converter maps from: a cached or fetched record of any kind. */
typealias CacheEntity = Any
