/*
 * Maps Android layout resource ids and root-view tags to the binding classes for 69 layouts, so
 * the data binding library can build the right binding for an inflated view. getDataBinder
 * translates an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to
 * 69, requires a tag on the root view, and sends the id by block of 50 to one of two helper
 * switches. Each helper checks the tag against the exact string for that layout and constructs the
 * matching binding. getLayoutId works in the other direction, from tag string to R.layout id
 * through InnerLayoutIdLookup, and convertBrIdToString names bindable property ids through
 * InnerBrLookup. collectDependencies supplies three further mappers, and every table is static and
 * filled once in a static initializer.
 */
package com.belravel.nba.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.databinding.ActivityOnboardingBindingImpl;
import com.belravel.nba.mobileapp.databinding.ActivityPartnerOfferCodeBindingImpl;
import com.belravel.nba.mobileapp.databinding.ActivityPartnerOfferDetailBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerHeaderViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.CardAppVersionG54BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardArticleTextSizePickerG58BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardAutoRefreshToggleG59BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH2BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH4BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH7BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardLeaderboardUserG37BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaA11BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaA1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaA27BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB12BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB13BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB14BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB15BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB16BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB17BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB18BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB19BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB20BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB23BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB24BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB2BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB4BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB6BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB7BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMessageCenterG56BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardPicksActivityG57BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardPushToggleG53BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardPushToggleG55BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardStatsE8BindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingDetailPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingHtmlPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerLocationsButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerOfferButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerOfferMapDetailBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerRemoveButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnersListBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoPersonalizationCellBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoPersonalizationSelectionBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoSignupBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpClubFragmentTocSetupBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpConsentsLandingFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFavoritePlayerBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFluzoConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFragmentFavPlayerListBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpNotificationSettingsRowBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOnboardingActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOnboardingNotificationsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOptionalConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpProfilingConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpSubscriptionCenterActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.MediaCarouselCardBindingImpl;
import com.belravel.nba.mobileapp.databinding.OnboardingFavPlayerActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.PartnerOfferRedesignPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.PromotionsOfferButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.PromotionsOfferDetailPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.PushMediaActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.SubscriptionCenterConsentItemBindingImpl;
import com.belravel.nba.mobileapp.databinding.TermsConditionsActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.TocConsentItemBindingImpl;
import com.belravel.nba.mobileapp.databinding.WolvesManOfTheMatchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every lookup table is static, written only inside static initializers
 * and only read afterwards, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 69 with no gaps, assigned in lexicographic order of the layout
   * name. Id 0 is deliberately unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not handled here". Renumbering is possible only if every put
   * and every case that uses these constants stays consistent.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_ACTIVITYPARTNEROFFERCODE = 2;

  private static final int LAYOUT_ACTIVITYPARTNEROFFERDETAIL = 3;

  private static final int LAYOUT_BASICPLAYERHEADERVIEW = 4;

  private static final int LAYOUT_BASICPLAYERVIEW = 5;

  private static final int LAYOUT_CARDAPPVERSIONG54 = 6;

  private static final int LAYOUT_CARDARTICLETEXTSIZEPICKERG58 = 7;

  private static final int LAYOUT_CARDAUTOREFRESHTOGGLEG59 = 8;

  private static final int LAYOUT_CARDEVENTH1 = 9;

  private static final int LAYOUT_CARDEVENTH2 = 10;

  private static final int LAYOUT_CARDEVENTH4 = 11;

  private static final int LAYOUT_CARDEVENTH7 = 12;

  private static final int LAYOUT_CARDLEADERBOARDUSERG37 = 13;

  /**
   * The card_media run from 14 to 32 shows the ordering rule: a1, a11, a27, then b1, b12 through
   * b19, b2, b20, b23, b24, b4, b6, b7. Names are compared character by character, not by the
   * number they end in, so card_media_b19 is 25 and card_media_b2 is 26.
   */
  private static final int LAYOUT_CARDMEDIAA1 = 14;

  private static final int LAYOUT_CARDMEDIAA11 = 15;

  private static final int LAYOUT_CARDMEDIAA27 = 16;

  private static final int LAYOUT_CARDMEDIAB1 = 17;

  private static final int LAYOUT_CARDMEDIAB12 = 18;

  private static final int LAYOUT_CARDMEDIAB13 = 19;

  private static final int LAYOUT_CARDMEDIAB14 = 20;

  private static final int LAYOUT_CARDMEDIAB15 = 21;

  private static final int LAYOUT_CARDMEDIAB16 = 22;

  private static final int LAYOUT_CARDMEDIAB17 = 23;

  private static final int LAYOUT_CARDMEDIAB18 = 24;

  private static final int LAYOUT_CARDMEDIAB19 = 25;

  private static final int LAYOUT_CARDMEDIAB2 = 26;

  private static final int LAYOUT_CARDMEDIAB20 = 27;

  private static final int LAYOUT_CARDMEDIAB23 = 28;

  private static final int LAYOUT_CARDMEDIAB24 = 29;

  private static final int LAYOUT_CARDMEDIAB4 = 30;

  private static final int LAYOUT_CARDMEDIAB6 = 31;

  private static final int LAYOUT_CARDMEDIAB7 = 32;

  private static final int LAYOUT_CARDMESSAGECENTERG56 = 33;

  private static final int LAYOUT_CARDPICKSACTIVITYG57 = 34;

  private static final int LAYOUT_CARDPUSHTOGGLEG53 = 35;

  private static final int LAYOUT_CARDPUSHTOGGLEG55 = 36;

  private static final int LAYOUT_CARDSTATSE8 = 37;

  private static final int LAYOUT_FRAGMENTONBOARDINGDETAILPAGE = 38;

  private static final int LAYOUT_FRAGMENTONBOARDINGHTMLPAGE = 39;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 40;

  private static final int LAYOUT_ITEMPARTNERLOCATIONSBUTTON = 41;

  private static final int LAYOUT_ITEMPARTNEROFFERBUTTON = 42;

  private static final int LAYOUT_ITEMPARTNEROFFERMAPDETAIL = 43;

  private static final int LAYOUT_ITEMPARTNERREMOVEBUTTON = 44;

  private static final int LAYOUT_ITEMPARTNERSLIST = 45;

  private static final int LAYOUT_LAYOUTSSOPERSONALIZATIONCELL = 46;

  private static final int LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION = 47;

  private static final int LAYOUT_LAYOUTSSOSIGNUP = 48;

  private static final int LAYOUT_LFPCLUBFRAGMENTTOCSETUP = 49;

  /**
   * Id 50 is the last one routed to internalGetViewDataBinding0, because (50 - 1) / 50 is 0. If a
   * layout that sorts earlier is inserted, this layout moves to 51, and its case must move into
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LFPCONSENTSLANDINGFRAGMENT = 50;

  /**
   * Id 51 is the first one handled by internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_LFPFAVORITEPLAYER = 51;

  private static final int LAYOUT_LFPFLUZOCONSENTSFRAGMENT = 52;

  private static final int LAYOUT_LFPFRAGMENTFAVPLAYERLIST = 53;

  private static final int LAYOUT_LFPNOTIFICATIONSETTINGSROW = 54;

  private static final int LAYOUT_LFPONBOARDINGACTIVITY = 55;

  private static final int LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT = 56;

  private static final int LAYOUT_LFPOPTIONALCONSENTSFRAGMENT = 57;

  private static final int LAYOUT_LFPPROFILINGCONSENTSFRAGMENT = 58;

  private static final int LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY = 59;

  private static final int LAYOUT_MEDIACAROUSELCARD = 60;

  private static final int LAYOUT_ONBOARDINGFAVPLAYERACTIVITY = 61;

  private static final int LAYOUT_PARTNEROFFERREDESIGNPAGE = 62;

  private static final int LAYOUT_PROMOTIONSOFFERBUTTON = 63;

  private static final int LAYOUT_PROMOTIONSOFFERDETAILPAGE = 64;

  private static final int LAYOUT_PUSHMEDIAACTIVITY = 65;

  private static final int LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM = 66;

  private static final int LAYOUT_TERMSCONDITIONSACTIVITY = 67;

  private static final int LAYOUT_TOCCONSENTITEM = 68;

  /**
   * 69 is the highest id and matches the capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Ids up to 100 would still fall in the second block, but a 101st
   * layout would need a third helper and a new case in getDataBinder.
   */
  private static final int LAYOUT_WOLVESMANOFTHEMATCH = 69;

  /**
   * Translates R.layout resource ids, whose values come from the resource class R, into the
   * compact internal ids above. Because SparseIntArray.get returns 0 for an absent key, the lookup
   * and the "is this layout mine" test are one call, and no real entry may map to 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once, when the class is initialized, and registers each of the 69 layouts once. Adding
    // a layout needs four things to agree on the same name: a new constant, a put here, a case in
    // the helper for its block, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_offer_code, LAYOUT_ACTIVITYPARTNEROFFERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_offer_detail, LAYOUT_ACTIVITYPARTNEROFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_header_view, LAYOUT_BASICPLAYERHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_view, LAYOUT_BASICPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_app_version_g54, LAYOUT_CARDAPPVERSIONG54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_article_text_size_picker_g58, LAYOUT_CARDARTICLETEXTSIZEPICKERG58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_auto_refresh_toggle_g59, LAYOUT_CARDAUTOREFRESHTOGGLEG59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h1, LAYOUT_CARDEVENTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h2, LAYOUT_CARDEVENTH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h4, LAYOUT_CARDEVENTH4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h7, LAYOUT_CARDEVENTH7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_leaderboard_user_g37, LAYOUT_CARDLEADERBOARDUSERG37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_a1, LAYOUT_CARDMEDIAA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_a11, LAYOUT_CARDMEDIAA11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_a27, LAYOUT_CARDMEDIAA27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b1, LAYOUT_CARDMEDIAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b12, LAYOUT_CARDMEDIAB12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b13, LAYOUT_CARDMEDIAB13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b14, LAYOUT_CARDMEDIAB14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b15, LAYOUT_CARDMEDIAB15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b16, LAYOUT_CARDMEDIAB16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b17, LAYOUT_CARDMEDIAB17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b18, LAYOUT_CARDMEDIAB18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b19, LAYOUT_CARDMEDIAB19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b2, LAYOUT_CARDMEDIAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b20, LAYOUT_CARDMEDIAB20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b23, LAYOUT_CARDMEDIAB23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b24, LAYOUT_CARDMEDIAB24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b4, LAYOUT_CARDMEDIAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b6, LAYOUT_CARDMEDIAB6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b7, LAYOUT_CARDMEDIAB7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_message_center_g56, LAYOUT_CARDMESSAGECENTERG56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_picks_activity_g57, LAYOUT_CARDPICKSACTIVITYG57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_push_toggle_g53, LAYOUT_CARDPUSHTOGGLEG53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_push_toggle_g55, LAYOUT_CARDPUSHTOGGLEG55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_stats_e8, LAYOUT_CARDSTATSE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_detail_page, LAYOUT_FRAGMENTONBOARDINGDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_html_page, LAYOUT_FRAGMENTONBOARDINGHTMLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_locations_button, LAYOUT_ITEMPARTNERLOCATIONSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_offer_button, LAYOUT_ITEMPARTNEROFFERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_offer_map_detail, LAYOUT_ITEMPARTNEROFFERMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_remove_button, LAYOUT_ITEMPARTNERREMOVEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partners_list, LAYOUT_ITEMPARTNERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_personalization_cell, LAYOUT_LAYOUTSSOPERSONALIZATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_personalization_selection, LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_signup, LAYOUT_LAYOUTSSOSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_club_fragment_toc_setup, LAYOUT_LFPCLUBFRAGMENTTOCSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_consents_landing_fragment, LAYOUT_LFPCONSENTSLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_favorite_player, LAYOUT_LFPFAVORITEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_fluzo_consents_fragment, LAYOUT_LFPFLUZOCONSENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_fragment_fav_player_list, LAYOUT_LFPFRAGMENTFAVPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_notification_settings_row, LAYOUT_LFPNOTIFICATIONSETTINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_onboarding_activity, LAYOUT_LFPONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_onboarding_notifications_fragment, LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_optional_consents_fragment, LAYOUT_LFPOPTIONALCONSENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_profiling_consents_fragment, LAYOUT_LFPPROFILINGCONSENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_subscription_center_activity, LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_carousel_card, LAYOUT_MEDIACAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fav_player_activity, LAYOUT_ONBOARDINGFAVPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_offer_redesign_page, LAYOUT_PARTNEROFFERREDESIGNPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_offer_button, LAYOUT_PROMOTIONSOFFERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_offer_detail_page, LAYOUT_PROMOTIONSOFFERDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_media_activity, LAYOUT_PUSHMEDIAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_center_consent_item, LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_conditions_activity, LAYOUT_TERMSCONDITIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toc_consent_item, LAYOUT_TOCCONSENTITEM);
    // Last entry, internal id 69. After this block, nothing in the class writes to the table
    // again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wolves_man_of_the_match, LAYOUT_WOLVESMANOFTHEMATCH);
  }

  /**
   * Overload used when a binding's root is given as several views. Only the first view's tag is
   * read. Returns null for a null or empty array and for a layoutId that is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Throws when a known layout's first view carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes before the lookup, so the later views[0] can neither index past an empty
    // array nor dereference a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. An unknown layoutId gives 0, and the method
    // goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on any further views in the array are never read by this
      // method.
      final Object tag = views[0].getTag();
      // Same tag requirement as the single-view overload: a known layout whose first view has no
      // tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a tag string into a layout resource id, for example "layout/card_event_h1_0" into
   * R.layout.card_event_h1. Returns 0 both for a null tag and for any string not in the table, so
   * a caller sees one "not found" value for both cases.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map access, so a null tag returns 0 without ever loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line initializes the nested holder class, which builds its
    // 69-entry map. Callers that only use getDataBinder never pay for building it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, because unboxing a missing entry would
    // throw NullPointerException. An unknown tag such as "layout/card_event_h1_1" therefore comes
    // back as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable property id. Ids 0 through 10 return their names; for example,
   * 5 gives "player". Any other id, including 11 or a negative number, returns null, since
   * SparseArray.get returns null for absent keys. The first call initializes the InnerBrLookup
   * holder.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding three newly constructed mappers on every call, so no mapper instance
   * is shared between calls, and a caller may change the returned list without affecting later
   * calls. The capacity of 3 equals the number of adds, so the backing array never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list keeps the insertion order written here: the androidx base adapters mapper first,
    // then the mappers from two other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ticketmaster.pres.sdk.v1.DataBinderMapperImpl());
    result.add(new com.belravel.customtabs.customtabtypes.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 through 50, one case each, in constant order. Each case compares the
   * tag with the exact string "layout/<layout name>_0" and, on a match, builds that layout's
   * binding from component and view. Any other tag throws IllegalArgumentException. Because the
   * literal is the receiver of equals, a tag that is not a String simply fails to match instead of
   * causing ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked case: internal id 1 with tag "layout/activity_onboarding_0" returns a new
      // ActivityOnboardingBindingImpl. The same id with the tag "layout/basic_player_view_0" means
      // the view's tag and layoutId disagree, and the case throws.
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        // The message carries the expected layout name together with the tag actually received, so
        // a mismatch can be traced to both layouts from the exception alone.
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNEROFFERCODE: {
        if ("layout/activity_partner_offer_code_0".equals(tag)) {
          return new ActivityPartnerOfferCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_offer_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNEROFFERDETAIL: {
        if ("layout/activity_partner_offer_detail_0".equals(tag)) {
          return new ActivityPartnerOfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_offer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICPLAYERHEADERVIEW: {
        if ("layout/basic_player_header_view_0".equals(tag)) {
          return new BasicPlayerHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_player_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICPLAYERVIEW: {
        if ("layout/basic_player_view_0".equals(tag)) {
          return new BasicPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDAPPVERSIONG54: {
        if ("layout/card_app_version_g54_0".equals(tag)) {
          return new CardAppVersionG54BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_app_version_g54 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDARTICLETEXTSIZEPICKERG58: {
        if ("layout/card_article_text_size_picker_g58_0".equals(tag)) {
          return new CardArticleTextSizePickerG58BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_article_text_size_picker_g58 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDAUTOREFRESHTOGGLEG59: {
        if ("layout/card_auto_refresh_toggle_g59_0".equals(tag)) {
          return new CardAutoRefreshToggleG59BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_auto_refresh_toggle_g59 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDEVENTH1: {
        if ("layout/card_event_h1_0".equals(tag)) {
          return new CardEventH1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_event_h1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDEVENTH2: {
        if ("layout/card_event_h2_0".equals(tag)) {
          return new CardEventH2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_event_h2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDEVENTH4: {
        if ("layout/card_event_h4_0".equals(tag)) {
          return new CardEventH4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_event_h4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDEVENTH7: {
        if ("layout/card_event_h7_0".equals(tag)) {
          return new CardEventH7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_event_h7 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLEADERBOARDUSERG37: {
        if ("layout/card_leaderboard_user_g37_0".equals(tag)) {
          return new CardLeaderboardUserG37BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_leaderboard_user_g37 is invalid. Received: " + tag);
      }
      // Matching uses equals on the whole string, so the tag for card_media_a11 never satisfies
      // this card_media_a1 case, even though one name begins with the other.
      case  LAYOUT_CARDMEDIAA1: {
        if ("layout/card_media_a1_0".equals(tag)) {
          return new CardMediaA1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_a1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAA11: {
        if ("layout/card_media_a11_0".equals(tag)) {
          return new CardMediaA11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_a11 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAA27: {
        if ("layout/card_media_a27_0".equals(tag)) {
          return new CardMediaA27BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_a27 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB1: {
        if ("layout/card_media_b1_0".equals(tag)) {
          return new CardMediaB1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b1 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB12: {
        if ("layout/card_media_b12_0".equals(tag)) {
          return new CardMediaB12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b12 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB13: {
        if ("layout/card_media_b13_0".equals(tag)) {
          return new CardMediaB13BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b13 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB14: {
        if ("layout/card_media_b14_0".equals(tag)) {
          return new CardMediaB14BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b14 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB15: {
        if ("layout/card_media_b15_0".equals(tag)) {
          return new CardMediaB15BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b15 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB16: {
        if ("layout/card_media_b16_0".equals(tag)) {
          return new CardMediaB16BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b16 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB17: {
        if ("layout/card_media_b17_0".equals(tag)) {
          return new CardMediaB17BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b17 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB18: {
        if ("layout/card_media_b18_0".equals(tag)) {
          return new CardMediaB18BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b18 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB19: {
        if ("layout/card_media_b19_0".equals(tag)) {
          return new CardMediaB19BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b19 is invalid. Received: " + tag);
      }
      // card_media_b2 is id 26, between b19 and b20, following the lexicographic numbering. The
      // switch selects by value, so the textual order of the cases does not change which one runs.
      case  LAYOUT_CARDMEDIAB2: {
        if ("layout/card_media_b2_0".equals(tag)) {
          return new CardMediaB2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB20: {
        if ("layout/card_media_b20_0".equals(tag)) {
          return new CardMediaB20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b20 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB23: {
        if ("layout/card_media_b23_0".equals(tag)) {
          return new CardMediaB23BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b23 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB24: {
        if ("layout/card_media_b24_0".equals(tag)) {
          return new CardMediaB24BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b24 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB4: {
        if ("layout/card_media_b4_0".equals(tag)) {
          return new CardMediaB4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b4 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB6: {
        if ("layout/card_media_b6_0".equals(tag)) {
          return new CardMediaB6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b6 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMEDIAB7: {
        if ("layout/card_media_b7_0".equals(tag)) {
          return new CardMediaB7BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_media_b7 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMESSAGECENTERG56: {
        if ("layout/card_message_center_g56_0".equals(tag)) {
          return new CardMessageCenterG56BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_message_center_g56 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPICKSACTIVITYG57: {
        if ("layout/card_picks_activity_g57_0".equals(tag)) {
          return new CardPicksActivityG57BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_picks_activity_g57 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPUSHTOGGLEG53: {
        if ("layout/card_push_toggle_g53_0".equals(tag)) {
          return new CardPushToggleG53BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_push_toggle_g53 is invalid. Received: " + tag);
      }
      // card_push_toggle_g53 and card_push_toggle_g55 are separate layouts with ids 35 and 36 and
      // separate binding classes. Each case accepts only its own tag.
      case  LAYOUT_CARDPUSHTOGGLEG55: {
        if ("layout/card_push_toggle_g55_0".equals(tag)) {
          return new CardPushToggleG55BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_push_toggle_g55 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTATSE8: {
        if ("layout/card_stats_e8_0".equals(tag)) {
          return new CardStatsE8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_stats_e8 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGDETAILPAGE: {
        if ("layout/fragment_onboarding_detail_page_0".equals(tag)) {
          return new FragmentOnboardingDetailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGHTMLPAGE: {
        if ("layout/fragment_onboarding_html_page_0".equals(tag)) {
          return new FragmentOnboardingHtmlPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_html_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
        if ("layout/fragment_onboarding_page_0".equals(tag)) {
          return new FragmentOnboardingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERLOCATIONSBUTTON: {
        if ("layout/item_partner_locations_button_0".equals(tag)) {
          return new ItemPartnerLocationsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_locations_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNEROFFERBUTTON: {
        if ("layout/item_partner_offer_button_0".equals(tag)) {
          return new ItemPartnerOfferButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_offer_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNEROFFERMAPDETAIL: {
        if ("layout/item_partner_offer_map_detail_0".equals(tag)) {
          return new ItemPartnerOfferMapDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_offer_map_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERREMOVEBUTTON: {
        if ("layout/item_partner_remove_button_0".equals(tag)) {
          return new ItemPartnerRemoveButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_remove_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERSLIST: {
        if ("layout/item_partners_list_0".equals(tag)) {
          return new ItemPartnersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partners_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSOPERSONALIZATIONCELL: {
        if ("layout/layout_sso_personalization_cell_0".equals(tag)) {
          return new LayoutSsoPersonalizationCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sso_personalization_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION: {
        if ("layout/layout_sso_personalization_selection_0".equals(tag)) {
          return new LayoutSsoPersonalizationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sso_personalization_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSSOSIGNUP: {
        if ("layout/layout_sso_signup_0".equals(tag)) {
          return new LayoutSsoSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sso_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPCLUBFRAGMENTTOCSETUP: {
        if ("layout/lfp_club_fragment_toc_setup_0".equals(tag)) {
          return new LfpClubFragmentTocSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_club_fragment_toc_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPCONSENTSLANDINGFRAGMENT: {
        if ("layout/lfp_consents_landing_fragment_0".equals(tag)) {
          return new LfpConsentsLandingFragmentBindingImpl(component, view);
        }
        // Last case of the first helper, id 50. It must stay here as long as (50 - 1) / 50 routes
        // it to block 0.
        throw new IllegalArgumentException("The tag for lfp_consents_landing_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, and returns null without throwing. getDataBinder
    // sends only ids 1 through 50 to this helper, and every one of them has a case.
    return null;
  }

  /**
   * Applies the same tag check and construction to internal ids 51 through 69, the second block
   * chosen by getDataBinder. It holds 19 cases, so ids up to 100 could still be added here before
   * a third helper is needed.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block: id 51, lfp_favorite_player.
      case  LAYOUT_LFPFAVORITEPLAYER: {
        if ("layout/lfp_favorite_player_0".equals(tag)) {
          return new LfpFavoritePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_favorite_player is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPFLUZOCONSENTSFRAGMENT: {
        if ("layout/lfp_fluzo_consents_fragment_0".equals(tag)) {
          return new LfpFluzoConsentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_fluzo_consents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPFRAGMENTFAVPLAYERLIST: {
        if ("layout/lfp_fragment_fav_player_list_0".equals(tag)) {
          return new LfpFragmentFavPlayerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_fragment_fav_player_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPNOTIFICATIONSETTINGSROW: {
        if ("layout/lfp_notification_settings_row_0".equals(tag)) {
          return new LfpNotificationSettingsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_notification_settings_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPONBOARDINGACTIVITY: {
        if ("layout/lfp_onboarding_activity_0".equals(tag)) {
          return new LfpOnboardingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_onboarding_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT: {
        if ("layout/lfp_onboarding_notifications_fragment_0".equals(tag)) {
          return new LfpOnboardingNotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_onboarding_notifications_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPOPTIONALCONSENTSFRAGMENT: {
        if ("layout/lfp_optional_consents_fragment_0".equals(tag)) {
          return new LfpOptionalConsentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_optional_consents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPPROFILINGCONSENTSFRAGMENT: {
        if ("layout/lfp_profiling_consents_fragment_0".equals(tag)) {
          return new LfpProfilingConsentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_profiling_consents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY: {
        if ("layout/lfp_subscription_center_activity_0".equals(tag)) {
          return new LfpSubscriptionCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lfp_subscription_center_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIACAROUSELCARD: {
        if ("layout/media_carousel_card_0".equals(tag)) {
          return new MediaCarouselCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_carousel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGFAVPLAYERACTIVITY: {
        if ("layout/onboarding_fav_player_activity_0".equals(tag)) {
          return new OnboardingFavPlayerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_fav_player_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNEROFFERREDESIGNPAGE: {
        if ("layout/partner_offer_redesign_page_0".equals(tag)) {
          return new PartnerOfferRedesignPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_offer_redesign_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONSOFFERBUTTON: {
        if ("layout/promotions_offer_button_0".equals(tag)) {
          return new PromotionsOfferButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotions_offer_button is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONSOFFERDETAILPAGE: {
        if ("layout/promotions_offer_detail_page_0".equals(tag)) {
          return new PromotionsOfferDetailPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotions_offer_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PUSHMEDIAACTIVITY: {
        if ("layout/push_media_activity_0".equals(tag)) {
          return new PushMediaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for push_media_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM: {
        if ("layout/subscription_center_consent_item_0".equals(tag)) {
          return new SubscriptionCenterConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_center_consent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSCONDITIONSACTIVITY: {
        if ("layout/terms_conditions_activity_0".equals(tag)) {
          return new TermsConditionsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_conditions_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TOCCONSENTITEM: {
        if ("layout/toc_consent_item_0".equals(tag)) {
          return new TocConsentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toc_consent_item is invalid. Received: " + tag);
      }
      // Highest id, 69. Its tag "layout/wolves_man_of_the_match_0" is also the last key registered
      // in InnerLayoutIdLookup.
      case  LAYOUT_WOLVESMANOFTHEMATCH: {
        if ("layout/wolves_man_of_the_match_0".equals(tag)) {
          return new WolvesManOfTheMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wolves_man_of_the_match is invalid. Received: " + tag);
      }
    }
    // Same null fallback as in the first helper, for ids outside 51 through 69.
    return null;
  }

  /**
   * Main entry point for a single root view. It translates layoutId to an internal id, demands a
   * tag on the view, then picks the helper for the id's block, which verifies the tag and builds
   * the binding. Returns null only when layoutId is not in the table. A known layout with a
   * missing or mismatched tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, because SparseIntArray.get defaults to 0, and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Unlike the array overload, there is no null guard on view. For a known layout, a null view
      // throws NullPointerException at this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a tag that is present but wrong
        // raises IllegalArgumentException inside the helpers, so the two failures can be told
        // apart.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per helper method
      switch ((localizedLayoutId - 1) / 50) {
        // Worked routing: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, and id 51 gives 50
        // / 50 = 1. Without the subtraction, id 50 would land in block 1, where it has no case.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100, of which only 51 through 69 exist. Every value in the
        // table lies between 1 and 69, so the block number computed above is always 0 or 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, and for any block number that has
    // no case.
    return null;
  }

  /**
   * Holder class for the tag-to-layout map. The JVM initializes it, and so builds the map, only on
   * first access, which happens in getLayoutId. Its keys must match, character for character, the
   * literals tested in the helper switches. Each value is the R.layout id whose internal id leads
   * to that same literal.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 69 makes HashMap round up to 128 buckets. With the default load
     * factor of 0.75, the resize threshold is 96, which is above 69, so filling the map never
     * triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Every key ends in "_0", the only suffix used anywhere in the class, so getLayoutId
      // recognizes exactly the 69 strings that the helper methods accept.
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_partner_offer_code_0", R.layout.activity_partner_offer_code);
      sKeys.put("layout/activity_partner_offer_detail_0", R.layout.activity_partner_offer_detail);
      sKeys.put("layout/basic_player_header_view_0", R.layout.basic_player_header_view);
      sKeys.put("layout/basic_player_view_0", R.layout.basic_player_view);
      sKeys.put("layout/card_app_version_g54_0", R.layout.card_app_version_g54);
      sKeys.put("layout/card_article_text_size_picker_g58_0", R.layout.card_article_text_size_picker_g58);
      sKeys.put("layout/card_auto_refresh_toggle_g59_0", R.layout.card_auto_refresh_toggle_g59);
      sKeys.put("layout/card_event_h1_0", R.layout.card_event_h1);
      sKeys.put("layout/card_event_h2_0", R.layout.card_event_h2);
      sKeys.put("layout/card_event_h4_0", R.layout.card_event_h4);
      sKeys.put("layout/card_event_h7_0", R.layout.card_event_h7);
      sKeys.put("layout/card_leaderboard_user_g37_0", R.layout.card_leaderboard_user_g37);
      sKeys.put("layout/card_media_a1_0", R.layout.card_media_a1);
      sKeys.put("layout/card_media_a11_0", R.layout.card_media_a11);
      sKeys.put("layout/card_media_a27_0", R.layout.card_media_a27);
      sKeys.put("layout/card_media_b1_0", R.layout.card_media_b1);
      sKeys.put("layout/card_media_b12_0", R.layout.card_media_b12);
      sKeys.put("layout/card_media_b13_0", R.layout.card_media_b13);
      sKeys.put("layout/card_media_b14_0", R.layout.card_media_b14);
      sKeys.put("layout/card_media_b15_0", R.layout.card_media_b15);
      sKeys.put("layout/card_media_b16_0", R.layout.card_media_b16);
      sKeys.put("layout/card_media_b17_0", R.layout.card_media_b17);
      sKeys.put("layout/card_media_b18_0", R.layout.card_media_b18);
      sKeys.put("layout/card_media_b19_0", R.layout.card_media_b19);
      sKeys.put("layout/card_media_b2_0", R.layout.card_media_b2);
      sKeys.put("layout/card_media_b20_0", R.layout.card_media_b20);
      sKeys.put("layout/card_media_b23_0", R.layout.card_media_b23);
      sKeys.put("layout/card_media_b24_0", R.layout.card_media_b24);
      sKeys.put("layout/card_media_b4_0", R.layout.card_media_b4);
      sKeys.put("layout/card_media_b6_0", R.layout.card_media_b6);
      sKeys.put("layout/card_media_b7_0", R.layout.card_media_b7);
      sKeys.put("layout/card_message_center_g56_0", R.layout.card_message_center_g56);
      sKeys.put("layout/card_picks_activity_g57_0", R.layout.card_picks_activity_g57);
      sKeys.put("layout/card_push_toggle_g53_0", R.layout.card_push_toggle_g53);
      sKeys.put("layout/card_push_toggle_g55_0", R.layout.card_push_toggle_g55);
      sKeys.put("layout/card_stats_e8_0", R.layout.card_stats_e8);
      sKeys.put("layout/fragment_onboarding_detail_page_0", R.layout.fragment_onboarding_detail_page);
      sKeys.put("layout/fragment_onboarding_html_page_0", R.layout.fragment_onboarding_html_page);
      sKeys.put("layout/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
      sKeys.put("layout/item_partner_locations_button_0", R.layout.item_partner_locations_button);
      sKeys.put("layout/item_partner_offer_button_0", R.layout.item_partner_offer_button);
      sKeys.put("layout/item_partner_offer_map_detail_0", R.layout.item_partner_offer_map_detail);
      sKeys.put("layout/item_partner_remove_button_0", R.layout.item_partner_remove_button);
      sKeys.put("layout/item_partners_list_0", R.layout.item_partners_list);
      sKeys.put("layout/layout_sso_personalization_cell_0", R.layout.layout_sso_personalization_cell);
      sKeys.put("layout/layout_sso_personalization_selection_0", R.layout.layout_sso_personalization_selection);
      sKeys.put("layout/layout_sso_signup_0", R.layout.layout_sso_signup);
      sKeys.put("layout/lfp_club_fragment_toc_setup_0", R.layout.lfp_club_fragment_toc_setup);
      sKeys.put("layout/lfp_consents_landing_fragment_0", R.layout.lfp_consents_landing_fragment);
      sKeys.put("layout/lfp_favorite_player_0", R.layout.lfp_favorite_player);
      sKeys.put("layout/lfp_fluzo_consents_fragment_0", R.layout.lfp_fluzo_consents_fragment);
      sKeys.put("layout/lfp_fragment_fav_player_list_0", R.layout.lfp_fragment_fav_player_list);
      sKeys.put("layout/lfp_notification_settings_row_0", R.layout.lfp_notification_settings_row);
      sKeys.put("layout/lfp_onboarding_activity_0", R.layout.lfp_onboarding_activity);
      sKeys.put("layout/lfp_onboarding_notifications_fragment_0", R.layout.lfp_onboarding_notifications_fragment);
      sKeys.put("layout/lfp_optional_consents_fragment_0", R.layout.lfp_optional_consents_fragment);
      sKeys.put("layout/lfp_profiling_consents_fragment_0", R.layout.lfp_profiling_consents_fragment);
      sKeys.put("layout/lfp_subscription_center_activity_0", R.layout.lfp_subscription_center_activity);
      sKeys.put("layout/media_carousel_card_0", R.layout.media_carousel_card);
      sKeys.put("layout/onboarding_fav_player_activity_0", R.layout.onboarding_fav_player_activity);
      sKeys.put("layout/partner_offer_redesign_page_0", R.layout.partner_offer_redesign_page);
      sKeys.put("layout/promotions_offer_button_0", R.layout.promotions_offer_button);
      sKeys.put("layout/promotions_offer_detail_page_0", R.layout.promotions_offer_detail_page);
      sKeys.put("layout/push_media_activity_0", R.layout.push_media_activity);
      sKeys.put("layout/subscription_center_consent_item_0", R.layout.subscription_center_consent_item);
      sKeys.put("layout/terms_conditions_activity_0", R.layout.terms_conditions_activity);
      sKeys.put("layout/toc_consent_item_0", R.layout.toc_consent_item);
      sKeys.put("layout/wolves_man_of_the_match_0", R.layout.wolves_man_of_the_match);
    }
  }
  /**
   * Holder for bindable property names indexed by id, initialized on the first call to
   * convertBrIdToString. Its eleven ids run from 0 to 10 without gaps.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 11 equals the number of puts below, so the SparseArray does not have to grow
     * while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all", which sorts first because the underscore precedes lowercase letters. Ids 1
      // to 10 follow in alphabetical order, from "customTab" to "tab".
      sKeys.put(0, "_all");
      sKeys.put(1, "customTab");
      sKeys.put(2, "item");
      sKeys.put(3, "offer");
      sKeys.put(4, "page");
      sKeys.put(5, "player");
      sKeys.put(6, "playerData");
      sKeys.put(7, "promotion");
      sKeys.put(8, "slide");
      sKeys.put(9, "style");
      sKeys.put(10, "tab");
    }
  }
}
