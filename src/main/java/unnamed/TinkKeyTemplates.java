/*
 * Builds the AES-EAX key manager and template objects in two API forms against one Tink type URL.
 * It also converts between the internal output-prefix variant and the protobuf OutputPrefixType.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class TinkKeyTemplates {
   public static final w6c aesEaxKeyManager;

   public static final t6c aesEaxKeyTemplate;

   public static final e6c aesEaxKeyManagerV2;

   public static final c6c aesEaxKeyTemplateV2;

   static {
      bgc typeUrl = TypeUrls.of("type.googleapis.com/google.crypto.tink.AesEaxKey");
      aesEaxKeyManager = new w6c(g3c.class, KeyFactory.D);
      aesEaxKeyTemplate = new t6c(typeUrl, TemplateFactory.Z);
      aesEaxKeyManagerV2 = new e6c(e3c.class, TemplateFactoryV2.c0);
      aesEaxKeyTemplateV2 = new c6c(typeUrl, KeyFactoryV2.D);
   }

   public static ProtoOutputPrefixType serializeOutputPrefix(i03 type) throws GeneralSecurityException {
      if(type != i03.G) {
         if(type != i03.H) {
            if(type != i03.I) {
               throw new GeneralSecurityException("Unable to serialize variant: " + type);
            }else {
               return ProtoOutputPrefixType.H;
            }
         }else {
            return ProtoOutputPrefixType.I;
         }
      }else {
         return ProtoOutputPrefixType.F;
      }
   }

   public static i03 parseOutputPrefix(ProtoOutputPrefixType type) throws GeneralSecurityException {
      if(type == ProtoOutputPrefixType.F)
         return i03.G;
      else if(type == ProtoOutputPrefixType.I || type == ProtoOutputPrefixType.G)
         return i03.H;
      else if(type == ProtoOutputPrefixType.H) {
         return i03.I;
      }else {
         throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(type.label));
      }
   }
}
