/*
 * Hosts the chat screen. onCreateView inflates the layout, checks each required child view, wraps
 * them in a ListBinding, and wires the list, input, send, reset, close and go-bottom controls. The
 * view model is resolved lazily and shared with the adapter, and handlers reach it only through
 * dispatched intents. sendMessage shows the question in the adapter at once and then dispatches
 * it. The reset button shows a cover, which can be confirmed to dispatch a session clear or
 * cancelled. binding and mainAdapter are set only in onCreateView, so sendMessage, updateAtBottom
 * and the go-bottom handler throw if called earlier.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.gpt.sdk.GptConf;
import com.transsion.oraimostore.R;

import java.util.Date;
import java.util.Objects;

public final class GptChatFragment extends Fragment {
    /**
     * Assigned in onCreateView. Reading it before then goes through the uninitialized-property
     * check and throws.
     */
    public ChatAdapter mainAdapter;
    /**
     * Holds the views found in onCreateView. Every reader checks it for null and throws if the
     * view was not yet created.
     */
    public ListBinding binding;
    /**
     * True when the chat list cannot scroll further down. Only updateAtBottom writes it, when the
     * input is touched.
     */
    public boolean atBottom;
    /**
     * Resolved on the first getValue call, using this fragment's view model store and default
     * factory.
     */
    public final Lazy<ChatViewModel> viewModel;

    public GptChatFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // With LazyThreadSafetyMode.NONE the store owner is produced without synchronization, on
        // first access.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(ownerProducer));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatViewModel.class), new ViewModelStoreProducer(owner), new DefaultFactoryProducer(this, owner));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager attaches the view later.
        View view = inflater.inflate(R.layout.fragment_gpt_main, container, false);

        // id always holds the view currently being looked up, so if any lookup fails the error
        // below names that view.
        int id = R.id.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(view, id);
            if (btnConfirm != null) {
                id = R.id.chat_history;
                RecyclerView chatHistory = ViewBindings.findChildViewById(view, id);
                if (chatHistory != null) {
                    id = R.id.cl_reset_cover;
                    ConstraintLayout clResetCover = ViewBindings.findChildViewById(view, id);
                    if (clResetCover != null) {
                        id = R.id.close;
                        ImageView close = ViewBindings.findChildViewById(view, id);
                        if (close != null) {
                            id = R.id.icon;
                            ImageView icon = ViewBindings.findChildViewById(view, id);
                            if (icon != null) {
                                id = R.id.input;
                                EditText input = ViewBindings.findChildViewById(view, id);
                                if (input != null) {
                                    id = R.id.lv_bottom;
                                    RelativeLayout lvBottom = ViewBindings.findChildViewById(view, id);
                                    if (lvBottom != null) {
                                        id = R.id.lv_icon;
                                        CardView lvIcon = ViewBindings.findChildViewById(view, id);
                                        if (lvIcon != null) {
                                            id = R.id.lv_title;
                                            RelativeLayout lvTitle = ViewBindings.findChildViewById(view, id);
                                            if (lvTitle != null) {
                                                // The inflated view itself is the root, and it is
                                                // passed to ListBinding in two argument positions.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                id = R.id.reset;
                                                TextView reset = ViewBindings.findChildViewById(view, id);
                                                if (reset != null) {
                                                    id = R.id.send;
                                                    Button send = ViewBindings.findChildViewById(view, id);
                                                    if (send != null) {
                                                        id = R.id.tv_go_bottom;
                                                        TextView tvGoBottom = ViewBindings.findChildViewById(view, id);
                                                        if (tvGoBottom != null) {
                                                            id = R.id.tv_reset_confirm;
                                                            TextView tvResetConfirm = ViewBindings.findChildViewById(view, id);
                                                            if (tvResetConfirm != null) {
                                                                id = R.id.tv_reset_explain;
                                                                TextView tvResetExplain = ViewBindings.findChildViewById(view, id);
                                                                if (tvResetExplain != null) {
                                                                    ListBinding listBinding = new ListBinding(
                                                                            root, btnCancel, btnConfirm, chatHistory, clResetCover,
                                                                            close, icon, input, root, reset, send, tvGoBottom
                                                                    );
                                                                    this.binding = listBinding;
                                                                    // The layout manager takes its context from the
                                                                    // container, which is null when there is none.
                                                                    chatHistory.setLayoutManager(new LinearLayoutManager(container != null ? container.getContext() : null));
                                                                    // Adds 12 dp of spacing between chat items.
                                                                    chatHistory.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp(12)));

                                                                    this.mainAdapter = new ChatAdapter(
                                                                            Objects.requireNonNull(requireContext()),
                                                                            (ChatViewModel) this.viewModel.getValue()
                                                                    );
                                                                    // The data observer is registered before the adapter
                                                                    // is attached to the list.
                                                                    this.mainAdapter.registerAdapterDataObserver(new ProductListObserver(this));

                                                                    ChatAdapter adapter = this.mainAdapter;
                                                                    if (adapter == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mainAdapter");
                                                                        adapter = null;
                                                                    }
                                                                    chatHistory.setAdapter(adapter);

                                                                    // The scroll listener gets the binding so it can
                                                                    // change the bottom area's views as the list
                                                                    // scrolls.
                                                                    chatHistory.addOnScrollListener(new BottomHideScrollListener(listBinding));
                                                                    // Touching the list hides the keyboard. It returns
                                                                    // false so the list still receives the touch and can
                                                                    // scroll.
                                                                    chatHistory.setOnTouchListener((v, event) -> onChatHistoryTouch(this, listBinding, v, event));

                                                                    send.setOnClickListener((v) -> onSendClick(this, v));
                                                                    // Reset only shows the confirmation cover. Nothing
                                                                    // is cleared until the confirm button dispatches
                                                                    // ClearSessionIntent.
                                                                    reset.setOnClickListener((v) -> onResetClick(listBinding, this, v));

                                                                    ((ChatViewModel) this.viewModel.getValue()).dispatch(ChatIntent.LoadHistoryIntent.INSTANCE);

                                                                    // The history load was dispatched just above, so it
                                                                    // runs on every view creation. Touching the input
                                                                    // refreshes atBottom and returns false, so the
                                                                    // EditText still takes focus.
                                                                    input.setOnTouchListener((v, event) -> onInputTouch(this, v, event));
                                                                    // Action id 4 is EditorInfo.IME_ACTION_SEND. The
                                                                    // listener consumes the event only when sendMessage
                                                                    // actually sent text.
                                                                    input.setOnEditorActionListener((v, actionId, event) -> onInputEditorAction(this, v, actionId, event));

                                                                    // The initial enabled state follows whatever text
                                                                    // the input already has. After that, the watcher
                                                                    // keeps it in step.
                                                                    send.setEnabled(input.getText().length() > 0);
                                                                    input.addTextChangedListener(new InputTextWatcher(listBinding));

                                                                    close.setOnClickListener((v) -> onCloseClick(this, v));

                                                                    // The bot icon is loaded with Glide only when one is
                                                                    // configured. Otherwise the icon view keeps its
                                                                    // layout content.
                                                                    Uri iconUri = GptConf.INSTANCE.getBotIcon();
                                                                    if (iconUri != null) {
                                                                        com.bumptech.glide.Glide.with(requireActivity())
                                                                                .load(iconUri)
                                                                                .into(icon);
                                                                    }

                                                                    // A tap on the root outside other controls hides the
                                                                    // keyboard.
                                                                    root.setOnClickListener((v) -> onRootClick(this, listBinding, v));
                                                                    btnConfirm.setOnClickListener((v) -> onConfirmResetClick(this, v));
                                                                    btnCancel.setOnClickListener((v) -> onCancelResetClick(listBinding, v));
                                                                    tvGoBottom.setOnClickListener((v) -> onGoBottomClick(listBinding, this, v));

                                                                    ListBinding binding = this.binding;
                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        binding = null;
                                                                    }
                                                                    // This is the inflated view itself, read back
                                                                    // through the binding field.
                                                                    return binding.root;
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
        // Reached when any required child is missing. The resource name of the failing id is
        // reported, and no view is returned.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Returns false so the touch is not consumed after hiding the keyboard.
     */
    public static final boolean onChatHistoryTouch(GptChatFragment fragment, ListBinding binding, View it, MotionEvent event) {
        Context context = fragment.getContext();
        EditText input = binding.input;
        hideKeyboard(context, input);
        return false;
    }

    public static final void onSendClick(GptChatFragment fragment, View it) {
        fragment.sendMessage();
    }

    public static final void onResetClick(ListBinding binding, GptChatFragment fragment, View it) {
        View clResetCover = binding.clResetCover;
        // This shows the reset confirmation cover and hides the keyboard.
        clResetCover.setVisibility(View.VISIBLE);
        Context context = fragment.getContext();
        EditText input = binding.input;
        hideKeyboard(context, input);
    }

    public static final boolean onInputTouch(GptChatFragment fragment, View v, MotionEvent event) {
        fragment.updateAtBottom();
        return false;
    }

    public static final boolean onInputEditorAction(GptChatFragment fragment, TextView v, int actionId, KeyEvent event) {
        // The && short-circuits, so other action ids return false without trying to send.
        return actionId == 4 && fragment.sendMessage();
    }

    public static final void onCloseClick(GptChatFragment fragment, View it) {
        // Close finishes the whole hosting activity, not only this fragment.
        fragment.requireActivity().finish();
    }

    public static final void onRootClick(GptChatFragment fragment, ListBinding binding, View it) {
        Context context = fragment.getContext();
        EditText input = binding.input;
        hideKeyboard(context, input);
    }

    /**
     * Only the clear intent is dispatched here. The cover's visibility is not changed by this
     * handler.
     */
    public static final void onConfirmResetClick(GptChatFragment fragment, View it) {
        ((ChatViewModel) fragment.viewModel.getValue()).dispatch(ChatIntent.ClearSessionIntent.INSTANCE);
    }

    public static final void onCancelResetClick(ListBinding binding, View it) {
        View clResetCover = binding.clResetCover;
        // This hides the reset cover without clearing anything.
        clResetCover.setVisibility(View.GONE);
    }

    /**
     * Jumps to the last item: with 10 items the list scrolls to position 9. The go-bottom label is
     * then hidden through the fragment's stored binding.
     */
    public static final void onGoBottomClick(ListBinding listBinding, GptChatFragment fragment, View v) {
        RecyclerView chatHistory = listBinding.chatHistory;
        ChatAdapter chatAdapter = fragment.mainAdapter;
        if (chatAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainAdapter");
            chatAdapter = null;
        }
        chatHistory.scrollToPosition(chatAdapter.getItemCount() - 1);
        ListBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        View tvGoBottom = binding.tvGoBottom;
        tvGoBottom.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both collectors run in the fragment's lifecycle scope, so they start in onCreate and are
        // cancelled on destroy, even when the view is recreated in between. The context and start
        // arguments are the defaults.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveMessagesBlock(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateBlock(this, null));
    }

    /**
     * canScrollVertically(1) tests scrolling downward, so atBottom becomes true exactly when the
     * list is already at its end.
     */
    public final void updateAtBottom() {
        ListBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }
        this.atBottom = !listBinding.chatHistory.canScrollVertically(1);
    }

    /**
     * Returns false and changes nothing when the input is empty. Only length is checked, so a
     * single space counts as text and is sent. Otherwise the input is cleared and the question is
     * added to the adapter before the intent is dispatched, so it shows without waiting for the
     * view model. The keyboard is then hidden and true is returned. For example, "hi" adds a
     * ChatQuestionItem("hi", current epoch milliseconds) and dispatches SendMessageIntent("hi").
     */
    public final boolean sendMessage() {
        ListBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }
        String message = listBinding.input.getEditableText().toString();
        if (!(message.length() > 0)) {
			return false;
		}
        ListBinding listBinding2 = this.binding;
        if (listBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding2 = null;
        }
        // The text was already copied into message, so clearing the input here does not change
        // what is sent.
        listBinding2.input.setText("");

        ChatAdapter chatAdapter = this.mainAdapter;
        if (chatAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainAdapter");
            chatAdapter = null;
        }
        ChatRequestState state = new ChatRequestState();
        // The timestamp is the current time in milliseconds since the epoch.
        state.request = new ChatQuestionItem(message, new Date().getTime());
        chatAdapter.addMessage(state);

        ((ChatViewModel) this.viewModel.getValue()).dispatch(new ChatIntent.SendMessageIntent(message));

        Context context = getContext();
        ListBinding listBinding3 = this.binding;
        if (listBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding3 = null;
        }
        EditText input = listBinding3.input;
        hideKeyboard(context, input);
        return true;
    }

    /**
     * Acts only when the input has focus, so calls while it is unfocused do nothing. The service
     * name "input_method" is Context.INPUT_METHOD_SERVICE, and flag 2 is
     * InputMethodManager.HIDE_NOT_ALWAYS. Clearing focus afterwards makes later calls no-ops until
     * the input is focused again.
     */
    public static void hideKeyboard(Context context, EditText input) {
        if (input.hasFocus()) {
            Object systemService = context != null ? context.getSystemService("input_method") : null;
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 2);
            input.clearFocus();
        }
    }

}
