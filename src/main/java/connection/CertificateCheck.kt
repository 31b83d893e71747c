/*
 * Supplies certificates on demand by passing handshake.a() and address.i.d to cleaner.g, where
 * cleaner is pinner.b.
 */
package connection

import com.google.android.gms.internal.firebase_auth_api.x3_2
import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

internal class CertificateCheck(val pinner: CertificatePinner, val handshake: Handshake, val address: Address) : () -> List<Certificate> {
    override fun invoke(): List<Certificate> {
        // The !! makes invoke throw NullPointerException when pinner.b is null.
        val cleaner: x3_2 = this.pinner.b!!
        val list: List<Certificate> = this.handshake.a()
        val hostname = this.address.i.d
        return cleaner.g(hostname, list)
    }
}
