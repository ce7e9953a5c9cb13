/*
 * Walks a ring buffer once, starting at index `E` and yielding `F` items. The index wraps modulo
 * capacity `D`.
 */
package unnamed;

public final class RingBufferIterator extends i1 {
    public final ty6 buffer;
    public int head;
    public int remaining;

    public RingBufferIterator(ty6 ring) {
        this.buffer = ring;
        this.remaining = ring.F;
        this.head = ring.E;
    }

    @Override
    public final void a() {
        ty6 ring = this.buffer;
        int i = this.remaining;
        if (i == 0) {
            // State 2 marks the end; state 1 below means `D` holds the next item.
            this.C = 2;
            return;
        }
        Object[] items = ring.C;
        int index = this.head;
        this.D = items[index];
        this.C = 1;
        // Wraps the index, for example capacity 4 and head 3 gives 0.
        this.head = (index + 1) % ring.D;
        this.remaining = i - 1;
    }
}
