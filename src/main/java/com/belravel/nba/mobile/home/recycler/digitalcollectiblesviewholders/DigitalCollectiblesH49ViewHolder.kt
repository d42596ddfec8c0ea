/*
 * Renders a home-feed card for a commemorative digital ticket. Binding takes the ticket from the
 * shadow card, or asks the loader for it, then applies styling and draws the header and footer
 * HTML, a carousel of selected contents and a row of selected badges. A Handler timer, a
 * page-change listener and two bus events drive carousel auto-play, each gated by a stored
 * preference and by whether the user is dragging. showEditPopUp builds a multi-step dialog for
 * seat, content and badge edits; its save button moves between steps by checking which step
 * container is visible. Tickets are cached by adapter position so the popup can find the ticket
 * bound there.
 */
package com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.flexbox.FlexboxLayout
import com.squareup.picasso.Picasso
import com.belravel.common.android.bus.events.CardOptionsUpdated
import com.belravel.common.android.ui.getStyledCircleDrawable
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.makeInvisible
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.ProgressSpinner
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.util.RxBus
import com.belravel.nba.mobile.digitalcollectibles.model.Badge
import com.belravel.nba.mobile.digitalcollectibles.model.CommemorativeTicket
import com.belravel.nba.mobile.digitalcollectibles.model.Content
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.RedesignCardsListPopup
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.cards.pager.PageControl
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.CardsActionProvider
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.home.recycler.ViewHolderCacheProvider
import com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils.CardH49AutoPlayEvent
import com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils.CardH49VideoComplete
import com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils.H49BadgeGridViewAdapter
import com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils.H49ContentGridViewAdapter
import com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils.H49ContentViewPagerAdapter
import com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils.H49PreferenceManager
import com.belravel.nba.mobile.home.recycler.digitalcollectiblesviewholders.h49utils.H49ProgressBarInterface
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import rx.subscriptions.CompositeSubscription

/**
 * Card view holder that also implements the progress-bar interface used while saving, and is its
 * own coroutine scope on the main thread. The cache provider is required: construction throws
 * IllegalArgumentException when it is null.
 */
