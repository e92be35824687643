/*
 * Lays out a list of strings as rounded, filled text chips that run left to right and wrap to a
 * new row when the next chip would pass the inner width. setTags rebuilds every child and routes
 * each chip's click and long press to the one shared listener, so the listener can be set before
 * or after the tags. onMeasure measures the chips and asks flow only for the height; onLayout runs
 * flow again to place them, so both passes share one wrapping rule.
 */
package widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 标签云: 标签按行排开, 一行放不下时换行
 */
public class TagContainerLayout extends ViewGroup {

    private TagViewCallbacks.OnTagClickListener listener;

    /**
     * Eight density-independent pixels in device pixels, for example 16 at density 2; it separates
     * chips and rows and also scales their padding and corner radius.
     */
    private final int gap;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            // Copied per iteration so each chip's listeners report their own index; the text is
            // read from the view at tap time.
            final int position = i;
            final TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextColor(Color.WHITE);
            tag.setPadding(gap * 2, gap, gap * 2, gap);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFF6A3FB5);
            background.setCornerRadius(gap * 2);
            tag.setBackground(background);
            tag.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTagClick(position, tag.getText().toString());
                }
            });
            tag.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onTagLongClick(position, tag.getText().toString());
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(TagViewCallbacks.OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            // A chip may be as wide as the inner width but no wider, and its height is unlimited,
            // so long text wraps inside the chip.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        }
        int height = flow(maxWidth, false) + getPaddingTop() + getPaddingBottom();
        // The width always takes the spec's full size; resolveSize fits the flowed height to the
        // parent's limit.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Places the measured tags in rows of the given width, laying them out if asked; returns the rows' height. */
    private int flow(int maxWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only a chip that is not first in its row wraps, so a chip wider than maxWidth still
            // gets its own row at x 0. Example: maxWidth 300, gap 16, chips 120 and 200 wide; the
            // second would start at 136, and 136 + 200 > 300, so it moves down.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                        getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            }
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Zero with no children, and no gap is added below the last row.
        return y + lineHeight;
    }
}
