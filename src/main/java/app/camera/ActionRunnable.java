/*
 * Each instance bundles a target, an argument and an integer selector, so one Runnable class can
 * carry many unrelated deferred calls. run casts target and arg to the types the selected branch
 * expects, then makes one call. The fields are final and set only in the constructor, so each
 * instance always performs the same action. A wrong pairing of type and target is not caught when
 * the object is built; it surfaces as a ClassCastException when run executes.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.misc.CameraControlSession;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.mobile.ads.common.AdRequest;

import kotlin.jvm.internal.Intrinsics;
import storage.SqlDatabase;

import java.util.Collection;

// Runs one of several deferred actions, selected by type, on the given target and argument.
public final class ActionRunnable implements Runnable {

    /**
     * Chooses the branch in run: values 0 to 6 pick a listed case, and every other value takes the
     * default branch.
     */
    public final int type;
    /**
     * Receiver of the action; its real class is fixed only by the cast in the branch that type
     * selects.
     */
    public final Object target;
    /**
     * Second operand of the action, cast in run to whatever class the selected branch needs.
     */
    public final Object arg;

    public ActionRunnable(Object target, int type, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch(type) {
            case 0:
                UseCaseAdapter useCaseAdapter = (UseCaseAdapter) target;
                Collection useCases = (Collection) arg;

                // The finally block decrements cameraControl's use count whether or not
                // attachUseCases throws, so a failed attach still releases the count.
                try {
                    useCaseAdapter.attachUseCases(useCases);
                } finally {
                    useCaseAdapter.cameraControl.decrementUseCount();
                }
                break;
            case 1: {
                CameraControlSession cameraControlSession = (CameraControlSession) target;
                CallbackToFutureAdapter.Completer<Void> completer = (CallbackToFutureAdapter.Completer<Void>) arg;

                // Only stores the completer on the session; nothing in this branch completes the
                // future itself.
                cameraControlSession.setCompleter(completer);
                break;
            }
            case 2: {
                SqlDatabase database = (SqlDatabase) target;
                String sql = (String) arg;

                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                database.getClass();
                throw null;
            }
            case 3: {
                // Cases 3, 4 and 6 and the default branch all pass target and arg unchanged to a
                // static method declared on the target's own class.
                com.applovin.exoplayer2.b.g_2.a_2 dispatcher = (com.applovin.exoplayer2.b.g_2.a_2) target;
                Exception exception = (Exception) arg;

                com.applovin.exoplayer2.b.g_2.a_2.j(dispatcher, exception);
                break;
            }
            case 4: {
                com.applovin.exoplayer2.m.n_2.a_2 dispatcher = (com.applovin.exoplayer2.m.n_2.a_2) target;
                com.applovin.exoplayer2.c.e_2 counters = (com.applovin.exoplayer2.c.e_2) arg;

                com.applovin.exoplayer2.m.n_2.a_2.e(dispatcher, counters);
                break;
            }
            case 5: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg;

                // getClass() makes a null target throw NullPointerException here, before
                // blockingGetToken is reached and before the task is touched.
                firebaseMessaging.getClass();
                // The task always completes, with the result or with any Exception from
                // blockingGetToken(). Errors are not caught and propagate out of run.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.blockingGetToken());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            }
            case 6: {
                com.yandex.mobile.ads.banner.g_2 banner = (com.yandex.mobile.ads.banner.g_2) target;
                AdRequest adRequest = (AdRequest) arg;

                com.yandex.mobile.ads.banner.g_2.a(banner, adRequest);
                break;
            }
            // Reached for every type outside 0 to 6, so an unlisted type fails with
            // ClassCastException unless target has this class.
            default: {
                com.yandex.mobile.ads.exo.drm.f_2.a_2 dispatcher = (com.yandex.mobile.ads.exo.drm.f_2.a_2) target;
                com.yandex.mobile.ads.exo.drm.f_2 listener = (com.yandex.mobile.ads.exo.drm.f_2) arg;

                com.yandex.mobile.ads.exo.drm.f_2.a_2.e(dispatcher, listener);
            }
        }
    }

}
