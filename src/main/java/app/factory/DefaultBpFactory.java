/*
 * Supplies the RxJava Android main-thread scheduler on each get call.
 */
package app.factory;

import dagger.internal.Factory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DefaultBpFactory implements Factory {
  @Override
  public Object get() {
    return AndroidSchedulers.mainThread();
  }

  /**
   * Created once when this holder class loads; both fields hold that object.
   */
  public static final class SingletonHolder {
    public static final DefaultBpFactory INSTANCE = new DefaultBpFactory();
    public static final DefaultBpFactory instance = INSTANCE;
  }

  // The holder name some providers read.
  public static final class InstanceHolder {
    /**
     * Reuses SingletonHolder's object, so every holder field refers to one factory.
     */
    public static final DefaultBpFactory INSTANCE = SingletonHolder.INSTANCE;
    public static final DefaultBpFactory instance = INSTANCE;
  }
}
