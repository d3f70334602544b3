/*
 * Holds the views of an order item layout: a root ConstraintLayout plus fourteen child references.
 * One of them, orderTotal, is a TextPairBinding over a nested layout rather than a view. bind
 * looks up each child by resource ID inside rootView; when one is missing, it reports the child's
 * resource name through ErrorReporter and returns null instead of throwing.
 */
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

public final class OrderItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SkinConstraintLayout bottomPart;

  public final Space bottomSpace;

  public final ImageView icon;

  public final View line1;

  public final View line2;

  public final TextView orderStatus;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; bind builds it from the
   * view found under R.id.order_total.
   */
  public final TextPairBinding orderTotal;

  public final Group pointOrderGroup;

  public final Space pointOrderSkuTopSpace;

  public final LinearLayout skuList;

  public final TextView statusSubtitle;

  public final Space subtitleSpaceBottom;

  public final LinearLayout summary;

  public final SkinConstraintLayout titleBg;

  /**
   * Stores each reference as given, with no null checks; bind is the path that verifies them.
   */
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
   * with id still holding that ID.
   */
  public static OrderItemBinding bind(View rootView) {
    int id;
    missingId: {
        id = R.id.bottom_part;
        SkinConstraintLayout bottomPart=ViewBindings.findChildViewById(rootView, id);
        // A null here jumps past the return to the reporting code below and skips every later
        // lookup.
        if (bottomPart==null){
            break missingId;
        }
        id=R.id.bottom_space;
        Space bottomSpace=ViewBindings.findChildViewById(rootView, id);
        if (bottomSpace==null){
            break missingId;
        }
        id=R.id.icon;
        ImageView icon=ViewBindings.findChildViewById(rootView, id);
        if (icon==null){
            break missingId;
        }
        id=R.id.line1;
        View line1=ViewBindings.findChildViewById(rootView, id);
        if (line1==null){
            break missingId;
        }
        id=R.id.line2;
        View line2=ViewBindings.findChildViewById(rootView, id);
        if (line2==null){
            break missingId;
        }
        id=R.id.order_status;
        TextView orderStatus=ViewBindings.findChildViewById(rootView, id);
        if (orderStatus==null){
            break missingId;
        }
        id=R.id.order_total;
        // order_total is fetched as a plain View and then handed to TextPairBinding.bind, which
        // builds the nested binding from it.
        View _orderTotal=ViewBindings.findChildViewById(rootView, id);
        if (_orderTotal==null){
            break missingId;
        }
        TextPairBinding orderTotal=TextPairBinding.bind(_orderTotal);
        id=R.id.point_order_group;
        Group pointOrderGroup=ViewBindings.findChildViewById(rootView, id);
        if (pointOrderGroup==null){
            break missingId;
        }
        id=R.id.point_order_sku_top_space;
        Space pointOrderSkuTopSpace=ViewBindings.findChildViewById(rootView, id);
        if (pointOrderSkuTopSpace==null){
            break missingId;
        }
        id=R.id.sku_list;
        LinearLayout skuList=ViewBindings.findChildViewById(rootView, id);
        if (skuList==null){
            break missingId;
        }
        id=R.id.status_subtitle;
        TextView statusSubtitle=ViewBindings.findChildViewById(rootView, id);
        if (statusSubtitle==null){
            break missingId;
        }
        id=R.id.subtitle_space_bottom;
        Space subtitleSpaceBottom=ViewBindings.findChildViewById(rootView, id);
        if (subtitleSpaceBottom==null){
            break missingId;
        }
        id=R.id.summary;
        LinearLayout summary=ViewBindings.findChildViewById(rootView, id);
        if (summary==null){
            break missingId;
        }
        id=R.id.title_bg;
        SkinConstraintLayout titleBg=ViewBindings.findChildViewById(rootView, id);
        if (titleBg==null){
            break missingId;
        }
        // Reached only when every lookup has succeeded. rootView itself is cast to
        // ConstraintLayout, which throws ClassCastException if the layout root is another type.
        return new OrderItemBinding((ConstraintLayout) rootView,bottomPart,bottomSpace,icon,line1,line2,orderStatus,orderTotal,pointOrderGroup,pointOrderSkuTopSpace,skuList,statusSubtitle,subtitleSpaceBottom,summary,titleBg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the report.
    String missingId=rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // A missing view yields null, so callers must check the result before using it.
    return null;


  }
}
