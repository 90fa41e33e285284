/*
 * Registers one ad source configuration with AdapterManager when androidx App Startup runs this
 * initializer. create delegates to registerAdSource, which builds an AdConfig3 through
 * createAdSourceInfo and passes it to AdapterManager.registerConfig before returning TRUE. Each
 * method also times its own body with System.currentTimeMillis and prints the elapsed time only
 * when it exceeds a fixed threshold; that print never changes the returned value. dependencies
 * returns an empty list, so App Startup has no other initializer to run first.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdConfig3;
import unnamed.AdapterManager;
import unnamed.DefaultAdLoaderFactory;
import unnamed.MdidAdInitializer;
import unnamed.StringDecoder;

public class B implements Initializer {

    /**
     * The context argument is not read; TRUE is returned whenever registerConfig returns normally,
     * so a failed registration can only show up as an exception thrown from that call.
     */
    @NonNull
    public Boolean registerAdSource(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        AdapterManager.registerConfig(createAdSourceInfo());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // never true in practice: the threshold exceeds any realistic elapsed time
        if (elapsed > 1713751836080L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // The TRUE from registerAdSource becomes the object create hands back to App Startup.
        Boolean result = registerAdSource(context);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836080L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long currentTimeMillis = System.currentTimeMillis();
        List list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836080L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Stores the initializer and loader factory as Class objects rather than instances, and sets
     * sourceId to 30001, the same id C registers.
     */
    private AdConfig3 createAdSourceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        AdConfig3 config = new AdConfig3();
        config.sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.initializerClass = MdidAdInitializer.class;
        config.loaderFactoryClass = DefaultAdLoaderFactory.class;
        config.sourceId = 30001;
        config.adTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836080L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }
}
