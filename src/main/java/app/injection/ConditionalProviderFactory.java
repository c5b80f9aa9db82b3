package app.injection;

import android.content.Context;

import V6.a_2;

/**
 * Has no cache of its own. Every get() reads both providers again and calls ConditionalProvider,
 * so the result can be null whenever the flag provider yields false.
 */
public final class ConditionalProviderFactory implements y6.b_2 {
    private final a_2 debugEnabledProvider;

    private final a_2 contextProvider;

    public ConditionalProviderFactory(a_2 debugEnabledProvider, a_2 contextProvider) {
        this.debugEnabledProvider = debugEnabledProvider;
        this.contextProvider = contextProvider;
    }

    public static ConditionalProviderFactory create(a_2 debugEnabledProvider,
                                                    a_2 contextProvider) {
        return new ConditionalProviderFactory(debugEnabledProvider, contextProvider);
    }

    public static S4.e_2 createOptionalClient(Boolean debugEnabled, Context context) {
        return ConditionalProvider.createOptionalClient(debugEnabled, context);
    }

    @Override
    public S4.e_2 get() {
        return createOptionalClient((Boolean) debugEnabledProvider.get(), (Context) contextProvider.get());
    }
}
