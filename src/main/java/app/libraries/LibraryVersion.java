/*
 * Holds a library's name and version as an immutable value. The constructor rejects null for
 * either field, equals and hashCode depend on both fields, and toString writes them out for
 * debugging.
 */
package app.libraries;

public final class LibraryVersion extends Library {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    // Name is checked before version, so when both are null the message names libraryName.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    } else {
      this.libraryName = libraryName;
      if (version == null) {
        throw new NullPointerException("Null version");

      } else {
        this.version = version;
      }
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else {
      if (obj instanceof Library) {
        LibraryVersion lib = (LibraryVersion) obj;
        return (this.libraryName.equals(lib.libraryName)) && (this.version.equals(lib.version));
      } else {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the hashes of the same two fields that equals compares, so equal instances hash
    // alike.
    return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("LibraryVersion{libraryName=");
    builder.append(this.libraryName);
    builder.append(", version=");
    builder.append(this.version);
    builder.append("}");
    return builder.toString();
  }
}
