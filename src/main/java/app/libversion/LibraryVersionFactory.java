package app.libversion;

import android.content.Context;

import xa.r_2;

import xa.e_2;

/**
 * Builds a LibraryVersion whose version is resolved from the container's Context on each call to
 * d.
 */
public final class LibraryVersionFactory implements e_2 {
    public final String libraryName;
    public final LibraryVersionComponent.ContextNameProvider nameProvider;


    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.ContextNameProvider nameProvider) {
        this.libraryName = libraryName;
        this.nameProvider = nameProvider;
    }

    @Override
    public Object d(r_2 container) {
        // A null resolved name makes the LibraryVersion constructor throw NullPointerException.
        return new LibraryVersion(libraryName, nameProvider.resolveName(container.a(Context.class)));
    }
}
