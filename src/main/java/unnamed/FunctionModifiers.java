/*
 * Callable element that reports whether a function is external, infix, inline, operator or
 * suspend.
 */
package unnamed;

public interface FunctionModifiers extends CallableElement, FunctionMarker {
    boolean isExternal();
    boolean isInfix();
    boolean isInline();
    boolean isOperator();
    @Override
    boolean isSuspend();
}
