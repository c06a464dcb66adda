/*
 * Applies one Typeface to a span of text in both the drawing pass and the measuring pass.
 */
package com.lanrotra.gearsqhse.custom;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws and measures the spanned text in the given Typeface.
 */
public class TypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setTypeface(typeface);
    }

    /**
     * Measuring with the same typeface keeps line width and wrapping in step with the glyphs as
     * drawn.
     */
    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.setTypeface(typeface);
    }
}
