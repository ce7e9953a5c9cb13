/*
 * Builds and sends a CursorAnchorInfo to the input method for a text field. Other code stores the
 * text state, offset mapping, layout result, cursor rectangle and decoration bounds in fields;
 * sendCursorAnchorInfo reads them, computes a screen transform, then adds the selection, insertion
 * marker, composing-character boxes and, on newer SDK levels, editor and visible-line bounds. The
 * builder, matrix and float array are reused between calls and reset before each fill.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoUpdater {

    public final TextFieldHost textFieldNode;
    public final AnimatableFloats hostView;
    public final Object lock;
    public EditorValue textLayoutState;
    public OffsetMap offsetMapping;
    public LayoutResult textLayoutResult;
    public LayoutRect cursorRect;
    public LayoutRect decorationBounds;
    public boolean includeEditorBounds;
    public boolean includeVisibilityInfo;
    public boolean showInsertionMarker;
    public boolean showComposing;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final Matrix matrix;
    public final float[] matrixValues;
    public boolean dirty;
    /**
     * Cleared only after an update is actually sent; when the guard fails it is left unchanged.
     */
    public boolean updatePending;

    public CursorAnchorInfoUpdater(final TextFieldHost textFieldNode, final AnimatableFloats animatableFloats) {
        this.textFieldNode = textFieldNode;
        hostView = animatableFloats;
        lock = new Object();
        infoBuilder = new CursorAnchorInfo.Builder();
        matrixValues = MatrixValues.create();
        matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        final AnimatableFloats animatableFloats = hostView;
        // Nothing is sent unless the input method is active for the host view and all five layout
        // inputs have been set.
        if (animatableFloats.inputMethodManager().isActive((View) animatableFloats.view) && textLayoutState != null && offsetMapping != null && textLayoutResult != null && decorationBounds != null && cursorRect != null) {
            final float[] matrixValues = this.matrixValues;
            MatrixValues.reset(matrixValues);
            ContentItem contentItem = (ContentItem) textFieldNode.layoutState.coordinates.getValue();
            // With no coordinates, or detached ones, the transform stays as reset and only the
            // translation below is applied.
            if (contentItem != null) {
                // Detached coordinates cannot be mapped to the screen.
                if (!contentItem.isAttached()) {
                    contentItem = null;
                }
                if (contentItem != null) {
                    contentItem.transformToScreen(matrixValues);
                }
            }
            // Adds a translation by the negated top-left corner of cursorRect.
            MatrixValues.translate(matrixValues, -cursorRect.left, -cursorRect.top);
            final Matrix matrix = this.matrix;
            Log2.setFromValues(matrix, matrixValues);
            final EditorValue textLayoutState = this.textLayoutState;
            final long selection = textLayoutState.selection;
            final OffsetMap offsetMapping = this.offsetMapping;
            final LayoutResult textLayoutResult = this.textLayoutResult;
            final ParagraphSet paragraphs = textLayoutResult.multiParagraph;
            final LayoutRect decorationBounds = this.decorationBounds;
            final float bottom = decorationBounds.bottom;
            final float top = decorationBounds.top;
            final LayoutRect cursorRect = this.cursorRect;
            final boolean showInsertionMarker = this.showInsertionMarker;
            final boolean composing = this.showComposing;
            final boolean includeEditorBounds = this.includeEditorBounds;
            final boolean includeVisibilityInfo = this.includeVisibilityInfo;
            final CursorAnchorInfo.Builder builder = this.infoBuilder;
            builder.reset();
            builder.setMatrix(matrix);

            final TextRangeValue composition = textLayoutState.composition;
            final int selectionStart = TextRangeValue.start(selection);
            final int selectionEnd = TextRangeValue.end(selection);
            builder.setSelectionRange(selectionStart, selectionEnd);
            final ResolvedDirection rtl = ResolvedDirection.Rtl;
            // The marker is only reported for a non-negative selection start, mapped into
            // transformed offsets before querying the layout.
            if (showInsertionMarker && selectionStart >= 0) {
                final int cursorOffset = offsetMapping.toTransformed(selectionStart);
                final LayoutRect marker = textLayoutResult.cursorRect(cursorOffset);
                // The width is the high 32 bits of the packed layout size, so the marker x is kept
                // between 0 and the text width; e.g. a left of 250 in a 200-wide layout gives 200.
                final float markerX = CachedFullscreenExitIcon.clamp(marker.left, 0.0f, (int) (textLayoutResult.size >> 32));
                final boolean topVisible = RectChecks.contains(decorationBounds, markerX, marker.top);
                final boolean bottomVisible = RectChecks.contains(decorationBounds, markerX, marker.bottom);
                final boolean isRtl = textLayoutResult.directionAt(cursorOffset) == rtl;
                // Flag 1 means some of the marker is inside the decoration bounds, flag 2 that
                // some is outside; e.g. top inside and bottom outside gives 3, both inside gives
                // 1, both outside gives 2.
                int flags = 0;
                if (topVisible || bottomVisible) {
                    flags = 1;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                int rtlFlags = flags;
                if (isRtl) {
                    // Flag 4 marks right-to-left text at the cursor.
                    rtlFlags = (flags | 0x4);
                }
                // marker.bottom is passed as both the baseline and the bottom.
                builder.setInsertionMarkerLocation(markerX, marker.top, marker.bottom, marker.bottom, rtlFlags);
            }
            if (composing) {
                int compositionEnd = -1;
                int compositionStart;
                if (composition != null) {
                    compositionStart = TextRangeValue.start(composition.packed);
                } else {
                    compositionStart = -1;
                }
                if (composition != null) {
                    compositionEnd = TextRangeValue.end(composition.packed);
                }
                // A missing or empty composition leaves start and end at -1 or equal, so no
                // composing text or character bounds are sent.
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    // The composing text is cut from the untransformed text, while the boxes below
                    // use transformed offsets.
                    builder.setComposingText(compositionStart, textLayoutState.annotatedText.text.subSequence(compositionStart, compositionEnd));
                    final int firstTransformed = offsetMapping.toTransformed(compositionStart);
                    final int lastTransformed = offsetMapping.toTransformed(compositionEnd);
                    // Four floats per transformed character between the mapped start and end; e.g.
                    // a composition mapped to 3..6 gives an array of 12.
                    final float[] array = new float[(lastTransformed - firstTransformed) * 4];
                    paragraphs.fillBoundingBoxes(DelayHelper.packRange(firstTransformed, lastTransformed), array);
                    int index = compositionStart;
                    while (index < compositionEnd) {
                        final int transformed = offsetMapping.toTransformed(index);
                        // Each original index is mapped to its transformed offset, so its box
                        // starts at four times its distance from the first transformed offset.
                        final int base = (transformed - firstTransformed) * 4;
                        final float charLeft = array[base];
                        final float charTop = array[base + 1];
                        final float charRight = array[base + 2];
                        final float charBottom = array[base + 3];
                        // Bit 1: the character box intersects the decoration bounds.
                        int visibility = (decorationBounds.left < charRight ? 1 : 0) & (charLeft < decorationBounds.right ? 1 : 0)
                                & (top < charBottom ? 1 : 0) & (charTop < bottom ? 1 : 0);
                        // Bit 2 is set when either the top-left or the bottom-right corner falls
                        // outside the decoration bounds.
                        if (!RectChecks.contains(decorationBounds, charLeft, charTop) || !RectChecks.contains(decorationBounds, charRight, charBottom)) {
                            visibility |= 2;
                        }
                        if (textLayoutResult.directionAt(transformed) == rtl) {
                            visibility |= 4;
                        }
                        builder.addCharacterBounds(index, charLeft, charTop, charRight, charBottom, visibility);
                        ++index;
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
                EditorBoundsApi.set(builder, cursorRect);
            }
            if (Build.VERSION.SDK_INT >= 34 && includeVisibilityInfo && !decorationBounds.isEmpty()) {
                // An empty layout has line count 0, so the last index is held at 0 instead of -1.
                int lastLine = paragraphs.lineCount - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                // Lines at the top and bottom edges of the decoration bounds, clamped into the
                // valid line range.
                final int firstVisible = CachedFullscreenExitIcon.clampInt(paragraphs.lineForVerticalPosition(top), 0, lastLine);
                final int lastVisible = CachedFullscreenExitIcon.clampInt(paragraphs.lineForVerticalPosition(bottom), 0, lastLine);
                // Adds bounds for every line from the first to the last visible one, both
                // included.
                if (firstVisible <= lastVisible) {
                    int line = firstVisible;
                    while (true) {
                        VisibleLineBoundsApi.add(builder, textLayoutResult.lineLeft(line), paragraphs.lineTop(line), textLayoutResult.lineRight(line), paragraphs.lineBottom(line));
                        if (line == lastVisible) {
                            break;
                        }
                        ++line;
                    }
                }
            }
            final CursorAnchorInfo build = builder.build();
            animatableFloats.inputMethodManager().updateCursorAnchorInfo((View) animatableFloats.view, build);
            updatePending = false;
        }
    }
}
