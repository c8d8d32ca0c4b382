/*
 * ViewHolder for the home banner row. The constructor builds image options sized to the screen
 * width by a fixed dimension height, with a radius of 5 and center-crop scaling. It also sets up
 * the banner widget to autoplay and to report taps. bindBanners hands the widget the list and
 * starts it, or hides the row when the list is empty. GlideNetImageLoader inflates the view for
 * each page and loads that page's image with the shared options.
 */
package com.weltemex.zqks.module.home.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.base.utils.ScreenUtils;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.net.bean2.home.BannerBean;
import com.weltemex.zqks.business.view.RoundImageView;
import com.weltemex.zqks.business.view.banner.Banner;
import com.weltemex.zqks.business.view.banner.loader.ImageLoader;

import java.util.List;

public class HomeBannerHolderNew extends RecyclerView.ViewHolder {
  private Banner banner;

  /**
   * Left package-private so BannerItemClickListener can map a tapped position to its bean. It
   * stays null until the first non-empty bind.
   */
  List<BannerBean> banners;
  private int screenWidth;
  private int imageHeight;
  /**
   * Built once per holder and reused for every page image, so all pages share the same size,
   * radius and crop.
   */
  private ImageOptions imageOptions;

  public HomeBannerHolderNew(View view ,int type) {
    super(view);
    this.screenWidth = ScreenUtils.getScreenWidth();
    this.imageHeight = view.getContext().getResources().getDimensionPixelSize(
        R.dimen.cpt_150dp);
    imageOptions = new ImageOptions.ImageOptionsBuilder().
        radius(5)
        .size(this.screenWidth, imageHeight)
        .centerCrop()
        .build();

    banner = view.findViewById(R.id.view_banner);
    banner.setBannerAnimation((Class) null);
    banner.setAutoPlay(true);
    banner.setDelayTime(2500);
    banner.setBannerStyle(0);
    banner.setOnBannerListener(new BannerItemClickListener(this, view));
    banner.setBannerStyle(7);
  }

  public void bindBanners(List<BannerBean> banners) {
    if (ListUtils.isNotEmpty(banners)) {
      itemView.setVisibility(View.VISIBLE);

      this.banners = banners;
      banner.setImages(this.banners);
      // A new loader instance is created on each bind. updateBanners follows the same path.
      banner.setImageLoader(new GlideNetImageLoader());
      banner.start();
    } else {
      // INVISIBLE keeps the row's layout space, so the list does not shift. The previously bound
      // banners list is left in place.
      itemView.setVisibility(View.INVISIBLE);
    }
  }

  public void updateBanners(List<BannerBean> banners) {
    bindBanners(banners);
  }

  public class GlideNetImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
      // path is an element of the list given to setImages, which is why the cast to BannerBean is
      // needed. Any other element type would throw ClassCastException.
      ImageLoader2.load(context, imageView, ((BannerBean) path).getImg(),
          imageOptions);
    }

    @Override
    public ImageView createImageView(Context context) {
      // The layout's root must be a RoundImageView for this cast to succeed. It is inflated with
      // no parent, so the banner widget is left to attach it.
      RoundImageView imageView = (RoundImageView)
          LayoutInflater.from(context).inflate(R.layout.item_common_banner, null);
      return imageView;
    }

  }
}
