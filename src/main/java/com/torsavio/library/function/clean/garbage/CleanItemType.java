package com.torsavio.library.function.clean.garbage;

/**
 * The kinds of junk the garbage scan looks for, in the order the list shows them.
 */
public enum CleanItemType {
    CACHE_GARBAGE,
    AD_GARBAGE,
    UNLOAD_RESIDUE,
    INSTALL_PACKAGE
}
