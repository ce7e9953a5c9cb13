/*
 * Declares a factory for lm8 state, with g00.a as the shared default.
 */
package unnamed;

public interface StateHolder2 extends kv4 {
   g00 DEFAULT_STATE = g00.a;

   lm8 createState();
}
