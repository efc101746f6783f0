package c.c.d.r;

/**
 * A library's name and version, as the user agent lists them.
 */
public abstract class f {

  public abstract String a();

  public abstract String b();
}
