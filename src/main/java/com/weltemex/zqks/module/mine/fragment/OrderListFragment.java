/*
 * Fragment that shows a paged order list for one tab. Data is requested through HomeDataPresenter
 * and comes back through the ListResultCallback methods. onCreateView reads the tab from the
 * arguments, binds the views and starts lazyLoad. initView sets up the load-more layout, the
 * adapter and the presenter, then requests page 1. onListResult replaces the list and sets page to
 * 2, while onMoreResult appends to the list and advances page. listEmpty records that the list
 * holds no data, which makes the fragment reload page 1 when it becomes visible or resumes.
 */
package com.weltemex.zqks.module.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.net.bean.product.OrderBean;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.common.view.ListResultCallback;
import com.weltemex.zqks.module.mine.adapter.OrderAdapter;
import com.weltemex.zqks.module.setting.loader.HomeDataPresenter;

import java.util.List;


public class OrderListFragment extends BaseFragment implements ListResultCallback<OrderBean> {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so the root's own layout attributes have no container to be
        // applied against.
        View rootView = inflater.inflate(R.layout.fragment_common_recyclerview,null);

        // When no arguments are supplied, tabInfo stays null.
        if(this.getArguments() != null) {
            tabInfo = this.getArguments().getString("key_tab_info");
        }

        // Binding has to happen before anything touches the @BindView fields, including setup that
        // lazyLoad may start.
        ButterKnife.bind(this,rootView);

        lazyLoad();

        return rootView;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @BindView(R.id.layout_smartrefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    @BindView(R.id.btn_to_top)
    ImageView mBtnToTop;

    private OrderAdapter adapter;

    /**
     * Package-private so that OrderRefreshListener can request further pages through it.
     */
    HomeDataPresenter orderDataModel;


    private List<OrderBean> orderList;

    /**
     * The next page to request. It stays 1 until a first page arrives with data, then becomes 2,
     * and grows by one for each non-empty extra page. OrderRefreshListener and the retry button
     * both read it.
     */
    int page = 1;


    /**
     * True after a failed first load with no earlier list, or after an empty first page.
     * loadDataIfNeeded uses it to decide whether to reload page 1.
     */
    private boolean listEmpty = false;
    private boolean visibleToUser = true;

    String tabInfo;



    @Override
    public void initView() {

        initRefreshLayout();

        Context context = getContext();

        adapter = new OrderAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);


        // loadDataIfNeeded touches orderDataModel only when listEmpty is true, and only a result
        // callback sets that flag, so it cannot run before this presenter exists.
        orderDataModel = new HomeDataPresenter(getContext(),this,"");

        // This is the initial page 1 request for this tab.
        orderDataModel.loadOrderPage( 1,""+tabInfo,true);


    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    private void initRefreshLayout() {
        // Only load-more is enabled: pull-down refresh is off, and further pages are requested
        // through OrderRefreshListener.
        mSmartRefreshLayout.setOnLoadMoreListener(new OrderRefreshListener(this));
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(false);
        mSmartRefreshLayout.setEnableOverScrollBounce(false);

        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View v) {
                // Retry requests the current page value, which is still 1 if no first page has
                // arrived with data.
                orderDataModel.loadOrderPage(page, tabInfo, false);
            }
        });
    }


    /**
     * Ends both refresh and load-more, so the layout's loading indicator stops after every result,
     * whichever gesture started it.
     */
    private void finishRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public boolean onBackPressed()  {
        return false;
    }

    @Override
    public void onListResult(boolean success, List<OrderBean> list) {
        // A failure leaves the list untouched. For example, a failed first load with orderList
        // still null sets listEmpty to true, so the next resume retries page 1.
        if(!success) {
            if(orderList==null) {
                listEmpty = true;
            }
            else {
                listEmpty = false;
            }
            mMultiStatusView.showError();
        } else {
            // Kept so that onMoreResult can append to it. If the presenter returns null here,
            // later extra pages are ignored.
            orderList = list;
            if (ListUtils.isEmpty(list)) {
                listEmpty = true;
                mMultiStatusView.showEmpty();
            } else {
                adapter.setOrders(list);
                // Page 1 is now on screen, so the next load-more asks for page 2.
                page = 2;
                listEmpty = false;
                    mMultiStatusView.showContent();




            }
        }
        finishRefresh(success);
    }

    @Override
    public void onMoreResult(boolean success, List<OrderBean> list) {
        // Extra pages are merged only after a first page has been stored. Otherwise, and on
        // failure, the only effect is ending the layout's loading state.
        if(success && orderList != null) {
            // An empty extra page leaves page unchanged, so the next load-more requests the same
            // page again.
            if(ListUtils.isEmpty(list)) {
                finishRefresh(success);
                return;
            }

            // Example: after page 1, page is 2, and a non-empty page-2 result raises it to 3 for
            // the next request.
            page++;
            orderList.addAll(list);
            // The whole accumulated list is handed to the adapter each time, not just the new
            // items.
            adapter.setOrders(orderList);
        }
        finishRefresh(success);
    }




    @Override
    public void onVisible() {
        super.onVisible();

        // Retries page 1 whenever the fragment becomes visible while its last result left it
        // without data.
        loadDataIfNeeded();

        visibleToUser = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();

        visibleToUser = false;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();


    }

    @Override
    public void onResume() {
        super.onResume();

        // Resuming also triggers the same conditional reload, since visibility callbacks and
        // onResume can arrive separately.
        loadDataIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    // Reloads the first page when the last result left the list empty.
    private void loadDataIfNeeded() {
        if (listEmpty) {
            orderDataModel.loadOrderPage(1, tabInfo, false);
        }
    }
}
