/*
 * A typed message with a mutable name and an initially empty item list, reporting one shared
 * TypeKey built from its own class.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Reflection;

public final class MessageBuilder3 implements TypedMessage {

   public static final TypeKey TYPE_INFO = new TypeKey(Reflection.getOrCreateKotlinClass(MessageBuilder3.class));

   public String name;

   public final ArrayList items = new ArrayList(0);

   @Override
   public final TypeKey getType() {
      return TYPE_INFO;
   }
}
