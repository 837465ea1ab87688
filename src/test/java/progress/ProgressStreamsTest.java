/*
 * Checks upload progress in two passes. RequestProgressOutputStream totals the bytes written for
 * each GraphRequest and for the batch. ProgressFilterOutputStream then forwards the real bytes to
 * a sink and reports progress against those totals through callbacks posted to the main looper,
 * which idle() runs. A second test shows when a single RequestProgress declines to report.
 */
package progress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.facebook.GraphRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgressStreamsTest {
    /**
     * Counts how many times progress is reported to a request.
     */
    static final class Counter implements GraphRequest.OnProgressCallback {
        int calls;

        @Override
        public void onProgress() {
            calls++;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sizesAreCountedPerRequestAndProgressIsReportedAgainstThem() throws IOException {
        Counter first = new Counter();
        Counter second = new Counter();
        GraphRequest r1 = new GraphRequest(first);
        GraphRequest r2 = new GraphRequest(second);

        RequestProgressOutputStream sizes = new RequestProgressOutputStream(new Handler(Looper.getMainLooper()));
        sizes.setRequest(r1);
        sizes.write(new byte[100]);
        sizes.setRequest(r2);
        // Only the 30 bytes selected by offset and length count toward r2.
        sizes.write(new byte[50], 0, 30);
        sizes.setRequest(r1);
        sizes.write(1);
        sizes.setRequest(null);
        // Bytes written with no current request count toward no request and not toward the batch.
        sizes.write(new byte[10]);
        assertEquals(101L, sizes.getProgressMap().get(r1).getMaxProgress());
        assertEquals(30L, sizes.getProgressMap().get(r2).getMaxProgress());
        // The batch total is 101 + 30 = 131; the 10 unassigned bytes are left out.
        assertEquals(131, sizes.getBatchBytes());

        int[] batchReports = {0};
        ProgressCallbacks callbacks = new ProgressCallbacks(null);
        callbacks.getCallbacks().add((ProgressCallbacks.ProgressCallback) () -> batchReports[0]++);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProgressFilterOutputStream stream =
                new ProgressFilterOutputStream(out, callbacks, sizes.getProgressMap(), sizes.getBatchBytes());

        stream.setRequest(r1);
        stream.write(new byte[60]);
        idle();
        // under the request's total and under the reporting threshold: nothing yet
        assertEquals(0, first.calls);
        // Reaching 101 of r1's 101 bytes reports r1 once, while 101 of 131 does not yet report the
        // batch.
        stream.write(new byte[41]);
        idle();
        assertEquals(1, first.calls);
        assertEquals(0, batchReports[0]);

        stream.setRequest(r2);
        // r2 completes and the batch reaches 131, so each reports once.
        stream.write(new byte[30]);
        idle();
        assertEquals(1, second.calls);
        assertEquals(1, batchReports[0]);

        // Closing after everything has been reported adds no reports.
        stream.close();
        idle();
        assertEquals(1, first.calls);
        assertEquals(1, batchReports[0]);
        // Every byte written through the filter reaches the sink.
        assertEquals(131, out.size());
    }

    @Test
    public void requestWithoutKnownTotalOrProgressCallbackIsNotReported() {
        // A callback that is not an OnProgressCallback is never reported, so the last reported
        // progress stays 0.
        RequestProgress plain = new RequestProgress(null, new GraphRequest(new GraphRequest.Callback() {}));
        plain.setProgress(10);
        plain.setMaxProgress(10);
        plain.notifyCallback();
        assertEquals(0L, plain.getLastReportedProgress());

        Counter counter = new Counter();
        RequestProgress unsized = new RequestProgress(null, new GraphRequest(counter));
        unsized.setProgress(10);
        // Without a known total nothing is reported; once the total is set, the next notify
        // reports and records 10.
        unsized.notifyCallback();
        assertEquals(0, counter.calls);
        unsized.setMaxProgress(20);
        unsized.notifyCallback();
        assertEquals(1, counter.calls);
        assertEquals(10L, unsized.getLastReportedProgress());
    }
}
