package cert

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * An [IssuerLookup] that is optimized for looking up issuer certificates in a preconfigured set of
 * certificates.
 *
 * The index is a map keyed by the [X500Principal] of each known CA X.509 certificate’s subject.
 *
 * @constructor Builds a new index.
 */
class CertificateIssuerIndex constructor(
    vararg caCerts: X509Certificate
) : IssuerLookup {

    /**
     * Maps CA subject [X500Principal] instances to their corresponding [X509Certificate]s.
     *
     * @return Issuers by principal.
     */
    val issuersByPrincipal: Map<X500Principal, Set<X509Certificate>>

    /**
     * Each subject maps to a set, so equal certificates passed twice collapse into one entry and
     * the index is never keyed by issuer.
     */
    init {
        // Build the index of candidate certificate issuers by subject. Several certificates may
        // share one subject, so each subject maps to a set of certificates.
        val lookup = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

        // Puts a new certificate into the index.
        fun put(cert: X509Certificate) {
            lookup.getOrPut(cert.subjectX500Principal, { mutableSetOf() }).add(cert)
        }
        caCerts.forEach(::put)

        this.issuersByPrincipal = lookup
    }

    /**
     * Finds the issuer certificate in the store for the given certificate.
     *
     * @param cert Certificate for which to find the CA certificate.
     * @return The certificate which is the given certificate’s issuer, or `null` if there is no
     * corresponding CA certificate in the configured certificate store.
     */
    override fun findIssuer(cert: X509Certificate): X509Certificate? =
        issuersByPrincipal[cert.issuerX500Principal]?.firstOrNull {
            // Subject match alone can leave several candidates. Only the one whose public key
            // verifies the signature is returned. Any verification failure, such as a wrong key or
            // an unsupported algorithm, means "not this issuer", and the next candidate is tried.
            try {
                cert.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }

    /**
     * Equality uses only the index contents, so indexes built from the same certificates in any
     * order are equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || ((other is CertificateIssuerIndex) && other.issuersByPrincipal == issuersByPrincipal)

    override fun hashCode(): Int = issuersByPrincipal.hashCode()
}
