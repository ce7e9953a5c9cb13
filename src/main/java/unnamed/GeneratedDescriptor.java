/*
 * Describes a class-kind structure whose elements are registered one at a time by addElement. Each
 * element's name, optional flag and annotation slot sit in parallel arrays indexed by position.
 * Once the last element is added, a name-to-index map is built, and getElementIndex and
 * getSerialNames read from it. Child serializers, type parameters and the hash code are computed
 * lazily through DescriptorLazyInit and used by getElementDescriptor, equals and hashCode. After
 * construction, addElement must be called exactly elementCount times before lookups by name work.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedDescriptor implements StructDescriptor, ElementNameCache {
    public final String serialName;
    public final PluginSerializer generatedSerializer;
    public final int elementCount;
    /**
     * Position of the most recently added element; it starts at -1 so the first addElement writes
     * slot 0.
     */
    public int lastIndex;

    public final String[] elementNames;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;

    /**
     * Stays the shared empty map until addElement fills the last slot, so getElementIndex returns
     * -3 for every name until then.
     */
    public Map indexByName;

    public final LazyValue childSerializers;

    public final LazyValue typeParameters;

    public final LazyValue hashCodeValue;

    public GeneratedDescriptor(String serialName, PluginSerializer generatedSerializer, int elementCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementCount = elementCount;
        this.lastIndex = -1;
        String[] names = new String[elementCount];
        for (int i = 0; i < elementCount; i++) names[i] = "[UNINITIALIZED]";
        this.elementNames = names;
        this.elementAnnotations = new List[this.elementCount];
        this.elementOptional = new boolean[this.elementCount];
        this.indexByName = EmptyMapHolder.EMPTY;
        // Each lazy value comes from a DescriptorLazyInit over this descriptor; the selectors 0, 1
        // and 2 tell the three apart.
        LazyValue preload = ModifierMaterializer.lazy(LazyInitMode.PUBLICATION, new DescriptorLazyInit(this, 0));
        this.childSerializers = preload;
        this.typeParameters = ModifierMaterializer.lazy(LazyInitMode.PUBLICATION, new DescriptorLazyInit(this, 1));
        this.hashCodeValue = ModifierMaterializer.lazy(LazyInitMode.PUBLICATION, new DescriptorLazyInit(this, 2));
    }

    @Override
    public MathUtils getKind() { return StructureKinds.CLASS_KIND; }

    @Override
    public final String getSerialName() { return this.serialName; }

    @Override
    public final Set getSerialNames() {
        return this.indexByName.keySet();
    }

    @Override
    public final int getElementIndex(String name) {
        name.getClass();
        Integer integer = (Integer) this.indexByName.get(name);
        return integer != null ? integer.intValue() : -3;
    }

    @Override
    public final int getElementsCount() { return this.elementCount; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeneratedDescriptor)) return false;
        StructDescriptor descriptor = (StructDescriptor) o;
        if (!this.serialName.equals(descriptor.getSerialName())) return false;
        // Type parameters are read from the cast argument, so both sides force their lazy arrays,
        // and Arrays.equals compares them element by element.
        if (!Arrays.equals((StructDescriptor[]) this.typeParameters.getValue(), (StructDescriptor[]) ((GeneratedDescriptor) o).typeParameters.getValue())) return false;
        int other = descriptor.getElementsCount();
        int mine = this.elementCount;
        if (mine != other) return false;
        // Elements match by the serial name and kind of their descriptors, not by element name or
        // optional flag.
        for (int i = 0; i < mine; i++) {
            if (!Intrinsics.areEqual(this.getElementDescriptor(i).getSerialName(), descriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(this.getElementDescriptor(i).getKind(), descriptor.getElementDescriptor(i).getKind())) return false;
        }
        return true;
    }

    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public final List getElementAnnotations(int index) {
        List annotations = this.elementAnnotations[index];
        // A slot that was never filled, or was reset to null by addElement, reads as
        // Collections2.EMPTY.
        return annotations == null ? Collections2.EMPTY : annotations;
    }

    @Override
    public final List getAnnotations() { return Collections2.EMPTY; }

    @Override
    public StructDescriptor getElementDescriptor(int index) {
        ElementSerializer[] serializers = (ElementSerializer[]) this.childSerializers.getValue();
        return serializers[index].getDescriptor();
    }

    @Override
    public int hashCode() {
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    public final void addElement(String name, boolean isOptional) {
        name.getClass();
        // Calls beyond elementCount run past the arrays and throw ArrayIndexOutOfBoundsException.
        int i = this.lastIndex + 1;
        this.lastIndex = i;
        String[] names = this.elementNames;
        names[i] = name;
        this.elementOptional[i] = isOptional;
        this.elementAnnotations[i] = null;
        // Once the last element is added, build the name-to-index lookup.
        if (i == this.elementCount - 1) {
            HashMap map = new HashMap();
            // With elementCount 2, adding "a" then "b" yields {a=0, b=1}; a repeated name keeps
            // the later index.
            for (int j = 0; j < names.length; j++) map.put(names[j], j);
            this.indexByName = map;
        }
    }

    @Override
    public String toString() {
        return MathUtils.describe(this);
    }
}
