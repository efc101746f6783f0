/*
 * Wraps a fixed list of arbitrary objects so that a factory can pull out every member of one type.
 */
package c.c.d.k;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the components it is built from, in their order.
 */
public final class SimpleComponentContainer implements ComponentContainer {

  public final List<Object> components;

  public SimpleComponentContainer(Object... components) {
    this.components = Arrays.asList(components);
  }

  /**
   * Every registered component of the given class, in registration order.
   */
  public <T> Set<T> setOf(Class<T> cls) {
    // A LinkedHashSet keeps the order in which components are first seen and drops later equal
    // ones, so two equal versions yield one entry.
    Set<T> set = new LinkedHashSet<>();
    for (Object component : components) {
      if (cls.isInstance(component)) {
        set.add(cls.cast(component));
      }
    }
    return set;
  }
}
