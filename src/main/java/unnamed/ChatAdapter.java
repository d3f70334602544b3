/*
 * Feeds a RecyclerView chat screen in which each ChatRequestState in items becomes one row: a user
 * bubble, a bot answer rendered as Markdown, or a list of selectable choices. While loading is
 * set, one extra loading row follows the last entry. addMessage and setLoading change that state
 * and send the matching notify calls, getItemViewType picks the row kind, onCreateViewHolder
 * inflates and checks the layout, and onBindViewHolder fills it. Taps on like, dislike and
 * regenerate for the last finished answer, and taps on choices, go back to the ChatViewModel as
 * intents. Row positions depend on both items and loading, so changes should go through these
 * methods to keep the notifications in step.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.transsion.oraimostore.R;
import com.transsion.gpt.sdk.GptConf;
import com.transsion.gpt.sdk.model.Faq;
import com.transsion.gpt.sdk.model.FaqCategory;
import com.transsion.gpt.sdk.model.Message;
import com.transsion.gpt.sdk.model.ModelsKt;
import com.transsion.gpt.sdk.model.RuleItem;
import com.transsion.gpt.sdk.model.RuleResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true, getItemCount reports one more row than items holds, and the position items.size()
     * is the loading row. Because showActions compares against getItemCount, this flag also
     * decides whether the last answer can show its action bar.
     */
    public boolean loading;
    /**
     * Text-rewrite rules, read afresh on every bot-row bind. Assigning this field does not rebind
     * rows already on screen, so new rules only take effect as rows are bound again.
     */
    public RuleResponse ruleResponse;
    public final Context context;
    /**
     * Receives the like, dislike, regenerate and choice intents raised by row clicks.
     */
    public final ChatViewModel eventSink;
    /**
     * Backing list in which index i is adapter position i. Answer entries are changed in place
     * when streamed chunks merge and when like or dislike is toggled.
     */
    public final ArrayList<ChatRequestState> items;
    public final Markwon markdown;

    public ChatAdapter(final Context context, final ChatViewModel eventSink) {
        super();
        this.context = context;
        this.eventSink = eventSink;
        this.items = new ArrayList<>();
        // Built once with table support and Glide-backed image loading, then reused by every
        // bot-row bind.
        final Markwon build = Markwon.builder(context).usePlugin(TablePlugin.create(context)).usePlugin(GlideImagesPlugin.create(Glide.with(context))).usePlugin(GlideImagesPlugin.create(new GlideImageLoader(this))).build();
        this.markdown = build;
    }

    /**
     * Formats a millisecond timestamp for a row header, and 0 means now. Calendar fields 1, 2 and
     * 5 are YEAR, MONTH and DAY_OF_MONTH, so only a value on the current calendar day in the
     * device time zone gets the short form. A time from earlier today gives "Today HH:mm", while
     * one from yesterday or another year gives the "MM/dd/yyyy HH:mm" pattern, both in the default
     * locale.
     */
    public static String formatTime(final long n) {
        long timestamp;
        if (n != 0L) {
            timestamp = n;
        }
        else {
            timestamp = new Date().getTime();
        }
        Log.i("GptSDK", "formatTime timestamp: " + timestamp);
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        final Calendar instance2 = Calendar.getInstance();
        if (instance2.get(1) != instance.get(1) || instance2.get(2) != instance.get(2) || instance2.get(5) != instance.get(5)) {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault()).format(instance.getTime());
        }
        return "Today " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(instance.getTime());
    }

    /**
     * Flips liked and always clears disliked, so at most one of the two is set. Starting from
     * liked=false and disliked=true, a tap leaves liked=true and disliked=false and dispatches
     * ToggleIntent(true). The state lives on the answer item, so a later rebind restores both
     * icons from it.
     */
    public static final void onLikeClick(final ChatAnswerItem chatAnswerItem, final ChatAdapter chatAdapter, final BotTextBinding botTextBinding, final View view) {
        chatAnswerItem.liked ^= true;
        chatAnswerItem.disliked = false;
        botTextBinding.like.setSelected(chatAnswerItem.liked);
        botTextBinding.unlike.setSelected(chatAnswerItem.disliked);
        chatAdapter.eventSink.dispatch(new ToggleIntent(chatAnswerItem.liked));
    }

    /**
     * Sends the shared RefreshIntent with no arguments, so which answer is regenerated is left to
     * the view model.
     */
    public static final void onRegenerateClick(final ChatAdapter chatAdapter, final View view) {
        chatAdapter.eventSink.dispatch(ChatIntent.RefreshIntent.INSTANCE);
    }

    /**
     * Mirror of onLikeClick: flips disliked, clears liked, updates both icons and dispatches
     * DislikeToggleIntent carrying the new disliked value.
     */
    public static final void onDislikeClick(final ChatAnswerItem chatAnswerItem, final ChatAdapter chatAdapter, final BotTextBinding botTextBinding, final View view) {
        chatAnswerItem.disliked ^= true;
        chatAnswerItem.liked = false;
        botTextBinding.like.setSelected(chatAnswerItem.liked);
        botTextBinding.unlike.setSelected(chatAnswerItem.disliked);
        chatAdapter.eventSink.dispatch(new ChatIntent.DislikeToggleIntent(chatAnswerItem.disliked));
    }

    /**
     * Appends a chat entry; a streamed answer chunk with a known id is merged into its existing entry instead.
     */
    public final void addMessage(final ChatRequestState state) {
        ChatAnswerItem current;
        // Only answer entries can merge. Any other entry goes straight to the append at the end.
        final ChatAnswerItem modelInfo = state.modelInfo;
        if (modelInfo != null) {
            int j;
            // Scans from the newest entry backwards, so the most recent answer with the same id is
            // the one extended. Ids are compared with null-tolerant equality, so a chunk with a
            // null id merges into an earlier answer whose id is also null.
            for (int i = this.items.size() - 1; i >= 0; i = j) {
                j = i - 1;
                if (this.items.get(i).modelInfo != null) {
                    current = this.items.get(i).modelInfo;
                    String id;
                    if (current != null) {
                        id = current.id;
                    }
                    else {
                        id = null;
                    }
                    if (Intrinsics.areEqual(id, modelInfo.id)) {
                        final ChatAnswerItem chatAnswerItem = this.items.get(i).modelInfo;
                        // Chunks are concatenated in arrival order, while timestamp,
                        // canRegenerate and streaming take the chunk's values. No new row is
                        // inserted for a merged chunk.
                        chatAnswerItem.content = chatAnswerItem.content + modelInfo.content;
                        chatAnswerItem.timestamp = modelInfo.timestamp;
                        chatAnswerItem.streaming = modelInfo.streaming;
                        chatAnswerItem.canRegenerate = modelInfo.canRegenerate;
                        this.notifyItemChanged(i);
                        return;
                    }
                }
            }
            // With no match, the current last answer is rebound before appending, because it stops
            // being last and must lose its action bar. For items [question, answer], adding a new
            // answer rebinds position 1 and then inserts at position 2.
            if (this.items.size() > 0) {
                final ArrayList<ChatRequestState> items = this.items;
                if (items.get(items.size() - 1).modelInfo != null) {
                    this.notifyItemChanged(this.items.size() - 1);
                }
            }
        }
        else if (this.items.size() > 0) {
            final ArrayList<ChatRequestState> items2 = this.items;
            if (items2.get(items2.size() - 1).modelInfo != null) {
                this.notifyItemChanged(this.items.size() - 1);
            }
        }
        this.items.add(state);
        // Signals the single new row at the old size. If the loading row is shown, it shifts down
        // by one.
        this.notifyItemRangeInserted(this.items.size() - 1, 1);
    }

    /**
     * Shows or hides the loading row after the last entry.
     */
    public final void setLoading(final boolean loading) {
        // The loading row sits at position items.size(), so showing it inserts there and hiding it
        // removes from there. Each call signals exactly one row, so calls are expected to
        // alternate between true and false.
        this.loading = loading;
        final ArrayList<ChatRequestState> items = this.items;
        if (loading) {
            this.notifyItemInserted(items.size());
            return;
        }
        this.notifyItemRemoved(items.size());
        // Hiding the loading row makes the last entry the final position again. That entry is
        // rebound so a finished answer can show its action bar.
        if (!items.isEmpty()) {
            this.notifyItemChanged(items.size() - 1);
        }
    }

    @Override
    public final int getItemCount() {
        int n;
        if (this.loading) {
            n = 1;
        }
        else {
            n = 0;
        }
        return n + this.items.size();
    }

    // 0: user text, 1: bot text, 2: loading, 3: choice list
    @Override
    public final int getItemViewType(final int position) {
        // Positions past the entries can only be the loading row.
        if (position >= this.items.size()) {
            return 2;
        }
        final ChatRequestState chatRequestState = this.items.get(position);
        final Collection<FaqCategory> categories = chatRequestState.chatList;
        // Choice lists take priority: non-empty categories, or failing that non-empty FAQ tokens,
        // give a type 3 row regardless of the request or message.
        if (categories == null || categories.isEmpty()) {
            final Collection<Faq> faqs = chatRequestState.tokens;
            if (faqs == null || faqs.isEmpty()) {
                // A request with non-empty text makes a user row even when a message is also set.
                // Otherwise the message's sender decides, and an entry with neither request text
                // nor a message becomes a bot row.
                final ChatQuestionItem request = chatRequestState.request;
                if (request != null) {
                    final String text = request.text;
                    if (text != null && text.length() > 0) {
                        return 0;
                    }
                }
                final Message message = chatRequestState.message;
                if (message == null || !ModelsKt.isFromUser(message)) {
                    return 1;
                }
                return 0;
            }
        }
        return 3;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        long timestamp = 0L;
        // The loading row has no entry behind it. It shows the current time and loads the bot icon
        // only when one is configured.
        if (position >= this.items.size()) {
            final ChatLoadingBinding loadingBinding = ((ChatLoadingViewHolder) holder).binding;
            loadingBinding.time.setText(formatTime(0L));
            final Uri botIcon = GptConf.INSTANCE.getBotIcon();
            if (botIcon != null) {
                Glide.with(this.context).load(botIcon).into(loadingBinding.botIcon);
            }
            return;
        }
        final ChatRequestState chatRequestState = this.items.get(position);
        // Branches on the holder's own type, which getItemViewType produced for this position, so
        // the casts below match the holders built in onCreateViewHolder.
        final int itemViewType = holder.getItemViewType();
        // Empty default text for rows whose source yields nothing.
        String s = "";
        if (itemViewType == 0) {
            final MeBinding meBinding = ((MeViewHolder) holder).binding;
            // A request with non-empty text wins over the message. If neither supplies a
            // timestamp, it stays 0 and formatTime shows the current time.
            final ChatQuestionItem request = chatRequestState.request;
            if (request != null && request.text != null && request.text.length() > 0) {
                final String text = request.text;
                if (text != null) {
                    s = text;
                }
                timestamp = request.timestamp;
            }
            else {
                final Message message = chatRequestState.message;
                if (message != null && ModelsKt.isFromUser(message)) {
                    s = chatRequestState.message.getMessage();
                    timestamp = chatRequestState.message.getTimestamp();
                }
            }
            final Uri youIcon = GptConf.INSTANCE.getYouIcon();
            if (youIcon != null) {
                // The built-in me icon is shown while the configured icon loads and if loading
                // fails. With no configured icon, the avatar view is left untouched.
                Glide.with(this.context).load(youIcon).placeholder(R.drawable.gpt_icon_me).error(R.drawable.gpt_icon_me).into(meBinding.me);
            }
            meBinding.time.setText(formatTime(timestamp));
            meBinding.chatMessage.setText(s);
            return;
        }
        if (itemViewType == 1) {
            final BotTextBinding botTextBinding = ((BotTextViewHolder) holder).binding;
            // modelInfo takes priority over message. A non-user message is only read when the
            // entry has no answer item.
            final ChatAnswerItem chatAnswerItem = chatRequestState.modelInfo;
            final boolean showActions;
            if (chatAnswerItem != null) {
                s = chatAnswerItem.content;
                timestamp = chatAnswerItem.timestamp;
                // Worked example for the test below: with 3 entries and loading false,
                // getItemCount is 3, so only position 2 qualifies. With loading true the count is
                // 4, so no answer shows actions.
                final boolean canRegenerate = chatAnswerItem.canRegenerate;
                // Actions are only offered on the last, fully streamed answer
                showActions = position == this.getItemCount() - 1 & canRegenerate & !chatAnswerItem.streaming;
                // Listeners are attached only when actions are shown. Otherwise the container is
                // hidden further down, so any listeners left on a recycled holder cannot be
                // reached.
                if (showActions) {
                    botTextBinding.like.setSelected(chatAnswerItem.liked);
                    botTextBinding.unlike.setSelected(chatAnswerItem.disliked);
                    botTextBinding.refresh.setOnClickListener(view -> onRegenerateClick(this, view));
                    // The lambdas capture this row's answer item and binding, so a tap changes
                    // that item's flags directly.
                    botTextBinding.like.setOnClickListener(view -> onLikeClick(chatAnswerItem, this, botTextBinding, view));
                    botTextBinding.unlike.setOnClickListener(view -> onDislikeClick(chatAnswerItem, this, botTextBinding, view));
                }
            }
            else {
                final Message message = chatRequestState.message;
                if (message != null && !ModelsKt.isFromUser(message)) {
                    s = chatRequestState.message.getMessage();
                    timestamp = chatRequestState.message.getTimestamp();
                }
                showActions = false;
            }
            final Uri botIcon = GptConf.INSTANCE.getBotIcon();
            if (botIcon != null) {
                Glide.with(this.context).load(botIcon).into(botTextBinding.botIcon);
            }
            botTextBinding.time.setText(formatTime(timestamp));
            final Markwon markdown = this.markdown;
            final TextView chatMessage = botTextBinding.chatMessage;
            final RuleResponse ruleResponse = this.ruleResponse;
            Log.i("GptSDK", "replaceWithRule: " + ruleResponse + "  " + s);
            // Rules run only when the response is open and its Java rule list is non-empty. Each
            // rule with a non-empty regex and target is applied in list order to the output of the
            // previous one. Kotlin's Regex.replace lets the target use group references such as
            // $1. The whole text is rewritten on every bind, so a streaming answer is rewritten in
            // full each time a chunk arrives.
            if (ruleResponse != null && ruleResponse.getEntranceOpen() && !ruleResponse.getJavaRuleList().isEmpty()) {
                for (final RuleItem item : ruleResponse.getJavaRuleList()) {
                    if (item.getRegex().length() > 0 && item.getTarget().length() > 0) {
                        Log.i("GptSDK", "replaceWithRule: " + item);
                        s = new Regex(item.getRegex()).replace(s, item.getTarget());
                    }
                }
            }
            // Rendering happens after the rewrite, so rules can insert Markdown such as links,
            // tables or images for Markwon to render.
            markdown.setMarkdown(chatMessage, s);
            final View refreshContainer = botTextBinding.refreshContainer;
            int visibility;
            if (showActions) {
                // 0 and 8 are View.VISIBLE and View.GONE. GONE also removes the action bar's space
                // from the layout.
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            refreshContainer.setVisibility(visibility);
            return;
        }
        if (itemViewType == 3) {
            // Categories take priority over FAQ tokens, matching getItemViewType. Category taps go
            // to ChoiceItemClickListener and question taps go to FaqItemClickListener. A new
            // listener is attached on every bind.
            final ChoiceListView choiceList = ((ChoiceViewHolder) holder).choiceList;
            final Collection<FaqCategory> categories = chatRequestState.chatList;
            if (categories != null && !categories.isEmpty()) {
                final ArrayList<String> list = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(chatRequestState.chatList, 10));
                for (final FaqCategory category : chatRequestState.chatList) {
                    list.add(category.getCategory());
                }
                choiceList.setItems(list);
                choiceList.setOnItemClickListener(new ChoiceItemClickListener(this));
                return;
            }
            final Collection<Faq> faqs = chatRequestState.tokens;
            if (faqs != null && !faqs.isEmpty()) {
                final ArrayList<String> questions = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(chatRequestState.tokens, 10));
                for (final Faq faq : chatRequestState.tokens) {
                    questions.add(faq.getQuestion());
                }
                choiceList.setItems(questions);
                choiceList.setOnItemClickListener(new FaqItemClickListener(this));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // id holds the last resource id looked up, so when a lookup fails the error report names
        // the first missing view. Some children are only checked for presence and are not kept in
        // the binding.
        int id;
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType == 2) {
                    final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gpt_chat_loading, viewGroup, false);
                    id = R.id.bot;
                    final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, id);
                    if (imageView != null) {
                        id = R.id.bot2;
                        if ((TextView)ViewBindings.findChildViewById(inflate, id) != null) {
                            id = R.id.bot3;
                            if ((ImageView)ViewBindings.findChildViewById(inflate, id) != null) {
                                id = R.id.loading;
                                if ((LottieAnimationView)ViewBindings.findChildViewById(inflate, id) != null) {
                                    id = R.id.lv_bot;
                                    if ((CardView)ViewBindings.findChildViewById(inflate, id) != null) {
                                        id = R.id.time;
                                        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, id);
                                        if (textView != null) {
                                            return new ChatLoadingViewHolder(new ChatLoadingBinding((ConstraintLayout)inflate, imageView, textView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ErrorReporter.report("Missing required view with ID: " + inflate.getResources().getResourceName(id));
                    return null;
                }
                if (viewType == 3) {
                    return new ChoiceViewHolder(new ChoiceListView(viewGroup.getContext()));
                }
                // View types outside 0 to 3 get an empty holder, and getItemViewType never
                // produces such types.
                return new EmptyViewHolder();
            }
            // The bot layout's binding keeps the icon, message text, like, action container,
            // refresh, time and dislike views that onBindViewHolder uses.
            final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gpt_text_chat_bot, viewGroup, false);
            id = R.id.bot;
            final ImageView botIcon = (ImageView)ViewBindings.findChildViewById(inflate, id);
            if (botIcon != null) {
                id = R.id.bot2;
                if ((TextView)ViewBindings.findChildViewById(inflate, id) != null) {
                    id = R.id.bot3;
                    if ((ImageView)ViewBindings.findChildViewById(inflate, id) != null) {
                        id = R.id.chatMessage;
                        final TextView last = (TextView)ViewBindings.findChildViewById(inflate, id);
                        if (last != null) {
                            id = R.id.like;
                            final ImageView like = (ImageView)ViewBindings.findChildViewById(inflate, id);
                            if (like != null) {
                                id = R.id.lv_bot;
                                if ((CardView)ViewBindings.findChildViewById(inflate, id) != null) {
                                    id = R.id.lv_chat;
                                    if ((RelativeLayout)ViewBindings.findChildViewById(inflate, id) != null) {
                                        id = R.id.lv_refresh;
                                        final ConstraintLayout refreshContainer = (ConstraintLayout)ViewBindings.findChildViewById(inflate, id);
                                        if (refreshContainer != null) {
                                            id = R.id.refresh;
                                            final ImageView refresh = (ImageView)ViewBindings.findChildViewById(inflate, id);
                                            if (refresh != null) {
                                                id = R.id.time;
                                                final TextView time = (TextView)ViewBindings.findChildViewById(inflate, id);
                                                if (time != null) {
                                                    id = R.id.unlike;
                                                    final ImageView unlike = (ImageView)ViewBindings.findChildViewById(inflate, id);
                                                    if (unlike != null) {
                                                        return new BotTextViewHolder(new BotTextBinding((ConstraintLayout)inflate, botIcon, last, like, refreshContainer, refresh, time, unlike));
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
            ErrorReporter.report("Missing required view with ID: " + inflate.getResources().getResourceName(id));
            return null;
        }
        // The user layout keeps only the message text, avatar and time. Its other looked-up
        // children are only checked for presence.
        final View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gpt_text_chat_me, viewGroup, false);
        id = R.id.chatMessage;
        final TextView last2 = (TextView)ViewBindings.findChildViewById(inflate2, id);
        if (last2 != null) {
            id = R.id.lv_me;
            if ((CardView)ViewBindings.findChildViewById(inflate2, id) != null) {
                id = R.id.me;
                final ImageView me = (ImageView)ViewBindings.findChildViewById(inflate2, id);
                if (me != null) {
                    id = R.id.time;
                    final TextView time2 = (TextView)ViewBindings.findChildViewById(inflate2, id);
                    if (time2 != null) {
                        id = R.id.you;
                        if ((TextView)ViewBindings.findChildViewById(inflate2, id) != null) {
                            return new MeViewHolder(new MeBinding((ConstraintLayout)inflate2, last2, me, time2));
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + inflate2.getResources().getResourceName(id));
        return null;
    }
}
