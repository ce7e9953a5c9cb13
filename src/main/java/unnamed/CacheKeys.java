/*
 * Singleton that exposes an extension registry built from BuiltinsRegistrar.REGISTER_ALL,
 * references to eleven extensions from BuiltinsExtensions, and a helper that maps a name to its
 * builtins file path. Everything is fixed when INSTANCE is created, so all callers read one shared
 * set.
 */
package unnamed;

public final class CacheKeys {
   public static final CacheKeys INSTANCE = new CacheKeys();
   public final ExtensionRegistry extensionRegistry;
   public final ProtoExtension firstExtension;
   public final ProtoExtension secondExtension;
   public final ProtoExtension thirdExtension;
   public final ProtoExtension fourthExtension;
   public final ProtoExtension fifthExtension;
   public final ProtoExtension sixthExtension;
   public final ProtoExtension seventhExtension;
   public final ProtoExtension eighthExtension;
   public final ProtoExtension ninthExtension;
   public final ProtoExtension tenthExtension;
   public final ProtoExtension eleventhExtension;

   public CacheKeys() {
      // The registry is created before the extension fields are copied, and every field is final
      // and assigned once.
      ExtensionRegistry registry = RegistryFactory.create(BuiltinsRegistrar.REGISTER_ALL);
      this.extensionRegistry = registry;
      this.firstExtension = BuiltinsExtensions.firstExtension;
      this.secondExtension = BuiltinsExtensions.secondExtension;
      this.thirdExtension = BuiltinsExtensions.thirdExtension;
      this.fourthExtension = BuiltinsExtensions.fourthExtension;
      this.fifthExtension = BuiltinsExtensions.fifthExtension;
      this.sixthExtension = BuiltinsExtensions.sixthExtension;
      this.seventhExtension = BuiltinsExtensions.seventhExtension;
      this.eighthExtension = BuiltinsExtensions.eighthExtension;
      this.ninthExtension = BuiltinsExtensions.ninthExtension;
      this.tenthExtension = BuiltinsExtensions.tenthExtension;
      this.eleventhExtension = BuiltinsExtensions.eleventhExtension;
   }

   // Builds "<package/path>/<shortName>.kotlin_builtins", or "default-package" for the root package.
   public static String builtinsFileName(AnnotationKey fqName) {
      QualifiedName name;
      // Dots in the full name become slashes, and then one slash is appended before the file part.
      StringBuilder builder = new StringBuilder(StringUtils.replaceChar((name = fqName.qualified).text, '.', '/')).append('/');
      String fileName;
      if (name.isRoot()) {
         fileName = "default-package";
      } else {
         // For example, a name a.b whose short name is b gives a/b/b.kotlin_builtins.
         fileName = name.shortName().asString();
      }

      return builder.append(fileName.concat(".kotlin_builtins")).toString();
   }
}
