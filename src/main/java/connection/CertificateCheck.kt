package connection

import com.google.android.gms.internal.firebase_auth_api.x3_2
import java.security.cert.Certificate
import kr.a_2
import kr.g_2
import kr.r_2

internal class CertificateCheck(val pinner: g_2, val handshake: r_2, val address: a_2) : () -> List<Certificate> {
    override fun invoke(): List<Certificate> {
        val cleaner: x3_2 = this.pinner.b!!
        val list: List<Certificate> = this.handshake.a()
        val hostname = this.address.i.d
        // Passes the address host and the handshake's certificates to pinner.b; the !! throws when
        // b is null.
        return cleaner.g(hostname, list)
    }
}
