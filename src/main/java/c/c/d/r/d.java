package c.c.d.r;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Builds a space-separated name/version string: the set fixed at construction, then whatever the
 * registry holds when a() is called.
 */
public class d implements h {

  public final String a;

  public final e b;

  @Override
  public String a() {
    e registry = this.b;
    Set<f> registered;
    // The registry holds a plain HashSet, so it is read under its own monitor.
    synchronized (registry.a) {
      registered = Collections.unmodifiableSet(registry.a);
    }
    // With nothing registered no trailing space is added.
    if (registered.isEmpty()) {
      return this.a;
    }

    StringBuilder sb = new StringBuilder();
    sb.append(this.a);
    sb.append(' ');
    e currentRegistry = this.b;
    Set<f> current;
    synchronized (currentRegistry.a) {
      current = Collections.unmodifiableSet(currentRegistry.a);
    }
    sb.append(b(current));
    return sb.toString();
  }

  public d(Set<f> set, e registry) {
    this.a = b(set);
    this.b = registry;
  }

  /**
   * Example: {x/1, y/2} gives "x/1 y/2"; an empty set gives "". Order follows the set's iterator.
   */
  public static String b(Set<f> set) {
    StringBuilder sb = new StringBuilder();
    Iterator<f> it = set.iterator();
    while (it.hasNext()) {
      f version = (f) it.next();
      sb.append(version.a());
      sb.append('/');
      sb.append(version.b());
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }
}
