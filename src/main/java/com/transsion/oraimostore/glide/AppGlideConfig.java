/*
 * Configures Glide for the whole app. It caches every image variant on disk and sizes the
 * in-memory cache and bitmap pool from screen-based multipliers, and it disables scanning the
 * manifest for Glide modules.
 */
package com.transsion.oraimostore.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class AppGlideConfig extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context,@NonNull GlideBuilder builder) {
        // DiskCacheStrategy.ALL keeps both the original data and the transformed resources on
        // disk.
        RequestOptions defaultRequestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.setDefaultRequestOptions(defaultRequestOptions);

        // The calculator sizes each cache as a multiple of one full-screen bitmap: 2.5 screens for
        // the memory cache and 3.5 for the bitmap pool.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2.5F)
                .setBitmapPoolScreens(3.5F)
                .build();


        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        builder.setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));

    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from reading module declarations from the manifest, so only
        // this annotated module's options apply.
        return false;
    }
}
