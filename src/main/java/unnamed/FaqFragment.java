/*
 * Loads and lists the FAQ articles. initView gives the adapter a factory that makes FaqViewHolder
 * rows and uses bindRow as its binder. initEvent observes the view model's LiveData, then shows
 * the loader and requests the list. A success message puts the list into the adapter and tells the
 * base class whether it came back empty; a failure message hides the loader and reports the error.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.SystemFaqItem;

import java.util.List;

/**
 * The FAQ articles (/api/article, FAQ type) of FAQActivity, one row an article; a row opens the
 * article's page in CommWebActivity (FaqViewHolder).
 */
public class FaqFragment extends BaseNetworkFragment<MineViewModel, FragmentFaqBinding> {
    public final CommentAdapter adapter = new CommentAdapter();

    @Override
    public FragmentFaqBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentFaqBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void initView() {
        super.initView();
        adapter.setViewHolderFactory((parent, viewType) ->
                new FaqViewHolder(FaqItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)));
        adapter.setBinder(this::bindRow);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    public void bindRow(RecyclerView.ViewHolder holder, int position) {
        Object item = adapter.getItem(position);
        // Rows whose holder or item has another type are left unbound.
        if (holder instanceof FaqViewHolder && item instanceof SystemFaqItem) {
            ((FaqViewHolder) holder).bind(0, false, position, (SystemFaqItem) item);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.getLiveData().observe(this, value -> {
            LiveDataMessage message = (LiveDataMessage) value;
            // Messages without a type, and any type other than the two FAQ list results, are
            // ignored.
            if (message == null || message.dataType == null) {
                return;
            }
            if (message.dataType == LiveDataType.System_faq_list_success) {
                mViewBinding.loading.hide();
                // A value that is not a List becomes null; the adapter then gets null, and the
                // request counts as successful but empty.
                List list = message.value instanceof List ? (List) message.value : null;
                adapter.setItems(list);
                onRequestSuccess(list == null || list.isEmpty());
            } else if (message.dataType == LiveDataType.System_faq_list_failed) {
                mViewBinding.loading.hide();
                onRequestError();
            }
        });
        // The loader is shown before the request, and both the success and the failure branch hide
        // it.
        mViewBinding.loading.show();
        mViewModel.requestFaq();
    }
}
