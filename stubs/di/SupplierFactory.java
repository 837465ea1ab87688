// Stand-in for the bundled view renderer's factory interface (Dagger's Factory under another name).
package di;

import supply.Supplier;

public interface SupplierFactory extends Supplier {
}
