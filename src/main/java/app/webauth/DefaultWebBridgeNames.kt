/*
 * Concrete subclass of the sealed WebBridgeNames that declares no members of its own.
 */
package app.webauth

internal class DefaultWebBridgeNames : WebBridgeNames()
