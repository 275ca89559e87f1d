/*
 * Loads images into views with Glide, showing one default picture while an image loads and when a
 * load fails.
 */
package com.hx.lib_common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hx.lib_common.R;

public class GlideUtil {
    /**
     * 加载图片
     * @param url
     * @param imageView
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // Fails before any request is built, so a missing view shows up as an exception at the
        // call site.
        if(imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // The fallback image covers a null url and the error image covers a failed load;
        // centerCrop fills the view and trims the overflow.
        RequestOptions options = new RequestOptions()//配置glide
                .placeholder(R.mipmap.default_picture_product)  //设置占位符
                .fallback(R.mipmap.default_picture_product)    //如果地址为空
                .error(R.mipmap.default_picture_product) //设置错误图片
                .centerCrop();                    //设置缩放

        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载占位图网络图片
     * @param context
     * @param urlStr
     * @param imageView
     */
    public static void loadPlaceImage(Context context, Object urlStr,ImageView imageView){
        //请求失败的站位图
        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_picture_product)
                .error(R.mipmap.default_picture_product);
        // The model is an Object, so a url, resource id, file or Uri all work;
        // DiskCacheStrategy.ALL keeps both the source and the resized images on disk.
        Glide.with(context)
                //加载的图片路径
                .load(urlStr)
                //传入设置
                .apply(requestOptions)
                //加载到ImageView
                .into(imageView);
    }



}
