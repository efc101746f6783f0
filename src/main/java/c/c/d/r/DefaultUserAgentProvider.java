/*
 * Produces a user agent string from two sources. Versions fixed when the provider is built are
 * joined once into containerVersions. The shared registry's versions are joined afresh on every
 * getUserAgent call, so later registrations show up.
 */
package c.c.d.r;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Builds a space-separated name/version string: the set fixed at construction, then whatever the
 * registry holds when getUserAgent() is called.
 */
public class DefaultUserAgentProvider implements UserAgentProvider {

  /**
   * Joined once in the constructor, so later changes to the passed set never alter the result.
   */
  public final String containerVersions;

  public final LibraryVersionRegistry registry;

  @Override
  public String getUserAgent() {
    Set<LibraryVersion> registered;
    // The registry holds a plain HashSet, so it is read under its own monitor.
    synchronized (registry.versions) {
      registered = Collections.unmodifiableSet(registry.versions);
    }
    // With nothing registered no trailing space is added.
    if (registered.isEmpty()) {
      return this.containerVersions;
    }

    StringBuilder sb = new StringBuilder();
    sb.append(this.containerVersions);
    // Example: fixed "a/1" and registered {b/2} give "a/1 b/2", while an empty fixed set with
    // {b/2} gives " b/2".
    sb.append(' ');
    sb.append(join(registered));
    return sb.toString();
  }

  public DefaultUserAgentProvider(Set<LibraryVersion> set, LibraryVersionRegistry registry) {
    this.containerVersions = join(set);
    this.registry = registry;
  }

  /**
   * Example: {x/1, y/2} gives "x/1 y/2"; an empty set gives "". Order follows the set's iterator.
   */
  public static String join(Set<LibraryVersion> set) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryVersion> it = set.iterator();
    while (it.hasNext()) {
      LibraryVersion version = it.next();
      sb.append(version.getLibraryName());
      sb.append('/');
      sb.append(version.getVersion());
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }
}
