/*
 * Carries the visual settings for an onboarding screen as parsed from JSON by Gson, using the key
 * names in the SerializedName annotations, and moves them between Android components as a
 * Parcelable. Colours and the button type are kept as strings and sizes as nullable Long values,
 * with no parsing or validation here. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.belravel.common.android.onboarding.modern;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Style implements Parcelable {

    /**
     * Every field is a boxed or reference type, so a key missing from the JSON leaves the field
     * null instead of 0 or false, and callers of the getters must handle null. The JSON key comes
     * from the annotation, not the Java name, so renaming a field does not change which key it
     * reads.
     */
    @SerializedName("backgroundColor")
    private String mBackgroundColor;
    @SerializedName("borderColor")
    private String mBorderColor;
    @SerializedName("buttonsBottomSpacing")
    private Long mButtonsBottomSpacing;
    @SerializedName("gradientColor")
    private String mGradientColor;
    @SerializedName("gradientEnabled")
    private Boolean mGradientEnabled;
    @SerializedName("gradientHeight")
    private Long mGradientHeight;
    @SerializedName("id")
    private String mId;
    @SerializedName("progressColor")
    private String mProgressColor;
    @SerializedName("progressViewBackgroundColor")
    private String mProgressViewBackgroundColor;
    /**
     * Parcelled by ordinal rather than by name, so the enum order must be the same when the parcel
     * is written and when it is read.
     */
    @SerializedName("progressViewStyle")
    private ProgressViewStyle mProgressViewStyle;
    @SerializedName("skipTextColor")
    private String mSkipTextColor;
    @SerializedName("sponsorImageViewHeight")
    private Long mSponsorImageViewHeight;
    @SerializedName("textColor")
    private String mTextColor;
    @SerializedName("titleColor")
    private String mTitleColor;
    /**
     * Unlike the fields above, these four have no m prefix, but they are serialized and parcelled
     * the same way.
     */
    @SerializedName("buttonType")
    private String buttonType;
    @SerializedName("buttonHeight")
    private Long buttonHeight;
    @SerializedName("cornerRadius")
    private Long cornerRadius;
    @SerializedName("sideMargin")
    private Long sideMargin;

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public String getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(String borderColor) {
        mBorderColor = borderColor;
    }

    public Long getButtonsBottomSpacing() {
        return mButtonsBottomSpacing;
    }

    public void setButtonsBottomSpacing(Long buttonsBottomSpacing) {
        mButtonsBottomSpacing = buttonsBottomSpacing;
    }

    public String getGradientColor() {
        return mGradientColor;
    }

    public void setGradientColor(String gradientColor) {
        mGradientColor = gradientColor;
    }

    public Boolean getGradientEnabled() {
        return mGradientEnabled;
    }

    public void setGradientEnabled(Boolean gradientEnabled) {
        mGradientEnabled = gradientEnabled;
    }

    public Long getGradientHeight() {
        return mGradientHeight;
    }

    public void setGradientHeight(Long gradientHeight) {
        mGradientHeight = gradientHeight;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getProgressColor() {
        return mProgressColor;
    }

    public void setProgressColor(String progressColor) {
        mProgressColor = progressColor;
    }

    public String getProgressViewBackgroundColor() {
        return mProgressViewBackgroundColor;
    }

    public void setProgressViewBackgroundColor(String progressViewBackgroundColor) {
        mProgressViewBackgroundColor = progressViewBackgroundColor;
    }

    public ProgressViewStyle getProgressViewStyle() {
        return mProgressViewStyle;
    }

    public void setProgressViewStyle(ProgressViewStyle progressViewStyle) {
        mProgressViewStyle = progressViewStyle;
    }

    public String getSkipTextColor() {
        return mSkipTextColor;
    }

    public void setSkipTextColor(String skipTextColor) {
        mSkipTextColor = skipTextColor;
    }

    public Long getSponsorImageViewHeight() {
        return mSponsorImageViewHeight;
    }

    public void setSponsorImageViewHeight(Long sponsorImageViewHeight) {
        mSponsorImageViewHeight = sponsorImageViewHeight;
    }

    public String getTextColor() {
        return mTextColor;
    }

    public void setTextColor(String textColor) {
        mTextColor = textColor;
    }

    public String getTitleColor() {
        return mTitleColor;
    }

    public void setTitleColor(String titleColor) {
        mTitleColor = titleColor;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public Long getButtonHeight() {
        return buttonHeight;
    }

    public void setButtonHeight(Long buttonHeight) {
        this.buttonHeight = buttonHeight;
    }

    public Long getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(Long cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public Long getSideMargin() {
        return sideMargin;
    }

    public void setSideMargin(Long sideMargin) {
        this.sideMargin = sideMargin;
    }

    /**
     * Leaves every field null; Gson can build the object through this constructor and then set
     * fields from the JSON.
     */
    public Style() {
    }


    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this sequence of writes must match the reads in
        // Style(Parcel) one for one; inserting a field in only one of the two shifts every later
        // value.
        dest.writeString(this.mBackgroundColor);
        dest.writeString(this.mBorderColor);
        // writeValue is used for the boxed Long and Boolean fields because it writes a type tag
        // that lets null survive the round trip; writeLong would have to unbox and would throw on
        // null.
        dest.writeValue(this.mButtonsBottomSpacing);
        dest.writeString(this.mGradientColor);
        dest.writeValue(this.mGradientEnabled);
        dest.writeValue(this.mGradientHeight);
        dest.writeString(this.mId);
        dest.writeString(this.mProgressColor);
        dest.writeString(this.mProgressViewBackgroundColor);
        // Null is stored as -1 and any other value as its ordinal; a style with ordinal 2 is
        // written as 2 and read back as values()[2].
        dest.writeInt(this.mProgressViewStyle == null ? -1 : this.mProgressViewStyle.ordinal());
        dest.writeString(this.mSkipTextColor);
        dest.writeValue(this.mSponsorImageViewHeight);
        dest.writeString(this.mTextColor);
        dest.writeString(this.mTitleColor);
        dest.writeString(this.buttonType);
        dest.writeValue(this.buttonHeight);
        dest.writeValue(this.cornerRadius);
        dest.writeValue(this.sideMargin);
    }

    /**
     * Only reached through CREATOR; reads each field in exactly the order writeToParcel wrote it.
     */
    protected Style(Parcel in) {
        this.mBackgroundColor = in.readString();
        this.mBorderColor = in.readString();
        // readValue returns null when null was written and otherwise a Long, which the cast
        // restores.
        this.mButtonsBottomSpacing = (Long) in.readValue(Long.class.getClassLoader());
        this.mGradientColor = in.readString();
        this.mGradientEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mGradientHeight = (Long) in.readValue(Long.class.getClassLoader());
        this.mId = in.readString();
        this.mProgressColor = in.readString();
        this.mProgressViewBackgroundColor = in.readString();
        int tmpMProgressViewStyle = in.readInt();
        // The -1 sentinel maps back to null; any other number indexes values(), so a number
        // outside the enum's range would throw ArrayIndexOutOfBoundsException.
        this.mProgressViewStyle = tmpMProgressViewStyle == -1 ? null : ProgressViewStyle.values()[tmpMProgressViewStyle];
        this.mSkipTextColor = in.readString();
        this.mSponsorImageViewHeight = (Long) in.readValue(Long.class.getClassLoader());
        this.mTextColor = in.readString();
        this.mTitleColor = in.readString();
        this.buttonType = in.readString();
        this.buttonHeight = (Long) in.readValue(Long.class.getClassLoader());
        this.cornerRadius = (Long) in.readValue(Long.class.getClassLoader());
        this.sideMargin = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Style from a Parcel and to allocate
     * typed arrays; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<Style> CREATOR = new Parcelable.Creator<Style>() {
        @Override
        public Style createFromParcel(Parcel source) {
            return new Style(source);
        }

        @Override
        public Style[] newArray(int size) {
            return new Style[size];
        }
    };
}
