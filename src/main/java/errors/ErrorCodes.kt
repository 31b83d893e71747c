/*
 * Wraps an error code string and keeps four fixed groups of codes; E110009 appears in both
 * errorCodesC and errorCodesD.
 */
package errors

class ErrorCodes(val value: String) {

    val code: String get() = value

    companion object {
        val errorCodesA = listOf("E510001", "E550001", "E510002")

        val errorCodesB = listOf("E000001", "E000002", "E000003", "E000004")

        val errorCodesC = listOf("E110009", "E550003", "E550099")

        val errorCodesD = listOf("E200010", "E200011", "E500001", "E110009")

        /** The codes of a card its card company refused. */
        val ngCodes get() = errorCodesA
    }
}
