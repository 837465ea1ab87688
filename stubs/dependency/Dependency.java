// Stand-in for the bundled view renderer's provider interface (Dagger's Provider under another name).
package dependency;

import supply.Supplier;

public interface Dependency extends Supplier {
}
