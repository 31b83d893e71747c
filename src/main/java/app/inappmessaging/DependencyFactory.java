package app.inappmessaging;

import javax.inject.Provider;

/**
 * Creates a {@link Destination} from the first and third provided streams.
 */
public final class DependencyFactory implements binding.Factory {

  public final Provider<reactive.EventStream> applyProvider;
  public final Provider<reactive.EventStream> applyProvider2;
  public final Provider<reactive.EventStream> applyProvider3;


  /**
   * Arguments are stored in order, so callers must pass the providers in the order get() reads
   * them: first, second, third.
   */
  public DependencyFactory(Provider<reactive.EventStream> provider,
      Provider<reactive.EventStream> provider2, Provider<reactive.EventStream> provider3) {
    this.applyProvider = provider;
    this.applyProvider2 = provider2;
    this.applyProvider3 = provider3;
  }

  /**
   * Returns a new instance with the first and third streams wired in; the second stream is
   * still requested from its provider.
   */
  @Override
  public final Object get() {
    reactive.EventStream eventDestination = this.applyProvider.get();
    reactive.EventStream impressionStore = this.applyProvider2.get();
    reactive.EventStream thirdStream = this.applyProvider3.get();
    // Destination takes the first stream and then the third; swapping these arguments would
    // cross-wire the two streams.
    return new Destination(eventDestination, thirdStream);
  }
}
