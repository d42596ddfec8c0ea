/*
 * Parses title-bar styling for the left, middle and right slots from an XML node into a
 * serializable value object. Each slot gets a view type, an image URL and a click URL, all read
 * once in init. Only the parsed enums and strings are kept, not the node itself.
 */
package com.belravel.common.android.model

import com.belravel.common.android.xml.Node
import java.io.Serializable

class DynamicTitleBarData(style: Node) : Serializable {

    enum class Type {
        GENERIC,
        WORDMARK,
        HEADSHOT,
        UNKNOWN;

        companion object {
            /**
             * Matching is exact and case-sensitive, so "generic" or an empty string yields
             * UNKNOWN.
             */
            fun getType(type:String):Type {
                when(type) {
                    "GENERIC" -> return GENERIC
                    "WORDMARK" -> return WORDMARK
                    "HEADSHOT" -> return HEADSHOT
                }

                return UNKNOWN
            }
        }
    }

    val leftViewType: Type
    val middleViewType: Type
    val rightViewType: Type

    val leftImageUrl: String
    val middleImageUrl: String
    val rightImageUrl: String

    val leftImageClickUrl: String
    val middleImageClickUrl: String
    val rightImageClickUrl: String


    init{

        leftViewType = Type.getType(style.getTextForChild( "TitleBarLeftLocationType"))
        middleViewType = Type.getType(style.getTextForChild("TitleBarMidLocationType"))
        rightViewType = Type.getType(style.getTextForChild("TitleBarRightLocationType"))

        leftImageUrl = style.getTextForChild("TitleBarLeftLocationImage")
        middleImageUrl = style.getTextForChild("TitleBarMidLocationImage")
        rightImageUrl = style.getTextForChild("TitleBarRightLocationImage")

        leftImageClickUrl = style.getTextForChild("TitleBarLeftLocationURL")
        middleImageClickUrl = style.getTextForChild("TitleBarMidLocationURL")
        rightImageClickUrl = style.getTextForChild("TitleBarRightLocationURL")
    }


    /**
     * Click URLs are ignored. With every type UNKNOWN and every image URL empty it returns false,
     * but a middle image URL of "logo.png" on its own makes it return true.
     */
    fun hasChanges(): Boolean{
        return leftViewType != Type.UNKNOWN || !leftImageUrl.isEmpty()
                || middleViewType != Type.UNKNOWN || !middleImageUrl.isEmpty()
                || rightViewType != Type.UNKNOWN || !rightImageUrl.isEmpty()
    }

}
