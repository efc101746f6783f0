package c.c.d.k;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the components it is built from, in their order.
 */
public final class d0 implements n {

  public final List<Object> a;

  public d0(Object... components) {
    this.a = Arrays.asList(components);
  }

  /**
   * Every registered component of the given class, in registration order.
   */
  public <T> Set<T> b(Class<T> cls) {
    Set<T> set = new LinkedHashSet<>();
    for (Object component : a) {
      if (cls.isInstance(component)) {
        set.add(cls.cast(component));
      }
    }
    return set;
  }
}
