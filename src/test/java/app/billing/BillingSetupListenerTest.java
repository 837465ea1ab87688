/*
 * Drives BillingSetupListener through the client f_2 and a BillingUtilsProvider whose a executor
 * runs work inline and whose c executor records and queues it. Each test starts the connection, or
 * calls a with an n_2 result, and drains the queue. It then checks the order of the queued tasks,
 * what reached BillingInfoStorage, and that the holder has released its listeners.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.n_2;
import com.yandex.metrica.impl.ob.p_2;

import app.camera.RobolectricCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class BillingSetupListenerTest extends RobolectricCase {
    private final BillingInfoStorage storage = new BillingInfoStorage();
    private final List<String> queries = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();

    private final BillingUtilsProvider utils = new BillingUtilsProvider() {
        // Work handed to a runs at once on the calling thread.
        public Executor a() { return Runnable::run; }

        public Executor c() {
            return command -> {
                // Records each task's class name so the tests can check which queries ran and in
                // what order.
                queries.add(command.getClass().getSimpleName());
                pending.add(command);
            };
        }

        public BillingInfoStorage e() { return storage; }
    };

    private final f_2 client = new f_2();

    // Queries go out after the current step, as on the client's own thread.
    private void drain() {
        while (!pending.isEmpty()) {
            // Tasks queued while draining also run, in order, so one query can queue its
            // follow-ups.
            pending.remove(0).run();
        }
    }

    @Test
    public void withoutPurchasesTheHistoryIsSavedAtOnce() {
        BillingSetupListener setup = new BillingSetupListener(new p_2(86400), client, utils);
        client.startConnection(setup);
        drain();
        // Two purchase queries run; with nothing found, an empty history is saved and the first
        // in-app check is marked done.
        assertEquals(List.of("QueryPurchasesTask", "QueryPurchasesTask"), queries);
        assertTrue(storage.billingInfo.isEmpty());
        assertTrue(storage.firstInappCheckOccurred);
        assertTrue(setup.holder.listeners.isEmpty());
        assertFalse(client.d());
    }

    @Test
    public void purchasesAreQueriedBeforeTheHistoryIsSaved() {
        client.addPurchase("subs", "{\"productId\":\"premium_year\",\"purchaseToken\":\"t1\"}");
        BillingSetupListener setup = new BillingSetupListener(new p_2(86400), client, utils);
        client.startConnection(setup);
        drain();
        // A found subscription adds a product details task and then a record task after the two
        // queries.
        assertEquals(List.of("QueryPurchasesTask", "QueryPurchasesTask", "ProductDetailsTask", "RecordPurchaseTask"), queries);
        assertEquals("t1", ((PurchaseHistoryRecord) storage.billingInfo.get("premium_year")).getPurchaseToken());
        assertTrue(setup.holder.listeners.isEmpty());
    }

    @Test
    public void failedSetupOrLostConnectionQueriesNothing() {
        client.addPurchase("inapp", "{\"productId\":\"remove_ads\",\"purchaseToken\":\"t2\"}");
        BillingSetupListener setup = new BillingSetupListener(new p_2(86400), client, utils);
        // Called directly with n_2(3), the listener queues nothing.
        setup.a(new n_2(3));
        assertTrue(queries.isEmpty());

        // Not connected: each query is skipped and its listener let go.
        setup.a(new n_2(0));
        drain();
        // The two queries are still queued, but nothing reaches storage.
        assertEquals(2, queries.size());
        assertTrue(storage.billingInfo.isEmpty());
        assertTrue(setup.holder.listeners.isEmpty());
    }
}
