/*
 * Wraps a reflective Constructor so it can be used as an up6 element and an i14. It exposes the
 * constructor as a Member and turns each of its declared type variables into an aq6, in
 * declaration order. A non-generic constructor yields an empty list.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ReflectConstructorElement extends up6 implements i14 {
    public final Constructor constructor;

    public ReflectConstructorElement(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Member b() {
        return constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeVariables = constructor.getTypeParameters();
        ArrayList list = new ArrayList(typeVariables.length);

        for (TypeVariable variable : typeVariables) {
            aq6 reflectTypeVariable = new aq6(variable);
            list.add(reflectTypeVariable);
        }

        return list;
    }
}
