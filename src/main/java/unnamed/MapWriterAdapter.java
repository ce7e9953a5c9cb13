/*
 * A MapWriter that forwards each write to a delegate MapWriter, passing the stored KeyMapper as
 * the object along with the same map.
 */
package unnamed;

import java.util.Map;

public final class MapWriterAdapter implements MapWriter {
    public final KeyMapper keyMapper;
    public final MapWriter delegate;

    public MapWriterAdapter(KeyMapper keyMapper, MapWriter mapWriter) {
        this.keyMapper = keyMapper;
        this.delegate = mapWriter;
    }

    @Override // unnamed.MapWriter
    public final void write(Object obj, Map map) {
        // A non-null argument that is not a BrowserView makes this cast throw ClassCastException.
        BrowserView browserView = (BrowserView) obj;
        this.delegate.write(this.keyMapper, map);
    }
}
