package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.firebase.sdk.R$styleable;

public class MusicView extends View {
    private String   exampleString;
    private int      exampleColor = Color.RED;
    private float    exampleDimension = 0;
    private Drawable exampleDrawable;

    private TextPaint paint;
    private float     textWidth;
    private float     fontBottom;

    public MusicView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(attrs, 0);
    }

    private void updatePaint() {
        paint.setTextSize(exampleDimension);
        paint.setColor(exampleColor);
        textWidth = paint.measureText(exampleString);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        fontBottom = fontMetrics.bottom;
    }

    private void initAttributes(AttributeSet attrs, int styleId) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R$styleable.MusicView, styleId, 0);

        exampleString = a.hasValue(3) ? a.getString(3) : "";
        exampleColor = a.getColor(0, exampleColor);
        // Use getDimensionPixelSize or getDimensionPixelOffset when dealing with
        // values that should fall on pixel boundaries.
        exampleDimension = a.getDimension(1, exampleDimension);

        if (a.hasValue(2)) {
            exampleDrawable = a.getDrawable(2);
            exampleDrawable.setCallback(this);
        }

        a.recycle();

        // Set up a default TextPaint object
        paint = new TextPaint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.LEFT);
        updatePaint();
    }

    public int getExampleColor() {
        return exampleColor;
    }

    public float getExampleDimension() {
        return exampleDimension;
    }

    public Drawable getExampleDrawable() {
        return exampleDrawable;
    }

    public String getExampleString() {
        return exampleString;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the text.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        float hStart = paddingLeft + (contentWidth - textWidth) / 2;
        float vStart = paddingTop + (contentHeight + fontBottom) / 2;
        canvas.drawText(exampleString, hStart, vStart, paint);

        // Draw the example drawable on top of the text.
        if (exampleDrawable != null) {
            exampleDrawable.setBounds(paddingLeft, paddingTop,
                    paddingLeft + contentWidth, paddingTop + contentHeight);
            exampleDrawable.draw(canvas);
        }
    }

    /**
     * Sets the view's example color attribute value. In the example view, this color
     * is the font color.
     *
     * @param exampleColor The example color attribute value to use.
     */
    public void setExampleColor(int exampleColor) {
        this.exampleColor = exampleColor;
        updatePaint();
    }

    /**
     * Sets the view's example dimension attribute value. In the example view, this dimension
     * is the font size.
     *
     * @param exampleDimension The example dimension attribute value to use.
     */
    public void setExampleDimension(float exampleDimension) {
        this.exampleDimension = exampleDimension;
        updatePaint();
    }

    /**
     * Sets the view's example drawable attribute value. In the example view, this drawable is
     * drawn above the text.
     *
     * @param exampleDrawable The example drawable attribute value to use.
     */
    public void setExampleDrawable(Drawable exampleDrawable) {
        this.exampleDrawable = exampleDrawable;
    }

    /**
     * Sets the view's example string attribute value. In the example view, this string
     * is the text to draw.
     *
     * @param exampleString The example string attribute value to use.
     */
    public void setExampleString(String exampleString) {
        this.exampleString = exampleString;
        updatePaint();
    }
}
