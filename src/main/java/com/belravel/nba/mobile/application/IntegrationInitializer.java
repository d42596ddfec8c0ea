/*
 * Registers media and URL-routing handlers on shared singletons. It points MediaActivity's static
 * launcher at KalturaVideoLauncher and adds feature resolvers to the YCUrlResolver instance that
 * NBAMobileApplication.onCreate creates.
 */
package com.belravel.nba.mobile.application;

import android.app.Activity;

import com.belravel.integrations.ticketmaster.resolver.TMIgniteGateResolver;
import com.belravel.integrations.ticketmaster.resolver.TicketMasterTicketsUrlResolver;
import com.belravel.integrations.ticketmaster.resolver.TicketmasterPreRetailResolver;
import com.belravel.integrations.ticketmaster.resolver.TicketmasterRetailResolver;
import com.belravel.nba.mobile.kaltura.KalturaResolver;
import com.belravel.nba.mobile.kaltura.KalturaVideoLauncher;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.scores.FAScoresResolver;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

public class IntegrationInitializer {

    public void init(Activity activity) {
        activity.getApplication();

        MediaActivity.kalturaLauncherInterface = new KalturaVideoLauncher();
        // KalturaResolver is added with addFeatureResolver, while every later resolver uses
        // addOrOverrideFeatureResolver; the scores resolver comes first, followed by the four
        // ticketing resolvers in a fixed order.
        YCUrlResolver.get().addFeatureResolver(new KalturaResolver());

        YCUrlResolver.get().addOrOverrideFeatureResolver(new FAScoresResolver());

        YCUrlResolver.get().addOrOverrideFeatureResolver(new TicketMasterTicketsUrlResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new TMIgniteGateResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new TicketmasterRetailResolver());
        YCUrlResolver.get().addOrOverrideFeatureResolver(new TicketmasterPreRetailResolver());

    }

}
