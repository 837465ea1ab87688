/*
 * Builds one of two objects from three suppliers, picked by switchId. Id 0 makes a HostController
 * from a view tracker, host settings and an item registry. Any other id makes a VariableController
 * from a variable store, a Boolean flag and a binding state. Each get() asks all three suppliers
 * again and constructs a new object, and the suppliers must yield the types each branch casts to.
 */
package app.injection;

import di.SupplierFactory;

import items.ItemRegistry;

import modules.HostController;
import modules.HostSettings;

import supply.Supplier;

import variables.VariableController;
import variables.VariableStore;

import view.BindingState;
import view.ViewTracker;

public final class SwitchingProvider implements SupplierFactory {
  public final int switchId;
  public final Supplier firstProvider;
  public final Supplier secondProvider;
  public final Supplier thirdProvider;

  public SwitchingProvider(Supplier firstProvider, Supplier secondProvider, Supplier thirdProvider, int switchId) {
    this.switchId = switchId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    switch (switchId) {

      case 0: {
        ViewTracker viewTracker = (ViewTracker) firstProvider.get();
        HostSettings hostSettings = (HostSettings) secondProvider.get();
        ItemRegistry itemRegistry = (ItemRegistry) thirdProvider.get();
        return new HostController(viewTracker, hostSettings, itemRegistry);
      }

      default: {
        VariableStore variableStore = (VariableStore) firstProvider.get();
        // Unboxing throws NullPointerException if the supplier yields null.
        boolean controllerFlag = (Boolean) secondProvider.get();
        BindingState bindingState = (BindingState) thirdProvider.get();
        return new VariableController(variableStore, controllerFlag, bindingState);
      }
    }
  }
}
