package app.libversion;

import java.util.HashSet;
import java.util.Set;

/**
 * Libraries registered while the app runs. The set is also the lock for reading and changing it.
 */
public final class VersionRegistry {
    public final Set<LibraryInfo> libraryVersions = new HashSet<>();
}
