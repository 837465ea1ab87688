// Stand-in for the bundled view renderer's instance registry as InstanceProvider makes it.
package app.di;

import storage.InstanceRegistry;

public class ProvidedService extends InstanceRegistry {
}
