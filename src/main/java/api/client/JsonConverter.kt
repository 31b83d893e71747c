/*
 * Converts values of one type to and from JSON strings.
 */
package api.client

interface JsonConverter<T> {
    fun fromJson(data: String): T
    fun toJson(o: T): String
}
