/*
 * Fragment listing feedback subjects in a RecyclerView. initView sets up the list, shows loading
 * and asks the view model for the app config. initEvent observes the view model's LiveData. On
 * success it marks the subject whose type matches the one in the arguments and hands the list to
 * the adapter; on failure it hides loading and shows a toast. Row clicks go to the hosting Context
 * when it implements OnSugSubjectSelect, and the fragment itself does not change the selection.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.SugSubject;
import com.garvevio.java_data.entity.response.AppConfigResponse;
import com.garvevio.java_data.listener.OnSugSubjectSelect;
import com.garvevio.widget.Loading;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class SugSubjectListFragment extends BaseNetworkFragment<MineViewModel, FeedbackBinding> {
  public static final FeedbackAdapters Companion = new FeedbackAdapters(null);

  /**
   * Null until initView runs; submitSubjects drops the list while it is null.
   */
  public FeedbackAdapters.SubjectAdapter adapter;

  /**
   * Null-safe on both the binding and its loading view.
   */
  private final void endLoading() {
    Loading loading;
    FeedbackBinding binding = this.mViewBinding;
    if (binding != null) {
      loading = binding.loading;
    } else {
      loading = null;
    }

    if (loading != null) {
      loading.hide();
    }

  }

  /**
   * Returns null when there are no arguments or the value stored under BUNDLE_KEY_SUG_SELECTED is
   * not a SugSubject.
   */
  public final SugSubject getSubject() {
    Serializable serializable = null;
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      serializable = arguments.getSerializable("BUNDLE_KEY_SUG_SELECTED");
    }

    SugSubject subject;
    if (serializable instanceof SugSubject) {
      subject = (SugSubject)serializable;
    } else {
      subject = null;
    }

    return subject;
  }

  private final void startLoading() {
    Loading loading;
    FeedbackBinding binding = this.mViewBinding;
    if (binding != null) {
      loading = binding.loading;
    } else {
      loading = null;
    }

    if (loading != null) {
      loading.show();
    }

  }

  /**
   * Beyond the null check on inflater, all three parameters are ignored; the binding is inflated
   * from the fragment's own LayoutInflater.
   */
  @Override
  public FeedbackBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
    inflater.getClass();
    return FeedbackBinding.inflate(this.getLayoutInflater());
  }

  @Override
  public void initEvent() {
    super.initEvent();
    // onChanged casts every value to LiveDataMessage, and onMessage ignores null messages and
    // messages without a dataType.
    mViewModel.getLiveData().observe(this, new LiveDataObserver() {
      public void onMessage(LiveDataMessage msg) {
        if (msg != null) {
          LiveDataType dataType = msg.dataType;
          if (dataType != null) {
            AppConfigResponse response;
            switch (dataType) {
              case Get_app_config_success:
                endLoading();
                Object value = msg.value;
                if (value instanceof AppConfigResponse) {
                  response = (AppConfigResponse)value;
                } else {
                  response = null;
                }

                List possibilities;
                if (response != null) {
                  possibilities = response.feedback_types;
                } else {
                  possibilities = null;
                }

                // A missing or wrongly typed value, or absent feedback_types, stops here with
                // loading already hidden and the adapter unchanged.
                if (possibilities == null) {
                  break;
                }

                // Example: the arguments hold type 2 and the list has types 1, 2, 3. Only the
                // second item gets frontendSelected true, and the others are set false,
                // overwriting any flag they arrived with. With no selected subject the flags stay
                // as received.
                SugSubject selectedSubject = getSubject();
                if (selectedSubject != null) {
                  Iterator iterator = possibilities.iterator();

                  while(iterator.hasNext()) {
                    // Every element must be a SugSubject, or this cast throws ClassCastException.
                    SugSubject candidate = (SugSubject)iterator.next();
                    candidate.frontendSelected = candidate.type == selectedSubject.type;
                  }
                }

                submitSubjects(possibilities);
                break;

              case Get_app_config_failed:
                endLoading();
                // msg.key is the toast text; return and break end the handler the same way here.
                ToastUtil.show(msg.key);
                return;

              default:
                break;
            }
          }
        }

      }

      @Override
      public void onChanged(Object o) {
        onMessage((LiveDataMessage) o);
      }
    });
  }

  @Override
  public void initView() {
    super.initView();
    // The adapter is stored before appConfig is requested, so a success message can reach
    // submitSubjects.
    FeedbackAdapters.SubjectAdapter adapter = this.adapter = new FeedbackAdapters.SubjectAdapter();
    ((FeedbackBinding) mViewBinding).recyclerView.setAdapter(adapter);
    ((FeedbackBinding) mViewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ((FeedbackBinding) mViewBinding).recyclerView.addItemDecoration(new VerticalListSpacingDecoration(new VerticalListSpacingDecoration.SpacingValues(DensityUtils.dpToPx(8.0F), DensityUtils.dpToPx(8.0F), DensityUtils.dpToPx(8.0F))));
    // Loading is shown before the request; both the success and the failure message hide it again.
    startLoading();
    mViewModel.appConfig();
  }

  /**
   * Rejects a null list up front, then hands it to the adapter's setItems.
   */
  public final void submitSubjects(List subjects) {
    subjects.getClass();
    FeedbackAdapters.SubjectAdapter adapter = this.adapter;
    if (adapter == null) {
      return;
    }
    adapter.getClass();
    adapter.setItems(subjects);
  }

  /**
   * Holder for the adapter and view holder; the Companion instance carries no state.
   */
  public static final class FeedbackAdapters {
    public FeedbackAdapters(DefaultConstructorMarker marker) {
      this();
    }

    public FeedbackAdapters() {
    }

    public static final class SubjectAdapter extends BaseAdapter {
      public SubjectAdapter() {
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSubject((SubjectViewHolder) holder, position);
      }

      /**
       * Runs BaseAdapter's own binding first. An item that is not a SugSubject leaves the holder
       * with its previous subject.
       */
      public void bindSubject(SubjectViewHolder holder, int position) {
        holder.getClass();
        super.onBindViewHolder(holder, position);
        SugSubject subject = null;
        Object item = this.getItem(position);
        if (item instanceof SugSubject) {
          subject = (SugSubject)item;
        }

        if (subject != null) {
          holder.bind(subject);
        }

      }

      @Override
      public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        return new SubjectViewHolder(parent);
      }
    }

    public static final class SubjectViewHolder extends RecyclerView.ViewHolder {
      public SugSubject subject;
      public final SubjectItemBinding binding;

      public SubjectViewHolder(ViewGroup parent) {
        // Inflated with attach false, since RecyclerView attaches item views itself.
        super(SubjectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        // itemView is the inflated root; bind it again to reach its children.
        SubjectItemBinding itemBinding = SubjectItemBinding.bind(itemView);
        itemBinding.getClass();
        binding = itemBinding;
        // Root, label and checkbox share one handler, so a tap on any of them reports the same
        // subject.
        binding.getRoot().setOnClickListener(view -> onItemClick(view));
        binding.labelView.setOnClickListener(view -> onItemClick(view));
        binding.checkbox.setOnClickListener(view -> onItemClick(view));
      }

      /**
       * Does nothing until bind sets a subject, or when the root view's Context does not itself
       * implement OnSugSubjectSelect.
       */
      private final void onItemClick(View view) {
        if (subject != null) {
          Context context = binding.getRoot().getContext();
          OnSugSubjectSelect listener;
          if (context instanceof OnSugSubjectSelect) {
            listener = (OnSugSubjectSelect)context;
          } else {
            listener = null;
          }

          if (listener != null) {
            listener.onSugSubjectSelect(subject);
          }
        }

      }

      public final void bind(SugSubject item) {

        // subject is assigned before the null check, so a null item leaves clicks doing nothing.
        subject = item;
        if (item == null) {
          return;
        }

        binding.labelView.setText(item.text);
        // The flag is shown through the checkbox's selected state.
        binding.checkbox.setSelected(item.frontendSelected);
      }
    }
  }
}
