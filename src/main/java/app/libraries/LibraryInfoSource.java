/*
 * Declares one method that returns a text description of libraries.
 */
package app.libraries;

/**
 * Gives a description of the libraries in use.
 */
public interface LibraryInfoSource
{
  String describe();
}
