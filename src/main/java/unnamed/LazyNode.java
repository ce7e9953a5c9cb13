/*
 * Holds a reflected field node whose n84 graph is built only on the first f() call, through m6c.o
 * with gm4.PUBLICATION, and is then reused. k() makes a new LazyNode with the given parent and
 * descriptor, reusing this node's field and receiver.
 */
package unnamed;

import java.lang.reflect.Field;

public final class LazyNode extends p04 implements o84 {
   public final kh4 lazyGraph;

   public LazyNode(final f84 parent, final Field field, final Object receiver, final m74 descriptor) {
      super(parent, field, receiver, descriptor);
      this.lazyGraph = m6c.o(gm4.PUBLICATION, new n3(this, 25));
   }

   @Override
   public final dq6 k(f84 parent, m74 descriptor) {
      // These getClass() calls throw a NullPointerException if parent or descriptor is null,
      // before any node is built.
      parent.getClass();
      descriptor.getClass();
      return (dq6)(new LazyNode(parent, this.B(), this.G, descriptor));
   }

   @Override
   public final n84 f() {
      return (g04)this.lazyGraph.getValue();
   }
}
