/*
 * Tests IntegrityChecker.verify against models set on ModelPredictor. The checker passes the text
 * and a 30-wide dense row to the integrity-detect task. It returns true when the model's first
 * label is address, and false for none, for no model or for a thrown error. Once the crash guard
 * is installed, an error marks the checker as in safe mode, and verify then returns false even for
 * a matching model.
 */
package app.integrity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.belvera.CrashShieldHandler;
import m5.InstrumentData;
import ml.ModelPredictor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntegrityCheckerTest {
    private static final IntegrityChecker CHECKER = IntegrityChecker.INSTANCE;

    /**
     * The model, the guard flag, the safe-mode set and the saved errors are all static, so each is
     * reset before the next test.
     */
    @After
    public void reset() {
        ModelPredictor.INSTANCE.setModel(null);
        CrashShieldHandler.isInstalled = false;
        CrashShieldHandler.uiSafeMode.clear();
        InstrumentData.saved.clear();
    }

    @Test
    public void verdictFollowsTheModelsFirstLabel() {
        // The one-element array lets the lambda pass the texts it received out to the assertion
        // below.
        String[][] seen = {null};
        ModelPredictor.INSTANCE.setModel((task, dense, texts) -> {
            assertEquals(ModelPredictor.Task.MTML_INTEGRITY_DETECT, task);
            assertEquals(30, dense[0].length);
            seen[0] = texts;
            return new String[]{"address", "none"};
        });
        assertTrue(CHECKER.verify("my address is 1 Main St"));
        assertEquals("my address is 1 Main St", seen[0][0]);

        ModelPredictor.INSTANCE.setModel((task, dense, texts) -> new String[]{"none"});
        assertFalse(CHECKER.verify("hello"));
        ModelPredictor.INSTANCE.setModel(null);
        assertFalse(CHECKER.verify("hello"));
    }

    @Test
    public void modelErrorGivesFalseAndPutsTheCheckerInSafeMode() {
        IllegalStateException error = new IllegalStateException("model failed");
        ModelPredictor.INSTANCE.setModel((task, dense, texts) -> {
            throw error;
        });
        assertFalse(CHECKER.verify("x"));
        // the crash guard records nothing until it is installed
        assertFalse(CrashShieldHandler.isSafeMode(CHECKER));

        // Once the guard is installed, the failure is saved exactly once and the checker is marked
        // as in safe mode.
        CrashShieldHandler.isInstalled = true;
        assertFalse(CHECKER.verify("x"));
        assertTrue(CrashShieldHandler.isSafeMode(CHECKER));
        assertEquals(1, InstrumentData.saved.size());
        assertSame(error, InstrumentData.saved.get(0).throwable);

        // In safe mode, verify returns false even for a model whose first label gave true before.
        ModelPredictor.INSTANCE.setModel((task, dense, texts) -> new String[]{"address"});
        assertFalse(CHECKER.verify("x"));
    }
}
