package app.util2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.littlejerk.rvdivider.builder.b_2;

/**
 * RecyclerView添加分隔线
 */
public class DividerDecorations {

    /**
     * 添加简单的样式分隔线
     */
    public static RecyclerView.ItemDecoration createSimpleDivider(Context context, float px){
        com.littlejerk.rvdivider.builder.a_2 builder = new com.littlejerk.rvdivider.builder.a_2(context)
                .P(px);
        builder.i = 0;
        return builder.t();
    }

    /**
     * 添加另一种样式的分隔线
     */
    public static RecyclerView.ItemDecoration createStyledDivider(Context context, float px){
        b_2 builder = new b_2(context)
                .T(px);
        builder.d = true;
        builder.c = true;
        builder.k = 0;
        return builder.t();
    }

}
