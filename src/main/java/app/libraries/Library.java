package app.libraries;

/**
 * A library in use; LibraryVersion gives its name and version.
 */
public abstract class Library
{
}
