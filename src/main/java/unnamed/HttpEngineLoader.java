/*
 * Picks the HTTP client engine factory once, at class load, from a fixed list of engine
 * containers, Android first and OkHttp second. A failure while constructing them is rethrown as
 * ServiceConfigurationError, as ServiceLoader does.
 */
package unnamed;

import io.ktor.client.engine.android.AndroidEngineContainer;
import io.ktor.client.engine.okhttp.OkHttpEngineContainer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class HttpEngineLoader {
    public static final EngineFactory engineFactory;

    static {
        Iterator containers;
        try {
            containers = Arrays.asList(new EngineContainer[]{new AndroidEngineContainer(), new OkHttpEngineContainer()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator it = ((IteratorSequence) SequenceUtils.asSequence(containers)).iterator();
        // Only the first container, the Android one, is examined; when its factory is null the
        // load fails without consulting OkHttp.
        EngineContainer engineContainer = (EngineContainer) (!it.hasNext() ? null : it.next());
        EngineFactory factory;
        if (engineContainer != null && (factory = engineContainer.getFactory()) != null) {
            engineFactory = factory;
        } else {
            Errors.fail("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
            // fail always throws
            throw null;
        }
    }
}
