/*
 * Evaluates the single argument to a string and returns a cached value for that name when one
 * exists. On a cache miss it calls the registry's factory for that name. Unknown names give
 * UNDEFINED, and a factory that throws logs a warning and rethrows the failure. Only
 * ScriptFunction results are cached, so other values are rebuilt by the factory on every call.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements require(name): returns the API implementation registered under the name
 * and caches it when it is a function.
 */
public final class RequireFunction extends ScriptFunction {
    public final HashMap cache;
    public final Pool registry;
    public RequireFunction(Pool registry) {
        super("require");
        this.cache = new HashMap();
        this.registry = registry;
    }

    @Override
    public final ScriptValue apply(ScriptContext context, List params) {
        ArgumentChecker.requireCount("require", 1, params);
        ScriptValue argument = (ScriptValue)params.get(0);
        String string = ((ExpressionEvaluator)context.evaluator).evaluate(context, argument).stringValue();
        // A cache hit returns the same function instance to every caller and skips the registry.
        if (this.cache.containsKey(string)) {
            return (ScriptValue)this.cache.get(string);
        }
        ScriptValue sv;
        if (((HashMap)this.registry.factories).containsKey(string)) {
            Callable callable = (Callable)((HashMap)this.registry.factories).get(string);
            try {
                sv = (ScriptValue)callable.call();
            } catch (Exception e) {
                ErrorReporter.warn("Failed to create API implementation: ".concat(String.valueOf(string)));
                throw new RuntimeException("Failed to create API implementation: ".concat(String.valueOf(string)), e);
            }
        } else {
            sv = ScriptValue.UNDEFINED;
        }
        if (sv instanceof ScriptFunction) {
            this.cache.put(string, (ScriptFunction)sv);
        }
        return sv;
    }
}
