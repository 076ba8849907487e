package library.version;

import b.d.c.f.h;

import java.util.Set;

/** Creates a {@link LibraryInfo} from all registered {@link Library} entries. */
public final class LibraryVersionRegistrar implements h {

  public static final LibraryVersionRegistrar INSTANCE = new LibraryVersionRegistrar();

  /**
   * Builds a LibraryInfo from the set returned for Library.class and the shared registry.
   */
  @Override
  public Object a(b.d.c.f.a_2 container) {
    Set<Library> libraries = container.c(Library.class);
    return new LibraryInfo(libraries, LibraryRegistry.getInstance());
  }
}
