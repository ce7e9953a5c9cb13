/*
 * Builds Java getter names from property names and holds reflection identifiers made when the
 * class loads. toGetterName uses startsWithIsPrefix to decide whether a name already has getter
 * form.
 */
package unnamed;

public abstract class PropertyNameUtils {

    public static final AnnotationKey JVM_FIELD_NAME = new AnnotationKey("kotlin.jvm.JvmField");
    public static final ClassId REPEATABLE_CONTAINER;

    /**
     * A name accepted by startsWithIsPrefix is returned unchanged, so "isValid" stays "isValid".
     * Any other name gets "get" prepended to its capitalized form.
     */
    public static final String toGetterName(String propertyName) {
        propertyName.getClass();
        if (startsWithIsPrefix(propertyName)) {
            return propertyName;
        }
        return "get".concat(ColorKt.capitalize(propertyName));
    }

    /**
     * True only when the name starts with "is", has a third character, and that character is not a
     * lowercase ASCII letter: "isValid" and "is2" pass, "island" and "is" do not.
     */
    public static final boolean startsWithIsPrefix(String name) {
        name.getClass();
        if (StringUtils.startsWith(name, "is", false) && name.length() != 2) {
            char charAt = name.charAt(2);
            if ('a' > charAt || charAt > 'z') {
                return true;
            }
        }
        return false;
    }

    static {
        // The ClassId results on this line and the next are discarded, and only
        // REPEATABLE_CONTAINER keeps one.
        Reflection.toClassId(JVM_FIELD_NAME);
        Reflection.toClassId(new AnnotationKey("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        REPEATABLE_CONTAINER = Reflection.classIdOf("kotlin/jvm/internal/RepeatableContainer", false);
    }
}
