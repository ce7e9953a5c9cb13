/*
 * Tracks a drag-to-reorder gesture over the host's item list. Drag start and each drag move record
 * the event's offset and index. Each move, and an end with no drag recorded, passes the last two
 * list items to the host's moveItem. The end callback then clears the dragged flag on the moved
 * item and restores the idle values.
 */
package unnamed;

import java.util.List;

public final class DragReorderState extends DragStateBase {
    public final ReorderHost host;
    public final StateHolder dragging;
    public final FloatHolder dragOffset;
    public final IntCounter dragIndex;
    public DragItem movedItem;

    public DragReorderState(ReorderHost reorderHost) {
        // The drag source starts on the list's last item, or on null when the list is empty.
        super(new DragSource((DragItem)CollectionUtils2.lastOrNull((List)reorderHost.state().listState.items.getValue())), true);
        this.host = reorderHost;
        this.dragging = BackgroundModifier.stateOf(Boolean.FALSE);
        this.dragOffset = new FloatHolder(0.0f);
        this.dragIndex = new IntCounter(2);
    }

    @Override
    public final void reset() {
        this.dragging.setValue(false);
        this.dragOffset.set(0.0f);
        this.dragIndex.set(2);
        this.movedItem = null;
    }

    @Override
    public final void onEnd() {
        // An end that arrives with no drag recorded still moves the last two items once.
        if (!((Boolean)this.dragging.getValue()).booleanValue()) {
            this.swapLastTwo();
        }
        if (this.movedItem != null) {
            this.host.setDragged(this.movedItem, false);
        }
        this.dragging.setValue(false);
        this.dragOffset.set(0.0f);
        this.dragIndex.set(2);
        this.movedItem = null;
    }

    @Override
    public final void onDragStart(DragEvent dragEvent) {
        this.dragging.setValue(true);
        this.dragOffset.set(dragEvent.offset);
        this.dragIndex.set(dragEvent.index);
    }

    @Override
    public final void onDragMove(DragEvent dragEvent) {
        this.swapLastTwo();
        this.dragging.setValue(true);
        this.dragOffset.set(dragEvent.offset);
        this.dragIndex.set(dragEvent.index);
    }

    public final void swapLastTwo() {
        List<DragItem> list = (List<DragItem>)this.host.state().listState.items.getValue();
        // With fewer than two items nothing moves, and movedItem keeps its earlier value.
        if (list.size() < 2) {
            return;
        }
        DragItem dragItem = (DragItem)CollectionUtils2.last(list);
        DragItem dragItem2 = (DragItem)list.get(list.size() - 2);
        this.host.moveItem(dragItem);
        this.host.moveItem(dragItem2);
        // Kept so that onEnd can clear this item's dragged flag on the host.
        this.movedItem = dragItem;
    }
}
