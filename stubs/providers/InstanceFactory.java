// Stand-in for the bundled view renderer's factory interface (Dagger's Factory under another name).
package providers;

import supply.Supplier;

public interface InstanceFactory extends Supplier {
}
