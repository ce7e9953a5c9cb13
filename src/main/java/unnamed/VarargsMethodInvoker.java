/*
 * Calls a reflected method with a null receiver after checking the argument count, passing the
 * argument array through unchanged.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class VarargsMethodInvoker extends MethodInvoker implements Invocable {
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArgumentCount(args.length);
        return invokeMethod(null, args);
    }

    public VarargsMethodInvoker(Method method, boolean forVirtualDispatch, int version) {
        super(method, forVirtualDispatch, version);
    }

}
