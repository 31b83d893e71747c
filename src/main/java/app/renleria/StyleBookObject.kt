/*
 * Singleton RenleRiaItem marker with no data of its own.
 */
package app.renleria

object StyleBookObject : RenleRiaItem()
