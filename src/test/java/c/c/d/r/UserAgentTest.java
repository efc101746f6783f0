/*
 * Checks that the factory's provider lists container versions first and registry versions after
 * them. Also checks that version equality depends only on name and version.
 */
package c.c.d.r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import c.c.d.k.SimpleComponentContainer;

import java.util.Collections;

import org.junit.Test;

public class UserAgentTest {

  @Test
  public void listsTheContainersVersionsThenTheSharedRegistry() {
    UserAgentProvider agent = (UserAgentProvider) UserAgentProviderFactory.INSTANCE.create(new SimpleComponentContainer(
        new SimpleLibraryVersion("fire-core", "1.0"), "not a version", new SimpleLibraryVersion("fire-ads", "2.1")));
    assertEquals("fire-core/1.0 fire-ads/2.1", agent.getUserAgent());

    // instance is non-null because create() built it, and the addition shows up on the already
    // built provider's next call.
    LibraryVersionRegistry.instance.versions.add(new SimpleLibraryVersion("kotlin", "1.9"));
    assertEquals("fire-core/1.0 fire-ads/2.1 kotlin/1.9", agent.getUserAgent());
    // Joining nothing yields the empty string, with no spaces.
    assertEquals("", DefaultUserAgentProvider.join(Collections.emptySet()));
  }

  @Test
  public void versionsAreEqualByNameAndVersionWhateverTheirClass() {
    LibraryVersion other = new LibraryVersion() {
      @Override
      public String getLibraryName() {
        return "fire-core";
      }

      @Override
      public String getVersion() {
        return "1.0";
      }
    };
    // Equal across classes because equals compares through the other object's getters.
    assertEquals(new SimpleLibraryVersion("fire-core", "1.0"), other);
    assertEquals(new SimpleLibraryVersion("fire-core", "1.0").hashCode(), new SimpleLibraryVersion("fire-core", "1.0").hashCode());
    assertNotEquals(new SimpleLibraryVersion("fire-core", "1.1"), other);
    assertNotEquals(new SimpleLibraryVersion("fire-ads", "1.0"), other);
  }
}
