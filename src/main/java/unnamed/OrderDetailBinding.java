/*
 * Holds typed references to the views of the order-detail layout, so callers can reach them
 * without their own lookups. The inflate overloads build LayoutIds.activity_order_detail and pass
 * its root to bind. bind looks up each child by id in a fixed order and returns a filled instance
 * only when every lookup succeeds. Two children, line and zhongChouMoKuai, are not stored as raw
 * views but wrapped in their own bindings. When any lookup fails, bind reports the resource name
 * of that id through ErrorReporter and returns null, so callers must check the result for null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinConstraintLayout;

public final class OrderDetailBinding implements ViewBinding {
   /**
    * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
    */
   public final ConstraintLayout rootView;
   public final LinearLayout addressContainer;
   public final ImageView addressLogo;
   public final Barrier bottomEdgeBarrier;
   /**
    * Held as the ViewStub itself, so whatever it stands in for exists only after a caller inflates
    * the stub.
    */
   public final ViewStub buttonGroup;
   public final TextView countdownText;
   /**
    * A nested binding built by DividerBinding.bind from the view with id line, not that view
    * itself.
    */
   public final DividerBinding line;
   public final Loading loading;
   public final SkinConstraintLayout selfPickUpContainer;
   public final TextView selfPickUpEmail;
   public final TextView selfPickUpLabel;
   public final TextView selfPickUpName;
   public final TextView selfPickUpPhone;
   public final TextView selfPickUpPointAddress;
   public final SkinConstraintLayout selfPickUpPointContainer;
   public final TextView selfPickUpPointName2;
   public final TextView selfPickUpPointTime;
   public final ImageView selfPickUpTimeQuestionIcon;
   /**
    * Six more ViewStubs handled like buttonGroup: each id must resolve to a stub, and bind fails
    * if any one is missing.
    */
   public final ViewStub stub1;
   public final ViewStub stub2;
   public final ViewStub stub3;
   public final ViewStub stub4;
   public final ViewStub stub5;
   public final ViewStub stub6;
   /**
    * A nested binding built by ZhongChouBinding.bind from the view with id zhong_chou_mo_kuai.
    */
   public final ZhongChouBinding zhongChouMoKuai;

   /**
    * Stores every reference as given, without checks; only bind, which finds each one before
    * calling, ensures that none is null.
    */
   public OrderDetailBinding(
      ConstraintLayout rootView,
      LinearLayout addressContainer,
      ImageView addressLogo,
      Barrier bottomEdgeBarrier,
      ViewStub buttonGroup,
      TextView countdownText,
      DividerBinding line,
      Loading loading,
      SkinConstraintLayout selfPickUpContainer,
      TextView selfPickUpEmail,
      TextView selfPickUpLabel,
      TextView selfPickUpName,
      TextView selfPickUpPhone,
      TextView selfPickUpPointAddress,
      SkinConstraintLayout selfPickUpPointContainer,
      TextView selfPickUpPointName2,
      TextView selfPickUpPointTime,
      ImageView selfPickUpTimeQuestionIcon,
      ViewStub stub1,
      ViewStub stub2,
      ViewStub stub3,
      ViewStub stub4,
      ViewStub stub5,
      ViewStub stub6,
      ZhongChouBinding zhongChouMoKuai
   ) {
      this.rootView = rootView;
      this.addressContainer = addressContainer;
      this.addressLogo = addressLogo;
      this.bottomEdgeBarrier = bottomEdgeBarrier;
      this.buttonGroup = buttonGroup;
      this.countdownText = countdownText;
      this.line = line;
      this.loading = loading;
      this.selfPickUpContainer = selfPickUpContainer;
      this.selfPickUpEmail = selfPickUpEmail;
      this.selfPickUpLabel = selfPickUpLabel;
      this.selfPickUpName = selfPickUpName;
      this.selfPickUpPhone = selfPickUpPhone;
      this.selfPickUpPointAddress = selfPickUpPointAddress;
      this.selfPickUpPointContainer = selfPickUpPointContainer;
      this.selfPickUpPointName2 = selfPickUpPointName2;
      this.selfPickUpPointTime = selfPickUpPointTime;
      this.selfPickUpTimeQuestionIcon = selfPickUpTimeQuestionIcon;
      this.stub1 = stub1;
      this.stub2 = stub2;
      this.stub3 = stub3;
      this.stub4 = stub4;
      this.stub5 = stub5;
      this.stub6 = stub6;
      this.zhongChouMoKuai = zhongChouMoKuai;
   }

   /**
    * Returns the same view bind received, with the ConstraintLayout type that bind's cast gave it.
    */
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Runs 24 lookups under rootView, each nested inside the previous one's success, so the first
    * missing id stops the search and the later ones are never tried. findChildViewById searches
    * the views below rootView, not rootView itself.
    */
   public static OrderDetailBinding bind(View rootView) {
      // id is reassigned just before every lookup so that, when the chain breaks, the report after
      // the nest names the id that failed; for example, if countdown_text is absent, id still
      // holds ViewIds.countdown_text when control falls out of the nest. Moving an assignment
      // after its lookup would make the report name the wrong view.
      int id = ViewIds.address_container;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another type under this id throws ClassCastException rather than producing null.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer != null) {
         id = ViewIds.address_logo;
         ImageView addressLogo = ViewBindings.findChildViewById(rootView, id);
         if (addressLogo != null) {
            id = ViewIds.bottom_edge_barrier;
            Barrier bottomEdgeBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomEdgeBarrier != null) {
               id = ViewIds.button_group;
               ViewStub buttonGroup = ViewBindings.findChildViewById(rootView, id);
               if (buttonGroup != null) {
                  id = ViewIds.countdown_text;
                  TextView countdownText = ViewBindings.findChildViewById(rootView, id);
                  if (countdownText != null) {
                     id = ViewIds.line;
                     // Taken as a plain View because it is handed to DividerBinding.bind instead
                     // of being stored directly.
                     View lineView = ViewBindings.findChildViewById(rootView, id);
                     if (lineView != null) {
                        // Wrapped at once; the raw line view is not kept in any field.
                        DividerBinding line = DividerBinding.bind(lineView);
                        id = ViewIds.loading;
                        Loading loading = ViewBindings.findChildViewById(rootView, id);
                        if (loading != null) {
                           id = ViewIds.self_pick_up_container;
                           SkinConstraintLayout selfPickUpContainer = ViewBindings.findChildViewById(rootView, id);
                           if (selfPickUpContainer != null) {
                              id = ViewIds.self_pick_up_email;
                              TextView selfPickUpEmail = ViewBindings.findChildViewById(rootView, id);
                              if (selfPickUpEmail != null) {
                                 id = ViewIds.self_pick_up_label;
                                 TextView selfPickUpLabel = ViewBindings.findChildViewById(rootView, id);
                                 if (selfPickUpLabel != null) {
                                    id = ViewIds.self_pick_up_name;
                                    TextView selfPickUpName = ViewBindings.findChildViewById(rootView, id);
                                    if (selfPickUpName != null) {
                                       id = ViewIds.self_pick_up_phone;
                                       TextView selfPickUpPhone = ViewBindings.findChildViewById(rootView, id);
                                       if (selfPickUpPhone != null) {
                                          id = ViewIds.self_pick_up_point_address;
                                          TextView selfPickUpPointAddress = ViewBindings.findChildViewById(rootView, id);
                                          if (selfPickUpPointAddress != null) {
                                             id = ViewIds.self_pick_up_point_container;
                                             SkinConstraintLayout selfPickUpPointContainer = ViewBindings.findChildViewById(rootView, id);
                                             if (selfPickUpPointContainer != null) {
                                                id = ViewIds.self_pick_up_point_name2;
                                                TextView selfPickUpPointName2 = ViewBindings.findChildViewById(rootView, id);
                                                if (selfPickUpPointName2 != null) {
                                                   id = ViewIds.self_pick_up_point_time;
                                                   TextView selfPickUpPointTime = ViewBindings.findChildViewById(rootView, id);
                                                   if (selfPickUpPointTime != null) {
                                                      id = ViewIds.self_pick_up_time_question_icon;
                                                      ImageView selfPickUpTimeQuestionIcon = ViewBindings.findChildViewById(rootView, id);
                                                      if (selfPickUpTimeQuestionIcon != null) {
                                                         // An inflated ViewStub removes itself from its
                                                         // parent, so binding has to happen before any of
                                                         // these stubs is inflated, or their lookups can
                                                         // fail.
                                                         id = ViewIds.stub1;
                                                         ViewStub stub1 = ViewBindings.findChildViewById(rootView, id);
                                                         if (stub1 != null) {
                                                            id = ViewIds.stub2;
                                                            ViewStub stub2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (stub2 != null) {
                                                               id = ViewIds.stub3;
                                                               ViewStub stub3 = ViewBindings.findChildViewById(rootView, id);
                                                               if (stub3 != null) {
                                                                  id = ViewIds.stub4;
                                                                  ViewStub stub4 = ViewBindings.findChildViewById(rootView, id);
                                                                  if (stub4 != null) {
                                                                     id = ViewIds.stub5;
                                                                     ViewStub stub5 = ViewBindings.findChildViewById(rootView, id);
                                                                     if (stub5 != null) {
                                                                        id = ViewIds.stub6;
                                                                        ViewStub stub6 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (stub6 != null) {
                                                                           id = ViewIds.zhong_chou_mo_kuai;
                                                                           // Like line, taken as a plain View and wrapped by
                                                                           // ZhongChouBinding.bind.
                                                                           View zhongChouView = ViewBindings.findChildViewById(rootView, id);
                                                                           if (zhongChouView != null) {
                                                                              ZhongChouBinding zhongChouMoKuai = ZhongChouBinding.bind(zhongChouView);
                                                                              // Reached only when all 24 lookups succeed. The cast
                                                                              // of rootView to ConstraintLayout is checked only
                                                                              // here, so a root of another type throws
                                                                              // ClassCastException after every lookup has passed.
                                                                              return new OrderDetailBinding(
                                                                                 (ConstraintLayout)rootView,
                                                                                 addressContainer,
                                                                                 addressLogo,
                                                                                 bottomEdgeBarrier,
                                                                                 buttonGroup,
                                                                                 countdownText,
                                                                                 line,
                                                                                 loading,
                                                                                 selfPickUpContainer,
                                                                                 selfPickUpEmail,
                                                                                 selfPickUpLabel,
                                                                                 selfPickUpName,
                                                                                 selfPickUpPhone,
                                                                                 selfPickUpPointAddress,
                                                                                 selfPickUpPointContainer,
                                                                                 selfPickUpPointName2,
                                                                                 selfPickUpPointTime,
                                                                                 selfPickUpTimeQuestionIcon,
                                                                                 stub1,
                                                                                 stub2,
                                                                                 stub3,
                                                                                 stub4,
                                                                                 stub5,
                                                                                 stub6,
                                                                                 zhongChouMoKuai
                                                                              );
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

      // Reports the id of the first view that could not be found.
      ErrorReporter.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      // Null comes back only after ErrorReporter.missingView has run, so a caller that gets null
      // must treat the layout as unusable. getResourceName throws Resources.NotFoundException if
      // id is not a known resource.
      return null;
   }

   /**
    * Shorthand for the three-argument form with a null parent and no attaching, so no parent
    * supplies layout params for the root.
    */
   public static OrderDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent may be null only when attachToParent is false; with true and a null parent, addView
    * throws NullPointerException.
    */
   public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false stops the inflater from attaching, while parent still supplies layout
      // params. Attaching is done by hand below so that bind always gets the layout's own root;
      // asked to attach, LayoutInflater.inflate would return the parent instead.
      View root = inflater.inflate(LayoutIds.activity_order_detail, parent, false);
      if (attachToParent) {
         // Added before bind runs, so the view stays in parent even if bind then returns null.
         parent.addView(root);
      }

      return bind(root);
   }
}
