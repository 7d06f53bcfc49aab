/*
 * Builds a space-separated text of libraries as name/version pairs. create collects the Library
 * components from a provider and pairs them with one shared LibraryRegistry. The constructor
 * formats that fixed set once, and describe appends whatever the registry holds at call time, so
 * libraries registered later still appear.
 */
package app.libraries;

import app.components.ComponentProvider;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class LibraryInfo implements LibraryInfoSource
{
  public final String libraries;
  public final LibraryRegistry registry;

  public static LibraryInfoSource create(final ComponentProvider container)
  {
    Set set = container.getAll(Library.class);
    // Lazily creates the shared registry with double-checked locking.
    LibraryRegistry sharedRegistry = LibraryRegistry.instance;
    if (sharedRegistry == null)
    {
      synchronized (LibraryRegistry.class)
      {
        sharedRegistry = LibraryRegistry.instance;
        if (sharedRegistry == null)
        {
          sharedRegistry = new LibraryRegistry();
          LibraryRegistry.instance = sharedRegistry;
        }
      }
    }
    return new LibraryInfo(set, sharedRegistry);
  }

  @Override
  public String describe()
  {
    Set registered;
    // Copies the registry's set while holding its lock, so the formatting below works on a
    // snapshot outside the lock.
    synchronized (this.registry.registeredLibraries)
    {
      registered = new LinkedHashSet<Library>(this.registry.registeredLibraries);
    }
    // With nothing registered, the stored text is returned as is; otherwise "a/1" plus registered
    // c/3 gives "a/1 c/3".
    if (registered.isEmpty())
      return this.libraries;
    StringBuilder builder = new StringBuilder();
    builder.append(this.libraries);
    builder.append(' ');
    builder.append(joinLibraries(registered));
    return builder.toString();
  }

  public static String joinLibraries(Set<Library> set)
  {
    StringBuilder builder = new StringBuilder();
    Iterator iterator = set.iterator();
    while (iterator.hasNext())
    {
      LibraryVersion library = (LibraryVersion)iterator.next();
      builder.append(library.libraryName);
      builder.append('/');
      builder.append(library.version);
      // The space goes only between entries, so {a/1, b/2} gives "a/1 b/2" and an empty set gives
      // "".
      if (iterator.hasNext())
        builder.append(' ');
    }
    return builder.toString();
  }

  public LibraryInfo(Set<Library> set, LibraryRegistry registry)
  {
    this.libraries = joinLibraries(set);
    this.registry = registry;
  }
}
