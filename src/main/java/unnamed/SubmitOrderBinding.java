/*
 * Gives typed access to the views of one inflated layout, so callers use final fields instead of
 * repeated id lookups. inflate turns the layout resource into a view tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up every required child by id in a fixed order,
 * wraps some sections in their own binding classes, and calls the constructor only when every
 * lookup succeeded. At the first id not found it builds a message from that id's resource name,
 * hands it to ErrorReporter.report and returns null. All fields are assigned once in the
 * constructor, and getRoot returns the layout root.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.layout.DiscountCodeLayout;
import com.garvevio.widget.KeyboardScrollView;
import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

public final class SubmitOrderBinding implements ViewBinding {
    /**
     * Layout root; bind casts the view it receives to RelativeLayout only after every child lookup
     * succeeded, so a root of another type fails there with a ClassCastException.
     */
    public final RelativeLayout rootView;
    /**
     * Found under address_logo, the first id bind checks; when it is absent the error names it no
     * matter which other views are also missing.
     */
    public final ImageView addressLogo;

    /**
     * A nested binding rather than a view: CardCheckoutAddressBinding.bind wraps the view found
     * under card_checkout_address, and that section's own views are reached through this object.
     */
    public final CardCheckoutAddressBinding addressCard;

    /**
     * Also a nested binding built from the view under its id, like addressCard.
     */
    public final CheckoutRiskBinding riskWarning;

    /**
     * Bound from the id countdown, not from an id matching the field name, so search the layout
     * for countdown when changing it.
     */
    public final TextView tvCountdown;

    /**
     * Bound from countdown_container; the countdown text, container and icon must all exist for
     * bind to succeed, whatever their visibility at runtime.
     */
    public final ConstraintLayout countdownLayout;

    /**
     * Bound from countdown_icon, looked up right after the container.
     */
    public final ImageView countdownIcon;

    /**
     * Nested binding over the view under coupon_hint_popup, built as soon as that view is found.
     */
    public final CouponHintPopupBinding couponHintPopup;

    /**
     * Bound from the id discountCodeLayout; the element there must be a DiscountCodeLayout,
     * because the generic lookup result is cast to that type and a different class throws
     * ClassCastException instead of producing the missing-view report.
     */
    public final DiscountCodeLayout couponAndPointView;

    /**
     * Nested EmptyViewBinding over the view under include_layout_network_unavailable; the field
     * name does not follow the id.
     */
    public final EmptyViewBinding errorLayout;

    /**
     * Nested binding over layout_checkout_bottom_total; its bind runs before the scroll view and
     * every later id are checked.
     */
    public final CheckoutBottomTotalBinding layoutCheckoutBottomTotal;

    /**
     * Bound from layout_content and typed as KeyboardScrollView, so that element in the layout
     * must be of that class.
     */
    public final KeyboardScrollView scrollView;

    /**
     * Bound from layout_invoice; invoiceInfoLayout, from layout_invoice_content, is looked up
     * right after it.
     */
    public final SkinConstraintLayout invoiceLayout;

    /**
     * Bound from layout_invoice_content as a plain LinearLayout, unlike the SkinConstraintLayout
     * sections around it.
     */
    public final LinearLayout invoiceInfoLayout;

    /**
     * Bound from the id loading.
     */
    public final Loading loadingView;

    /**
     * Holds the ViewStub found under new_user_gift, not the content it inflates; ViewStub.inflate
     * takes the stub out of the tree and returns the new view, so that view must be kept from the
     * return value.
     */
    public final ViewStub newUserGiftContainer;

    /**
     * Bound from page_content; the field name does not follow the id.
     */
    public final ConstraintLayout contentContainer;

    /**
     * Looked up under payment_card, just before the payment question icon.
     */
    public final SkinConstraintLayout paymentCard;

    /**
     * Bound from payment_method_why.
     */
    public final ImageView ivPaymentQuestion;

    /**
     * Bound from product_list_container.
     */
    public final SkinConstraintLayout productsCard;

    /**
     * Second of the three ViewStub fields, found under reach_gift; like newUserGiftContainer it
     * keeps referring to the stub object after inflation.
     */
    public final ViewStub reachGiftContainer;

    /**
     * Bound from rv_mailing_method; the field name and the id use different words.
     */
    public final RecyclerView rvShippingMethod;

    /**
     * Bound from rv_payment_method; this field and the two RecyclerView fields beside it share a
     * type, so only their order in bind and in the constructor keeps them apart.
     */
    public final RecyclerView rvPaymentMethod;

    /**
     * Bound from rv_product.
     */
    public final RecyclerView rvProducts;

    /**
     * Bound from self_pick_up_arrow_right.
     */
    public final ImageView selfPickUpArrowRight;

    /**
     * Bound from self_pick_up_arrow_right_2; same type as the field before it, so swapping the two
     * constructor arguments would still compile.
     */
    public final ImageView selfPickUpArrowRight2;

    /**
     * Bound from self_pick_up_container.
     */
    public final SkinConstraintLayout selfPickUpPersonLayout;

    /**
     * First of five TextView fields passed side by side to the constructor; email, label, name,
     * phone and point address come from the self_pick_up_ ids of the same names.
     */
    public final TextView selfPickUpEmail;

    public final TextView selfPickUpLabel;

    public final TextView selfPickUpName;

    public final TextView selfPickUpPhone;

    /**
     * Bound from self_pick_up_point_address, the last of that run of TextViews.
     */
    public final TextView selfPickUpPointAddress;

    /**
     * Bound from self_pick_up_point_container.
     */
    public final SkinConstraintLayout selfPickUpPointLayout;

    /**
     * Bound from self_pick_up_point_name2.
     */
    public final TextView selfPickUpPointName2;

    /**
     * Bound from self_pick_up_point_time.
     */
    public final TextView selfPickUpPointTime;

    /**
     * Bound from self_pick_up_time_question_icon; the field name drops the self-pick-up part of
     * the id.
     */
    public final ImageView ivTimeQuestion;

    /**
     * Looked up under shipping_card, right before shipping_method_why.
     */
    public final SkinConstraintLayout shippingCard;

    /**
     * Bound from shipping_method_why.
     */
    public final ImageView ivShippingQuestion;

    /**
     * Third ViewStub field, found under shun_shou_mai; the same rule as for newUserGiftContainer
     * applies once it is inflated.
     */
    public final ViewStub shunShouMaiContainer;

    /**
     * Bound from top_address_arrow.
     */
    public final ImageView topAddressArrow;

    /**
     * Bound from top_address_container, not from an id named after the field.
     */
    public final ConstraintLayout floatingAddressBar;

    /**
     * Bound from top_address_icon.
     */
    public final ImageView topAddressIcon;

    /**
     * Bound from top_address_text.
     */
    public final TextView tvFloatingAddress;

    /**
     * First of ten SkinTextView fields that are consecutive constructor parameters of one type;
     * only their position keeps each view in its own field.
     */
    public final SkinTextView tvAddInvoice;

    /**
     * Bound from tv_address_unable_to_deliver; the next field comes from the same id with _2
     * appended.
     */
    public final SkinTextView tvAddressUnableToDeliver;

    public final SkinTextView tvAddressUnableToDeliver2;

    /**
     * Bound from tv_invoice_address.
     */
    public final SkinTextView tvInvoiceAddress;

    public final SkinTextView tvInvoiceTips;

    /**
     * Bound from tv_mailing_title.
     */
    public final SkinTextView tvMailingTitle;

    public final SkinTextView tvNoInvoice;

    public final SkinTextView tvPaymentTitle;

    /**
     * Bound from tv_tax_number.
     */
    public final SkinTextView tvTaxNumber;

    /**
     * Bound from the plain id tv_title; nothing in that id ties it to the invoice section.
     */
    public final SkinTextView tvInvoiceTitle;

    /**
     * Nested binding over zhong_chou_mo_kuai, the last id bind checks, so it is named in the error
     * only when every other view was found.
     */
    public final ZhongChouBinding zhongChouMoKuai;

    /**
     * Stores each argument in its field with no checks, so a direct caller may leave fields null.
     * bind passes the views positionally in declaration order, and several neighbouring parameters
     * share a type, so reordering parameters or arguments compiles but wires views to the wrong
     * fields.
     */
    public SubmitOrderBinding(RelativeLayout rootView, ImageView addressLogo, CardCheckoutAddressBinding cardCheckoutAddress, CheckoutRiskBinding checkoutRisk, TextView countdown, ConstraintLayout countdownLayout, ImageView countdownIcon, CouponHintPopupBinding couponHintPopup, DiscountCodeLayout discountCodeLayout, EmptyViewBinding includeLayoutNetworkUnavailable, CheckoutBottomTotalBinding layoutCheckoutBottomTotal, KeyboardScrollView scrollView, SkinConstraintLayout invoiceLayout, LinearLayout invoiceInfoLayout, Loading loading, ViewStub newUserGiftContainer, ConstraintLayout contentContainer, SkinConstraintLayout paymentCard, ImageView ivPaymentQuestion, SkinConstraintLayout productsCard, ViewStub reachGiftContainer, RecyclerView rvShippingMethod, RecyclerView rvPaymentMethod, RecyclerView rvProducts, ImageView selfPickUpArrowRight, ImageView selfPickUpArrowRight2, SkinConstraintLayout selfPickUpPersonLayout, TextView selfPickUpEmail, TextView selfPickUpLabel, TextView selfPickUpName, TextView selfPickUpPhone, TextView selfPickUpPointAddress, SkinConstraintLayout selfPickUpPointLayout, TextView selfPickUpPointName2, TextView selfPickUpPointTime, ImageView ivTimeQuestion, SkinConstraintLayout shippingCard, ImageView ivShippingQuestion, ViewStub shunShouMaiContainer, ImageView topAddressArrow, ConstraintLayout floatingAddressBar, ImageView topAddressIcon, TextView tvFloatingAddress, SkinTextView tvAddInvoice, SkinTextView tvAddressUnableToDeliver, SkinTextView tvAddressUnableToDeliver2, SkinTextView tvInvoiceAddress, SkinTextView tvInvoiceTips, SkinTextView tvMailingTitle, SkinTextView tvNoInvoice, SkinTextView tvPaymentTitle, SkinTextView tvTaxNumber, SkinTextView tvInvoiceTitle, ZhongChouBinding zhongChouMoKuai) {
        super();
        // This is the same view object bind received, typed as RelativeLayout by the cast in bind.
        this.rootView = rootView;
        this.addressLogo = addressLogo;
        this.addressCard = cardCheckoutAddress;
        this.riskWarning = checkoutRisk;
        this.tvCountdown = countdown;
        this.countdownLayout = countdownLayout;
        this.countdownIcon = countdownIcon;
        this.couponHintPopup = couponHintPopup;
        this.couponAndPointView = discountCodeLayout;
        // The parameter holds the EmptyViewBinding that bind built, not the view it wraps.
        this.errorLayout = includeLayoutNetworkUnavailable;
        this.layoutCheckoutBottomTotal = layoutCheckoutBottomTotal;
        this.scrollView = scrollView;
        this.invoiceLayout = invoiceLayout;
        this.invoiceInfoLayout = invoiceInfoLayout;
        this.loadingView = loading;
        this.newUserGiftContainer = newUserGiftContainer;
        this.contentContainer = contentContainer;
        this.paymentCard = paymentCard;
        this.ivPaymentQuestion = ivPaymentQuestion;
        this.productsCard = productsCard;
        this.reachGiftContainer = reachGiftContainer;
        // The argument here was filled from rv_mailing_method in bind.
        this.rvShippingMethod = rvShippingMethod;
        this.rvPaymentMethod = rvPaymentMethod;
        this.rvProducts = rvProducts;
        this.selfPickUpArrowRight = selfPickUpArrowRight;
        this.selfPickUpArrowRight2 = selfPickUpArrowRight2;
        this.selfPickUpPersonLayout = selfPickUpPersonLayout;
        this.selfPickUpEmail = selfPickUpEmail;
        this.selfPickUpLabel = selfPickUpLabel;
        this.selfPickUpName = selfPickUpName;
        this.selfPickUpPhone = selfPickUpPhone;
        this.selfPickUpPointAddress = selfPickUpPointAddress;
        this.selfPickUpPointLayout = selfPickUpPointLayout;
        this.selfPickUpPointName2 = selfPickUpPointName2;
        this.selfPickUpPointTime = selfPickUpPointTime;
        this.ivTimeQuestion = ivTimeQuestion;
        this.shippingCard = shippingCard;
        this.ivShippingQuestion = ivShippingQuestion;
        this.shunShouMaiContainer = shunShouMaiContainer;
        this.topAddressArrow = topAddressArrow;
        this.floatingAddressBar = floatingAddressBar;
        this.topAddressIcon = topAddressIcon;
        this.tvFloatingAddress = tvFloatingAddress;
        this.tvAddInvoice = tvAddInvoice;
        this.tvAddressUnableToDeliver = tvAddressUnableToDeliver;
        this.tvAddressUnableToDeliver2 = tvAddressUnableToDeliver2;
        this.tvInvoiceAddress = tvInvoiceAddress;
        this.tvInvoiceTips = tvInvoiceTips;
        this.tvMailingTitle = tvMailingTitle;
        this.tvNoInvoice = tvNoInvoice;
        this.tvPaymentTitle = tvPaymentTitle;
        this.tvTaxNumber = tvTaxNumber;
        this.tvInvoiceTitle = tvInvoiceTitle;
        // Last assignment; every field is final, so no view can be rebound after construction.
        this.zhongChouMoKuai = zhongChouMoKuai;
    }

    // Reports the first missing child view and returns null in that case.
    public static SubmitOrderBinding bind(View rootView) {
        // id is set just before each lookup and left alone when one fails, so once the chain
        // breaks it still holds the id that was not found, for the message built below.
        int id = ViewIds.address_logo;
        // findChildViewById searches the views below rootView and returns null when none has the
        // id; the generic result is cast to the declared type, so a view of the wrong class throws
        // ClassCastException here rather than being reported.
        ImageView addressLogo = ViewBindings.findChildViewById(rootView, id);
        if(addressLogo != null) {
            id = ViewIds.card_checkout_address;
            View cardCheckoutAddressView = ViewBindings.findChildViewById(rootView, id);
            if(cardCheckoutAddressView != null) {
                // Nested bindings are built as soon as their view is found, so this bind runs even
                // when a later lookup fails and the method ends up returning null.
                CardCheckoutAddressBinding cardCheckoutAddress = CardCheckoutAddressBinding.bind(cardCheckoutAddressView);
                id = ViewIds.checkout_risk;
                View checkoutRiskView = ViewBindings.findChildViewById(rootView, id);
                if(checkoutRiskView != null) {
                    // Same pattern for checkout_risk: the nested binding is made before the
                    // countdown views are checked.
                    CheckoutRiskBinding checkoutRisk = CheckoutRiskBinding.bind(checkoutRiskView);
                    id = ViewIds.countdown;
                    // Stored later in tvCountdown.
                    TextView countdown = ViewBindings.findChildViewById(rootView, id);
                    if(countdown != null) {
                        id = ViewIds.countdown_container;
                        // Stored later in countdownLayout; local names here follow the ids, while
                        // the field names do not.
                        ConstraintLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
                        if(countdownContainer != null) {
                            id = ViewIds.countdown_icon;
                            ImageView countdownIcon = ViewBindings.findChildViewById(rootView, id);
                            if(countdownIcon != null) {
                                id = ViewIds.coupon_hint_popup;
                                View couponHintPopupView = ViewBindings.findChildViewById(rootView, id);
                                if(couponHintPopupView != null) {
                                    CouponHintPopupBinding couponHintPopup = CouponHintPopupBinding.bind(couponHintPopupView);
                                    id = ViewIds.discountCodeLayout;
                                    // Typed lookup: if the element under discountCodeLayout exists
                                    // but is not a DiscountCodeLayout, the cast throws before the
                                    // null check can report anything.
                                    DiscountCodeLayout discountCodeLayout = ViewBindings.findChildViewById(rootView, id);
                                    if(discountCodeLayout != null) {
                                        id = ViewIds.include_layout_network_unavailable;
                                        View includeLayoutNetworkUnavailableView = ViewBindings.findChildViewById(rootView, id);
                                        if(includeLayoutNetworkUnavailableView != null) {
                                            // Wrapped in EmptyViewBinding and later stored in
                                            // errorLayout.
                                            EmptyViewBinding includeLayoutNetworkUnavailable = EmptyViewBinding.bind(includeLayoutNetworkUnavailableView);
                                            id = ViewIds.layout_checkout_bottom_total;
                                            View layoutCheckoutBottomTotalView = ViewBindings.findChildViewById(rootView, id);
                                            if(layoutCheckoutBottomTotalView != null) {
                                                // Fifth nested binding; the constructor receives the
                                                // binding object, not the view it wraps.
                                                CheckoutBottomTotalBinding layoutCheckoutBottomTotal = CheckoutBottomTotalBinding.bind(layoutCheckoutBottomTotalView);
                                                id = ViewIds.layout_content;
                                                // All lookups start from rootView, so views inside
                                                // this scroll view are found by the later lookups as
                                                // well.
                                                KeyboardScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
                                                if(layoutContent != null) {
                                                    id = ViewIds.layout_invoice;
                                                    SkinConstraintLayout layoutInvoice = ViewBindings.findChildViewById(rootView, id);
                                                    if(layoutInvoice != null) {
                                                        id = ViewIds.layout_invoice_content;
                                                        LinearLayout layoutInvoiceContent = ViewBindings.findChildViewById(rootView, id);
                                                        if(layoutInvoiceContent != null) {
                                                            id = ViewIds.loading;
                                                            Loading loading = ViewBindings.findChildViewById(rootView, id);
                                                            if(loading != null) {
                                                                id = ViewIds.new_user_gift;
                                                                // A ViewStub is found only while it is still in the
                                                                // tree; once ViewStub.inflate has replaced it, this
                                                                // lookup no longer yields a stub, so bind has to run
                                                                // before any of the three stubs is inflated.
                                                                ViewStub newUserGift = ViewBindings.findChildViewById(rootView, id);
                                                                if(newUserGift != null) {
                                                                    id = ViewIds.page_content;
                                                                    // Stored later in contentContainer.
                                                                    ConstraintLayout pageContent = ViewBindings.findChildViewById(rootView, id);
                                                                    if(pageContent != null) {
                                                                        id = ViewIds.payment_card;
                                                                        SkinConstraintLayout paymentCard = ViewBindings.findChildViewById(rootView, id);
                                                                        if(paymentCard != null) {
                                                                            id = ViewIds.payment_method_why;
                                                                            // Stored later in ivPaymentQuestion.
                                                                            ImageView paymentMethodWhy = ViewBindings.findChildViewById(rootView, id);
                                                                            if(paymentMethodWhy != null) {
                                                                                id = ViewIds.product_list_container;
                                                                                // Stored later in productsCard.
                                                                                SkinConstraintLayout productListContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                if(productListContainer != null) {
                                                                                    id = ViewIds.reach_gift;
                                                                                    ViewStub reachGift = ViewBindings.findChildViewById(rootView, id);
                                                                                    if(reachGift != null) {
                                                                                        id = ViewIds.rv_mailing_method;
                                                                                        // Ends up in rvShippingMethod; the two RecyclerViews
                                                                                        // that follow are told apart only by their position
                                                                                        // in the constructor call.
                                                                                        RecyclerView rvMailingMethod = ViewBindings.findChildViewById(rootView, id);
                                                                                        if(rvMailingMethod != null) {
                                                                                            id = ViewIds.rv_payment_method;
                                                                                            RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
                                                                                            if(rvPaymentMethod != null) {
                                                                                                id = ViewIds.rv_product;
                                                                                                // Stored later in rvProducts.
                                                                                                RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
                                                                                                if(rvProduct != null) {
                                                                                                    id = ViewIds.self_pick_up_arrow_right;
                                                                                                    ImageView selfPickUpArrowRight = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if(selfPickUpArrowRight != null) {
                                                                                                        id = ViewIds.self_pick_up_arrow_right_2;
                                                                                                        ImageView selfPickUpArrowRight2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if(selfPickUpArrowRight2 != null) {
                                                                                                            id = ViewIds.self_pick_up_container;
                                                                                                            // Ends up in selfPickUpPersonLayout.
                                                                                                            SkinConstraintLayout selfPickUpContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if(selfPickUpContainer != null) {
                                                                                                                id = ViewIds.self_pick_up_email;
                                                                                                                // Start of a run of five TextView lookups whose
                                                                                                                // locals go to the constructor in this same order.
                                                                                                                TextView selfPickUpEmail = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if(selfPickUpEmail != null) {
                                                                                                                    id = ViewIds.self_pick_up_label;
                                                                                                                    TextView selfPickUpLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if(selfPickUpLabel != null) {
                                                                                                                        id = ViewIds.self_pick_up_name;
                                                                                                                        TextView selfPickUpName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if(selfPickUpName != null) {
                                                                                                                            id = ViewIds.self_pick_up_phone;
                                                                                                                            TextView selfPickUpPhone = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if(selfPickUpPhone != null) {
                                                                                                                                id = ViewIds.self_pick_up_point_address;
                                                                                                                                TextView selfPickUpPointAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if(selfPickUpPointAddress != null) {
                                                                                                                                    id = ViewIds.self_pick_up_point_container;
                                                                                                                                    // Ends up in selfPickUpPointLayout.
                                                                                                                                    SkinConstraintLayout selfPickUpPointContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if(selfPickUpPointContainer != null) {
                                                                                                                                        id = ViewIds.self_pick_up_point_name2;
                                                                                                                                        TextView selfPickUpPointName2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if(selfPickUpPointName2 != null) {
                                                                                                                                            id = ViewIds.self_pick_up_point_time;
                                                                                                                                            TextView selfPickUpPointTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if(selfPickUpPointTime != null) {
                                                                                                                                                id = ViewIds.self_pick_up_time_question_icon;
                                                                                                                                                // Ends up in ivTimeQuestion.
                                                                                                                                                ImageView selfPickUpTimeQuestionIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if(selfPickUpTimeQuestionIcon != null) {
                                                                                                                                                    id = ViewIds.shipping_card;
                                                                                                                                                    SkinConstraintLayout shippingCard = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if(shippingCard != null) {
                                                                                                                                                        id = ViewIds.shipping_method_why;
                                                                                                                                                        // Ends up in ivShippingQuestion.
                                                                                                                                                        ImageView shippingMethodWhy = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if(shippingMethodWhy != null) {
                                                                                                                                                            id = ViewIds.shun_shou_mai;
                                                                                                                                                            // Last of the three ViewStub lookups; the rule noted
                                                                                                                                                            // at new_user_gift applies here too.
                                                                                                                                                            ViewStub shunShouMai = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if(shunShouMai != null) {
                                                                                                                                                                id = ViewIds.top_address_arrow;
                                                                                                                                                                ImageView topAddressArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if(topAddressArrow != null) {
                                                                                                                                                                    id = ViewIds.top_address_container;
                                                                                                                                                                    // Ends up in floatingAddressBar, and
                                                                                                                                                                    // top_address_text below ends up in
                                                                                                                                                                    // tvFloatingAddress.
                                                                                                                                                                    ConstraintLayout topAddressContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if(topAddressContainer != null) {
                                                                                                                                                                        id = ViewIds.top_address_icon;
                                                                                                                                                                        ImageView topAddressIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if(topAddressIcon != null) {
                                                                                                                                                                            id = ViewIds.top_address_text;
                                                                                                                                                                            TextView topAddressText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if(topAddressText != null) {
                                                                                                                                                                                id = ViewIds.tv_add_invoice;
                                                                                                                                                                                // First of ten SkinTextView lookups in a row; their
                                                                                                                                                                                // locals must reach the constructor in this same
                                                                                                                                                                                // order.
                                                                                                                                                                                SkinTextView tvAddInvoice = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if(tvAddInvoice != null) {
                                                                                                                                                                                    id = ViewIds.tv_address_unable_to_deliver;
                                                                                                                                                                                    SkinTextView tvAddressUnableToDeliver = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if(tvAddressUnableToDeliver != null) {
                                                                                                                                                                                        id = ViewIds.tv_address_unable_to_deliver_2;
                                                                                                                                                                                        // The _2 variant; swapping it with the previous
                                                                                                                                                                                        // local would compile and silently exchange the two
                                                                                                                                                                                        // views.
                                                                                                                                                                                        SkinTextView tvAddressUnableToDeliver2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if(tvAddressUnableToDeliver2 != null) {
                                                                                                                                                                                            id = ViewIds.tv_invoice_address;
                                                                                                                                                                                            SkinTextView tvInvoiceAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if(tvInvoiceAddress != null) {
                                                                                                                                                                                                id = ViewIds.tv_invoice_tips;
                                                                                                                                                                                                SkinTextView tvInvoiceTips = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if(tvInvoiceTips != null) {
                                                                                                                                                                                                    id = ViewIds.tv_mailing_title;
                                                                                                                                                                                                    SkinTextView tvMailingTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if(tvMailingTitle != null) {
                                                                                                                                                                                                        id = ViewIds.tv_no_invoice;
                                                                                                                                                                                                        SkinTextView tvNoInvoice = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if(tvNoInvoice != null) {
                                                                                                                                                                                                            id = ViewIds.tv_payment_title;
                                                                                                                                                                                                            SkinTextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if(tvPaymentTitle != null) {
                                                                                                                                                                                                                id = ViewIds.tv_tax_number;
                                                                                                                                                                                                                SkinTextView tvTaxNumber = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if(tvTaxNumber != null) {
                                                                                                                                                                                                                    id = ViewIds.tv_title;
                                                                                                                                                                                                                    // tv_title ends up in tvInvoiceTitle.
                                                                                                                                                                                                                    SkinTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if(tvTitle != null) {
                                                                                                                                                                                                                        id = ViewIds.zhong_chou_mo_kuai;
                                                                                                                                                                                                                        // Last lookup; reaching it means every earlier view
                                                                                                                                                                                                                        // was found and every earlier nested binding was
                                                                                                                                                                                                                        // already built.
                                                                                                                                                                                                                        View zhongChouMoKuaiView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if(zhongChouMoKuaiView != null) {
                                                                                                                                                                                                                            ZhongChouBinding zhongChouMoKuai = ZhongChouBinding.bind(zhongChouMoKuaiView);
                                                                                                                                                                                                                            // Arguments follow constructor order, all 54 of
                                                                                                                                                                                                                            // them; the root is cast to RelativeLayout only
                                                                                                                                                                                                                            // here, so a root of another type throws after all
                                                                                                                                                                                                                            // lookups and nested binds have already run.
                                                                                                                                                                                                                            return new SubmitOrderBinding(((RelativeLayout)rootView), addressLogo, cardCheckoutAddress, checkoutRisk, countdown, countdownContainer, countdownIcon, couponHintPopup, discountCodeLayout, includeLayoutNetworkUnavailable, layoutCheckoutBottomTotal, layoutContent, layoutInvoice, layoutInvoiceContent, loading, newUserGift, pageContent, paymentCard, paymentMethodWhy, productListContainer, reachGift, rvMailingMethod, rvPaymentMethod, rvProduct, selfPickUpArrowRight, selfPickUpArrowRight2, selfPickUpContainer, selfPickUpEmail, selfPickUpLabel, selfPickUpName, selfPickUpPhone, selfPickUpPointAddress, selfPickUpPointContainer, selfPickUpPointName2, selfPickUpPointTime, selfPickUpTimeQuestionIcon, shippingCard, shippingMethodWhy, shunShouMai, topAddressArrow, topAddressContainer, topAddressIcon, topAddressText, tvAddInvoice, tvAddressUnableToDeliver, tvAddressUnableToDeliver2, tvInvoiceAddress, tvInvoiceTips, tvMailingTitle, tvNoInvoice, tvPaymentTitle, tvTaxNumber, tvTitle, zhongChouMoKuai);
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
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the single success path returns from
        // inside the innermost check.
        StringBuilder builder = new StringBuilder();
        builder.append("Missing required view with ID: ");
        // getResourceName turns the failing id into its full package:type/entry name, so the
        // message names the layout id rather than a bare number.
        builder.append(rootView.getResources().getResourceName(id));
        // ErrorReporter.report throws with this message, so a layout missing a view fails here.
        ErrorReporter.report(builder.toString());
        // Reached only if ErrorReporter.report returns normally; callers then receive null instead
        // of a binding.
        return null;
    }

    /**
     * Inflates without a parent and without attaching, so the root's layout attributes are not
     * turned into layout params for any parent.
     */
    public static SubmitOrderBinding inflate(LayoutInflater inflater) {
        return SubmitOrderBinding.inflate(inflater, null, false);
    }

    public static SubmitOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes parent only so the root's layout params are generated for it; attachment stays
        // false and is done by hand below, because inflate with attachToRoot true would return the
        // parent instead of the layout root.
        View root = inflater.inflate(LayoutRes.activity_submit_order, parent, false);
        // attachToParent true needs a non-null parent, since parent.addView is called without a
        // check.
        if(attachToParent) {
            parent.addView(root);
        }
        // The root is already in the parent when bind runs, so if bind returns null the inflated
        // tree stays attached.
        return SubmitOrderBinding.bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        // The same RelativeLayout that bind received as its root.
        return this.rootView;
    }
}
