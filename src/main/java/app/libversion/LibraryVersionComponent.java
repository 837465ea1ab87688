package app.libversion;

import android.content.Context;

import xa.l_2;

public final class LibraryVersionComponent {


    /**
     * The LibraryVersion is created here, so a null name or version fails at this call rather than
     * later.
     */
    public static xa.b_2<?> createLibraryVersion(final String libraryName, final String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        xa.b_2.a_2 builder = xa.b_2.a(LibraryInfo.class);
        builder.e = 1;
        builder.f = new xa.a_2(libraryVersion);
        return builder.b();
    }

    /**
     * The version is deferred to LibraryVersionFactory, which needs a Context from the container
     * when it runs.
     */
    public static xa.b_2<?> createLibraryVersionFromContext(String libraryName, ContextNameProvider<Context> nameProvider) {
        xa.b_2.a_2 builder = xa.b_2.a(LibraryInfo.class);
        builder.e = 1;
        builder.a(new l_2(1, 0, Context.class));
        builder.f = new LibraryVersionFactory(libraryName, nameProvider);
        return builder.b();
    }

    public interface ContextNameProvider<T> {
        String resolveName(Context context);
    }
}
