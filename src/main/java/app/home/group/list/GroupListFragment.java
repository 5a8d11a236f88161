package app.home.group.list;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.api.HttpCallback;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import io.reactivex.Observable;

/**
 * A tab of the class detail screen: one list of the class (message group) the screen hands over
 * with setGroup, paged, loaded when the tab is made. Each row shows a picture, a title and a line
 * under it (item_group_list); a subclass tells what to request and how a row reads.
 */
public abstract class GroupListFragment<T> extends BaseAdapterFragment<BaseRecyclerAdapter2<T>> {

    public MessageGroupEntity group;

    public void setGroup(MessageGroupEntity group) {
        this.group = group;
    }

    /** The request for the page asked for. */
    public abstract Observable request(int currentPage, int pageSize);

    /** The rows of an answer: a list answer's data by default. */
    @SuppressWarnings("unchecked")
    public List<T> rows(Object answer) {
        return ((JsonListResult<T>) answer).getData();
    }

    public abstract void bind(BaseViewHolder holder, T item);

    /** A tap on a row; nothing by default. */
    public void open(View view, T item) {
    }

    @Override
    public BaseRecyclerAdapter2<T> createAdapter() {
        return new BaseRecyclerAdapter2<T>(R.layout.item_group_list, getContext()) {
            @Override
            public void convert(BaseViewHolder holder, final T item, int position) {
                bind(holder, item);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(v, item);
                    }
                });
            }
        };
    }

    @Override
    public void initData() {
        initAdapter();
        triggerAutoRefresh();
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public void doRefresh() {
        load();
    }

    @Override
    public void doLoadMore() {
        load();
    }

    /** The page of loadPagerManager: the first replaces the rows, a later one adds to them. */
    public void load() {
        if (group == null) {
            closeLoading();
            return;
        }
        final boolean first = getCurrentPage() == loadPagerManager.firstPage;
        app.net.ApiClient.request(request(getCurrentPage(), getPageSize()), new HttpCallback<Object>(this) {
            @Override
            public void onSuccess(Object answer) {
                List<T> rows = rows(answer);
                if (first) {
                    adapter.setData(rows);
                } else if (rows != null) {
                    adapter.addData(rows);
                }
                closeLoading();
                if (rows == null || rows.size() < getPageSize()) {
                    finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    public String groupId() {
        return String.valueOf(group.getId());
    }
}
