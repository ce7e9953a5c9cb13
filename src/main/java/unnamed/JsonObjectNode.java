/*
 * JSON object node whose members live in a JsonMemberMap. getMember casts the stored value to
 * JsonNode, and equality and hash code depend only on the member map.
 */
package unnamed;

public final class JsonObjectNode extends JsonNode {

  /**
   * Gets a member of this object.
   *
   * @param key the key of the element to retrieve
   * @return the json element, or null if not found
   */
  public final JsonNode getMember(String key) {
    return (JsonNode) members.get(key);
  }

  public final JsonMemberMap members = new JsonMemberMap();

  @Override
  public final boolean equals(Object obj) {
    return obj == this || obj instanceof JsonObjectNode && ((JsonObjectNode) obj).members.equals(members);
  }

  @Override
  public final int hashCode() {
    return members.hashCode();
  }
}
