/*
 * Fills one order row in a list: order number, status text and color, creation time, an optional
 * settlement date, and a nested single-item product list. `bind` copies the order's own item
 * fields into one `ProductBean`, stores it back on the order through `setProducts`, and hands that
 * list to the nested adapter. `OrderSubAdapter` is an inner class, so each product row reads this
 * holder's shared `imageOptions` and the `order` field. `bind` sets that field before
 * `setNewData`, so product rows are drawn against the current order.
 */
package com.weltemex.zqks.module.mine.holder;

import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.constant.ShopConstants;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean.product.OrderBean;
import com.weltemex.zqks.business.net.bean.product.ProductBean;
import com.weltemex.zqks.business.utils.PriceFormatter;
import com.weltemex.zqks.business.view.DelayClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderHolder extends RecyclerView.ViewHolder {

    private TextView timeView;
    private TextView statusView;
    private TextView orderNumView;
    private TextView settledTimeView;

    ImageView imageView;
    ImageView placeholderView;

    private RecyclerView subRecycler;
    private OrderSubAdapter subAdapter;

    private OrderBean order;
    private int imageWidth;
    private int imageHeight;
    private ImageOptions imageOptions;

    public OrderHolder(View itemView, int viewType) {
        super(itemView);
        // `getDimension` returns pixels as a float, and the cast drops the fraction. Width and
        // height both come from the same 90dp resource, so product images are square.
        imageWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_90dp);
        imageHeight = (int) itemView.getContext().getResources().getDimension(R.dimen.cpt_90dp);
        // Built once per holder and reused by every product row image through the inner adapter.
        imageOptions = new ImageOptions.ImageOptionsBuilder()
                .radius(5)
                .size(imageWidth, imageHeight)
                .centerCrop()
                .build();
        timeView =  itemView.findViewById(R.id.tv_time);
        statusView =  itemView.findViewById(R.id.tv_order_status);
        orderNumView =  itemView.findViewById(R.id.tv_order_num);
        settledTimeView =  itemView.findViewById(R.id.tv_settled_time);
        imageView =  itemView.findViewById(R.id.iv_img);
        subRecycler =  itemView.findViewById(R.id.view_recycler);

        // The nested list gets its own vertical layout manager. Nested scrolling is turned off so
        // that this list does not compete with the outer list for scroll gestures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        subAdapter = new OrderSubAdapter(R.layout.view_item_order_sub);
        subRecycler.setLayoutManager(layoutManager);
        subRecycler.setHasFixedSize(true);
        subRecycler.setNestedScrollingEnabled(false);
        subRecycler.setAdapter(subAdapter);
    }

    public void bind(OrderBean order) {
        this.order = order;
        orderNumView.setText("订单单号：" + order.getTradeId());
        statusView.setText(ShopConstants.getOrderStatusText(order.getTkStatus()));
        // `statusColor` returns a color resource id, not a color, so it has to be resolved through
        // `getColor` here.
        statusView.setTextColor(statusView.getResources().getColor(statusColor(order.getTkStatus())));
        timeView.setText("创建: " + order.getTbPaidTime());

        // Only status 3 shows the settlement date. Every other status sets the view to GONE, so a
        // recycled holder never keeps an earlier order's date and the row collapses.
        if (order.getTkStatus() == 3) {
            settledTimeView.setVisibility(View.VISIBLE);
            settledTimeView.setText("结算日期: " + order.getTkEarningTime());
        } else {
            settledTimeView.setVisibility(View.GONE);
        }

        //wrap productbean
        List<ProductBean> subs = new ArrayList<>();
        // Maps order fields onto product fields: item image, title, profit as the estimated
        // discount (shown as income in the product row) and pay price as the final price.
        ProductBean bean = new ProductBean();
        bean.setPictUrl(order.getItemImg());
        bean.setShortTitle(order.getItemTitle());
        bean.setEstimateMalldoDiscount(order.getProfit());
        bean.setZkFinalPrice(order.getPayPrice());
        subs.add(bean);
        // Replaces whatever product list the order held, on every bind.
        order.setProducts(subs);

        // The nested list is hidden when the product list is empty, so no empty nested list takes
        // up space.
        if (ListUtils.isNotEmpty(order.getProducts())) {
            subRecycler.setVisibility(View.VISIBLE);
            subAdapter.setNewData(order.getProducts());
        } else {
            subRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a status to a text color resource. Status 12 and every unlisted status share the same
     * color, while 3 and 13 each get their own.
     */
    public int statusColor(int status) {
        switch (status) {
            case 12:
                return R.color.text_colorD7321A;
            case 3:
                return R.color.text_color84c4a1;
            case 13:
                return R.color.text_colorCCCCCC;
            default:
                return R.color.text_colorD7321A;
        }
    }

    /**
     * Only status 13 gets the lighter content color; all other statuses use the dark one.
     */
    public int contentColor(int status) {
        switch (status) {
            case 13:
                return R.color.text_color999999;
            default:
                return R.color.text_color222222;
        }
    }

    /**
     * Background for the income label. Status 13 gets the grey drawable and all others the yellow
     * one, matching `contentColor`.
     */
    public int statusBackground(int status) {
        switch (status) {
            case 13:
                return R.drawable.bg_radius3_dddddd;
            default:
                return R.drawable.bg_radius3_ffee4b;
        }
    }

    /**
     * Non-static inner class, so `convert` can reach the enclosing holder's `imageOptions` and
     * current `order`.
     */
    public class OrderSubAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

        public OrderSubAdapter(@LayoutRes int layoutResId, @Nullable List<ProductBean> data) {
            super(layoutResId, data);
        }

        public OrderSubAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductBean item) {
            TextView titleView = helper.getView(R.id.tv_title);
            TextView priceView = helper.getView(R.id.tv_discount_price);
            TextView incomeView = helper.getView(R.id.tv_estimate_income);
            ImageView subImageView = helper.getView(R.id.iv_img);
            ImageLoader2.display(subImageView.getContext(), subImageView, item.getPictUrl(), imageOptions);

            titleView.setText(item.getShortTitle());
            // Price is prefixed with the yen sign after `PriceFormatter` formats it.
            priceView.setText("¥" + PriceFormatter.formatPrice(item.getZkFinalPrice()));

            // The emptiness check comes first and short-circuits, so a null or empty value never
            // reaches `Double.valueOf`. Any value that does reach it must be a numeric string.
            // Example: "2.50" shows "赚佣2.50元", while "0" hides the label.
            if (!TextUtils.isEmpty(item.getEstimateMalldoDiscount())
                    && Double.valueOf(item.getEstimateMalldoDiscount()) > 0) {
                incomeView.setVisibility(View.VISIBLE);
                incomeView.setText("赚佣" + item.getEstimateMalldoDiscount() + "元");
                Resources resources = incomeView.getResources();
                // Label colors follow the parent order's status. For status 13 this gives 999999
                // text on the dddddd background.
                incomeView.setTextColor(resources.getColor(contentColor(order.getTkStatus())));
                incomeView.setBackground(resources.getDrawable(statusBackground(order.getTkStatus())));
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so rows without income keep
                // the same layout.
                incomeView.setVisibility(View.INVISIBLE);
            }

            helper.itemView.setOnClickListener(new DelayClickListener() {
                @Override public void onDelayClick(View v) {
                }
            });
        }
    }
}
