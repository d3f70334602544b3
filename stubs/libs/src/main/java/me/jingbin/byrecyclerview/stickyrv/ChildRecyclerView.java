// Stand-in for ByRecyclerView's sticky nested lists (com.github.youlookwhat:ByRecyclerView), which Maven Central/Google
// do not serve. The app only calls RecyclerView methods on it, so it is a plain RecyclerView.
package me.jingbin.byrecyclerview.stickyrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerView extends RecyclerView {
    public ChildRecyclerView(Context context) {
        super(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
