/*
 * Abstract binding holder for a layout with an empty-state text, a recycler and a progress bar,
 * stored as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FolderBaseBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public final TextView empty;

  public final RecyclerView folderRecycler;

  public final ProgressBar pbFolder;

  public FolderBaseBinding(Object _bindingComponent, View _root,
      TextView empty, RecyclerView folderRecycler, ProgressBar pbFolder) {
    // Zero local fields means the base class registers no observable data for this layout.
    super(_bindingComponent, _root, 0);
    this.empty = empty;
    this.folderRecycler = folderRecycler;
    this.pbFolder = pbFolder;
  }
}
