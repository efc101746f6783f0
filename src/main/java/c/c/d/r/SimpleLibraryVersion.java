/*
 * Immutable name and version pair that rejects nulls at construction and compares by value with
 * any LibraryVersion. The user agent code relies on this equality inside HashSet and
 * LinkedHashSet.
 */
package c.c.d.r;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Value type of a name and a version, both non-null, so equals and hashCode need no null checks.
 */
public final class SimpleLibraryVersion extends LibraryVersion {

  public final String libraryName;

  public final String version;

  public SimpleLibraryVersion(String libraryName, String version) {
    // A null name throws NullPointerException with message "Null libraryName" before any field is
    // set.
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  @Nonnull
  public String getLibraryName() {
    return this.libraryName;
  }

  @Override
  @Nonnull
  public String getVersion() {
    return this.version;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Matches any LibraryVersion, not only SimpleLibraryVersion, by comparing through its accessors.
    if (obj instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) obj;

      // If the other object's getters return null, equals on these non-null strings gives false
      // rather than throwing.
      if (this.libraryName.equals(other.getLibraryName())) {
        if (this.version.equals(other.getVersion())) {
          return true;
        }

      }
    }
    return false;
  }

  /**
   * Equal name and version always give equal hashes, since only those two strings feed it.
   */
  @Override
  public int hashCode() {
    // Example: hashes 5 and 7 give (1000006 * 1000003) ^ 7, with int overflow simply wrapping.
    return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    // Example: name "x" and version "1" print LibraryVersion{libraryName=x, version=1}.
    sb.append("LibraryVersion{libraryName=");
    sb.append(this.libraryName);
    sb.append(", version=");
    sb.append(this.version);
    sb.append("}");
    return sb.toString();
  }
}
