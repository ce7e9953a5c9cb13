/*
 * A message that reports its type as a TypeKey (MessageBuilder3 implements it).
 */
package unnamed;

public interface TypedMessage {
    TypeKey getType();
}
