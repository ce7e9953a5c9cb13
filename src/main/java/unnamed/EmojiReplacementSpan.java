/*
 * Replacement span that draws one emoji glyph from a shared glyph source in place of its text.
 * getSize scales the glyph's stored width to the current font's line height and caches both the
 * scale and the resulting width. draw then uses that cached width for the background rectangle, so
 * getSize must run before draw. draw also merges any other character styles covering the range
 * into a reusable paint, and it swaps in the emoji typeface only for the duration of the draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;


public final class EmojiReplacementSpan extends ReplacementSpan {

    public final GlyphRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics;
    /**
     * Width from the last getSize call; -1 until the span has been measured.
     */
    public short spanWidth;
    public float scale;

    /**
     * Scratch paint, created on first need and reused, for combining other spans' draw state.
     */
    public TextPaint textPaint;

    public EmojiReplacementSpan(GlyphRasterizer rasterizer) {
        this.fontMetrics = new Paint.FontMetricsInt();
        this.spanWidth = -1;
        this.scale = 1.0F;
        ArgumentChecks.checkNotNull(rasterizer, "rasterizer cannot be null");

        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start,
                           int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint workPaint = null;
        resolvePaint: {
            if (text instanceof Spanned) {
                // When other styles share the range, the incoming paint is copied into the scratch
                // paint and only the non-metric styles apply their draw state to it.
                CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
                if (spans.length != 0) {
                    // Only this span covers the range: draw with the given paint
                    if (spans.length != 1 || spans[0] != this) {
                        workPaint = textPaint;
                        if (workPaint == null) {
                            workPaint = new TextPaint();
                            textPaint = workPaint;
                        }
                        workPaint.set(paint);
                        for (int i = 0; i < spans.length; i++) {
                            CharacterStyle style = spans[i];
                            if (!(style instanceof MetricAffectingSpan)) {
                                style.updateDrawState(workPaint);
                            }
                        }
                        break resolvePaint;
                    }
                }
                if (paint instanceof TextPaint) {
                    workPaint = (TextPaint) paint;
                }
            } else if (paint instanceof TextPaint) {
                workPaint = (TextPaint) paint;
            }
        }

        // A non-zero background color is filled across the cached span width and the full
        // top-to-bottom range, and the paint's color and style are restored before the glyph is
        // drawn.
        if (workPaint != null && workPaint.bgColor != 0) {
            float right = x + spanWidth;
            int color = workPaint.getColor();
            Paint.Style style = workPaint.getStyle();
            workPaint.setColor(workPaint.bgColor);
            workPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, workPaint);
            workPaint.setStyle(style);
            workPaint.setColor(color);
        }

        EmojiConfig.getInstance().getClass();
        float baseline = y;
        Paint drawPaint = workPaint != null ? workPaint : paint;
        GlyphRasterizer glyphRasterizer = rasterizer;
        GlyphSource source = glyphRasterizer.source;
        Typeface emojiTypeface = (Typeface) source.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        // The emoji typeface is set only for this drawText call, and the previous typeface is put
        // back afterward.
        drawPaint.setTypeface(emojiTypeface);
        // Each glyph occupies two chars in the shared char array
        int charStart = glyphRasterizer.glyphIndex * 2;
        canvas.drawText((char[]) source.chars, charStart, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Worked example: ascent -40 and descent 10 give line height 50; a stored glyph height of
        // 100 makes scale 0.5, and a stored width of 120 then yields spanWidth 60.
        float lineHeight = Math.abs(metrics.descent - metrics.ascent) * 1.0F;
        GlyphRasterizer glyphRasterizer = rasterizer;
        FlatTable table = glyphRasterizer.metadataTable();
        int heightOffset = table.fieldOffset(14);
        short missing = 0;
        scale = lineHeight / (heightOffset != 0 ? ((ByteBuffer) table.buffer).getShort(heightOffset + table.position) : (short) 0);
        FlatTable table1 = glyphRasterizer.metadataTable();
        int heightOffset1 = table1.fieldOffset(14);
        if (heightOffset1 != 0) {
            ((ByteBuffer) table1.buffer).getShort(heightOffset1 + table1.position);
        }
        FlatTable table2 = glyphRasterizer.metadataTable();
        int widthOffset = table2.fieldOffset(12);
        // The scaled width is truncated toward zero before it is narrowed to short.
        short width = spanWidth = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) table2.buffer).getShort(widthOffset + table2.position) : missing) * scale);
        // The caller's metrics receive the paint's own ascent, descent, top and bottom, so the
        // line height stays the same as the surrounding text.
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return width;
    }

}
