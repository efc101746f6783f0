package c.c.d.r;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Value type of a name and a version, both non-null, so equals and hashCode need no null checks.
 */
public final class c_2 extends f {

  public final String a;

  public final String b;

  public c_2(String str, String str2) {
    Objects.requireNonNull(str, "Null libraryName");
    this.a = str;
    Objects.requireNonNull(str2, "Null version");
    this.b = str2;
  }

  @Override
  @Nonnull
  public String a() {
    return this.a;
  }

  @Override
  @Nonnull
  public String b() {
    return this.b;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Matches any f, not only c_2, by comparing through its accessors.
    if (obj instanceof f) {
      f other = (f) obj;

      if (this.a.equals(other.a())) {
        if (this.b.equals(other.b())) {
          return true;
        }

      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: hashes 5 and 7 give (1000006 * 1000003) ^ 7, with int overflow simply wrapping.
    return ((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    sb.append("LibraryVersion{libraryName=");
    sb.append(this.a);
    sb.append(", version=");
    sb.append(this.b);
    sb.append("}");
    return sb.toString();
  }
}
