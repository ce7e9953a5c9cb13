/*
 * Single-method contract that combines two long operands into one long result.
 */
package unnamed;

public interface LongBinaryOp {
    long apply(long left, long right);
}
