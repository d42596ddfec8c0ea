/*
 * Feature resolvers go into one shared list. resolveUrl looks for the first resolver whose feature
 * list matches the link's feature, ignoring case, then starts the Intent that resolver returns.
 * The two resolveUrl forms share resolverIntent and start and differ only in the clear-top flag.
 */
package com.belravel.nba.mobile.util.urlresolver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;

import java.util.ArrayList;
import java.util.List;

/** Opens app links through the feature resolvers registered for their features. */
public class YCUrlResolver implements URLResolver {

    /**
     * Created by the first get(), under the class lock.
     */
    private static YCUrlResolver instance;

    /**
     * Kept in registration order and guarded by this instance's lock.
     */
    private final List<AbstractYcUrlResolver> resolvers = new ArrayList<>();

    public static synchronized YCUrlResolver get() {
        if (instance == null) instance = new YCUrlResolver();
        return instance;
    }

    public synchronized void addFeatureResolver(AbstractYcUrlResolver resolver) {
        resolvers.add(resolver);
    }

    /** Starts the link's screen; returns its Intent, or null when no resolver gives one. */
    public Intent resolveUrl(YCUrl url, Context context) {
        Intent intent = resolverIntent(url, context);
        if (intent != null) start(intent, context);
        return intent;
    }

    @Override
    public Intent resolveUrl(YCUrl url, Context context, LaunchType launchType) {
        Intent intent = resolverIntent(url, context);
        if (intent == null) return null;
        // REPLACE_TOP adds FLAG_ACTIVITY_CLEAR_TOP; any other launch type starts the Intent as it
        // is.
        if (launchType == LaunchType.REPLACE_TOP) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        start(intent, context);
        return intent;
    }

    private Intent resolverIntent(YCUrl url, Context context) {
        if (!url.isYCLink()) return null;
        List<AbstractYcUrlResolver> registered;
        // Copies the list under the lock, so resolvers run unlocked and a concurrent
        // addFeatureResolver cannot change the list during the loop.
        synchronized (this) {
            registered = new ArrayList<>(resolvers);
        }
        for (AbstractYcUrlResolver resolver : registered) {
            for (String feature : resolver.getFeatures()) {
                // The first matching resolver decides: its result is returned even when null, and
                // later resolvers are not tried.
                if (feature.equalsIgnoreCase(url.getFeature())) return resolver.resolve(url, context);
            }
        }
        return null;
    }

    private static void start(Intent intent, Context context) {
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK before startActivity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
