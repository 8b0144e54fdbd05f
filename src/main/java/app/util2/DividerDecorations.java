/*
 * Gives RecyclerView decorations that leave empty space of one pixel size around items and draw
 * nothing. Both factory methods truncate the float size to an int. They differ only in whether
 * extra space goes above the first row and below the last. Column offsets are split so that
 * neighbouring items share one full gap.
 */
package app.util2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView添加分隔线
 */
public class DividerDecorations {

    /**
     * 添加简单的样式分隔线
     */
    public static RecyclerView.ItemDecoration createSimpleDivider(Context context, float px){
        // Truncates toward zero, so 2.9 gives a 2 px gap.
        return new SpaceDivider((int) px, false);
    }

    /**
     * 添加另一种样式的分隔线
     */
    public static RecyclerView.ItemDecoration createStyledDivider(Context context, float px){
        return new SpaceDivider((int) px, true);
    }

    /**
     * Clear gaps of one size between the items of a list or a grid; with edges, also before the first row and after the last.
     */
    public static class SpaceDivider extends RecyclerView.ItemDecoration {
        public final int size;
        public final boolean edges;

        public SpaceDivider(int size, boolean edges) {
            this.size = size;
            this.edges = edges;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Views with no adapter position have outRect left as it is.
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int count = state.getItemCount();
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            // Any other layout manager, or none, counts as one column, and every item is taken to
            // fill one span.
            int span = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
            int column = position % span;
            // With size 10 and span 3, the columns get left/right 0/7, 3/4 and 6/0, so each gap
            // adds up to 10 and the outer sides get 0.
            outRect.left = column * size / span;
            outRect.right = size - (column + 1) * size / span;
            boolean firstRow = position < span;
            // The first index of the last row is count - (count-1)%span - 1. Count 8 and span 3
            // give 8-1-1 = 6, so positions 6 and 7 are in the last row.
            boolean lastRow = position >= count - (count - 1) % span - 1;
            outRect.top = firstRow && !edges ? 0 : size;
            outRect.bottom = lastRow && edges ? size : 0;
        }
    }
}
