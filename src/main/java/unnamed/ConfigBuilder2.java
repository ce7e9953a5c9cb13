/*
 * Builds and merges one of two message layouts, chosen by kind. Kind 0 produces FirstMessage from
 * five sub-message fields, and any other kind produces SecondMessage from an enum, a list, a
 * sub-message and two enum-like values. The fields are held untyped and cast per kind, and
 * bitField0 tracks which fields are set. mergeFrom parses a stream, merges the result in, and then
 * build checks initialization. The factories fill every field with a default, while the bare
 * constructor leaves them null, so the build methods need a factory-made builder.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder2 extends AbstractBuilder implements BuilderOrMessage {
   /**
    * Zero selects the first layout and any other value selects the second. The value is fixed for
    * the builder's life, so every switch below agrees.
    */
   public final int kind;
   /**
    * For kind 0, bits 1, 2, 4, 8 and 16 mark fields one to five as set. For the other kind, bit 1
    * marks firstField, bit 2 means secondField is a mutable ArrayList this builder owns, and bits
    * 4, 8 and 16 mark the third to fifth fields.
    */
   public int bitField0;
   public Serializable firstField;
   public Object secondField;
   public MessageBase thirdField;
   public Serializable fourthField;
   public Serializable fifthField;

   /**
    * Leaves every payload field null, so buildFirst or buildSecond would copy nulls unless a
    * factory or a merge fills them first.
    */
   public ConfigBuilder2(int kind) {
      this.kind = kind;
   }

   public static ConfigBuilder2 createFirstBuilder() {
      ConfigBuilder2 b = new ConfigBuilder2(0);
      b.firstField = FirstDefault.DEFAULT_INSTANCE;
      b.secondField = FirstSubMessage.DEFAULT_INSTANCE;
      b.thirdField = FirstSubMessage.DEFAULT_INSTANCE;
      b.fourthField = FirstSubMessage.DEFAULT_INSTANCE;
      b.fifthField = FirstSubMessage.DEFAULT_INSTANCE;
      return b;
   }

   public static ConfigBuilder2 createSecondBuilder() {
      ConfigBuilder2 b = new ConfigBuilder2(1);
      b.firstField = SecondEnum.RETURNS_CONSTANT;
      b.secondField = Collections.emptyList();
      b.thirdField = SecondSubMessage.DEFAULT_INSTANCE;
      b.fourthField = SecondState.AT_MOST_ONCE;
      b.fifthField = SecondConclusion.CONCLUSION_CONDITION;
      return b;
   }

   @Override
   public final h2 build() {
      // Kind 0 returns a FirstMessage and every other kind returns a SecondMessage; a result that
      // is not initialized throws qj8 instead of being returned.
      switch (this.kind) {
         case 0:
            FirstMessage f = buildFirst();
            if (f.isInitialized()) {
               return f;
            } else {
               throw new qj8();
            }
         default:
            SecondMessage s = buildSecond();
            if (s.isInitialized()) {
               return s;
            } else {
               throw new qj8();
            }
      }
   }

   @Override
   public final AbstractBuilder mergeFrom(CodedInput codedInput, kn2 extensions) {
      // The finally blocks merge whatever was parsed, even when parsing fails, so fields read
      // before an error stay in this builder. The failure is then rethrown through sneakyThrow,
      // which avoids declaring checked exceptions.
      try {
         switch (this.kind) {
            case 0: {
               FirstMessage parsed = null;
               try {
                  // Calling getClass has no effect beyond throwing NullPointerException if PARSER
                  // is null.
                  FirstMessage.PARSER.getClass();
                  parsed = new FirstMessage(codedInput, extensions);
               } catch (InvalidMessageException e) {
                  // The partial message carried by the exception is kept so the finally block can
                  // merge it before the exception leaves.
                  parsed = (FirstMessage)e.partialMessage;
                  throw e;
               } finally {
                  if (parsed != null) {
                     this.mergeFirst(parsed);
                  }
               }

               return this;
            }
            default: {
               SecondMessage parsed = null;
               try {
                  SecondMessage.PARSER.getClass();
                  parsed = new SecondMessage(codedInput, extensions);
               } catch (InvalidMessageException e) {
                  parsed = (SecondMessage)e.partialMessage;
                  throw e;
               } finally {
                  if (parsed != null) {
                     this.mergeSecond(parsed);
                  }
               }

               return this;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Object clone() {
      // Takes a snapshot with the build method and merges it into a fresh factory builder. For the
      // second kind, that snapshot freezes the list, so both builders share it until one of them
      // copies it on its next append.
      switch (this.kind) {
         case 0: {
            ConfigBuilder2 b = createFirstBuilder();
            b.mergeFirst(this.buildFirst());
            return b;
         }
         default: {
            ConfigBuilder2 b = createSecondBuilder();
            b.mergeSecond(this.buildSecond());
            return b;
         }
      }
   }

   @Override
   public final AbstractBuilder mergeFrom(MessageBase other) {
      // The argument must match this builder's kind; otherwise the cast throws ClassCastException.
      switch (this.kind) {
         case 0:
            this.mergeFirst((FirstMessage)other);
            return this;
         default:
            this.mergeSecond((SecondMessage)other);
            return this;
      }
   }

   /**
    * Presence bits carry over one to one, while the values are copied whatever the bits say. For
    * example, bitField0 of 21 (bits 1, 4 and 16) gives the message a bitField0 of 21.
    */
   public FirstMessage buildFirst() {
      FirstMessage result = new FirstMessage(this);
      int bits = this.bitField0;
      int toBits = 1;
      if ((bits & 1) != 1) {
         toBits = 0;
      }

      result.firstField = (FirstDefault)this.firstField;
      if ((bits & 2) == 2) {
         toBits |= 2;
      }

      result.secondField = (FirstSubMessage)this.secondField;
      if ((bits & 4) == 4) {
         toBits |= 4;
      }

      result.thirdField = (FirstSubMessage)this.thirdField;
      if ((bits & 8) == 8) {
         toBits |= 8;
      }

      result.fourthField = (FirstSubMessage)this.fourthField;
      if ((bits & 16) == 16) {
         toBits |= 16;
      }

      result.fifthField = (FirstSubMessage)this.fifthField;
      result.bitField0 = toBits;
      return result;
   }

   /**
    * Builder bit 2 records list ownership, not presence, so builder bits 4, 8 and 16 shift down to
    * message bits 2, 4 and 8. For example, bitField0 of 29 gives 1|2|4|8 = 15, and the list is
    * frozen along the way.
    */
   public SecondMessage buildSecond() {
      SecondMessage result = new SecondMessage(this);
      int bits = this.bitField0;
      int toBits = 1;
      if ((bits & 1) != 1) {
         toBits = 0;
      }

      result.firstField = (SecondEnum)this.firstField;
      if ((bits & 2) == 2) {
         // Wrapping the list and clearing bit 2 lets the message and the builder share one list
         // safely: a later mergeSecond copies it into a new ArrayList before adding, so the built
         // message never changes.
         this.secondField = Collections.unmodifiableList((List)this.secondField);
         this.bitField0 &= -3;
      }

      result.secondField = (List)this.secondField;
      if ((bits & 4) == 4) {
         toBits |= 2;
      }

      result.thirdField = (SecondSubMessage)this.thirdField;
      if ((bits & 8) == 8) {
         toBits |= 4;
      }

      result.fourthField = (SecondState)this.fourthField;
      if ((bits & 16) == 16) {
         toBits |= 8;
      }

      result.fifthField = (SecondConclusion)this.fifthField;
      result.bitField0 = toBits;
      return result;
   }

   /**
    * Skips the default instance. For each field set in other, if this builder already holds a
    * non-default value, both are combined through a sub-builder with other's data applied second;
    * otherwise other's value is taken as is.
    */
   public void mergeFirst(FirstMessage other) {
      if (other == FirstMessage.DEFAULT_INSTANCE) {
         return;
      } else {
         if ((other.bitField0 & 1) == 1) {
            FirstDefault value = other.firstField;
            if ((this.bitField0 & 1) == 1 && this.firstField != FirstDefault.DEFAULT_INSTANCE) {
               FirstSubBuilder b = new FirstSubBuilder(0);
               b.mergeDefault((FirstDefault)this.firstField);
               b.mergeDefault(value);
               value = b.buildDefault();
            }

            this.firstField = value;
            this.bitField0 |= 1;
         }

         if ((other.bitField0 & 2) == 2) {
            FirstSubMessage value = other.secondField;
            if ((this.bitField0 & 2) == 2 && this.secondField != FirstSubMessage.DEFAULT_INSTANCE) {
               FirstSubBuilder b = FirstSubMessage.newBuilder((FirstSubMessage)this.secondField);
               b.mergeSubMessage(value);
               value = b.buildSubMessage();
            }

            this.secondField = value;
            this.bitField0 |= 2;
         }

         // Presence of the third field is read through hasThirdField rather than a mask test on
         // other.bitField0.
         if (other.hasThirdField()) {
            FirstSubMessage value = other.thirdField;
            if ((this.bitField0 & 4) == 4 && this.thirdField != FirstSubMessage.DEFAULT_INSTANCE) {
               FirstSubBuilder b = FirstSubMessage.newBuilder((FirstSubMessage)this.thirdField);
               b.mergeSubMessage(value);
               value = b.buildSubMessage();
            }

            this.thirdField = value;
            this.bitField0 |= 4;
         }

         if ((other.bitField0 & 8) == 8) {
            FirstSubMessage value = other.fourthField;
            if ((this.bitField0 & 8) == 8 && this.fourthField != FirstSubMessage.DEFAULT_INSTANCE) {
               FirstSubBuilder b = FirstSubMessage.newBuilder((FirstSubMessage)this.fourthField);
               b.mergeSubMessage(value);
               value = b.buildSubMessage();
            }

            this.fourthField = value;
            this.bitField0 |= 8;
         }

         if ((other.bitField0 & 16) == 16) {
            FirstSubMessage value = other.fifthField;
            if ((this.bitField0 & 16) == 16 && this.fifthField != FirstSubMessage.DEFAULT_INSTANCE) {
               FirstSubBuilder b = FirstSubMessage.newBuilder((FirstSubMessage)this.fifthField);
               b.mergeSubMessage(value);
               value = b.buildSubMessage();
            }

            this.fifthField = value;
            this.bitField0 |= 16;
         }

         // Unknown fields from other are appended after this builder's own, not replaced.
         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }
   }

   public void mergeSecond(SecondMessage other) {
      if (other == SecondMessage.DEFAULT_INSTANCE) {
         return;
      } else {
         if ((other.bitField0 & 1) == 1) {
            SecondEnum value = other.firstField;
            // getClass is called only so that a null value throws before it is stored.
            value.getClass();
            this.bitField0 |= 1;
            this.firstField = value;
         }

         // An empty incoming list changes nothing. An empty local list simply adopts other's list
         // and clears bit 2, marking it as not owned. Otherwise the local list is first copied if
         // not owned, then extended. For example, a local [a] plus [b, c] gives an owned [a, b, c]
         // with bit 2 set.
         if (!other.secondField.isEmpty()) {
            if (((List)this.secondField).isEmpty()) {
               this.secondField = other.secondField;
               this.bitField0 &= -3;
            } else {
               if ((this.bitField0 & 2) != 2) {
                  this.secondField = new ArrayList((List)this.secondField);
                  this.bitField0 |= 2;
               }

               ((List)this.secondField).addAll(other.secondField);
            }
         }

         // Message bits 2, 4 and 8 map back to builder bits 4, 8 and 16, the reverse of the shift
         // in buildSecond.
         if ((other.bitField0 & 2) == 2) {
            SecondSubMessage value = other.thirdField;
            if ((this.bitField0 & 4) == 4 && this.thirdField != SecondSubMessage.DEFAULT_INSTANCE) {
               SecondSubBuilder b = SecondSubBuilder.newBuilder();
               b.mergeSubMessage((SecondSubMessage)this.thirdField);
               b.mergeSubMessage(value);
               value = b.buildSubMessage();
            }

            this.thirdField = value;
            this.bitField0 |= 4;
         }

         if ((other.bitField0 & 4) == 4) {
            SecondState value = other.fourthField;
            value.getClass();
            this.bitField0 |= 8;
            this.fourthField = value;
         }

         if ((other.bitField0 & 8) == 8) {
            SecondConclusion value = other.fifthField;
            value.getClass();
            this.bitField0 |= 16;
            this.fifthField = value;
         }

         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. No value is ever
      // returned, which is what lets callers write "throw sneakyThrow(thrown)".
      throw (T) thrown;
   }
}
