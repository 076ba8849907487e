/*
 * Immutable name and version pair whose equality and hash code both use the two fields, so equal
 * entries collapse to a single element in a HashSet.
 */
package library.version;

/** Name and version of one registered library. */
public final class LibraryVersion extends Library {

  public final String libraryName;

  public final String version;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Library) {
      LibraryVersion other = (LibraryVersion) o;
      return libraryName.equals(other.libraryName)
          && version.equals(other.version);
    }
    return false;
  }

  public LibraryVersion(String libraryName, String version) {
    // Null arguments are rejected with NullPointerException, the name being checked first. As a
    // result, both fields of every instance are non-null, and equals and hashCode can dereference
    // them.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public int hashCode() {
    // Equal name and version pairs always give equal hashes, which matches equals. Because the
    // name is multiplied and the version is not, swapping the two strings generally gives a
    // different hash.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }
}
