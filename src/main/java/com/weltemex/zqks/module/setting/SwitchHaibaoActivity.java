/*
 * Shows a product poster and lets the user save it as an image or return a chosen picture index.
 * ARouter injects the product and the starting index, and initView fills the poster views from the
 * product. The optional horizontal list of banner pictures shares a selected index with the large
 * product image: tapping a thumbnail swaps that image and moves the highlight. The save button
 * first requests storage permissions through a callback object. The poster view is then captured
 * to a bitmap on the UI thread and handed to a background thread. Going back returns the selected
 * index as the activity result.
 */
package com.weltemex.zqks.module.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.QrCodeUtils;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ScreenUtils;
import com.weltemex.zqks.business.activity.BaseActivity;
import com.weltemex.zqks.business.constant.ShopConstants;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.net.bean.product.ProductDetail;
import com.weltemex.zqks.business.permisstion.PermissionHelper;
import com.weltemex.zqks.business.utils.StatusBarUtils;
import com.weltemex.zqks.business.view.DelayClickListener;
import com.weltemex.zqks.business.view.RoundImageView;

import java.util.List;

@Route(path = "/share/switchHaibaoPage")
public class SwitchHaibaoActivity extends BaseActivity {
    /**
     * Deserialized from the "productBean" JSON extra; it stays null when no serialization service
     * is available.
     */
    @Autowired(name = "productBean")
    public ProductDetail product;

    /**
     * Index into the product's banner pictures and the starting thumbnail selection; 0 when the
     * extra is missing.
     */
    @Autowired(name = "position")
    public int position;

