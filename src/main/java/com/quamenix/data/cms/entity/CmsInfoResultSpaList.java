package com.quamenix.data.cms.entity;

import java.util.List;

/**
 * The CMS pages of one refresh, one per gender, or the single page of the notification message.
 */
public class CmsInfoResultSpaList {
    public List<CmsInfoResultSpa> list;
    public boolean forMessageResult;

    public CmsInfoResultSpaList(List<CmsInfoResultSpa> list) {
        this(list, false);
    }

    public CmsInfoResultSpaList(List<CmsInfoResultSpa> list, boolean forMessageResult) {
        this.list = list;
        this.forMessageResult = forMessageResult;
    }

    public List<CmsInfoResultSpa> getList() {
        return list;
    }

    public boolean getForMessageResult() {
        return forMessageResult;
    }
}
