/*
 * Process-wide holder of extra library versions; DefaultUserAgentProvider locks on the versions
 * set itself before reading it.
 */
package c.c.d.r;

import java.util.HashSet;
import java.util.Set;

/**
 * instance holds the single shared registry; it is volatile so double-checked locking publishes it fully.
 */
public class LibraryVersionRegistry {

    public static volatile LibraryVersionRegistry instance;

    public final Set<LibraryVersion> versions = new HashSet<>();

}
