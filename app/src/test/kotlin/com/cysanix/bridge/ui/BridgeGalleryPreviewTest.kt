/*
 * Opens the gallery preview activity from an intent that holds a parcelled gallery block and a
 * start index, and checks that it shows the chosen image. The gallery comes from the art-1004
 * article, loaded through the use case after BridgeStandIn.server has set up ICBridge.
 */
package com.cysanix.bridge.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.BridgeStandIn
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.usecase.LoadBridgeArticleByIdUseCase
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.gallery.BridgeGalleryPreviewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import parcel.ParcelableGalleryBlock
import theme.BridgeThemeScope

/**
 * A test subclass of the preview activity whose only change is wrapping its content in BridgeTheme
 * through the SetupBridgeTheme override.
 */
class GalleryPreview : BridgeGalleryPreviewActivity() {
    @Composable
    override fun SetupBridgeTheme(content: @Composable BridgeThemeScope.() -> Unit) = BridgeTheme(content = content)
}

@RunWith(RobolectricTestRunner::class)
class BridgeGalleryPreviewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePreviewOpensAtTheChosenImageOfAnArticleGallery() {
        BridgeStandIn.server
        val article = runBlocking {
            LoadBridgeArticleByIdUseCase(ICBridge.bridgeRepository, CoroutineDispatchers()).loadArticle(BridgeStandIn.CLIENT, "art-1004")
        }
        val gallery = article.blocks.filterIsInstance<ContentBlock.GalleryBlock>().single()
        val intent = Intent(ApplicationProvider.getApplicationContext(), GalleryPreview::class.java)
            .putExtra("GALLERY_ITEM_KEY", ParcelableGalleryBlock(gallery))
            .putExtra("INITIAL_IMAGE_INDEX_KEY", 1)
        Robolectric.buildActivity(GalleryPreview::class.java, intent).setup()

        compose.onNodeWithText("2 of 2").assertExists()
        compose.onNodeWithText("The opener").assertExists()
    }
}
