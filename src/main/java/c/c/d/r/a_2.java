package c.c.d.r;

import c.c.d.k.d0;
import c.c.d.k.n;
import c.c.d.k.o;

import java.util.Set;

public final class a_2 implements o {

  public static final a_2 a = new a_2();

  public a_2() {}

  @Override
  public final Object a(n container) {

    // Reads every f registered with the container; the cast assumes the container passed in is a
    // d0.
    Set mLibrariesVersions = ((d0) container).b(f.class);

    // Lazily create the shared registry (double-checked locking).
    e mLibraryRegistry = e.b;
    if (mLibraryRegistry == null) {
      synchronized (e.class) {
        mLibraryRegistry = e.b;
        if (mLibraryRegistry == null) {
          mLibraryRegistry = new e();
          e.b = mLibraryRegistry;
        }
      }
    }

    return new d(mLibrariesVersions, mLibraryRegistry);
  }
}
