package androidx.databinding.library.baseAdapters;

/**
 * The binding variable ids of the data-binding adapters library, generated per app by the
 * data-binding compiler: the library declares none but _all.
 */
public class BR {
    public static final int _all = 0;
}
