/*
 * Holds a message's extension fields in a FieldMap and can freeze them. makeImmutable first
 * freezes every nested ProtoValue through its registered schema, then swaps the field and
 * extension maps for unmodifiable views and sets frozen, so later calls return at once. writeField
 * is a standalone serializer that writes one value with its tag, choosing the encoding by the
 * FieldType's ordinal. Equality and hashing delegate to the FieldMap, so two instances compare by
 * their extension contents.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage3 {
    public static final int ZERO = 0;
    /**
     * Set only at the end of makeImmutable; once it is true, makeImmutable does nothing.
     */
    public boolean frozen;
    public final FieldMap extensions;

    /**
     * Builds an instance that is already frozen when the constructor returns; the second
     * makeImmutable call finds frozen set and returns at once.
     */
    public ProtoMessage3(int i) {
        this.extensions = FieldMap.create();
        makeImmutable();
        makeImmutable();
    }

    public ProtoMessage3() {
        this.extensions = FieldMap.create();
    }

    /**
     * offset is passed to writeTag as the field number for every tag written here.
     */
    public static void writeField(ProtoWriter output, FieldType fieldType, int offset, Object obj) {
        int i = 0;
        // Groups carry no length prefix: a start tag with wire type 3, the message body, and then
        // an end tag with wire type 4 and the same number mark where the group ends.
        if (fieldType == FieldType.GROUP) {
            ProtoMessageLite protoMessageLite = (ProtoMessageLite) obj;
            output.writeTag(offset, 3);
            protoMessageLite.writeTo(output);
            output.writeTag(offset, 4);
            return;
        }
        // Every other type writes one tag using the type's own wire type, then the value.
        int wireType = fieldType.wireType;
        output.writeTag(offset, wireType);
        switch (fieldType.ordinal()) {
            case 0:
                output.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                output.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                output.writeVarint64(((Long) obj).longValue());
                return;
            case 3:
                output.writeVarint64(((Long) obj).longValue());
                return;
            case 4:
                output.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                output.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                output.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                // Booleans take a single raw byte, 1 for true and 0 for false.
                if (((Boolean) obj).booleanValue()) {
                    i = 1;
                }
                output.writeRawByte((byte) i);
                return;
            case 8:
                // Accepts either a ByteString or a String and writes whichever form was stored.
                if (obj instanceof ByteString) {
                    output.writeByteString((ByteString) obj);
                    return;
                } else {
                    output.writeString((String) obj);
                    return;
                }
            case 9:
                ((ProtoMessageLite) obj).writeTo(output);
                return;
            case 10: {
                ProtoMessageLite protoMessageLite = (ProtoMessageLite) obj;
                // The embedded message's size is written first as a varint so a reader knows where
                // it ends; computeSize must match what writeTo then emits.
                output.writeVarint32(((ProtoValue) protoMessageLite).computeSize(null));
                protoMessageLite.writeTo(output);
                return;
            }
            case 11:
                if (obj instanceof ByteString) {
                    output.writeByteString((ByteString) obj);
                    return;
                } else {
                    // Raw byte arrays are length-prefixed by hand: first the varint length, then
                    // every byte.
                    byte[] bArr = (byte[]) obj;
                    int length = bArr.length;
                    output.writeVarint32(length);
                    output.writeRawBytes(bArr, 0, length);
                    return;
                }
            case 12:
                output.writeVarint32(((Integer) obj).intValue());
                return;
            case 13:
                output.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                output.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                output.writeFixed64(((Long) obj).longValue());
                return;
            case 16: {
                // zigzag encoding
                int intValue = ((Integer) obj).intValue();
                // Example: -1 gives (-2) ^ (-1) = 1 and 1 gives 2 ^ 0 = 2, so small values of
                // either sign stay short as varints; the arithmetic shift copies the sign bit
                // across all 32 bits.
                output.writeVarint32((intValue << 1) ^ (intValue >> 31));
                return;
            }
            case 17: {
                // zigzag encoding
                long longValue = ((Long) obj).longValue();
                // The same mapping on 64 bits, shifting by 63 to spread the sign bit.
                output.writeVarint64((longValue << 1) ^ (longValue >> 63));
                return;
            }
            // Ordinals not listed write only the tag.
            default:
                return;
        }
    }

    public final void makeImmutable() {
        if (this.frozen) {
            return;
        }
        FieldMap fieldMap = this.extensions;
        int size = fieldMap.entries.size();
        // Only entries in the array part are walked here; each nested ProtoValue is frozen through
        // its schema and then marked immutable.
        for (int i = 0; i < size; i++) {
            Map.Entry entry = fieldMap.entryAt(i);
            if (entry.getValue() instanceof ProtoValue) {
                ProtoValue protoValue = (ProtoValue) entry.getValue();
                protoValue.getClass();
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.getClass();
                registry.schemaFor(protoValue.getClass()).makeImmutable(protoValue);
                protoValue.markImmutable();
            }
        }
        if (!fieldMap.immutable) {
            if (fieldMap.entries.size() > 0) {
                fieldMap.entryAt(0).getKey().getClass();
                io.sentry.c2.l();
                return;
            }
            Iterator it = fieldMap.overflowEntries().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                io.sentry.c2.l();
                return;
            }
        }
        if (!fieldMap.immutable) {
            // Empty maps become the shared empty map and non-empty ones become unmodifiable views,
            // so any later write through these fields throws.
            fieldMap.fieldsMap = fieldMap.fieldsMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.fieldsMap);
            fieldMap.extensionsMap = fieldMap.extensionsMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.extensionsMap);
            fieldMap.immutable = true;
        }
        this.frozen = true;
    }

    @Override
    public final Object clone() {
        ProtoMessage3 instance3 = new ProtoMessage3();
        FieldMap extensions = this.extensions;
        if (extensions.entries.size() <= 0) {
            Iterator it = extensions.overflowEntries().iterator();
            if (!it.hasNext()) {
                return instance3;
            }
            Map.Entry entry2 = (Map.Entry) it.next();
            if (entry2.getKey() == null) {
                entry2.getValue();
                throw null;
            }
            io.sentry.c2.l();
            return null;
        }
        Map.Entry entry = extensions.entryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        io.sentry.c2.l();
        return null;
    }

    static {
        new ProtoMessage3(0);
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProtoMessage3)) {
            return false;
        }
        // Two instances are equal when their extension maps are equal, and hashCode uses the same
        // map, so the two stay consistent.
        return this.extensions.equals(((ProtoMessage3) object).extensions);
    }

    @Override
    public final int hashCode() {
        return this.extensions.hashCode();
    }
}
