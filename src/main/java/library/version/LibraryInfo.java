/*
 * At construction, builds one space-separated name/version string from a set of Library entries
 * and keeps it together with the registry passed in. Both fields are final, so the string is never
 * rebuilt later.
 */
package library.version;

import java.util.Iterator;
import java.util.Set;

/**
 * Holds the names and versions of all registered {@link Library} entries.
 */
public class LibraryInfo implements LibraryComponent {

  public final String libraryNames;
  public final LibraryRegistry registry;

  public static String joinLibraryNames(Set<Library> libraries) {
    StringBuilder str = new StringBuilder();
    Iterator<Library> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      // Each element is cast to LibraryVersion. For example, entries a 1.0 and b 2 give "a/1.0
      // b/2", in the set's iteration order, and an empty set yields no text.
      LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
      str.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
      if (iterator.hasNext()) {
        str.append(' ');
      }
    }
    return str.toString();
  }

  public LibraryInfo(Set<Library> libraries, LibraryRegistry registry) {
    this.libraryNames = joinLibraryNames(libraries);
    this.registry = registry;
  }
}
