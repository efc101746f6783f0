/*
 * Builds a DefaultUserAgentProvider from the container's LibraryVersion components plus a lazily
 * created registry shared by every provider it makes.
 */
package c.c.d.r;

import c.c.d.k.ComponentContainer;
import c.c.d.k.ComponentFactory;
import c.c.d.k.SimpleComponentContainer;

import java.util.Set;

public final class UserAgentProviderFactory implements ComponentFactory {

  /**
   * One instance suffices because create keeps nothing between calls.
   */
  public static final UserAgentProviderFactory INSTANCE = new UserAgentProviderFactory();

  public UserAgentProviderFactory() {}

  @Override
  public final Object create(ComponentContainer container) {

    // Reads every LibraryVersion registered with the container; the cast assumes the container
    // passed in is a SimpleComponentContainer.
    Set<LibraryVersion> mLibrariesVersions = ((SimpleComponentContainer) container).setOf(LibraryVersion.class);

    // Lazily create the shared registry (double-checked locking).
    LibraryVersionRegistry mLibraryRegistry = LibraryVersionRegistry.instance;
    if (mLibraryRegistry == null) {
      synchronized (LibraryVersionRegistry.class) {
        // Read again under the lock, because another thread may have stored an instance after the
        // first check.
        mLibraryRegistry = LibraryVersionRegistry.instance;
        if (mLibraryRegistry == null) {
          mLibraryRegistry = new LibraryVersionRegistry();
          LibraryVersionRegistry.instance = mLibraryRegistry;
        }
      }
    }

    // Every call gives a new provider, but all of them share the same registry.
    return new DefaultUserAgentProvider(mLibrariesVersions, mLibraryRegistry);
  }
}
