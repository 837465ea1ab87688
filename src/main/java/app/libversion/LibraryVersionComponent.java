/*
 * Builds xa.Component registrations that provide LibraryInfo. One variant wraps a fixed
 * LibraryVersion; the other declares a Context dependency and lets LibraryVersionFactory resolve
 * the version from that Context.
 */
package app.libversion;

import android.content.Context;

import xa.Dependency;

public final class LibraryVersionComponent {


    public static xa.Component<?> createLibraryVersion(final String libraryName, final String version) {
        // Name and version are checked for null right away, because the LibraryVersion is built
        // here and not when the component is used.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        xa.Component.Builder builder = xa.Component.builder(LibraryInfo.class);
        builder.type = 1;
        builder.factory = new xa.ConstantFactory(libraryVersion);
        return builder.build();
    }

    public static xa.Component<?> createLibraryVersionFromContext(String libraryName, ContextNameProvider<Context> nameProvider) {
        xa.Component.Builder builder = xa.Component.builder(LibraryInfo.class);
        builder.type = 1;
        builder.add(new Dependency(1, 0, Context.class));
        builder.factory = new LibraryVersionFactory(libraryName, nameProvider);
        return builder.build();
    }

    public interface ContextNameProvider<T> {
        String resolveName(Context context);
    }
}
