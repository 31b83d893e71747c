package com.quamenix.data.cms.entity;

import java.util.List;

/**
 * A component of a CMS page body, or a child node of one (a link's ticker, a banner's image): its
 * _type, link and analytics values, nested components and, for recommendation modules, what
 * they recommend.
 */
public class CmsInfoChildren {
    public String _type;
    public String type;
    public String url;
    public String messageOne;
    public String smallMediumImageUrl;
    public String gaCategory;
    public String gaLabel;
    public List<CmsInfoChildren> children;
    public List<CmsInfoContentSpa> content;
    public List<CmsInfoContentSpa> categoryContainer;
    public List<CmsInfoContentSpa> linksContainer;
    public List<CmsInfoContentSpa> items;
    public List<CmsInfoContentSpa> floatingTickers;
    public CmsSpaces spaces;
    public String heading;
    public String headingType;
    public String pageType;
    public String gender;
    public String contentsType;
    public String schemeForRecoPF;
    public String platform;
    public Boolean isDiscountFilter;
    public String categoryId;
    public String isArea;
    public Boolean isLimitedOfferFilter;
    public Boolean isNewFilter;

    public String get_type() {
        return _type;
    }

    public String getType() {
        return type;
    }

    public List<CmsInfoContentSpa> getContent() {
        return content;
    }

    public List<CmsInfoContentSpa> getCategoryContainer() {
        return categoryContainer;
    }

    public List<CmsInfoContentSpa> getLinksContainer() {
        return linksContainer;
    }

    public List<CmsInfoContentSpa> getItems() {
        return items;
    }

    public List<CmsInfoContentSpa> getFloatingTickers() {
        return floatingTickers;
    }

    public CmsSpaces getSpaces() {
        return spaces;
    }
}
