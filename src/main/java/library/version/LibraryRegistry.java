/*
 * Lazily creates one shared instance using double-checked locking on the class. Because the field
 * is volatile, other threads see the instance only once it is fully built.
 */
package library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps a registry of library versions.
 */
public class LibraryRegistry {

  public static volatile LibraryRegistry instance;

  public final Set<Library> libraries = new HashSet<>();

  public static LibraryRegistry getInstance() {
    if (instance == null) {
      synchronized (LibraryRegistry.class) {
        if (instance == null) {
          instance = new LibraryRegistry();
        }
      }
    }
    return instance;
  }

  /**
   * Returns a read-only view rather than a copy, so later changes to libraries show through it.
   * The lock covers only the creation of the view.
   */
  public Set<Library> getLibraries() {
    synchronized (libraries) {
      return Collections.unmodifiableSet(libraries);
    }
  }
}
