/*
 * Tests LibraryInfo.create and LibraryVersion. describe() lists the container's versions and then
 * the registry's, each as name/version and separated by spaces. Every create shares one registry.
 */
package app.libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.components.ComponentProvider;

import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

/** Describing the libraries in use. */
public class LibraryInfoTest {

    @Test
    public void describesTheContainersLibrariesThenTheRegistrys() {
        // The container returns the same two versions whatever type is asked for.
        ComponentProvider container = type -> new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")));
        LibraryInfo info = (LibraryInfo) LibraryInfo.create(container);
        assertSame(info.registry, ((LibraryInfo) LibraryInfo.create(container)).registry);
        assertEquals("a/1 b/2", info.describe());

        // The registry is shared across the process, so the finally block empties it even if the
        // assertion fails, keeping later tests independent.
        info.registry.registeredLibraries.add(new LibraryVersion("c", "3"));
        try {
            assertEquals("a/1 b/2 c/3", info.describe());
        } finally {
            info.registry.registeredLibraries.clear();
        }
    }

    @Test
    public void libraryVersionChecksItsArgumentsAndComparesByValue() {
        // A (null, null) call reports libraryName, so libraryName is checked before version.
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new LibraryVersion(null, null)).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null)).getMessage());
        // Equal names and versions give equal objects with equal hash codes.
        assertEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "1"));
        assertEquals(new LibraryVersion("a", "1").hashCode(), new LibraryVersion("a", "1").hashCode());
        assertNotEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "2"));
    }
}
