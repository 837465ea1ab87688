/*
 * Tests the library version list and the components that publish versions. LibraryVersionList
 * joins its given set, then the registry's set, as space-separated name/version pairs in insertion
 * order. LibraryVersionComponent makes components of type 1, with either a fixed version or one
 * computed from the Context taken from the container. A null version is rejected with a
 * NullPointerException.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import xa.Component;
import xa.ComponentContainer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryVersionTest {

    @Test
    public void versionStringListsTheGivenThenTheRegisteredLibraries() {
        LinkedHashSet<LibraryInfo> given = new LinkedHashSet<>(Arrays.asList(
                new LibraryVersion("core", "1.0"), new LibraryVersion("ext", "2.3")));
        VersionRegistry registry = new VersionRegistry();
        LibraryVersionList list = new LibraryVersionList(given, registry);
        assertEquals("core/1.0 ext/2.3", list.getVersionString());

        // This entry is added after the list was built and still shows up, so the registry is read
        // at each call.
        registry.libraryVersions.add(new LibraryVersion("kotlin", "2.0.21"));
        assertEquals("core/1.0 ext/2.3 kotlin/2.0.21", list.getVersionString());
        assertEquals("", LibraryVersionList.joinVersions(new LinkedHashSet<>()));
    }

    @Test
    public void componentsGiveTheLibraryVersion() {
        Context context = RuntimeEnvironment.getApplication();
        // The container casts the application to any requested type, which is enough for the
        // Context dependency.
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return type.cast(context);
            }
        };
        Component<?> fixed = LibraryVersionComponent.createLibraryVersion("fire-core", "20.1");
        assertEquals(1, fixed.type);
        assertEquals(new LibraryVersion("fire-core", "20.1"), fixed.factory.create(container));

        Component<?> fromContext = LibraryVersionComponent.createLibraryVersionFromContext(
                "app", Context::getPackageName);
        // The context variant declares Context as its one dependency, and its factory reads that
        // Context from the container.
        assertEquals(Context.class, fromContext.dependencies.iterator().next().anInterface);
        assertEquals(new LibraryVersion("app", context.getPackageName()), fromContext.factory.create(container));
    }

    @Test
    public void missingNameOrVersionIsRejected() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> LibraryVersionComponent.createLibraryVersion("core", null));
        assertEquals("Null version", e.getMessage());
        // A version function that returns null fails only when the factory runs, not when the
        // component is created.
        Component<?> fromContext = LibraryVersionComponent.createLibraryVersionFromContext("app", c -> null);
        assertThrows(NullPointerException.class, () -> fromContext.factory.create(new ComponentContainer() {
            @Override
            public <T> T get(Class<T> type) {
                return null;
            }
        }));
    }
}
