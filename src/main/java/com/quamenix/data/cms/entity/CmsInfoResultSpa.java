package com.quamenix.data.cms.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One CMS page of the native-app API: its category path ("" for the root page) and its body
 * components.
 */
public class CmsInfoResultSpa {
    public String categoryPath = "";
    public List<CmsInfoChildren> body = new ArrayList<>();

    public String getCategoryPath() {
        return categoryPath;
    }

    public List<CmsInfoChildren> getBody() {
        return body;
    }
}
