package com.dorritor.sg.catalogue;

/**
 * The app's binding variable ids, generated per app by the data-binding compiler. The bindings
 * use most ids as literals; these are the ones they name. query is the id SearchBarBinding
 * notifies when its query changes.
 */
public class BR {
    public static final int _all = 0;

    public static final int query = 118;
}
