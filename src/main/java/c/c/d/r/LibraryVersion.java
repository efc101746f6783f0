/*
 * Abstract name and version pair; subclasses supply both strings through the two getters.
 */
package c.c.d.r;

/**
 * A library's name and version, as the user agent lists them.
 */
public abstract class LibraryVersion {

  public abstract String getLibraryName();

  public abstract String getVersion();
}
