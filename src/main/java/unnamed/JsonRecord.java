package unnamed;

import org.json.JSONObject;

/**
 * Immutable record pairing a JSON object with its url, title and enabled flag, tagged with the id
 * of its source.
 */
public final class JsonRecord {
    public final String sourceId;
    public final JSONObject json;
    public final String url;
    public final String title;
    public final boolean enabled;

    public JsonRecord(final String url, final SourceInfo sourceInfo, final String title, final JSONObject json, final boolean enabled) {
        // Only the source's id is kept, not the SourceInfo object itself.
        sourceId = sourceInfo.id;
        this.json = json;
        this.url = url;
        this.title = title;
        this.enabled = enabled;
    }
}
