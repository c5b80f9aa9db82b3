/*
 * Dagger factory that supplies a FusedLocationProviderClient only when the debug flag is true. It
 * reads the flag and context from two providers at each get and delegates to ConditionalProvider,
 * which returns null otherwise.
 */
package app.injection;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConditionalProviderFactory implements Factory<FusedLocationProviderClient> {
    private final Provider debugEnabledProvider;

    private final Provider contextProvider;

    public ConditionalProviderFactory(Provider debugEnabledProvider, Provider contextProvider) {
        this.debugEnabledProvider = debugEnabledProvider;
        this.contextProvider = contextProvider;
    }

    public static ConditionalProviderFactory create(Provider debugEnabledProvider,
                                                    Provider contextProvider) {
        return new ConditionalProviderFactory(debugEnabledProvider, contextProvider);
    }

    public static FusedLocationProviderClient createOptionalClient(Boolean debugEnabled, Context context) {
        return ConditionalProvider.createOptionalClient(debugEnabled, context);
    }

    @Override
    public FusedLocationProviderClient get() {
        // Nothing is cached: each get rereads both providers and may create a new client, and a
        // null flag would throw NullPointerException when unboxed inside ConditionalProvider.
        return createOptionalClient((Boolean) debugEnabledProvider.get(), (Context) contextProvider.get());
    }
}
