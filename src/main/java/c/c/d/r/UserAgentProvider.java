/*
 * Single method returning the user agent text; DefaultUserAgentProvider is the implementation
 * shown.
 */
package c.c.d.r;

/**
 * Gives the user agent string.
 */
public interface UserAgentProvider {

  String getUserAgent();
}
