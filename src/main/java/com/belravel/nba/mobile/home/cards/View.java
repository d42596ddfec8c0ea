/*
 * Parses one card view definition from an XML Node into public fields. The constructor reads the
 * Type attribute, ID, Layout and text children, plus an optional URLs list, optional Style
 * settings and optional URLParams entries. pickValidUrl can later replace URL with the first entry
 * of urls that the URL resolver supports.
 */
package com.belravel.nba.mobile.home.cards;

import android.text.TextUtils;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.cards.view_extension.RideShareInfo;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;

public class View
{
	public enum ViewType
	{
		StyledButton,
		Player,
		GameMatchup,
		ShotTracker,
		GameFlow,
		Thumbnail,
		Standings,
		Drive,
		MenuItem,
		Uber,
		Weather
	}
	

	public String id;
	public String internalName;
	public String backgroundImageUrl;
	public String title;
	public String description;
	public String URL;
	public String imageUrl;
	public String analyticsId;
	public String decoratorIconUrl;
	private Layout layout;
	public ViewType type;
	public String headerTypeStyle;
	public String viewTypeStyle;
	public String backgroundTypeStyle;
	public boolean gradientEnabled = true;
	public URLParam[] URLParams;
	public String[] urls;
	public boolean shadowVisible = false;
	public String accessibilityText;
	public boolean settingsStyleEnabled;
	public RideShareInfo rideShareInfo;

	public View(Node view_node, String defaultID)
	{

		// A Type value that names no ViewType makes valueOf throw IllegalArgumentException, which
		// leaves type null instead of failing the whole parse; only Uber views also parse
		// ride-share details.
		try{
			type = ViewType.valueOf(view_node.getAttributeWithName("Type"));
			if(type.equals(ViewType.Uber)){
				rideShareInfo = new RideShareInfo(view_node);
			}
		}catch (IllegalArgumentException ex){
			type = null;
			ex.printStackTrace();
		}
		id = view_node.getAttributeWithName("ID");
		// TextUtils.isEmpty treats null and an empty string alike, so a missing or blank ID falls
		// back to defaultID.
		if(TextUtils.isEmpty(id))
		{
			id = defaultID;
		}
		layout = new Layout(view_node.getChildWithName("Layout"));
		title = view_node.getTextForChild("Title");
		description = view_node.getTextForChild("Description");
		imageUrl = view_node.getTextForChild("ImageURL");
		URL = view_node.getTextForChild("URL");
		analyticsId = view_node.getTextForChild("AnalyticsID");
		internalName = view_node.getTextForChild("InternalName");

		// Collects each URL child in document order; urls stays null when there is no URLs
		// element, and pickValidUrl then goes straight to URL.
		if(view_node.hasChildWithName("URLs")){
			ArrayList<Node> urlNodes = view_node.getChildWithName("URLs").getChildrenWithName("URL");
			urls = new String[urlNodes.size()];
			for(int i=0;i<urlNodes.size();i++){
				urls[i]= urlNodes.get(i).text;
			}
		}

		// Each style setting is optional and keeps its field default when absent, so
		// gradientEnabled stays true and shadowVisible false; settingsStyleEnabled is set to false
		// explicitly.
		if(view_node.hasChildWithName("Style")){

			Node styleNode = view_node.getChildWithName("Style");
			if(styleNode.hasChildWithName("BackgroundType")){
				backgroundTypeStyle = styleNode.getTextForChild("BackgroundType");
			}
			if(styleNode.hasChildWithName("ViewType")){
				viewTypeStyle = styleNode.getTextForChild("ViewType");
			}
			if(styleNode.hasChildWithName("HeaderStyle")){
				headerTypeStyle = styleNode.getTextForChild("HeaderStyle");
			}
			if(styleNode.hasChildWithName("DecoratorIcon")){
				decoratorIconUrl = styleNode.getTextForChild("DecoratorIcon");
			}
			if(styleNode.hasChildWithName("BackgroundImage")){
				backgroundImageUrl = styleNode.getTextForChild("BackgroundImage");
			}
			if(styleNode.hasChildWithName("GradientEnabled")){
				gradientEnabled =  styleNode.getBooleanChildWithName("GradientEnabled");
			}
			if(styleNode.hasChildWithName("ShadowVisible")){
				shadowVisible =  styleNode.getBooleanChildWithName("ShadowVisible");
			}
			if(styleNode.hasChildWithName("AccessibilityText")){
				accessibilityText =  styleNode.getTextForChild("AccessibilityText");
			}

			if(styleNode.hasChildWithName("SettingsStyleEnabled")) settingsStyleEnabled =  styleNode.getBooleanChildWithName("SettingsStyleEnabled");
			else settingsStyleEnabled = false;
		}

		if(view_node.hasChildWithName("URLParams"))
		{
			// The array is sized from the Entry count and filled in the order the entries are
			// read.
			URLParams = new URLParam[view_node.getChildWithName("URLParams").countChildrenWithName("Entry")];
			int ix = 0;
			for(Node param : view_node.getChildWithName("URLParams").getChildrenWithName("Entry"))
			{
				URLParams[ix] = new URLParam(param);
				++ix;
			}
		}
	}

	public void setShadowVisible(boolean shadowVisible){
		this.shadowVisible = shadowVisible;
	}

	/**
	 * Returns whether a supported link was found and may overwrite URL along the way. For urls of
	 * "a" and "b" where only "b" is supported, URL becomes "b" and true is returned. If none
	 * match, the existing URL is checked and left unchanged.
	 */
	public boolean pickValidUrl(){
		boolean foundSupportedUrl = false;
		//loops through all the urls and picks the first one we support, otherwise falls back to URL
		if(urls !=null){
			for(String url : urls){
				DLog.v("CARDS","checking ycurl: "+url);
				if(YCUrlResolver.get().isYCUrlSupported(new YCUrl(url))){
					foundSupportedUrl = true;
					URL = url;
					break;
				}
			}
		}
		if(!foundSupportedUrl){
			DLog.v("CARDS","checking ycurl: "+ URL);
			foundSupportedUrl = YCUrlResolver.get().isYCUrlSupported(new YCUrl(URL));
		}
		return foundSupportedUrl;
	}

	public void setViewBackgroundType(String bg){
		backgroundTypeStyle = bg;
	}

	public Layout getLayout()
	{
		return layout;
	}

	/**
	 * One key/value pair read from the Key and Value children of an Entry node.
	 */
	public class URLParam
	{
		String key;
		String value;

		public URLParam(Node param_node)
		{
			key = param_node.getTextForChild("Key");
			value = param_node.getTextForChild("Value");
		}
	}
}
