package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinTextView;

public final class PointProductDetailBinding implements ViewBinding
{

    public final ConstraintLayout rootView;
    public final TextView activityTitle;
    public final AppCompatImageView backBg;
    public final View buttonBg;
    public final ImageView cs;
    public final Barrier csBarrier;
    public final ConstraintLayout csIconContainer;
    public final View csTemp;
    public final View line;
    public final Loading loading;
    public final SkinTextView outOfStockText;
    public final SkinTextView redeem;
    public final RecyclerView rv;
    public final View statusBarSpace;
    public final View titleBg;
    // The names PointProductDetailFragment reads these views by.
    public final RecyclerView recyclerView;
    public final AppCompatImageView backImage;
    public final View buttonBackground;
    public final SkinTextView redeemButton;
    public final Loading loadingView;
    public final View titleBackground;
    public final ImageView csImage;

    public PointProductDetailBinding(ConstraintLayout constraintLayout, TextView textView, AppCompatImageView appCompatImageView, View view, ImageView imageView, Barrier barrier, ConstraintLayout constraintLayout2, View view2, View view3, Loading loading, SkinTextView skinTextView, SkinTextView skinTextView2, RecyclerView recyclerView, View view4, View view5)
    {
        this.rootView = constraintLayout;
        this.activityTitle = textView;
        this.backBg = appCompatImageView;
        this.buttonBg = view;
        this.cs = imageView;
        this.csBarrier = barrier;
        this.csIconContainer = constraintLayout2;
        this.csTemp = view2;
        this.line = view3;
        this.loading = loading;
        this.outOfStockText = skinTextView;
        this.redeem = skinTextView2;
        this.rv = recyclerView;
        this.statusBarSpace = view4;
        this.titleBg = view5;
        this.recyclerView = recyclerView;
        this.backImage = appCompatImageView;
        this.buttonBackground = view;
        this.redeemButton = skinTextView2;
        this.loadingView = loading;
        this.titleBackground = view5;
        this.csImage = imageView;
    }

    public static PointProductDetailBinding bind(View view)
    {
        int i = ViewIds3.activity_title;
        TextView textView = ViewBindings.findChildViewById(view, i);
        if(textView != null)
        {
            i = ViewIds3.back_bg;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, i);
            if(appCompatImageView != null)
            {
                i = ViewIds3.button_bg;
                View buttonBgView = ViewBindings.findChildViewById(view, i);
                if(buttonBgView != null)
                {
                    i = ViewIds3.cs;
                    ImageView imageView = ViewBindings.findChildViewById(view, i);
                    if(imageView != null)
                    {
                        i = ViewIds3.cs_barrier;
                        Barrier barrier = ViewBindings.findChildViewById(view, i);
                        if(barrier != null)
                        {
                            i = ViewIds3.cs_icon_container;
                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
                            if(constraintLayout != null)
                            {
                                i = ViewIds3.cs_temp;
                                View csTempView = ViewBindings.findChildViewById(view, i);
                                if(csTempView != null)
                                {
                                    i = ViewIds3.line;
                                    View lineView = ViewBindings.findChildViewById(view, i);
                                    if(lineView != null)
                                    {
                                        i = ViewIds3.loading;
                                        Loading loading = ViewBindings.findChildViewById(view, i);
                                        if(loading != null)
                                        {
                                            i = ViewIds3.out_of_stock_text;
                                            SkinTextView skinTextView = ViewBindings.findChildViewById(view, i);
                                            if(skinTextView != null)
                                            {
                                                i = ViewIds3.redeem;
                                                SkinTextView skinTextView2 = ViewBindings.findChildViewById(view, i);
                                                if(skinTextView2 != null)
                                                {
                                                    i = ViewIds3.rv;
                                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                                                    if(recyclerView != null)
                                                    {
                                                        i = ViewIds3.status_bar_space;
                                                        View statusBarSpaceView = ViewBindings.findChildViewById(view, i);
                                                        if(statusBarSpaceView != null)
                                                        {
                                                            i = ViewIds3.title_bg;
                                                            View titleBgView = ViewBindings.findChildViewById(view, i);
                                                            if(titleBgView != null)
                                                            {
                                                                return new PointProductDetailBinding((ConstraintLayout) view, textView, appCompatImageView, buttonBgView, imageView, barrier, constraintLayout, csTempView, lineView, loading, skinTextView, skinTextView2, recyclerView, statusBarSpaceView, titleBgView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static PointProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(LayoutIds.fragment_point_product_detail, parent, false);
        if(attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return this.rootView;
    }
}
