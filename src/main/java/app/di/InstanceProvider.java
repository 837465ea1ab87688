/*
 * Factory whose get() builds a new ProvidedService on every call, while the nested holder keeps a
 * single shared provider instance.
 */
package app.di;

import providers.InstanceFactory;

public final class InstanceProvider implements InstanceFactory {

    @Override
    public final Object get() {
        return new ProvidedService();
    }

    public static final class InstanceHolder {
        public static final InstanceProvider INSTANCE = new InstanceProvider();
    }
}
