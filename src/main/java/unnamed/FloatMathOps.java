/*
 * Contract for a binary float combination and a unary float transform.
 */
package unnamed;

public interface FloatMathOps {
    float combine(float first, float second);

    float apply(float value);
}
