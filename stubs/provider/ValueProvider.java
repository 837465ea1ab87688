// Stand-in for the bundled view renderer's factory interface (Dagger's Factory under another name).
package provider;

import supply.Supplier;

public interface ValueProvider extends Supplier {
}
