/*
 * Checks that the registrar's factory names each registered library as name/version,
 * space-separated, in one LibraryInfo tied to the registry singleton.
 */
package library.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import b.d.c.f.a_2;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class LibraryVersionRegistrarTest {

    /** What the component runtime does: hands the registered libraries to the factory. */
    private static LibraryInfo create(LibraryVersion... versions) {
        LibraryRegistry registry = LibraryRegistry.getInstance();
        // The registry is a shared singleton, so it is cleared first and earlier calls cannot leak
        // entries into this one.
        registry.libraries.clear();
        registry.libraries.addAll(Arrays.asList(versions));
        return (LibraryInfo) LibraryVersionRegistrar.INSTANCE.a(new a_2() {
            @SuppressWarnings("unchecked")
            public <T> Set<T> c(Class<T> type) {
                return type == Library.class ? (Set<T>) registry.getLibraries() : Collections.emptySet();
            }
        });
    }

    @Test
    public void namesEveryEntryOnceSpaceSeparated() {
        LibraryInfo info = create(new LibraryVersion("maps", "2.1"), new LibraryVersion("ads", "19.0"));
        // Order is not asserted, so both sides become sets. Split with limit -1 keeps empty
        // strings, so a doubled or trailing space would add an empty entry and fail.
        assertEquals(new TreeSet<>(Arrays.asList("ads/19.0", "maps/2.1")),
                new TreeSet<>(Arrays.asList(info.libraryNames.split(" ", -1))));
        assertSame(LibraryRegistry.getInstance(), info.registry);
        assertEquals("ads/19.0", create(new LibraryVersion("ads", "19.0")).libraryNames);
    }
}
