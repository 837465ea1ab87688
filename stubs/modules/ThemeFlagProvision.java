// Stand-in for the bundled view renderer's theme-flag provision: it reads the module's flag.
package modules;

import supply.Supplier;

public final class ThemeFlagProvision implements Supplier<Boolean> {
  private final ActivityModule module;

  public ThemeFlagProvision(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return module.darkTheme;
  }
}
