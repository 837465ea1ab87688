package app.libversion;

import android.content.Context;

import xa.ComponentContainer;

import xa.ComponentFactory;

/**
 * Builds a LibraryVersion whose version is resolved from the container's Context on each call to
 * create.
 */
public final class LibraryVersionFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponent.ContextNameProvider nameProvider;


    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.ContextNameProvider nameProvider) {
        this.libraryName = libraryName;
        this.nameProvider = nameProvider;
    }

    @Override
    public Object create(ComponentContainer container) {
        // A null resolved name makes the LibraryVersion constructor throw NullPointerException.
        return new LibraryVersion(libraryName, nameProvider.resolveName(container.get(Context.class)));
    }
}
