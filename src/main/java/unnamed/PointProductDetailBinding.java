/*
 * Binds the point-product detail layout to typed fields for fourteen child views plus the root.
 * inflate creates the layout, and bind looks up each child in a fixed order and reports the first
 * one missing. The constructor also copies seven of the views into second fields, listed after the
 * comment in the field list, so both names reach the same object.
 */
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
    /**
     * Held as a plain View, so any widget type with this id passes the lookup.
     */
    public final View buttonBg;
    public final ImageView cs;
    /**
     * A ConstraintLayout Barrier helper, which findChildViewById returns like any other view.
     */
    public final Barrier csBarrier;
    public final ConstraintLayout csIconContainer;
    public final View csTemp;
    public final View line;
    public final Loading loading;
    public final SkinTextView outOfStockText;
    public final SkinTextView redeem;
    /**
     * Same object as recyclerView; the constructor fills both from its one recyclerView argument.
     */
    public final RecyclerView rv;
    /**
     * A plain View; bind only requires that it exists.
     */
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

    /**
     * Fifteen arguments map to twenty-two fields. Each of the seven alias fields takes the same
     * argument as its original; for example, backBg feeds both backBg and backImage. There is no
     * rv parameter, so rv reads recyclerView.
     */
    public PointProductDetailBinding(ConstraintLayout rootView, TextView activityTitle, AppCompatImageView backBg, View buttonBg, ImageView cs, Barrier csBarrier, ConstraintLayout csIconContainer, View csTemp, View line, Loading loading, SkinTextView outOfStockText, SkinTextView redeem, RecyclerView recyclerView, View statusBarSpace, View titleBg)
    {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBg = backBg;
        this.buttonBg = buttonBg;
        this.cs = cs;
        this.csBarrier = csBarrier;
        this.csIconContainer = csIconContainer;
        this.csTemp = csTemp;
        this.line = line;
        this.loading = loading;
        this.outOfStockText = outOfStockText;
        this.redeem = redeem;
        this.rv = recyclerView;
        this.statusBarSpace = statusBarSpace;
        this.titleBg = titleBg;
        this.recyclerView = recyclerView;
        this.backImage = backBg;
        this.buttonBackground = buttonBg;
        this.redeemButton = redeem;
        this.loadingView = loading;
        this.titleBackground = titleBg;
        this.csImage = cs;
    }

    /**
     * Each lookup sets id first, and only the success branch goes on to the next, so at the report
     * id is the first child not found and later children are never searched. With only title_bg
     * missing, all thirteen earlier lookups succeed and the message names ViewIds3.title_bg.
     */
    public static PointProductDetailBinding bind(View rootView)
    {
        int id = ViewIds3.activity_title;
        // findChildViewById casts its result to the declared type. A child with the right id but
        // another class throws ClassCastException instead of returning null.
        TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
        if(activityTitle != null)
        {
            id = ViewIds3.back_bg;
            AppCompatImageView backBg = ViewBindings.findChildViewById(rootView, id);
            if(backBg != null)
            {
                id = ViewIds3.button_bg;
                // Typed as View, so only presence is checked, as with cs_temp, line,
                // status_bar_space and title_bg.
                View buttonBgView = ViewBindings.findChildViewById(rootView, id);
                if(buttonBgView != null)
                {
                    id = ViewIds3.cs;
                    ImageView cs = ViewBindings.findChildViewById(rootView, id);
                    if(cs != null)
                    {
                        id = ViewIds3.cs_barrier;
                        Barrier csBarrier = ViewBindings.findChildViewById(rootView, id);
                        if(csBarrier != null)
                        {
                            id = ViewIds3.cs_icon_container;
                            ConstraintLayout csIconContainer = ViewBindings.findChildViewById(rootView, id);
                            if(csIconContainer != null)
                            {
                                id = ViewIds3.cs_temp;
                                View csTempView = ViewBindings.findChildViewById(rootView, id);
                                if(csTempView != null)
                                {
                                    id = ViewIds3.line;
                                    View lineView = ViewBindings.findChildViewById(rootView, id);
                                    if(lineView != null)
                                    {
                                        id = ViewIds3.loading;
                                        Loading loading = ViewBindings.findChildViewById(rootView, id);
                                        // Loading is the custom widget stored in both loading and
                                        // loadingView.
                                        if(loading != null)
                                        {
                                            id = ViewIds3.out_of_stock_text;
                                            SkinTextView outOfStockText = ViewBindings.findChildViewById(rootView, id);
                                            if(outOfStockText != null)
                                            {
                                                id = ViewIds3.redeem;
                                                SkinTextView redeem = ViewBindings.findChildViewById(rootView, id);
                                                if(redeem != null)
                                                {
                                                    id = ViewIds3.rv;
                                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                    if(recyclerView != null)
                                                    {
                                                        id = ViewIds3.status_bar_space;
                                                        View statusBarSpaceView = ViewBindings.findChildViewById(rootView, id);
                                                        if(statusBarSpaceView != null)
                                                        {
                                                            id = ViewIds3.title_bg;
                                                            View titleBgView = ViewBindings.findChildViewById(rootView, id);
                                                            if(titleBgView != null)
                                                            {
                                                                // The root is cast to ConstraintLayout; a different
                                                                // root type throws here, after all children have
                                                                // been found.
                                                                return new PointProductDetailBinding((ConstraintLayout) rootView, activityTitle, backBg, buttonBgView, cs, csBarrier, csIconContainer, csTempView, lineView, loading, outOfStockText, redeem, recyclerView, statusBarSpaceView, titleBgView);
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
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // resource name for the message, and null is returned after the report.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static PointProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // Inflates against parent without attaching, so parent supplies layout params. Passing
        // attachToParent as true with a null parent fails at addView.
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
        // Returns the same ConstraintLayout that bind cast from its argument.
        return this.rootView;
    }
}
