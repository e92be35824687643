/*
 * Row of equal-width text segments, one per page of a ViewPager, that keeps its highlighted
 * segment in step with the current page. setViewPager rebuilds the segments from the adapter's
 * titles and adds a page listener, and select recolours every segment. A tap only highlights the
 * segment and tells the listener; it does not change the page itself.
 */
package widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 分段选择条: 每页一个分段, 与 ViewPager 同步选中状态
 */
public class SegmentTabView extends LinearLayout {

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int index);
    }

    private OnSegmentChangedListener listener;

    public SegmentTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the row stays empty, but the page listener is still added.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView segment = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A page without a title shows its 1-based number; for example, page 0 shows 1.
            segment.setText(title == null ? String.valueOf(i + 1) : title);
            segment.setGravity(Gravity.CENTER);
            // 8dp of padding converted to pixels, for example 16 pixels at a density of 2.
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            segment.setPadding(pad, pad, pad, pad);
            segment.setOnClickListener(v -> {
                select(index);
                if (listener != null) {
                    listener.onSegmentChanged(index);
                }
            });
            // A width of 0 with weight 1 splits the row evenly across the segments.
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to TextView, so the row must hold only the segments added by
            // setViewPager.
            TextView segment = (TextView) getChildAt(i);
            segment.setSelected(i == index);
            segment.setBackgroundColor(i == index ? 0xFF6A3FB5 : 0xFFE0E0E0);
            segment.setTextColor(i == index ? Color.WHITE : 0xFF333333);
        }
    }
}
