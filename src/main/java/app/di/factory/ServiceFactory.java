/*
 * Provider that builds a new object on every get, choosing by id: 0 builds a Service from a
 * DataStore and Settings, and any other id builds a ContextService from a Context and
 * ServiceSettings, both taken from the two dependencies.
 */
package app.di.factory;

import android.content.Context;

import data.DataStore;

import dependency.Dependency;

import layout.ContextService;
import layout.ServiceSettings;

import provider.ValueProvider;

import settings.Settings;

public final class ServiceFactory implements ValueProvider {
    public final int id;
    /**
     * Their expected types depend on id, and each get call asks them again for current values.
     */
    public final Dependency dependencyA, dependencyB;

    public ServiceFactory(Dependency dependencyA, Dependency dependencyB, int id) {
        this.id = id;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new Service(
                    (DataStore) dependencyA.get(),
                    (Settings) dependencyB.get()
                );
            default:
                return new ContextService(
                    (Context) dependencyA.get(),
                    (ServiceSettings) dependencyB.get()
                );
        }
    }
}
