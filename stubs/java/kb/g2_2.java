// Stand-in for an internal interface of Google Analytics' measurement library (package
// com.google.android.gms.measurement.internal, obfuscated kb): a supplier of a flag value, which
// the app's merged injector classes implement.
package kb;

public interface g2_2 {
    Object zza();
}
