package app.prefs;

import config.KeyRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Looks keys up in the app's Remote Config repository: the value as text, or null when it has none. */
public final class RemoteConfigLookup implements LookupCallback {
    private final KeyRepository repository;

    public RemoteConfigLookup(KeyRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object resolve(String s, ContinuationImpl continuation) {
        return repository.resolve(s, continuation);
    }
}
