/*
 * Builds the article screen: a title bar, a status view, and a ViewPager of tabs with one
 * ArticleListFragment per category. initData sets up the header, shows loading, and asks
 * ArticleDataLoader for categories. The answer comes back through onCategoriesLoaded on the main
 * thread. On success it puts an "全部" category in front, makes one list fragment per category, and
 * wires the pager and tab strip. It then switches the status view to content. On failure the error
 * view appears only if no categories were ever loaded.
 */
package com.weltemex.zqks.module.find.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.fragment.BaseFragment;
import com.weltemex.zqks.business.net.bean.category.CategoryBean;
import com.weltemex.zqks.business.net.bean.college.ArticleBean;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.MultipleStatusView;
import com.weltemex.zqks.module.find.presenter.ArticleDataLoader;
import com.weltemex.zqks.module.find.view.ArticleView;
import com.weltemex.zqks.module.main.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArticleFragment extends BaseFragment implements ArticleView {

    /**
     * Replaced with a new adapter on each successful category load.
     */
    private TabFragmentAdapter pagerAdapter;
    /**
     * Null until the first successful load. onCategoriesLoaded uses this null to choose between
     * showing the error view and keeping the tabs already shown.
     */
    private List<CategoryBean> categories;
    ArticleDataLoader presenter;

    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.view_title_bottom_line)
    View mTitleBottomLine;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.img_back)
    View mBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultiStatusView;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.nest_scrollview)
    NestedScrollView mNestScrollview;

    private LinearLayoutManager layoutManager;

    private boolean loaded = false;
    private boolean visible = true;//是否可见

    /**
     * Starts at 0. getCurrentFragment reads it to pick the page.
     */
    private int currentTabIndex = 0;//当前选项卡下标
    private String tabName;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    public boolean shown;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tab name from the arguments becomes the loader's categoryId in initData.
        View view = inflater.inflate(R.layout.fragment_article, null);
        if (getArguments() != null) {
            tabName = getArguments().getString("key_tab_name");
        }
        // Binding comes before onViewReady so the @BindView fields are already set for any setup
        // that follows.
        ButterKnife.bind(this, view);
        onViewReady();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the loader's destroyed flag, so dispatch tasks still queued for this screen return
        // without calling back.
        presenter.onDestroy();
    }

    @Override
    public void initData() {
        StatusBarUtils.initStatusBar(getContext(), mStatusBar);

        mTitleTextView.setText("文章");
        mBack.setVisibility(View.GONE);
        mTitleBottomLine.setVisibility(View.GONE);

        Context context = getContext();
        initStatusView();
        // Uses the view-only constructor, so the loader's uiCallback stays null and it is used
        // only for categories.
        presenter = new ArticleDataLoader(context, this, tabName);
        // firstLoad true makes CategoryResponseCallback also report network errors, so the status
        // view can leave loading.
        presenter.loadCategories(true);
    }

    //设置状态布局
    private void initStatusView() {
        mMultiStatusView.showLoading();
        // Retry asks for categories with firstLoad false. A network error on that request is not
        // reported back, so the status view stays as it was.
        mMultiStatusView.setOnRetryClickListener(new DelayClickListener() {
            @Override
            public void onDelayClick(View view) {
                presenter.loadCategories(false);
            }
        });
    }

    @Override
    public void onCategoriesLoaded(boolean success, boolean firstLoad, List<CategoryBean> datas) {
        if(!success) {
            // A failed reload leaves tabs from an earlier success in place.
            if(categories == null) {
                mMultiStatusView.showError();
            }
        } else {
            // Only the name is set on this leading tab. ArticleDataLoader.loadArticles uses the
            // unfiltered getArticlePage call when the id it gets is empty.
            CategoryBean category = new CategoryBean();
            category.setName("全部");
            // When ListUtils.isEmpty reports no categories, a new list takes the place of the
            // original, so the "全部" tab can still be inserted.
            if(ListUtils.isEmpty(datas)) {
                datas = new ArrayList<>();
            }
            // This inserts at index 0 of the list that was passed in, so the caller's list changes
            // too.
            datas.add(0, category);
            categories = datas;
            fragments = createFragments(categories);

            // The adapter is new on each load, and it works with the child fragment manager
            // because the pages are nested fragments.
            pagerAdapter = new TabFragmentAdapter(getChildFragmentManager());
            pagerAdapter.setFragments(fragments);
            pagerAdapter.setTitles(getCategoryNames(categories));
            viewpager.setAdapter(pagerAdapter);
            // A limit equal to the page count keeps every tab alive. For example, 6 tabs and a
            // limit of 6 means switching tabs never rebuilds a list or reloads it.
            viewpager.setOffscreenPageLimit(fragments.size());//几个缓存页面

            mTabLayout.setViewPager(viewpager);
            // Marks the first tab as selected so the strip matches page 0.
            mTabLayout.onPageSelected(0);
            mMultiStatusView.showContent();
        }
    }

    @Override
    public void onArticlesLoaded(boolean success, boolean firstLoad, List<ArticleBean> datas) {

    }

    /**
     * Each fragment gets its CategoryBean under "key_tab_info", which ArticleListFragment reads
     * back in onCreateView. This also replaces the fragments field.
     */
    public ArrayList<BaseFragment> createFragments(List<CategoryBean> categories) {
        fragments = new ArrayList<>();
        for (int i = 0; i< categories.size(); i++) {
            CategoryBean category = categories.get(i);
            ArticleListFragment fragment = new ArticleListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_tab_info", category);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }

    public BaseFragment getCurrentFragment() {
        return getFragment(this.currentTabIndex);
    }

    /**
     * Returns null when there are no pages. Otherwise position must be from 0 to size minus 1, or
     * get throws IndexOutOfBoundsException.
     */
    public BaseFragment getFragment( int position) {
        if (this.fragments != null && this.fragments.size() > 0) {
            return this.fragments.get(position);
        }
        return null;
    }

    /**
     * Names come out in category order, so tab titles line up with the fragments from
     * createFragments. A null list gives an empty list.
     */
    public List<String> getCategoryNames(List<CategoryBean> categories) {
        List<String> names = new ArrayList<>();
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                names.add(categories.get(i).getName());
            }
        }
        return names;
    }

    @Override
    public void onShown() {
        super.onShown();
        this.shown = true;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        this.visible = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        this.visible = false;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
