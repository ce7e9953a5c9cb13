/*
 * Message-only Throwable whose fillInStackTrace returns this without recording any frames.
 */
package unnamed;

final class fbb extends Throwable {
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return this;
  }

  public fbb(String message) {
    super(message);
  }
}
