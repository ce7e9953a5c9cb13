/*
 * A singleton property reference that, given a KClassRef, returns those of its supertypes whose
 * classifier is itself a KClassRef, in supertype order.
 */
package unnamed;

import java.util.ArrayList;

public final class SuperclassesPropertyReference extends PropertyReference {
    public static final SuperclassesPropertyReference SUPERCLASSES = new SuperclassesPropertyReference(Log2.class, "superclasses", "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;", 1);

    @Override
    public final Object get(Object obj) {
        Iterable<KType> supertypes = ((KClassRef) obj).getSupertypes();
        ArrayList arrayList = new ArrayList();
        for (KType kType : supertypes) {
            KClassifier classifier = kType.getClassifier();
            // A supertype whose classifier is null or of another kind is skipped, so the list may
            // be shorter than the supertypes, or empty.
            KClassRef kClassRef = classifier instanceof KClassRef ? (KClassRef) classifier : null;
            if (kClassRef != null) {
                arrayList.add(kClassRef);
            }
        }
        return arrayList;
    }

    public SuperclassesPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
