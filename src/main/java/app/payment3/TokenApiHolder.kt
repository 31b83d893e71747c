/*
 * Wraps a single TokenRemoteClient reference and has no behavior of its own.
 */
package app.payment3

class TokenApiHolder(
    val tokenClient: TokenRemoteClient
)
