package app.libversion;

import java.util.HashSet;
import java.util.Set;

/**
 * Libraries registered while the app runs. The set is also the lock for reading and changing it.
 */
public final class VersionRegistry {
    public final Set<LibraryInfo> libraryVersions = new HashSet<>();

    public void register(String libraryName, String version) {
        synchronized (libraryVersions) {
            libraryVersions.add(new LibraryVersion(libraryName, version));
        }
    }
}
