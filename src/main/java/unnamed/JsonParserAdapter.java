package unnamed;

import org.json.JSONObject;

/**
 * Adapts a ValueParser to JsonReader by delegating parsing and wrapping the result.
 */
public final class JsonParserAdapter implements JsonReader {
   public final ValueParser parser;

   public JsonParserAdapter(ValueParser parser) {
      this.parser = parser;
   }

   @Override
   public final ParseResult parse(JSONObject json, String knownInputHash) throws RemoteFailure {
      // A RemoteFailure from the parser propagates, and no result is built in that case.
      ParsedValue value = this.parser.parse(json, knownInputHash);
      // Each call gets a new ProxyStreamListener, and the result carries the same hash the caller
      // passed in.
      return new ParseResult(value, new ProxyStreamListener(), knownInputHash);
   }
}
