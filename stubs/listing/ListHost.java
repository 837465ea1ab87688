// Stands in for the owner of a list supplier merged into ListAndCallbackHolder.
package listing;

import java.util.List;

public interface ListHost {

    interface ListSupplier {
        List getList();
    }
}
