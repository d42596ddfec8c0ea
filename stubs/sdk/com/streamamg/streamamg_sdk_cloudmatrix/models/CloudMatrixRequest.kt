// Stand-in for the StreamAMG CloudMatrix SDK request and response models (com.streamamg:streamamg_sdk_cloudmatrix).
package com.streamamg.streamamg_sdk_cloudmatrix.models

class CloudMatrixRequest private constructor(val url: String) {
    var currentPage: Int = 0

    /** The feed URL with its page (the feed's pageIndex counts from 0). */
    fun pagedUrl() = url + (if ('?' in url) "&" else "?") + "pageIndex=$currentPage"

    class FeedBuilder {
        private var url = ""
        fun url(url: String) = apply { this.url = url }
        fun build() = CloudMatrixRequest(url)
    }
}

data class CloudMatrixResponse(
    val itemData: List<ItemDataModel>?,
    val sections: List<SectionModel>?,
    val pagingData: PagingDataModel?,
)

data class SectionModel(val name: String?, val itemData: List<ItemDataModel>?)

data class PagingDataModel(val totalCount: Int, val itemCount: Int, val pageCount: Int, val pageSize: Int, val pageIndex: Int)

data class ItemDataModel(
    val id: String?,
    val mediaData: MediaDataModel?,
    val metaData: MetaDataModel?,
    val publicationData: PublicationDataModel?,
)

data class MediaDataModel(val mediaType: String?, val entryId: String?, val thumbnailUrl: String?)

data class MetaDataModel(
    val title: String?,
    val body: String?,
    val categories: List<String>?,
    val tags: List<String>?,
    val VideoDuration: Int?,
)

data class PublicationDataModel(val createdAt: String?, val releaseFrom: String?)
