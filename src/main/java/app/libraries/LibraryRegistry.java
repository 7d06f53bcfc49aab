/*
 * Keeps one static, volatile registry reference and a set that keeps libraries in insertion order.
 */
package app.libraries;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The one shared registry of libraries, created by LibraryInfo.create; guard registeredLibraries
 * with its own lock.
 */
public class LibraryRegistry
{
  public static volatile LibraryRegistry instance;
  public final Set<Library> registeredLibraries = new LinkedHashSet<>();
}