    @BindView(R.id.bar_status_bar)
    View mStatusBar;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.iv_product_img)
    RoundImageView ivProductImg;
    @BindView(R.id.tv_price_tag1)
    TextView tvPriceTag1;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(R.id.tv_sell_amount)
    TextView tvSellAmount;
    @BindView(R.id.tv_coupon_info)
    TextView tvCouponInfo;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.iv_qrcode)
    RoundImageView ivQrcode;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;

    @BindView(R.id.cv_hb)
    View mHb;

    @BindView(R.id.layout_imgs)
    View mRvImgsLayout;

    @BindView(R.id.rv_imgs)
    RecyclerView mRvImgs;

    @BindView(R.id.tv_title_tag)
    TextView tvTitleTag;

    ImgsAdapter adapter;


    /**
     * Built with a reference to this activity.
     */
    Handler handler = new SaveImageHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_haibao;
    }

    @Override
    protected void initView() {
        StatusBarUtils.initStatusBar(this, mStatusBar);
        mTitleTextView.setText("保存海报主图");

        showProductInfo();
    }

    private void showProductInfo() {
        // When product is absent, the whole block is skipped and the layout keeps its default
        // contents.
        if (ListUtils.isNotEmpty(product)) {
            if (ListUtils.isNotEmpty(product.getBannerPicList())) {
                mRvImgsLayout.setVisibility(View.VISIBLE);
                setupImages(product.getBannerPicList());
            } else {
                mRvImgsLayout.setVisibility(View.GONE);
            }

            tvInviteCode.setText("邀请码：" + product.getInvitationCode());
            // Without a reserve price, only the final price is shown, the price label text is
            // replaced and the origin price view is hidden; otherwise both prices are shown.
            if (TextUtils.isEmpty(product.getReservePrice())) {
                tvFinalPrice.setText("￥" + product.getZkFinalPrice());
                tvPriceTag1.setText("抢购价");
                tvOriginPrice.setVisibility(View.GONE);
            } else {
                tvFinalPrice.setText("￥" + product.getZkFinalPrice());
                tvOriginPrice.setText("￥" + product.getReservePrice());
            }

            // The sales string is parsed as a number, so "1520" shows that count, while "0" or an
            // empty string falls through to the fixed zero text.
            if (!TextUtils.isEmpty(product.getTkTotalSales()) && Double.valueOf(product.getTkTotalSales()) > 0) {
                tvSellAmount.setText("销量" + product.getTkTotalSales());
            } else {
                tvSellAmount.setText("销量 0");
            }

            if (!TextUtils.isEmpty(product.getCouponInfo())) {
                tvCouponInfo.setVisibility(View.VISIBLE);
                tvCouponInfo.setText(product.getCouponInfo());
            } else {
                tvCouponInfo.setVisibility(View.GONE);
            }

            // The platform tag is resolved from the three product URLs; an empty result means the
            // title is shown plainly with the tag view hidden.
            String tag = ShopConstants.resolvePlatformNameWithFallback(product.getItemUrl(), product.getUrl(), product.getClickUrl());
            String title = product.getTitle();
            if (TextUtils.isEmpty(tag)) {
                tvTitleTag.setVisibility(View.GONE);
                tvTitleTag.setText(null);
                tvTitle.setText(title);
            } else {
                tvTitleTag.setVisibility(View.VISIBLE);
                String tagWithPadding = tag + "      ";//给tag留足够的样式展示空间，供字符串 span 使用。这里，可以用文字填充空格
                tvTitleTag.setText(tag);

                SpannableStringBuilder builder = new SpannableStringBuilder(tagWithPadding + title);//构造你的字符串 span
                // Colour 0 is fully transparent, so the tag plus six spaces still take width at
                // 12sp but stay invisible. With tag "AB", the first 8 characters are blanked,
                // leaving room at the start of the title.
                builder.setSpan(new TextAppearanceSpan(null, 0, (int) getResources().getDimension(R.dimen.cpt_12sp), ColorStateList.valueOf(0), null),
                        0, tagWithPadding.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(builder);
            }


            if (!TextUtils.isEmpty(product.getShareUrl())) {
                // The QR code is rendered at 124dp converted to pixels; without a share URL the
                // image view keeps its previous content.
                Bitmap bt = QrCodeUtils.createQrCode(product.getShareUrl(), ScreenUtils.dpToPx(124.0F));
                ivQrcode.setImageBitmap(bt);
            }

            List<String> bannerPics = product.getBannerPicList();
            // Loads the main image only for a valid index: with 3 pictures, position 3 or -1
            // leaves ivProductImg unloaded.
            if (position >= 0 && position < bannerPics.size()) {
                ImageLoader2.loadImage(this, ivProductImg, bannerPics.get(position));
            }
        }
    }

    public void savePoster() {
        // The millisecond timestamp keeps successive save names distinct.
        String name = "pdhb_" + System.currentTimeMillis();
        saveBitmap(name, captureView(mHb));
    }


    public void saveBitmap(final String pFileName, final Bitmap pBitmap) {
        // Only the file write is moved off the UI thread; the bitmap was already captured on the
        // calling thread.
        new Thread(new BitmapSaver(this, pFileName, pBitmap)).start();
    }

    public Bitmap captureView(View view) {
        // The view must be laid out first; a zero width or height makes Bitmap.createBitmap throw.
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Draws whatever the poster currently shows, including a main image swapped by a thumbnail
        // tap.
        view.draw(c);
        return bmp;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // the adapter only exists when the product has banner pictures
        intent.putExtra("position", adapter != null ? adapter.getSelectedPosition() : position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @OnClick({R.id.img_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_save:
                // Save is only reached through the storage permission request with code 9990; what
                // follows depends on HaibaoPermissionCallback.
                PermissionHelper.requestPermissions(this, 9990, new HaibaoPermissionCallback(this), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    private void setupImages(List<String> list) {
        adapter = new ImgsAdapter(R.layout.view_item_img);
        // Set before the data arrives, so the first bind already highlights the incoming position.
        adapter.setSelectedPosition(position);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvImgs.setLayoutManager(linearLayoutManager);
        mRvImgs.setAdapter(adapter);
        // Fixed size lets the list skip re-measuring itself when items change.
        mRvImgs.setHasFixedSize(true);
        mRvImgs.setNestedScrollingEnabled(false);

        adapter.setNewData(list);
    }

    public class ImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Starts at 0 but is overwritten by setupImages with the incoming position.
         */
        int selectedPosition = 0;

        public int getSelectedPosition() {
            return selectedPosition;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public ImgsAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        public ImgsAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.iv_img);
            View select = helper.getView(R.id.btn_select);
            View selectIcon = helper.getView(R.id.iv_select);
            ImageLoader2.loadImage(imageView.getContext(), imageView, item);
            // Compares against the holder's layout position, so exactly the item at the selected
            // index shows the selected state.
            if (selectedPosition == helper.getLayoutPosition()) {
                selectIcon.setSelected(true);
            } else {
                selectIcon.setSelected(false);
            }

            select.setOnClickListener(new DelayClickListener() {
                @Override
                public void onDelayClick(View v) {
                    // Tapping thumbnail 2 stores 2, shows that picture in the main image and
                    // rebinds all items, which moves the highlight; onBackPressed then returns 2.
                    selectedPosition = helper.getLayoutPosition();
                    ImageLoader2.loadImage(imageView.getContext(), ivProductImg, item);
                    notifyDataSetChanged();
                }
            });
        }
    }

}
