/*
 * Reads the "sub" claim from the ID token's JWT payload segment.
 */
package app.payment3

import android.util.Base64
import app.paymentmodel.TokenResponse
import org.json.JSONObject
import kotlin.text.Charsets

object IdTokenSubjectExtractor : Function1<TokenResponse, String> {

    override fun invoke(token: TokenResponse): String {
        val idToken = token.idToken
        val parts = idToken.split(".")
        // A token with no dot throws IndexOutOfBoundsException here.
        val payloadBase64 = parts[1]
        // Flag 8 is Base64.URL_SAFE, the alphabet that JWT segments use.
        val decodedBytes = Base64.decode(payloadBase64, 8)
        val json = JSONObject(String(decodedBytes, Charsets.UTF_8))
        return json.getString("sub")
    }
}
