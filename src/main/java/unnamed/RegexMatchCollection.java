/*
 * Presents one of two things as a collection: the capture groups of a regex match when kind is 0,
 * where source holds a Matcher, or the values of a ValueMap for any other kind. Every overridden
 * method switches on kind and casts source to the matching type, so the kind passed to the
 * constructor must agree with the source or a ClassCastException follows.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class RegexMatchCollection extends AbstractCollectionView {
    public final int kind;
    public final Object source;

    public RegexMatchCollection(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    /**
     * Matcher reports -1 as the start of a group that did not take part in the match, and such a
     * group yields null rather than a MatchGroup.
     */
    public MatchGroup get(int i) {
        Matcher matcher = ((RegexMatchHolder) this.source).matcher;
        MatchGroup matchGroup = null;
        IndexRange range = CachedFullscreenExitIcon.until(matcher.start(i), matcher.end(i));
        if (range.start >= 0) {
            String group = matcher.group(i);
            Objects.requireNonNull(group);
            matchGroup = new MatchGroup(group, range);
        }
        return matchGroup;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An object that is not a MatchGroup can never equal a group, so it is rejected
                // without searching.
                if (obj != null) {
                    return obj instanceof MatchGroup ? super.contains((MatchGroup) obj) : false;
                }
                // a null element is still looked up
                return super.contains((MatchGroup) obj);
            default:
                return ((ValueMap) this.source).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Group 0, the whole match, always counts, so a match view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        int index = 0;
        switch (i) {
            case 0:
                // Walks indices 0 through size() - 1 in steps of one, mapping each through a
                // TaggedFunction bound to this view.
                return new SequenceIterator(new MappedIterator(new IntRangeIterator(new IndexRange(0, size() - 1, 1), 1), new TaggedFunction(this, 26)));
            default:
                ValueSlot[] slots = new ValueSlot[8];
                for (; index < 8; index++) {
                    slots[index] = new NodeValueSlot(2);
                }
                return new ValueIterator(((ValueMap) this.source).root, slots);
        }
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Adds one for group 0; for example, a pattern with two groups gives size 3.
                return ((RegexMatchHolder) obj).matcher.groupCount() + 1;
            default:
                return ((ValueMap) obj).size;
        }
    }
}
