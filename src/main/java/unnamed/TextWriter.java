/*
 * Writes text into the receiver under key w87.A when r0 is called.
 */
package unnamed;

public final class TextWriter extends h75 implements q87 {
   /**
    * Nothing here assigns text, so it is null until a caller sets it.
    */
   public String text;

   @Override
   public final void r0(a97 receiver) {
      String value = this.text;
      f94[] properties = x87.a;
      z87 key = w87.A;
      f94 property = x87.a[15];
      key.getClass();
      receiver.b(key, value);
   }
}
