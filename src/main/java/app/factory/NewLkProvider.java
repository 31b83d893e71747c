package app.factory;

import app.productdetail.ProductSyncMapper;

/**
 * Stateless provider; each get() returns a new ProductSyncMapper.
 */
public final class NewLkProvider implements rn.b_2 {
  @Override
  public Object get() {
    return new ProductSyncMapper();
  }

  public static final class SingletonHolder {
    public static final NewLkProvider INSTANCE = new NewLkProvider();
  }
}
