/*
 * Immutable value pairing a library name with a version string, rejecting null for either at
 * construction. Equality accepts any LibraryInfo with the same name and version, not only a
 * LibraryVersion, and the hash combines both fields.
 */
package app.libversion;

public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so a different LibraryInfo implementation holding the same
        // two strings counts as equal.
        if (o instanceof LibraryInfo) {
            LibraryInfo other = (LibraryInfo) o;
            return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash, mixed with the odd constant 1000003, before the XOR with the
        // version hash, so swapping name and version usually gives a different hash.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }
}
