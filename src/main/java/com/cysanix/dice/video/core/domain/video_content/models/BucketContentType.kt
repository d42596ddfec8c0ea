/*
 * Two kinds of bucket content, VOD or LIVE; BucketModel holds it nullable.
 */
package com.cysanix.dice.video.core.domain.video_content.models

enum class BucketContentType {
    VOD,
    LIVE
}
