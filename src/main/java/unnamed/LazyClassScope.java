/*
 * A class member scope whose contributions merge its own declared members with whatever each class
 * factory on the module context produces for this scope's annotation key. Its function, variable
 * and classifier name sets are always empty, so classifier checks go through hasClassifier, which
 * looks at declared names first and then asks each factory. The constructor builds the shared
 * component holder from the declaration and keeps the source element's annotation key for these
 * factory queries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class LazyClassScope extends ClassScopeBase {
   public final tw5 source;
   public final ClassDeclaration declaration;
   public final String name;
   public final AnnotationKey annotations;

   public LazyClassScope(tw5 source, ClassDeclaration declaration, ScopeOwner owner, ContextOwner declarationSite, TypeParams context, ModuleContext componentContext, String name, r63 computation) {
      super(new ComponentHolder(
         componentContext,
         owner,
         source,
         new NameHolder(Objects.requireNonNull(declaration.I)),
         ArgumentChecker.resolveScope(declaration.J),
         declarationSite,
         context,
         null,
         yf2.C),
         declaration.F,
         declaration.G,
         declaration.H,
         computation);
      this.source = source;
      this.declaration = declaration;
      this.name = name;
      // Casts the source to SourceElementImpl, so any other tw5 throws ClassCastException during
      // construction.
      annotations = ((SourceElementImpl) source).G;
   }

   @Override
   public Collection collectContributions(b32 kindFilter, u63 nameFilter) {
      // Declared members come first, and factory results follow them in factory iteration order.
      List first = collectDeclared(kindFilter, nameFilter);
      Iterable factories = (Iterable) ((ModuleContext) components.context).classFactories;
      ArrayList target = new ArrayList<>();
      for (ClassFactory factory : (Iterable<ClassFactory>) factories) {
         ListUtils.appendAll(target, (Iterable) factory.collect(annotations));
      }
      return CollectionUtils2.plus(first, target);
   }

   @Override
   public ju0 resolveMember(MemberName name, jj5 location) {
      return super.resolveMember(name, location);
   }

   @Override
   public ut0 getScope(MemberName name) {
      return new ut0(annotations, name);
   }

   @Override
   public Set getFunctionNames() {
      // Returns the shared empty set, as do the two name getters below, so no names are advertised
      // up front.
      return EmptySets.C;
   }

   @Override
   public Set getVariableNames() {
      return EmptySets.C;
   }

   @Override
   public Set getClassifierNames() {
      return EmptySets.C;
   }

   @Override
   public boolean hasClassifier(MemberName name) {
      // A declared name answers true at once. Otherwise a single factory reporting the name is
      // enough, and the loop stops at the first match.
      if (!getDeclaredNames().contains(name)) {
         Iterable factories = (Iterable) ((ModuleContext) components.context).classFactories;
         boolean result = false;
         // For an empty factory collection this returns false without creating an iterator.
         if (factories instanceof Collection) {
            if (((Collection) factories).isEmpty()) {
               return false;
            }
         }
         Iterator iterator = factories.iterator();
         while (iterator.hasNext()) {
            if (((ClassFactory) iterator.next()).contains(annotations, name)) {
               return true;
            }
         }
         return result;
      }
      return true;
   }

   @Override
   public void addNestedClasses(ArrayList nestedClasses, u63 nameFilter) {
   }

   @Override
   public String toString() {
      return name;
   }
}
