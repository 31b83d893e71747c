/*
 * Gson target for the components of the native-app CMS body: CmsInfoChildren lists these objects
 * in content, items and its other containers, and each one nests more through children, items and
 * logoImage, so a body forms a tree read top down. One flat class holds every component kind, and
 * fields a kind doesn't use stay null. The getters return the fields unchanged.
 */
package com.quamenix.data.cms.entity;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * A component inside a CMS body component: cards, links, media, texts, headings, product and
 * style collections; which fields it carries depends on its _type. content and subContent are
 * text for texts and headings and a component list for nested cards.
 */
public class CmsInfoContentSpa {
    /**
     * Fields carry no SerializedName, so under Gson's default naming each reads the JSON key of
     * the same name; _type and type are distinct keys.
     */
    public String _type;
    public String type;
    public String url;
    public String link;
    public String label;
    public String text;
    public String title;
    public String description;
    /**
     * Kept as a raw JsonElement because its shape varies: "content": "Sale" gives a JsonPrimitive,
     * while "content": [{...}] gives a JsonArray that needs its own parsing into components.
     */
    public JsonElement content;
    public JsonElement subContent;
    /**
     * children and items recurse into this same class, so a component tree is as deep as the JSON;
     * an empty container arrives as an empty list, a missing one as null.
     */
    public List<CmsInfoContentSpa> children;
    public List<CmsInfoContentSpa> items;
    public String gaCategory;
    public String gaLabel;
    public String layout;
    public String color;
    public String align;
    public String alignment;
    public String htmlTag;
    public String margins;
    public String smallMediumImageUrl;
    public String smallMediumImageRatio;
    public String largeImageUrl;
    public String smallMediumVideoUrl;
    public String smallMediumPosterImage;
    public String altText;
    /**
     * Boolean and Integer wrappers stay null when a key is absent, so an unset loop is null rather
     * than false and an unset width null rather than 0.
     */
    public Boolean loop;
    public Integer width;
    public Integer height;
    /**
     * image is raw JSON as well; this class does not fix its shape.
     */
    public JsonElement image;
    public String src;
    /**
     * logoImage is a list of nested components rather than plain URLs.
     */
    public List<CmsInfoContentSpa> logoImage;
    public Boolean autoplay;
    public Integer delay;
    public String head;
    public String headColor;
    public String headingText;
    public Boolean displayViewItemButton;
    public String viewItemButtonText;
    public String productPrice;
    public String textWithProductPrice;
    public String productPriceSecond;
    public String textWithProductPriceSecond;
    public String priceColor;
    /**
     * The SMALL initializer runs in the implicit no-arg constructor Gson uses, so SMALL stays only
     * when priceSize is absent; "large" gives LARGE, while an explicit null or an unknown string
     * such as "medium" leaves null.
     */
    public PriceSizeType priceSize = PriceSizeType.SMALL;
    public String flag;
    public String flagColor;
    public String priceText;
    public String priceLabel;
    public String priceTextColor;
    public String textColor;
    public String buttonLabel;
    public String productName;
    public String modelName;
    public String modelNameColor;
    public String copyrightText;
    public String copyrightTextColor;
    public String categoryText;
    public String dualPriceOriginal;
    public String dualPriceOriginalTextColor;
    /**
     * productIds wraps its list under a JSON key named default.
     */
    public CmsProductId productIds;
    /**
     * CmsDataType has no SerializedName, so dataType matches only constant names such as
     * "STYLE_IDS" and other text yields null; its constants line up with styleIds, hashTag and
     * productIdsAndColors below.
     */
    public CmsDataType dataType;
    public CmsProductIdsAndColors productIdsAndColors;
    public List<String> styleIds;
    public String hashTag;
    public String filterType;
    public String categoryLink;
    public String iconName;
    public String iconPosition;
    public Boolean disabled;
    public Boolean mobileVisibility;
    public String scheme;
    public String contentType;
    /**
     * spaces uses CmsSpaces, whose constants read the lowercase small, medium and large.
     */
    public CmsSpaces spaces;
    /**
     * enableClose, message and linkUrl, with gaCategory and gaLabel, are the same fields
     * CmsV2.Ticker carries for a floating ticker.
     */
    public Boolean enableClose;
    public String message;
    public String linkUrl;

