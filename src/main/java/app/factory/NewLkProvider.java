/*
 * Returns a new ProductSyncMapper on every get call; SingletonHolder keeps one shared instance of
 * this factory.
 */
package app.factory;

import app.productdetail.ProductSyncMapper;
import dagger.internal.Factory;

public final class NewLkProvider implements Factory {
  @Override
  public Object get() {
    return new ProductSyncMapper();
  }

  public static final class SingletonHolder {
    public static final NewLkProvider INSTANCE = new NewLkProvider();
  }
}
