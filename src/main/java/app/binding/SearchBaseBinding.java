/*
 * Holds the search screen's icon, text input and result list, each set once by the constructor. It
 * declares no bound variables.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public final ImageView searchIcon;
    public final EditText searchInput;
    public final RecyclerView resultList;

    /**
     * SearchBinding passes slots 1, 2 and 3 in this order.
     */
    public SearchBaseBinding(Object bindingComponent, View root, ImageView searchIcon, EditText searchInput, RecyclerView resultList) {
        super(bindingComponent, root, 0);
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.resultList = resultList;
    }
}
