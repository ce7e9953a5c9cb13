/*
 * Subclass of JSONObject that adds no members, so instances behave as plain JSONObject values.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {}
