/*
 * Protocol-buffer message with optional scalar fields 1 and 2, a boolean field 3 and a variance
 * enum field 4, a repeated message field 5, a repeated int field 6 and a repeated message field
 * 100, plus extensions and preserved unknown fields. The stream constructor does the parsing: it
 * fills the fields, records which are present in bitField and freezes the lists. getSerializedSize
 * must run before writeTo emits field 6, because it caches the packed payload length that writeTo
 * writes as a prefix. Both the initialization check and the size are memoized.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoDataMessage2 extends GeneratedMessageBase {
   public static final MessageParser parser = new MessageParser(25);
   /**
    * Shared default with every scalar unset, empty lists and INV variance; its unknown fields are
    * empty through the no-argument constructor.
    */
   public static final ProtoDataMessage2 defaultInstance = new ProtoDataMessage2();
   /**
    * Presence bits are 1 for bitsCount, 2 for flagsValue, 4 for enabled and 8 for variance; the
    * repeated fields use list size instead.
    */
   public int bitField;
   public int bitsCount;
   public int flagsValue;
   public boolean enabled;
   public VarianceKind variance;
   public List firstItems;
   public List secondItems;
   /**
    * Byte length of the packed field-6 payload, without tag or length prefix. getSerializedSize
    * writes it and writeTo reads it, and it is -1 until sizing has run.
    */
   public int memoizedSerializedSize = -1;
   public List thirdItems;
   /**
    * -1 means not yet computed, 0 means not initialized and 1 means initialized.
    */
   public byte memoizedIsInitialized = -1;
   public int memoizedSize = -1;
   public final ByteData unknownFields;

   static {
      defaultInstance.bitsCount = 0;
      defaultInstance.flagsValue = 0;
      defaultInstance.enabled = false;
      defaultInstance.variance = VarianceKind.INV;
      List empty = Collections.EMPTY_LIST;
      defaultInstance.firstItems = empty;
      defaultInstance.secondItems = empty;
      defaultInstance.thirdItems = empty;
   }

   public ProtoDataMessage2(CodedInput input, ExtensionRegistry registry) {
      try {
         this.bitsCount = 0;
         this.flagsValue = 0;
         this.enabled = false;
         VarianceKind invariant = this.variance = VarianceKind.INV;
         List empty = Collections.EMPTY_LIST;
         this.firstItems = empty;
         this.secondItems = empty;
         this.thirdItems = empty;
         // Unknown enum values and unrecognised fields are written into this buffer, which becomes
         // unknownFields when parsing ends.
         ByteOutput unknownBytes = new ByteOutput(0);
         CodedOutput unknownOutput = CodedOutput.newInstance(unknownBytes, 1);
         boolean done = false;
         // Bits 0x10, 0x20 and 0x40 mark that firstItems, secondItems or thirdItems has been
         // swapped from the shared empty list to a private ArrayList; the first element of each
         // list triggers the swap.
         int mutableBits = 0;
         while (!done) {
            try {
               try {
                  if (false) {
                     throw (ProtoParseException) null;
                  }

                  int tag = input.readTag();
                  // A tag of 0 means end of input and stops the loop. Each tag is the field number
                  // times 8 plus the wire type, so 8, 16, 24 and 32 are varint fields 1 to 4.
                  if (tag != 0) {
                     if (tag == 8) {
                        this.bitField |= 1;
                        this.bitsCount = input.readInt32();
                        continue;
                     }

                     if (tag == 16) {
                        this.bitField |= 2;
                        this.flagsValue = input.readInt32();
                        continue;
                     }

                     if (tag == 24) {
                        this.bitField |= 4;
                        // Read as a 64-bit varint; any non-zero value counts as true.
                        this.enabled = input.readInt64() != 0L;
                        continue;
                     }

                     if (tag == 32) {
                        int number = input.readInt32();
                        VarianceKind kind;
                        // Wire numbers map 0 to IN, 1 to OUT and 2 to INV. For example, 1 sets
                        // variance to OUT and sets bit 8.
                        if (number != 0) {
                           if (number != 1) {
                              if (number != 2) {
                                 kind = null;
                              } else {
                                 kind = invariant;
                              }
                           } else {
                              kind = VarianceKind.OUT;
                           }
                        } else {
                           kind = VarianceKind.IN;
                        }

                        // Unknown enum values are kept as unknown fields.
                        if (kind == null) {
                           unknownOutput.writeRawVarint32(tag);
                           unknownOutput.writeRawVarint32(number);
                           continue;
                        }

                        this.bitField |= 8;
                        this.variance = kind;
                        continue;
                     }

                     // Tag 42 is field 5 with the length-delimited wire type, holding one nested
                     // ItemMessage per occurrence.
                     if (tag == 42) {
                        if ((mutableBits & 0x10) != 16) {
                           this.firstItems = new ArrayList<>();
                           mutableBits |= 0x10;
                        }

                        this.firstItems.add(input.readMessage(ItemMessage.PARSER, registry));
                        continue;
                     }

                     // Tag 48 is field 6 sent unpacked, as one varint per element.
                     if (tag == 48) {
                        if ((mutableBits & 0x20) != 32) {
                           this.secondItems = new ArrayList<>();
                           mutableBits |= 0x20;
                        }

                        this.secondItems.add(Integer.valueOf(input.readInt32()));
                        continue;
                     }

                     // Packed form of the same repeated int field.
                     if (tag == 50) {
                        // pushLimit confines reads to the declared payload length, so the loop
                        // reads exactly the packed values, and popLimit then restores the outer
                        // limit. An empty payload keeps the shared empty list.
                        int limit = input.pushLimit(input.readInt32());
                        if ((mutableBits & 0x20) != 32 && input.getBytesUntilLimit() > 0) {
                           this.secondItems = new ArrayList<>();
                           mutableBits |= 0x20;
                        }

                        while (input.getBytesUntilLimit() > 0) {
                           this.secondItems.add(Integer.valueOf(input.readInt32()));
                        }

                        input.popLimit(limit);
                        continue;
                     }

                     // Tag 802 is field 100, length-delimited, with one nested ExtraMessage per
                     // occurrence.
                     if (tag == 802) {
                        if ((mutableBits & 0x40) != 64) {
                           this.thirdItems = new ArrayList<>();
                           mutableBits |= 0x40;
                        }

                        this.thirdItems.add(input.readMessage(ExtraMessage.PARSER, registry));
                        continue;
                     }

                     // Any other tag goes to parseUnknownField along with the unknown buffer, and
                     // a false result ends parsing just as tag 0 does.
                     if (this.parseUnknownField(input, unknownOutput, registry, tag)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (ProtoParseException e) {
                  // A failed parse carries this partly filled message on the exception.
                  e.unfinishedMessage = this;
                  throw e;
               } catch (IOException e) {
                  // I/O errors become a ProtoParseException with the same message text, and the
                  // partial message is attached.
                  ProtoParseException parseException = new ProtoParseException(e.getMessage());
                  parseException.unfinishedMessage = this;
                  throw parseException;
               }
            } catch (Throwable e) {
               // On failure the lists and unknown fields are still finalised exactly as on success
               // before the exception is rethrown, so the attached partial message is frozen too.
               if ((mutableBits & 0x10) == 16) {
                  this.firstItems = Collections.unmodifiableList(this.firstItems);
               }

               if ((mutableBits & 0x20) == 32) {
                  this.secondItems = Collections.unmodifiableList(this.secondItems);
               }

               if ((mutableBits & 0x40) == 64) {
                  this.thirdItems = Collections.unmodifiableList(this.thirdItems);
               }

               try {
                  if (false) {
                     throw (IOException) null;
                  }

                  // A flush failure is ignored, and whatever reached the buffer still becomes
                  // unknownFields in the finally block.
                  unknownOutput.flush();
               } catch (IOException flushError) {
               } finally {
                  this.unknownFields = unknownBytes.toByteData();
               }

               this.makeExtensionsImmutable();
               throw e;
            }
         }

         // Only lists swapped to an ArrayList need wrapping; untouched fields keep the shared
         // empty list.
         if ((mutableBits & 0x10) == 16) {
            this.firstItems = Collections.unmodifiableList(this.firstItems);
         }

         if ((mutableBits & 0x20) == 32) {
            this.secondItems = Collections.unmodifiableList(this.secondItems);
         }

         if ((mutableBits & 0x40) == 64) {
            this.thirdItems = Collections.unmodifiableList(this.thirdItems);
         }

         try {
            if (false) {
               throw (IOException) null;
            }

            unknownOutput.flush();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownBytes.toByteData();
         }

         this.makeExtensionsImmutable();
      } catch (Throwable thrown) {
         // Rethrows whatever escaped, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   public ProtoDataMessage2() {
      this.unknownFields = ByteData.EMPTY;
   }

   public ProtoDataMessage2(ProtoDataBuilder builder) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final boolean isInitialized() {
      byte var1 = this.memoizedIsInitialized;
      if (var1 == 1) {
         return true;
      } else if (var1 == 0) {
         return false;
      } else if ((this.bitField & 1) == 1 && (this.bitField & 2) == 2) {
         for (int var2 = 0; var2 < this.firstItems.size(); var2++) {
            if (!((ItemMessage)this.firstItems.get(var2)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int var3 = 0; var3 < this.thirdItems.size(); var3++) {
            if (!((ExtraMessage)this.thirdItems.get(var3)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if (this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 1;
            return true;
         } else {
            this.memoizedIsInitialized = 0;
            return false;
         }
      } else {
         this.memoizedIsInitialized = 0;
         return false;
      }
   }

   @Override
   public final void writeTo(CodedOutput output) {
      // Sizing first fills memoizedSerializedSize, which the packed length prefix below needs;
      // without it a fresh message would write -1 as the length.
      this.getSerializedSize();
      MergedHelper extensionWriter = new MergedHelper(this);
      if ((this.bitField & 1) == 1) {
         output.writeInt32(1, this.bitsCount);
      }

      if ((this.bitField & 2) == 2) {
         output.writeInt32(2, this.flagsValue);
      }

      if ((this.bitField & 4) == 4) {
         // The boolean is written as a field-3 varint tag followed by one raw byte, 1 or 0, and
         // getSerializedSize counts the same tag size plus one.
         int enabledValue = this.enabled ? 1 : 0;
         output.writeTag(3, 0);
         output.writeRawByte(enabledValue);
      }

      if ((this.bitField & 8) == 8) {
         output.writeEnum(4, this.variance.number);
      }

      for (int i = 0; i < this.firstItems.size(); i++) {
         output.writeMessage(5, (MessageLite)this.firstItems.get(i));
      }

      // Field 6 is always written packed: tag 50 and the payload length appear once, followed by
      // the bare varints. An empty list writes nothing.
      if (this.secondItems.size() > 0) {
         output.writeRawVarint32(50);
         output.writeRawVarint32(this.memoizedSerializedSize);
      }

      for (int i = 0; i < this.secondItems.size(); i++) {
         output.writeInt32NoTag((Integer)this.secondItems.get(i));
      }

      for (int i = 0; i < this.thirdItems.size(); i++) {
         output.writeMessage(100, (MessageLite)this.thirdItems.get(i));
      }

      // Extension fields go after all regular fields, with 1000 as the bound given to the helper.
      extensionWriter.writeExtensionsUntil(1000, output);
      // Preserved unknown bytes go last, so fields this class does not know survive a round trip.
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int cached = this.memoizedSize;
      if (cached != -1) {
         return cached;
      }

      int size;
      if ((this.bitField & 1) == 1) {
         size = CodedOutput.computeInt32Size(1, this.bitsCount);
      } else {
         size = 0;
      }

      if ((this.bitField & 2) == 2) {
         size += CodedOutput.computeInt32Size(2, this.flagsValue);
      }

      if ((this.bitField & 4) == 4) {
         size += CodedOutput.computeTagSize(3) + 1;
      }

      if ((this.bitField & 8) == 8) {
         size += CodedOutput.computeEnumSize(4, this.variance.number);
      }

      for (int i = 0; i < this.firstItems.size(); i++) {
         size += CodedOutput.computeMessageSize(5, (MessageLite)this.firstItems.get(i));
      }

      int dataSize = 0;
      // For example, secondItems of 1 and 300 take 1 and 2 bytes, so dataSize is 3. The packed
      // block then adds one tag byte and one length byte, for a total of 5.
      for (int i = 0; i < this.secondItems.size(); i++) {
         dataSize += CodedOutput.computeInt32SizeNoTag((Integer)this.secondItems.get(i));
      }

      size += dataSize;
      // Packed encoding: one tag byte plus the length prefix.
      if (!this.secondItems.isEmpty()) {
         size++;
         size += CodedOutput.computeInt32SizeNoTag(dataSize);
      }

      this.memoizedSerializedSize = dataSize;

      for (int i = 0; i < this.thirdItems.size(); i++) {
         size += CodedOutput.computeMessageSize(100, (MessageLite)this.thirdItems.get(i));
      }

      size = this.extensionsSerializedSize() + size;
      // The total adds the extension sizes and the unknown bytes, and it is cached so later calls
      // return at once.
      return this.memoizedSize = this.unknownFields.size() + size;
   }

   @Override
   public final MessageBuilder getParserForType() {
      return ProtoDataBuilder.create();
   }

   @Override
   public final MessageLite getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final MessageBuilder newBuilderForType() {
      ProtoDataBuilder builder = ProtoDataBuilder.create();
      // The new builder starts from this message's contents, merged in through mergeFrom.
      builder.mergeFrom(this);
      return builder;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
