/*
 * Dialog click handler that starts a HomeFragment$ItemTask coroutine for one document entry in the
 * fragment's lifecycle scope.
 */
package app.home;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.database.DocumentEntity;

import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment;
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment$ItemTask;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemClickListener implements DialogInterface.OnClickListener {
   public final HomeFragment fragment;
   public final DocumentEntity item;

   public ItemClickListener(HomeFragment fragment, DocumentEntity item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Default start schedules the task right away, and lifecycleScope cancels it when the
      // fragment's lifecycle is destroyed; the which argument is ignored.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeFragment$ItemTask(item, fragment, null));
   }
}
