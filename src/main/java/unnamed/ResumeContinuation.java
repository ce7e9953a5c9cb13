/*
 * Continuation for ValueProducer.computeValue: when resumed, it stores the result, marks its label
 * and calls computeValue again with itself.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
  public Object result;
  public int label;
  public final ValueProducer outer;

  public ResumeContinuation(ValueProducer valueProducer, BaseContinuation continuation) {
    super(continuation);
    this.outer = valueProducer;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object computeValue;
    this.result = obj;
    // Setting the sign bit in label marks this as a resumed call rather than a fresh one.
    this.label |= Integer.MIN_VALUE;
    computeValue = ValueProducer.computeValue(this.outer, this);
    // The suspension marker passes through untouched; any finished value is wrapped in a
    // ResultBox.
    if (computeValue == SuspendState.COROUTINE_SUSPENDED) {
      return computeValue;
    }
    return new ResultBox(computeValue);
  }
}
