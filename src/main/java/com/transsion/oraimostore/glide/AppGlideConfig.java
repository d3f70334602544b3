package com.transsion.oraimostore.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

import unnamed.BitmapPoolAdapter;
import unnamed.CacheStrategies;
import unnamed.GlideModuleBase;
import unnamed.MemoryCacheAdapter;
import unnamed.MemorySizeCalculator;
import unnamed.RequestOptions;

public class AppGlideConfig extends GlideModuleBase {
    @Override
    public void configure(@NonNull Context context,@NonNull GlideBuilder builder) {
        // Every request caches all data on disk unless it sets its own strategy.
        RequestOptions defaultRequestOptions = new RequestOptions()
                .diskCacheStrategy(CacheStrategies.ALL);
        builder.setDefaultRequestOptions(defaultRequestOptions);

        // The memory cache is sized at 2.5 screens and the bitmap pool at 3.5 screens.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2.5F)
                .setBitmapPoolScreens(3.5F)
                .build();


        builder.setMemoryCache(new MemoryCacheAdapter(calculator.getMemoryCache()));
        builder.setBitmapPool(new BitmapPoolAdapter(calculator.getBitmapPool()));

    }

    @Override
    public boolean shouldParseManifest() {
        // Returning false skips scanning the manifest for further Glide modules.
        return false;
    }
}
