package c.c.d.r;

/**
 * Gives the user agent string.
 */
public interface h {

  String a();
}
