/*
 * Builds one page of the home banner: a new ImageView filled from the drawable resource id given
 * as data, scaled with CENTER_CROP so the image covers the page and the overflow is cropped.
 */
package com.xm.resume_writing;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;

/**
 * 首页轮播图：每页显示一张图片资源
 */
public class CustomViewHolder implements BannerViewHolder<Integer> {

    @Override
    public View createView(Context context, int position, Integer data) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(data);
        return imageView;
    }
}
