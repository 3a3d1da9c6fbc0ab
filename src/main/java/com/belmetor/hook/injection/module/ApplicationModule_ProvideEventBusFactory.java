/*
 * Dagger factory that returns whatever EventBus ApplicationModule.provideEventBus() yields. It
 * calls the module each time get() runs, so any single-instance behaviour depends on the module.
 */
package com.belmetor.hook.injection.module;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventBusFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {  
    EventBus provided = module.provideEventBus();
    // The provides method is not declared nullable, so a null bus throws here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the given module in a new factory instance.
   */
  public static Factory<EventBus> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideEventBusFactory(module);
  }
}
