/*
 * Builds a new object on each get() call, choosing the product type by the switch id and drawing
 * its single input from the injected provider. The provider is queried once per get().
 */
package app.inappmessaging;

import android.app.Application;
import javax.inject.Provider;

/**
 * Creates either a wrapper around a storage client or an application storage, depending on the
 * switch id.
 */
public final class SwitchingFactory implements binding.Factory {

  public final int switchId;
  public final Provider entryProvider;

  public SwitchingFactory(
      Provider provider, int switchId) {
    this.switchId = switchId;
    this.entryProvider = provider;
  }

  @Override
  public final Object get() {
    int switchId = this.switchId;
    Provider entryProvider = this.entryProvider;
    // Id 0 expects the provider to yield a StorageClient and wraps it; every other id expects an
    // Application. A provider yielding the other type makes the cast throw ClassCastException.
    switch (switchId) {
      case 0:
        {
          StorageClient storageClient = (StorageClient) entryProvider.get();
          return new StorageClientWrapper(storageClient);
        }
      default:
        {
          Application application = (Application) entryProvider.get();
          return new ApplicationStorage(application);
        }
    }
  }
}
