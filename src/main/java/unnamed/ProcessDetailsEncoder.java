/*
 * Writes the four fields of a process record into an encoder context under fixed field keys. A
 * single shared instance serves all callers and keeps no state.
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes the fields of a {@link ProcessInfo}.
 */
public final class ProcessDetailsEncoder implements ValueEncoder {
    public final static ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    public final static FieldKey processNameKey = FieldKey.of("processName");
    public final static FieldKey pidKey = FieldKey.of("pid");
    public final static FieldKey importanceKey = FieldKey.of("importance");
    public final static FieldKey defaultProcessKey = FieldKey.of("defaultProcess");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // Both arguments are cast unchecked, so any other types throw ClassCastException before
        // anything is written.
        ProcessInfo value = (ProcessInfo) o;
        EncoderContext ctx = (EncoderContext) o1;
        // Fields are written in a fixed order: name, pid, importance, then the default-process
        // flag.
        ctx.add(processNameKey, value.processName);
        ctx.addInt(pidKey, value.pid);
        ctx.addInt(importanceKey, value.importance);
        ctx.addBoolean(defaultProcessKey, value.defaultProcess);
    }
}