class DigitalCollectiblesH49ViewHolder(itemView: View,
                                            private val loader: RecyclerViewDataLoader?,
                                            protected val provider: MiscDataProvider?,
                                            viewHolderCache: ViewHolderCacheProvider?,
                                            internal val popup : RedesignCardsListPopup?,
                                            private val actionProvider: CardsActionProvider?) : BaseViewHolder(itemView), H49ProgressBarInterface, CoroutineScope {

    /**
     * Assigned each time showEditPopUp opens a dialog. The cancel and dismiss handlers read it, so
     * it is only touched after that point.
     */
    lateinit var dialog: AlertDialog
    /**
     * Set in bind and read by renderCard, addBadges and showEditPopUp. Calling any of them before
     * the first bind with an item throws, because the property is still uninitialized.
     */
    lateinit var style:Style
    /**
     * Holds the CardOptionsUpdated registration from setUpRxEvents and the two carousel bus
     * registrations from renderCard. Its non-empty state is also the guard that keeps
     * setUpRxEvents from registering twice.
     */
    private val subscription = CompositeSubscription()
    /**
     * Stays null until the first renderCard with contents creates it, so it marks that the
     * one-time carousel wiring has already run.
     */
    private var pageChangeListener: ViewPager.SimpleOnPageChangeListener? = null
    /**
     * Label overrides taken from the card, such as sectionLabel, rowLabel, seatLabel, innerTitle
     * and the popup header and footer texts. A missing key falls back to a string resource or a
     * field name.
     */
    private var additionalData: Map<String, String> = LinkedHashMap()
    private val cardHeaderTextContainer: ViewGroup = itemView.findViewById(R.id.h49_header_text_container)
    private val standInfo: WebView = itemView.findViewById(R.id.stand_info)
    //seat info
    private val sectionContainer: ViewGroup = itemView.findViewById(R.id.section_container)
    private val sectionLabel: TextView = itemView.findViewById(R.id.section_label)
    private val sectionText: TextView = itemView.findViewById(R.id.section_text)
    private val rowContainer: ViewGroup = itemView.findViewById(R.id.row_container)
    private val rowLabel: TextView = itemView.findViewById(R.id.row_label)
    private val rowText: TextView = itemView.findViewById(R.id.row_text)
    private val seatContainer: ViewGroup = itemView.findViewById(R.id.seat_container)
    private val seatLabel: TextView = itemView.findViewById(R.id.seat_label)
    private val seatText: TextView = itemView.findViewById(R.id.seat_text)
    private val footerText: WebView = itemView.findViewById(R.id.h49_footer_text)
    private val moreOptions: ImageView = itemView.findViewById(R.id.more_options_button)
    private val contentPager: ViewPager = itemView.findViewById(R.id.carousel_scroll_view)
    private val topOverlay: ImageView = itemView.findViewById(R.id.h49_topoverlay)
    private val pageControl: PageControl = itemView.findViewById(R.id.carousel_viewpager_page_control)
    private val badgeContainer: FlexboxLayout = itemView.findViewById(R.id.h49_badges_container)
    private var spinner: ProgressSpinner? = null
    private var spinnerContainer: ViewGroup? = null
    private val h49CardBG: ImageView = itemView.findViewById(R.id.card_bg_image)
    private var pagerAdapter: H49ContentViewPagerAdapter? = null
    /**
     * Shared map from adapter position to the ticket last bound there. showEditPopUp uses it to
     * find the ticket for this holder's current position.
     */
    private val commemorativeTicketCache: MutableMap<Int, CommemorativeTicket>
    /**
     * Last carousel page selected on this holder. It is restored onto the pager on every render,
     * including when a different ticket is bound.
     */
    private var contentPosition: Int = 0

    init {
        if (viewHolderCache == null) {
            throw IllegalArgumentException("Must provide cache")
        }
        // Taking the map from the cache provider lets popup code reach tickets bound by this
        // holder after the bind call has returned.
        this.commemorativeTicketCache = viewHolderCache.h49CommemorativeTicketCache
    }

    /**
     * When the shadow card has no collectible item yet, the loader is asked to fetch it for this
     * position and nothing is rendered. A later bind, once the data exists, does the rendering.
     * With an item, styling is applied before the style field is stored, then the ticket is
     * cached, the labels are set and renderCard runs.
     */
    override fun bind(shadowCard: ShadowCard) {
        if (Card.getDigitalCollectibleItem(shadowCard) == null) {
            loader?.loadDataFor(shadowCard, adapterPosition)
        }
        Card.getDigitalCollectibleItem(shadowCard)?.let {item ->
            val style = shadowCard.style
            this.updateStyling(style)
            setUpRxEvents()
            this.style = style
            additionalData = shadowCard.additionalCardData
            commemorativeTicketCache[adapterPosition] = item
            // Each seat label uses the matching additionalData entry when the key exists,
            // otherwise the localized default string.
            sectionLabel.text = if (additionalData.containsKey("sectionLabel")) additionalData["sectionLabel"] else context.getString(R.string.section)
            rowLabel.text = if (additionalData.containsKey("rowLabel")) additionalData["rowLabel"] else context.getString(R.string.row)
            seatLabel.text = if (additionalData.containsKey("seatLabel")) additionalData["seatLabel"] else context.getString(R.string.seat)
            // Assumes the pager background is a GradientDrawable; any other drawable type fails
            // the cast. The fill is cleared and the corners rounded to 20dp on every bind.
            val bg: GradientDrawable = contentPager.background as GradientDrawable
            bg.setColor(Color.TRANSPARENT)
            bg.cornerRadius = UiUtils.dpToPixels(20).toFloat()
            renderCard(item)
        }
    }

    /**
     * False while the user drags the carousel, so a timer or bus event that fires mid-drag does
     * not change the page.
     */
    private var availableForAutoPlay = true

    // Runs on every bind, so keep the work here light.
    internal fun renderCard(ticket: CommemorativeTicket){
        // A ticket with no contents removes its own card from the list and skips all rendering.
        if(ticket.contents.isEmpty()) {
            actionProvider?.removeCardAtPosition(bindingAdapterPosition)
            return
        }
        if (!ticket.headerHtml.isNullOrEmpty()) {
            standInfo.setBackgroundColor(Color.TRANSPARENT)
            standInfo.settings.defaultFontSize = 14
            standInfo.settings.allowFileAccess = true
            // Wraps the header HTML in a page whose body text uses the style's primary text color.
            // The asset base URL makes relative references resolve against the app's bundled
            // assets.
            val htmlData =
                "<html><head><style type=\"text/css\">body{color:  ${UiUtils.hexFromColorInt(style.getCardPrimaryTextColor(context))}" +
                        "; font-family: 'San Francisco', 'Open Sans', 'Helvetica Neue', arial, sans-serif;}</style></head>" + "${ticket.headerHtml}</html>"
            standInfo.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html; charset=UTF-8", "utf-8", null)
            // Shown only when headerHtml is non-empty; otherwise the WebView is hidden so it takes
            // no space.
            standInfo.show()
        } else {
            standInfo.hide()
        }

        if (!ticket.footerHtml.isNullOrEmpty()) {
            footerText.setBackgroundColor(Color.TRANSPARENT)
            footerText.settings.defaultFontSize = 12
            footerText.settings.allowFileAccess = true
            // Same wrapping as the header, but with a 12-point default size and the tertiary text
            // color.
            val htmlData = "<html><head><style type=\"text/css\">body{color: ${UiUtils.hexFromColorInt(style.getCardTertiaryTextColor(context))}" +
                    "; font-family: 'San Francisco', 'Open Sans', 'Helvetica Neue', arial, sans-serif;}</style></head>" + "${ticket.footerHtml}</html>"
            footerText.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html; charset=UTF-8", "utf-8", null)
            footerText.show()
        } else {
            footerText.hide()
        }

        // The options button appears only when the style allows sharing and the ticket has menu
        // entries. A click first writes a screenshot of the card and stores its file URI in
        // ticket.imageUrl, so the options shown next already have that image.
        if (style.showShareButton && ticket.menu.isNotEmpty()) {
            moreOptions.setOnClickListener {
                takeScreenshotAndSave(ticket)

                provider?.showCardOptions(ticket, style)
            }
            moreOptions.show()
        } else {
            moreOptions.hide()
        }

        // The inline section, row and seat containers are always hidden by this render.
        sectionContainer.hide()
        rowContainer.hide()
        seatContainer.hide()

        if(ticket.contents.isNotEmpty()){
            // Only contents flagged selected reach the carousel, sorted by Content's own ordering.
            // If none are selected, the first content is used so the pager always has a page. For
            // example, three contents with none selected give one page, one dot and a hidden page
            // control.
            val selectedContents = mutableListOf<Content>()
            for(content in ticket.contents) {
                if(content.selected){
                    selectedContents.add(content)
                }
            }
            selectedContents.sort()
            if(selectedContents.isEmpty()){
                selectedContents.add(ticket.contents[0])
            }
            // The adapter is created once per holder and then refreshed in place, so the pager
            // keeps the same adapter instance across rebinds.
            if(pagerAdapter == null){
                pagerAdapter = H49ContentViewPagerAdapter(context, selectedContents)
                contentPager.adapter = pagerAdapter
            }else{
                pagerAdapter?.updateContents(selectedContents)
            }

            pageControl.setNumberOfDots(selectedContents.count())
            pageControl.updateStyling(style.getCardPrimaryTintColor(context), style.getCardSecondaryTextColor(context))
            (contentPager.adapter as H49ContentViewPagerAdapter).setCurrentPosition(contentPosition)
            contentPager.currentItem = contentPosition
            if(selectedContents.count() > 1){
                pageControl.show()
            }else{
                pageControl.hide()
            }

            // Runs once per holder. The first timer, both bus registrations and the page listener
            // are created here and reused on later renders. The listener's delays use
            // autoPlayPeriod from the ticket rendered at the moment it was created.
            if(pageChangeListener == null){
                // Starts the first auto-advance to page 1 after the ticket's autoPlayPeriod,
                // unless the first page is an mp4 video; videos advance through the completion
                // event instead. The preference is checked again when the timer fires.
                if(isAutoPlayEnabled(context) && !(contentPager.adapter as H49ContentViewPagerAdapter).contents[0].type.equals("video/mp4", true)){
                    handler.postDelayed({
                        if(isAutoPlayEnabled(context)){
                            contentPager.setCurrentItem(1,true)
                        }
                    }, ticket.autoPlayPeriod)
                }

                // When a video finishes, the bus's last sticky event is removed. The pager
                // advances only if the event's uuid matches the current page's content, ignoring
                // case. For example, position 2 of 3 moves to (2 + 1) % 3 = 0, wrapping back to
                // the first page. The change is posted to the item view so it runs on its UI
                // thread.
                subscription.add(RxBus.getInstance().register(CardH49VideoComplete::class.java) {
                    RxBus.getInstance().removeLastStickyEvent()
                    if(isAutoPlayEnabled(context)){
                        if(it.uuid.equals((contentPager.adapter as H49ContentViewPagerAdapter).contents[contentPager.currentItem].uuid, true)){
                            itemView.post {
                                contentPager.currentItem = (it.position + 1) % contentPager.adapter!!.count
                            }
                        }
                    }
                })

                // An external auto-play tick moves to the next page, wrapping at the end, unless
                // the current page is a video, which waits for its completion event instead.
                subscription.add(RxBus.getInstance().register(CardH49AutoPlayEvent::class.java) {
                    if(isAutoPlayEnabled(context)){
                        if(!(contentPager.adapter as H49ContentViewPagerAdapter).contents[contentPager.currentItem].type.equals("video/mp4", true)){
                            itemView.post {
                                contentPager.currentItem = (contentPager.currentItem + 1) % contentPager.adapter!!.count
                            }
                        }

                    }
                })

                // Each page change records the position, updates the adapter and dots, and starts
                // the video for that page's content. It then cancels every pending callback on
                // this handler, so only one auto-advance timer is ever queued. For example,
                // landing on page 3 of 4 schedules a move to (3 + 1) % 4 = 0 unless that page is
                // mp4.
                val listener = object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        contentPosition = position
                        (contentPager.adapter as H49ContentViewPagerAdapter).setCurrentPosition(contentPosition)
                        pageControl.setSelected(position)
                        (contentPager.adapter as H49ContentViewPagerAdapter).startVideo((contentPager.adapter as H49ContentViewPagerAdapter).contents[position].uuid)
                        handler.removeCallbacksAndMessages(null)

                        if(isAutoPlayEnabled(context) && !(contentPager.adapter as H49ContentViewPagerAdapter).contents[position].type.equals("video/mp4", true)){
                            handler.postDelayed({
                                if(isAutoPlayEnabled(context)){
                                    contentPager.setCurrentItem((position + 1) % (contentPager.adapter as H49ContentViewPagerAdapter).count, true)
                                }
                            }, ticket.autoPlayPeriod)
                        }
                    }

                    // Dragging turns auto-play off; idle and settling turn it back on.
                    override fun onPageScrollStateChanged(state: Int ) {
                        availableForAutoPlay = state != ViewPager.SCROLL_STATE_DRAGGING
                    }
                }
                pageChangeListener = listener
                contentPager.addOnPageChangeListener(listener)
            }
        }

        // The overlay is loaded only for a non-empty URL. Otherwise the image view keeps whatever
        // it showed before.
        ticket.topOverlayUrl?.let {
            if(it.isNotEmpty()){
                Picasso.get().load(ticket.topOverlayUrl).into(topOverlay)
            }
        }

        addBadges(ticket.badges)
    }

    /**
     * Copies the item view's drawing cache into its own bitmap before the cache is disabled, then
     * writes it as a quality-100 JPEG to a fixed file name in the cache directory, replacing the
     * previous one. The file's URI string is stored in ticket.imageUrl.
     */
    private fun takeScreenshotAndSave(ticket: CommemorativeTicket): File {

        itemView.isDrawingCacheEnabled = true

        val bitmap: Bitmap = Bitmap.createBitmap(itemView.drawingCache)
        itemView.isDrawingCacheEnabled = false

        val file = File(context.cacheDir, "temporary.jpg")
        val stream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        stream.flush()
        stream.close()

        ticket.imageUrl = file.toURI().toString()

        return file
    }

    /**
     * Auto-play needs both the stored preference and the user not dragging the pager.
     */
    private fun isAutoPlayEnabled(context: Context):Boolean{
        return availableForAutoPlay && H49PreferenceManager.getAutoPlay(context)
    }

    private val parentJob = Job()
    /**
     * Coroutines launched from this holder run on the main dispatcher under parentJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    /**
     * Bound to the looper of the thread that constructs the holder; the non-null assertion throws
     * if that thread has no looper. All carousel timers are posted here.
     */
    private val handler = Handler(Looper.myLooper()!!)

    private fun setUpRxEvents(){

        // bind calls this before renderCard, so the first bind registers the options listener and
        // every later bind returns here.
        if (subscription.hasSubscriptions()) {
            return
        }

        subscription.add(RxBus.getInstance().register(CardOptionsUpdated::class.java) {
            it?.let {
                // Card option updates are handled in a main-thread coroutine, with this holder
                // passed to handleCardOptionsUpdated.
                launch {
                    handleCardOptionsUpdated(this@DigitalCollectiblesH49ViewHolder, it)
                }
            }
        })

    }

    /**
     * Clears the container first so rebinds never stack badges. Only selected badges are shown,
     * sorted by Badge's ordering. Each one gets a circle tinted with the secondary tint color at
     * half alpha.
     */
    private fun addBadges(badges: ArrayList<Badge>){
        badgeContainer.removeAllViews()
        val selectedBadges = mutableListOf<Badge>()
        for(badge in badges) {
            if(badge.selected){
                selectedBadges.add(badge)
            }
        }
        selectedBadges.sort()
        selectedBadges.forEach {badge ->
            val inflater = LayoutInflater.from(context)
            val badgeView = inflater.inflate(R.layout.h49_circular_badges, badgeContainer, false)
            val badgeGroup: ViewGroup = badgeView as ViewGroup
            val badgeImage: ImageView = badgeGroup.findViewById(R.id.achievement_badge_image)
            val drawable: GradientDrawable = badgeGroup.background as GradientDrawable
            drawable.setColor(UiUtils.updateAlpha(style.getCardSecondaryTintColor(context), 0.5f))
            // A badge without an image URL is made invisible rather than hidden, so it still keeps
            // its slot in the row.
            if (!TextUtils.isEmpty(badge.imageUrl)) {
                Picasso.get().load(badge.imageUrl)
                    .into(badgeImage)
                badgeImage.show()
            } else {
                badgeImage.makeInvisible()
            }
            // Tapping a badge opens its link through the URL resolver.
            badgeGroup.setOnClickListener {
                YCUrlResolver.get().resolveUrl(badge.link, context)
            }
            badgeContainer.addView(badgeGroup)
        }
    }

    /**
     * Does nothing unless a ticket is cached for this holder's current position and its uuid
     * matches the argument, ignoring case. It builds a styled dialog with up to three steps (seat
     * info, content, badges). The save button then walks through these steps by container
     * visibility.
     */
    internal fun showEditPopUp(uuid: String?) {
        if(commemorativeTicketCache.containsKey(adapterPosition)){
            val ticket = commemorativeTicketCache[adapterPosition]!!
            if(ticket.uuid.equals(uuid, true)){
                val frame = FrameLayout(context)
                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                frame.layoutParams = lp
                // The dialog is created around an empty frame, and the popup layout is inflated
                // into that frame in the next step.
                dialog = AlertDialog.Builder(frame.context, R.style.CardDialogTheme)
                    .setView(frame)
                    .create()
                dialog.setCanceledOnTouchOutside(true)
                val layout = dialog.layoutInflater.inflate(R.layout.card_h49_popup, frame)
                layout.background = getStyledRectangleDrawable(GradientDrawable(), style.getCardBGColor(context), style.getCardBorderColor(context), 1, 10)
                // Spinner references are kept so showProgressBar and hideProgressBar can drive
                // them while the ticket is being saved.
                spinner = layout.findViewById(R.id.h49_spinner)
                spinnerContainer = layout.findViewById(R.id.h49_spinner_frame)
                val title1: TextView = layout.findViewById(R.id.h49_popup_title)
                val cancel: TextView = layout.findViewById(R.id.cancel_btn)
                val save: TextView = layout.findViewById(R.id.save_btn)
                title1.setTextColor(style.getCardPrimaryTextColor(context))
                if (additionalData.containsKey("innerTitle")) {
                    title1.text = additionalData["innerTitle"]
                }
                cancel.setTextColor(style.getCardTertiaryTextColor(context))
                cancel.background = getStyledRectangleDrawable(GradientDrawable(), Color.TRANSPARENT, style.getCardTertiaryTintTextColor(context), 2, 10)

                save.setTextColor(style.getCardPrimaryTintTextColor(context))
                save.background = getStyledRectangleDrawable(GradientDrawable(), style.getCardPrimaryTintColor(context), style.getCardPrimaryTintColor(context), 2, 10)

                val divider1: View = layout.findViewById(R.id.h49_popup_divider_1)
                val divider2: View = layout.findViewById(R.id.h49_popup_divider_2)
                val divider3: View = layout.findViewById(R.id.h49_popup_divider_3)
                divider1.setBackgroundColor(style.getCardTertiaryTintColor(context))
                divider2.setBackgroundColor(style.getCardTertiaryTintColor(context))
                divider3.setBackgroundColor(style.getCardTertiaryTintColor(context))

                val indicator1: View = layout.findViewById(R.id.step_1_indicator)
                val indicator2: View = layout.findViewById(R.id.step_2_indicator)
                // Step one's indicator starts active: primary tint color and 3dp tall. Step two's
                // uses the secondary tint text color.
                indicator1.setBackgroundColor(style.getCardPrimaryTintColor(context))
                val params1 = indicator1.layoutParams as ConstraintLayout.LayoutParams
                params1.height = UiUtils.pixelsFromDips(3, context)
                indicator1.layoutParams = params1
                indicator2.setBackgroundColor(style.getCardSecondaryTintTextColor(context))

                val step1: TextView = layout.findViewById(R.id.h49_step_1)
                val step2: TextView = layout.findViewById(R.id.h49_step_2)
                val step3: TextView = layout.findViewById(R.id.h49_step_3)
                step1.background = getStyledCircleDrawable(GradientDrawable(), style.getCardPrimaryTintColor(context), style.getCardPrimaryTintColor(context), 1)
                step1.setTextColor(style.getCardPrimaryTintTextColor(context))

                step2.background = getStyledCircleDrawable(GradientDrawable(), style.getCardSecondaryTintColor(context), style.getCardSecondaryTintTextColor(context), 1)
                step2.setTextColor(style.getCardSecondaryTextColor(context))

                step3.background = getStyledCircleDrawable(GradientDrawable(), style.getCardSecondaryTintColor(context), style.getCardSecondaryTintTextColor(context), 1)
                step3.setTextColor(style.getCardSecondaryTextColor(context))

                val seatInfoContainer: ViewGroup = layout.findViewById(R.id.seat_info_container)
                val seatTitle: TextView = seatInfoContainer.findViewById(R.id.h49_seat_info)
                val section: EditText = seatInfoContainer.findViewById(R.id.h49_popup_section)
                val row: EditText = seatInfoContainer.findViewById(R.id.h49_popup_row)
                val seat: EditText = seatInfoContainer.findViewById(R.id.h49_popup_seat)
                section.background = getStyledRectangleDrawable(GradientDrawable(), style.getCardSecondaryTintColor(context), style.getCardSecondaryTintTextColor(context), 1, 6)
                section.setHintTextColor(style.getCardSecondaryTextColor(context))
                section.setTextColor(style.getCardSecondaryTextColor(context))

                row.background = getStyledRectangleDrawable(GradientDrawable(), style.getCardSecondaryTintColor(context), style.getCardSecondaryTintTextColor(context), 1, 6)
                row.setHintTextColor(style.getCardSecondaryTextColor(context))
                row.setTextColor(style.getCardSecondaryTextColor(context))

                seat.background = getStyledRectangleDrawable(GradientDrawable(), style.getCardSecondaryTintColor(context), style.getCardSecondaryTintTextColor(context), 1, 6)
                seat.setHintTextColor(style.getCardSecondaryTextColor(context))
                seat.setTextColor(style.getCardSecondaryTextColor(context))

                seatTitle.setTextColor(style.getCardPrimaryTextColor(context))
                if (additionalData.containsKey("seatHeaderLabel")) {
                    seatTitle.text = additionalData["seatHeaderLabel"]
                }

                val selectBadges: ViewGroup = layout.findViewById(R.id.badge_selection_container)
                val badgeHeaderTitle: TextView = selectBadges.findViewById(R.id.h49_badges_title)

                val badgeRecyclerView: RecyclerView = selectBadges.findViewById(R.id.badge_recycler)
                val badgeSelectorDescription: TextView = selectBadges.findViewById(R.id.h49_badge_selector_description)
                val badgePageControl:PageControl = selectBadges.findViewById(R.id.badge_page_control)
                badgePageControl.updateStyling(style.getCardPrimaryTintColor(context),style.getCardSecondaryTintTextColor(context))

                val selectContent: ViewGroup = layout.findViewById(R.id.content_upload_container)

                val uploadTitle: TextView = selectContent.findViewById(R.id.h49_content_upload_title)

                val contentRecyclerView: RecyclerView = selectContent.findViewById(R.id.content_recycler)
                val uploadDescription: TextView = selectContent.findViewById(R.id.h49_content_upload_description)
                val contentPageControl: PageControl = selectContent.findViewById(R.id.content_page_control)
                contentPageControl.updateStyling(style.getCardPrimaryTintColor(context),style.getCardSecondaryTintTextColor(context))
                // One dot per full group of four contents, using integer division: 10 contents
                // give 2 dots, while 3 give 0 and the control is hidden. The control is shown only
                // above four contents.
                contentPageControl.setNumberOfDots(ticket.contents.size / 4)

                if (ticket.contents.size > 4) {
                    contentPageControl.show()
                }
                else {
                    contentPageControl.hide()
                }

                badgeHeaderTitle.setTextColor(style.getCardPrimaryTextColor(context))
                badgeSelectorDescription.setTextColor(style.getCardPrimaryTextColor(context))
                uploadTitle.setTextColor(style.getCardPrimaryTextColor(context))
                uploadDescription.setTextColor(style.getCardPrimaryTextColor(context))

                if (additionalData.containsKey("imageHeaderLabel")) {
                    uploadTitle.text = additionalData["imageHeaderLabel"]
                }
                if (additionalData.containsKey("imageFooterText")) {
                    uploadDescription.text = additionalData["imageFooterText"]
                }
                if (additionalData.containsKey("badgeHeaderLabel")) {
                    badgeHeaderTitle.text = additionalData["badgeHeaderLabel"]
                }
                if (additionalData.containsKey("badgeFooterText")) {
                    badgeSelectorDescription.text = additionalData["badgeFooterText"]
                }

                //The Campaign may have Section, row and seat editable,
                val headerTextMap = ticket.headerTextMap

                val sectionField = headerTextMap["section"]
                val rowField = headerTextMap["row"]
                val seatField = headerTextMap["seat"]

                // The seat step appears only if section, row or seat is editable. Each field
                // present is filled, editable or not according to its own flag, limited to
                // max_length when given, and given a hint from additionalData or else the field's
                // name. Absent fields are hidden. Without any editable field, the seat step and
                // step 2 are hidden, content selection shows first, and step 3 is relabeled.
                if(sectionField?.editable == true || rowField?.editable == true || seatField?.editable == true){
                    sectionField?.let {
                        section.setText(it.value, if(it.editable) TextView.BufferType.EDITABLE else TextView.BufferType.NORMAL)
                        it.max_length?.let { m ->
                            section.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(m))
                        }
                        section.hint = if (additionalData.containsKey("sectionLabel")) additionalData["sectionLabel"] else it.name
                        section.show()
                    } ?: section.hide()

                    rowField?.let {
                        row.setText(it.value, if(it.editable) TextView.BufferType.EDITABLE else TextView.BufferType.NORMAL)
                        it.max_length?.let { m ->
                            row.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(m))
                        }
                        row.hint = if (additionalData.containsKey("rowLabel")) additionalData["rowLabel"] else it.name
                        row.show()
                    } ?: row.hide()

                    seatField?.let {
                        seat.setText(it.value, if(it.editable) TextView.BufferType.EDITABLE else TextView.BufferType.NORMAL)
                        it.max_length?.let { m ->
                            seat.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(m))
                        }
                        seat.hint = if (additionalData.containsKey("seatLabel")) additionalData["seatLabel"] else it.name
                        seat.show()
                    } ?: seat.hide()

                    seatInfoContainer.show()
                    step2.show()
                    step3.show()
                }else{
                    seatInfoContainer.hide()
                    step2.hide()
                    selectContent.show()
                    step3.text = context.getString(R.string._2)
                }

                // The content grid gets this holder as its progress callback, and the scroll
                // listener keeps the content dots in sync with scrolling.
                val contentAdapter = H49ContentGridViewAdapter(style, ticket, provider, popup, this)
                contentRecyclerView.adapter = contentAdapter
                val contentScrollListener = ContentScrollListener(contentPageControl)
                contentRecyclerView.addOnScrollListener(contentScrollListener)

                badgeRecyclerView.adapter = H49BadgeGridViewAdapter(style, ticket)
                // More than 19 badges use a five-row horizontal grid with one dot per 20 badges.
                // Fewer use a single row with one dot per 4. For example, 45 badges give five rows
                // and 2 dots, while 10 badges give one row and 2 visible dots.
                if(ticket.badges.size > 19){
                    badgeRecyclerView.layoutManager = GridLayoutManager(context, 5, GridLayoutManager.HORIZONTAL, false)
                    badgePageControl.setNumberOfDots(ticket.badges.size / 20)
                    if (ticket.badges.size > 20) {
                        badgePageControl.show()
                    }
                    else {
                        badgePageControl.hide()
                    }
                }else{
                    badgeRecyclerView.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
                    badgePageControl.setNumberOfDots(ticket.badges.size / 4)
                    if (ticket.badges.size > 4) {
                        badgePageControl.show()
                    }
                    else {
                        badgePageControl.hide()
                    }
                }

                badgeRecyclerView.addOnScrollListener(BadgeScrollListener(badgePageControl))

                // The badge step starts hidden; the save-click handlers below decide when it
                // appears.
                selectBadges.hide()

                // The seat and content actions receive the step containers and indicators, so they
                // can move the visible step forward when they run.
                val handleSeatEdit = createSeatEditAction(sectionField, section, rowField, row, seatField, seat, seatInfoContainer, selectContent, indicator1, step2, this)
                val handleContentEdit = createContentEditAction(selectContent, selectBadges, indicator2, this, step3, save)

                val handleSave: () -> Unit = {
                    updateDigitalCollectibleTicket(ticket)
                }

                // The visible container is the wizard's state. The seat step runs the seat action,
                // the content step runs the content action, and anything else (the badge step)
                // saves the ticket.
                save.setOnClickListener { view ->
                    when {
                        seatInfoContainer.visibility == View.VISIBLE -> {
                            handleSeatEdit.invoke()
                        }
                        selectContent.visibility == View.VISIBLE -> {
                            handleContentEdit.invoke()
                        }
                        else -> {
                            handleSave.invoke()
                        }
                    }
                }
                // The content adapter is cleared however the dialog closes. Dismissing also fires
                // the dismiss listener, so clear can run twice.
                cancel.setOnClickListener {
                    contentAdapter.clear()
                    dialog.dismiss()
                }
                dialog.setOnCancelListener {
                    contentAdapter.clear()
                    dialog.dismiss()
                }
                dialog.setOnDismissListener { contentAdapter.clear() }
                dialog.show()
            }
        }
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        super.updateCardPrimaryTextColor(color)
        // The more-options icon is tinted along with the primary text.
        moreOptions.setColorFilter(color)
    }

    override fun updateCardPrimaryTintColor(color: Int) {
        super.updateCardPrimaryTintColor(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        super.updateCardSecondaryTextColor(color)
    }

    override fun updateCardTertiaryTextColor(color: Int) {
        super.updateCardTertiaryTextColor(color)
    }

    override fun updateCardPrimaryTintTextColor(color: Int) {
        super.updateCardPrimaryTintTextColor(color)
        // The seat values use the primary tint text color.
        sectionText.setTextColor(color)
        rowText.setTextColor(color)
        seatText.setTextColor(color)
    }

    override fun updateCardSecondaryTintTextColor(color: Int) {
        super.updateCardSecondaryTintTextColor(color)
        // The seat labels use the secondary tint text color.
        sectionLabel.setTextColor(color)
        rowLabel.setTextColor(color)
        seatLabel.setTextColor(color)
    }

    override fun updateCardTertiaryTintColor(color: Int) {
        super.updateCardTertiaryTintColor(color)
    }

    override fun updateCardTertiaryTintTextColor(color: Int) {
        super.updateCardTertiaryTintTextColor(color)
    }

    override fun updateCardSecondaryTintColor(color: Int) {
        super.updateCardSecondaryTintColor(color)
    }

    /**
     * Does not call super. Only the card background image is tinted with the background color;
     * border color and radius are not applied on this card.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        h49CardBG.setColorFilter(cardBGColor)
    }

    override fun updateCardBackgroundImage(cardBackgroundImageUrl: String, cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        // Background images are not shown on this card.
    }

    private fun updateDigitalCollectibleTicket(ticket: CommemorativeTicket) {
        // Runs in GlobalScope on the main dispatcher, so the save is not tied to this holder's
        // parentJob.
        GlobalScope.launch(Dispatchers.Main) {
            saveDigitalCollectibleTicket(ticket, this@DigitalCollectiblesH49ViewHolder)
        }
    }

    override fun showProgressBar() {
        // Posted to the item view so callers on any thread can use it. Before a popup has assigned
        // the spinner fields, the null-safe calls make this a no-op.
        itemView.post {
            spinnerContainer?.show()
            spinner?.startAnimation()
        }
    }

    override fun hideProgressBar() {
        // Posted the same way as showProgressBar; it hides the container and stops the animation,
        // or does nothing before any popup exists.
        itemView.post {
            spinnerContainer?.hide()
            spinner?.stopAnimation()
        }
    }
}
