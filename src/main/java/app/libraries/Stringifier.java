/*
 * Declares a single method that turns a value of type T into a String.
 */
package app.libraries;

public interface Stringifier<T>
{
  String format(T value);
}
