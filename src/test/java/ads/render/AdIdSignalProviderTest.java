/*
 * Checks the provider's signal future three ways. With its flag off, the signal fails with a fixed
 * message. With the flag on, it resolves to null both with and without an installed Play services
 * package, under different timeouts.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import client.ClientFlags;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A plain Application: these graphs need a context, not the app's start-up.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdIdSignalProviderTest {
    /**
     * Handed to the provider as its scheduler and shut down after each test.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private Context context;
    private AdIdSignalProvider provider;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The AdExecutor runs each task at once on the calling thread.
        provider = new AdIdSignalProvider(new AdIdInfoClient(), context, scheduler, new AdExecutor(Runnable::run), 0, true, true);
    }

    @After
    public void tearDown() {
        // Clearing the flag store keeps one test's overrides out of the next.
        ClientFlags.INSTANCE.store.clear();
        scheduler.shutdownNow();
    }

    @Test
    public void flagOffGivesAFailedSignal() {
        ClientFlags.INSTANCE.store.put(AdFlags.AD_ID_SIGNAL_ENABLED, false);

        // The failure comes out of get as an ExecutionException, so its cause holds the message.
        ExecutionException error = assertThrows(ExecutionException.class, () -> provider.produceSignal().get(1, TimeUnit.SECONDS));
        assertEquals("Did not ad Ad ID into query param.", error.getCause().getMessage());
    }

    @Test
    public void withoutPlayServicesTheSignalFallsBackAfterTheTimeout() throws Exception {
        // A 50 ms timeout lets the fallback arrive well inside the 5 s wait.
        ClientFlags.INSTANCE.store.put(AdFlags.AD_ID_SIGNAL_TIMEOUT_MS, 50L);

        ResultFuture signal = provider.produceSignal();

        assertNull(signal.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void withPlayServicesAFailedFetchFallsBackBeforeTheTimeout() throws Exception {
        // Installs a shadow package under the Play services name with a version code.
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        services.setLongVersionCode(12451000);
        shadowOf(context.getPackageManager()).installPackage(services);
        // With a 60 s timeout and only a 5 s wait, a null result must come from the fetch ending,
        // not from the timer.
        ClientFlags.INSTANCE.store.put(AdFlags.AD_ID_SIGNAL_TIMEOUT_MS, 60000L);

        ResultFuture signal = provider.produceSignal();

        assertNull(signal.get(5, TimeUnit.SECONDS));
    }
}
