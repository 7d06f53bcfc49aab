package app.components;

import java.util.Set;

/**
 * A container of components; the caller of LibraryInfo.create hands its own in.
 */
public interface ComponentProvider
{
  /** Every component of the given type that the container holds. */
  Set<?> getAll(Class<?> type);
}
