/*
 * Registers an ad source whose initializer class is PangleAdapter and whose loader factory class
 * is AdLoaderFactory4 when androidx App Startup calls create. Unlike B, the AdConfig3 is filled in
 * inline inside registerAdSource, which takes no Context, so create ignores its context argument.
 * The elapsed-time prints in each method only add output, and dependencies returns an empty list,
 * so no other initializer must run first.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdConfig3;
import unnamed.AdapterManager;
import unnamed.AdLoaderFactory4;
import unnamed.PangleAdapter;
import unnamed.StringDecoder;

public class C implements Initializer {
    /**
     * Builds and registers the config in one step, reaching the TRUE return only if registerConfig
     * does not throw.
     */
    @NonNull
    public Boolean registerAdSource() {
        long currentTimeMillis = System.currentTimeMillis();
        AdConfig3 sourceInfo = new AdConfig3();
        sourceInfo.sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        sourceInfo.initializerClass = PangleAdapter.class;
        sourceInfo.loaderFactoryClass = AdLoaderFactory4.class;
        // 30001 is also the sourceId B registers; how a repeated id is handled depends on
        // AdapterManager.registerConfig.
        sourceInfo.sourceId = 30001;
        sourceInfo.adTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdapterManager.registerConfig(sourceInfo);
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // never true in practice: the threshold exceeds any realistic elapsed time
        if (elapsed > 1713751836296L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // The TRUE from registerAdSource is passed back unchanged as the create result.
        Boolean result = registerAdSource();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1713751836296L) {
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
        if (elapsed > 1713751836296L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }
}
