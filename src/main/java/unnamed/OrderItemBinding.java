package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import com.transsion.oraimostore.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.garvevio.widget.skin.SkinConstraintLayout;

/**
 * View binding for an order item. All fourteen child views must be present, or bind fails.
 */
public final class OrderItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SkinConstraintLayout bottomPart;

  public final Space bottomSpace;

  public final ImageView icon;

  public final View line1;

  public final View line2;

  public final TextView orderStatus;

  public final TextPairBinding orderTotal;

  public final Group pointOrderGroup;

  public final Space pointOrderSkuTopSpace;

  public final LinearLayout skuList;

  public final TextView statusSubtitle;

  public final Space subtitleSpaceBottom;

  public final LinearLayout summary;

  public final SkinConstraintLayout titleBg;

  public OrderItemBinding(ConstraintLayout rootView,
      SkinConstraintLayout bottomPart, Space bottomSpace,
      ImageView icon, View line1, View line2,
      TextView orderStatus, TextPairBinding orderTotal,
      Group pointOrderGroup, Space pointOrderSkuTopSpace,
      LinearLayout skuList, TextView statusSubtitle,
      Space subtitleSpaceBottom, LinearLayout summary,
      SkinConstraintLayout titleBg) {
    this.rootView = rootView;
    this.bottomPart = bottomPart;
    this.bottomSpace = bottomSpace;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.orderStatus = orderStatus;
    this.orderTotal = orderTotal;
    this.pointOrderGroup = pointOrderGroup;
    this.pointOrderSkuTopSpace = pointOrderSkuTopSpace;
    this.skuList = skuList;
    this.statusSubtitle = statusSubtitle;
    this.subtitleSpaceBottom = subtitleSpaceBottom;
    this.summary = summary;
    this.titleBg = titleBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each child by ID in a fixed order. The first missing one leaves the labelled block
   * with i still holding that ID.
   */
  public static OrderItemBinding bind(View rootView) {
    int i;
    // Every break jumps to the error path below. Only a complete lookup returns from inside this
    // block.
    missingId: {
        i = R.id.bottom_part;
        SkinConstraintLayout bottomPart=ViewBindings.findChildViewById(rootView, i);
        if (bottomPart==null){
            break missingId;
        }
        i=R.id.bottom_space;
        Space bottomSpace=ViewBindings.findChildViewById(rootView, i);
        if (bottomSpace==null){
            break missingId;
        }
        i=R.id.icon;
        ImageView icon=ViewBindings.findChildViewById(rootView, i);
        if (icon==null){
            break missingId;
        }
        i=R.id.line1;
        View line1=ViewBindings.findChildViewById(rootView, i);
        if (line1==null){
            break missingId;
        }
        i=R.id.line2;
        View line2=ViewBindings.findChildViewById(rootView, i);
        if (line2==null){
            break missingId;
        }
        i=R.id.order_status;
        TextView orderStatus=ViewBindings.findChildViewById(rootView, i);
        if (orderStatus==null){
            break missingId;
        }
        i=R.id.order_total;
        View _orderTotal=ViewBindings.findChildViewById(rootView, i);
        if (_orderTotal==null){
            break missingId;
        }
        // order_total is an included layout, so it is bound through its own binding class.
        TextPairBinding orderTotal=TextPairBinding.bind(_orderTotal);
        i=R.id.point_order_group;
        Group pointOrderGroup=ViewBindings.findChildViewById(rootView, i);
        if (pointOrderGroup==null){
            break missingId;
        }
        i=R.id.point_order_sku_top_space;
        Space pointOrderSkuTopSpace=ViewBindings.findChildViewById(rootView, i);
        if (pointOrderSkuTopSpace==null){
            break missingId;
        }
        i=R.id.sku_list;
        LinearLayout skuList=ViewBindings.findChildViewById(rootView, i);
        if (skuList==null){
            break missingId;
        }
        i=R.id.status_subtitle;
        TextView statusSubtitle=ViewBindings.findChildViewById(rootView, i);
        if (statusSubtitle==null){
            break missingId;
        }
        i=R.id.subtitle_space_bottom;
        Space subtitleSpaceBottom=ViewBindings.findChildViewById(rootView, i);
        if (subtitleSpaceBottom==null){
            break missingId;
        }
        i=R.id.summary;
        LinearLayout summary=ViewBindings.findChildViewById(rootView, i);
        if (summary==null){
            break missingId;
        }
        i=R.id.title_bg;
        SkinConstraintLayout titleBg=ViewBindings.findChildViewById(rootView, i);
        if (titleBg==null){
            break missingId;
        }
        // This cast requires the root view to be a ConstraintLayout.
        return new OrderItemBinding((ConstraintLayout) rootView,bottomPart,bottomSpace,icon,line1,line2,orderStatus,orderTotal,pointOrderGroup,pointOrderSkuTopSpace,skuList,statusSubtitle,subtitleSpaceBottom,summary,titleBg);
    }
    // Turns the failing ID into its resource name so the message names the missing view.
    String missingId=rootView.getResources().getResourceName(i);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Reached only if Failures.nullPointer returns without throwing.
    return null;


  }
}
