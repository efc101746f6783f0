package c.c.d.r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import c.c.d.k.d0;

import java.util.Collections;

import org.junit.Test;

public class UserAgentTest {

  @Test
  public void listsTheContainersVersionsThenTheSharedRegistry() {
    d agent = (d) a_2.a.a(new d0(new c_2("fire-core", "1.0"), "not a version", new c_2("fire-ads", "2.1")));
    assertEquals("fire-core/1.0 fire-ads/2.1", agent.a());

    e.b.a.add(new c_2("kotlin", "1.9"));
    assertEquals("fire-core/1.0 fire-ads/2.1 kotlin/1.9", agent.a());
    assertEquals("", d.b(Collections.emptySet()));
  }

  @Test
  public void versionsAreEqualByNameAndVersionWhateverTheirClass() {
    f other = new f() {
      @Override
      public String a() {
        return "fire-core";
      }

      @Override
      public String b() {
        return "1.0";
      }
    };
    assertEquals(new c_2("fire-core", "1.0"), other);
    assertEquals(new c_2("fire-core", "1.0").hashCode(), new c_2("fire-core", "1.0").hashCode());
    assertNotEquals(new c_2("fire-core", "1.1"), other);
    assertNotEquals(new c_2("fire-ads", "1.0"), other);
  }
}
