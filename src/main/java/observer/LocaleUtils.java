package observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Callback of a request sent and not waited for (the tracking calls): the body is Void, so only a
 * failure is worth a log line.
 */
public final class LocaleUtils implements Callback<Void> {

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        Timber.w(t);
    }
}
