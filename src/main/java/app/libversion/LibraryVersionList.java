/*
 * Produces a space-separated string of name/version pairs: a fixed part built from the libraries
 * given at construction, plus whatever the registry holds when getVersionString is called.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList implements VersionSource {

    public final String description;

    public final VersionRegistry registry;

    public LibraryVersionList(Set<LibraryInfo> libraries, VersionRegistry registry) {
        // The constructor's set is formatted once, so later changes to that set are not seen.
        this.description = joinVersions(libraries);
        this.registry = registry;
    }

    /**
     * Joins name/version pairs with single spaces, in the set's iteration order; for example,
     * libraries a 1.0 and b 2.0 give "a/1.0 b/2.0", and an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryInfo> libraries) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<LibraryInfo> iterator = libraries.iterator(); iterator.hasNext(); ) {
            LibraryInfo libraryInfo = iterator.next();
            builder.append(libraryInfo.getLibraryName()).append('/').append(libraryInfo.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String getVersionString() {
        // the registry's set is read under its own lock
        Set<LibraryInfo> registered;
        synchronized (registry.libraryVersions) {
            registered = Collections.unmodifiableSet(registry.libraryVersions);
        }
        // With nothing registered, the fixed text is returned unchanged, with no trailing space.
        if (registered.isEmpty()) {
            return description;
        }
        StringBuilder builder = new StringBuilder().append(description).append(' ');
        Set<LibraryInfo> registeredLibraries;
        synchronized (registry.libraryVersions) {
            registeredLibraries = Collections.unmodifiableSet(registry.libraryVersions);
        }
        return builder.append(joinVersions(registeredLibraries)).toString();
    }
}
