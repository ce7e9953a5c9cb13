/*
 * Protocol-buffer message with an optional int32 in field 1, a repeated ListItem message in field
 * 2, extensions, and unrecognized fields kept as raw bytes. The parsing constructor reads tags
 * until the end of input or until an unknown field cannot be skipped, collects items into a list
 * that is frozen when parsing ends, and buffers unknown fields. The builder constructor and
 * toBuilder round-trip through ProtoListBuilder. writeTo computes the serialized size before
 * writing, and both the size and the initialization check are memoized in fields that use sentinel
 * values.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListMessage extends GeneratedMessageBase {
    public static final ProtoListMessage DEFAULT_INSTANCE = new ProtoListMessage();

    public static final ParserImpl PARSER = new ParserImpl(13);

    static {
        // The shared default instance starts with value 0 and the shared empty list, so it holds
        // no items.
        DEFAULT_INSTANCE.value = 0;
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public ProtoListMessage(ProtoInput input, ExtensionLookup extensionLookup) throws ProtoParseException {
        value = 0;
        items = Collections.EMPTY_LIST;
        ByteDataOutput unknownFieldsOutput = new ByteDataOutput(0);
        ProtoOutput unknownFieldsCodedOutput = ProtoOutput.newInstance(unknownFieldsOutput, 1);
        int mutableBitField0 = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    bitField0 |= 1;
                    value = input.readInt32();
                } else if (tag == 18) {
                    // The first item replaces the shared immutable empty list with a fresh
                    // ArrayList, and later items append to it.
                    if ((mutableBitField0 & 2) != 2) {
                        items = new ArrayList<>();
                        mutableBitField0 = 2;
                    }
                    items.add(input.readMessage(ListItem.PARSER, extensionLookup));
                } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionLookup, tag)) {
                    done = true;
                }
            }
        } catch (ProtoParseException e) {
            // Either kind of failure attaches this partly parsed message to the thrown exception;
            // I/O errors are rewrapped as parse errors first.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            ProtoParseException wrapped = new ProtoParseException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // Runs even when parsing fails: the collected list is made unmodifiable and the
            // buffered unknown fields are captured as bytes.
            if ((mutableBitField0 & 2) == 2) {
                items = Collections.unmodifiableList(items);
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                unknownFields = unknownFieldsOutput.toByteData();
            }
            makeExtensionsImmutable();
        }
    }

    public ProtoListMessage(ProtoListBuilder protoListBuilder) {
        super(protoListBuilder);
        unknownFields = protoListBuilder.unknownFields;
    }

    public ProtoListMessage() {
        unknownFields = ByteData.EMPTY;
    }


    /**
     * Initialization memo: -1 means not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int serializedSize = -1;
    public int bitField0;
    public final ByteData unknownFields;
    public int value;
    public List items;

    @Override
    public ProtoMessage getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public AbstractBuilder newBuilderForType()
    {
        ProtoListBuilder protoList = new ProtoListBuilder();
        protoList.items = Collections.EMPTY_LIST;
        return protoList;
    }

    @Override
    public int getSerializedSize()
    {
        int memoSize = serializedSize;
        if (memoSize != -1) {
            return memoSize;
        }
        // Field 1 counts only when its presence bit is set, and every item adds its tagged,
        // length-prefixed size; extension and unknown-field bytes are added afterward.
        int size =  (bitField0 & 1) == 1
                ? ProtoOutput.computeInt32Size(1, value)
                : 0;
        for(int i = 0; i < items.size(); ++i) {
            size += ProtoOutput.computeMessageSize(2, (ProtoMessage)items.get(i));
        }

        int computeExtensionsSerializedSize = extensionsSerializedSize()
                + size;

        memoSize = unknownFields.size() + computeExtensionsSerializedSize;
        serializedSize = memoSize;
        return memoSize;

    }

    @Override
    public AbstractBuilder toBuilder()
    {
        ProtoListBuilder protoListBuilder = new ProtoListBuilder();
        protoListBuilder.items = Collections.EMPTY_LIST;
        protoListBuilder.mergeFrom(this);
        return protoListBuilder;
    }

    @Override
    public void writeTo(ProtoOutput output)
    {

        // Called for its side effect of caching sizes before the length-prefixed items are
        // written.
        getSerializedSize();
        AnimatableFloats extensionWriter = new AnimatableFloats(this);

        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, value);
        }
        for(int i = 0; i < items.size(); ++i) {
            output.writeMessage(
                    2,
                    (ProtoMessage)items.get(i)
            );
        }

        // Extensions with field numbers below 200 are written after the known fields, followed by
        // the unknown bytes unchanged.
        extensionWriter.writeExtensionsTo(200, output);
        output.writeUnknownFields(unknownFields);

    }

    @Override
    public boolean isInitialized()
    {
        byte memoIsInit = memoizedIsInitialized;
        if (memoIsInit == 1) {
            return true;
        }
        if (memoIsInit == 0) {
            return false;
        }

        // Any uninitialized item, or any uninitialized extension, sets the memo to false, and the
        // answer is not recomputed afterward.
        for(int i = 0; i < items.size(); ++i) {
            if (!((ListItem)items.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        if (!extensionsInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

}