    public String get_type() {
        return _type;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the same JsonElement object the field holds, so changes made through it show in this
     * component.
     */
    public JsonElement getContent() {
        return content;
    }

    public List<CmsInfoContentSpa> getChildren() {
        return children;
    }

    public List<CmsInfoContentSpa> getItems() {
        return items;
    }

    public String getGaCategory() {
        return gaCategory;
    }

    public String getGaLabel() {
        return gaLabel;
    }

    public String getLayout() {
        return layout;
    }

    public String getColor() {
        return color;
    }

    public String getAlign() {
        return align;
    }

    public String getAlignment() {
        return alignment;
    }

    public String getHtmlTag() {
        return htmlTag;
    }

    public String getMargins() {
        return margins;
    }

    public String getSmallMediumImageUrl() {
        return smallMediumImageUrl;
    }

    public String getSmallMediumImageRatio() {
        return smallMediumImageRatio;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public String getSmallMediumVideoUrl() {
        return smallMediumVideoUrl;
    }

    public String getSmallMediumPosterImage() {
        return smallMediumPosterImage;
    }

    public String getAltText() {
        return altText;
    }

    public Boolean getLoop() {
        return loop;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public JsonElement getImage() {
        return image;
    }

    public String getSrc() {
        return src;
    }

    public List<CmsInfoContentSpa> getLogoImage() {
        return logoImage;
    }

    public Boolean getAutoplay() {
        return autoplay;
    }

    public Integer getDelay() {
        return delay;
    }

    public String getHead() {
        return head;
    }

    public String getHeadColor() {
        return headColor;
    }

    public String getHeadingText() {
        return headingText;
    }

    public Boolean getDisplayViewItemButton() {
        return displayViewItemButton;
    }

    public String getViewItemButtonText() {
        return viewItemButtonText;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getTextWithProductPrice() {
        return textWithProductPrice;
    }

    public String getProductPriceSecond() {
        return productPriceSecond;
    }

    public String getTextWithProductPriceSecond() {
        return textWithProductPriceSecond;
    }

    public String getPriceColor() {
        return priceColor;
    }

    /**
     * Can return null despite the SMALL default, after an explicit null or unknown value in the
     * JSON.
     */
    public PriceSizeType getPriceSize() {
        return priceSize;
    }

    public String getFlag() {
        return flag;
    }

    public String getFlagColor() {
        return flagColor;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getPriceTextColor() {
        return priceTextColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getProductName() {
        return productName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNameColor() {
        return modelNameColor;
    }

    public String getCopyrightText() {
        return copyrightText;
    }

    public String getCopyrightTextColor() {
        return copyrightTextColor;
    }

    public String getCategoryText() {
        return categoryText;
    }

    public String getDualPriceOriginal() {
        return dualPriceOriginal;
    }

    public String getDualPriceOriginalTextColor() {
        return dualPriceOriginalTextColor;
    }

    /**
     * Null when dataType is absent or not a constant name.
     */
    public CmsDataType getDataType() {
        return dataType;
    }

    public CmsProductIdsAndColors getProductIdsAndColors() {
        return productIdsAndColors;
    }

    public List<String> getStyleIds() {
        return styleIds;
    }

    public String getHashTag() {
        return hashTag;
    }

    public String getFilterType() {
        return filterType;
    }

    public String getCategoryLink() {
        return categoryLink;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconPosition() {
        return iconPosition;
    }

    /**
     * disabled and mobileVisibility are three-state: true, false, or null when the JSON omits
     * them.
     */
    public Boolean getDisabled() {
        return disabled;
    }

    public Boolean getMobileVisibility() {
        return mobileVisibility;
    }

    public String getScheme() {
        return scheme;
    }

    public String getContentType() {
        return contentType;
    }

    public CmsSpaces getSpaces() {
        return spaces;
    }

    /**
     * Returns null, not false, when the ticker JSON has no enableClose.
     */
    public Boolean getEnableClose() {
        return enableClose;
    }

    public String getMessage() {
        return message;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
