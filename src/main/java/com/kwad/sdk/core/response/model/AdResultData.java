/*
 * Wraps the list of ad templates from one response.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

import java.util.ArrayList;
import java.util.List;

// The ads of one response.
public class AdResultData extends IpInfoBase {
    private List<AdTemplate> adTemplateList = new ArrayList<>();

    /**
     * The setter keeps the given reference, so passing null replaces the empty starting list and
     * the getter then returns null.
     */
    public void setAdTemplateList(List<AdTemplate> templates) {
        adTemplateList = templates;
    }

    public List<AdTemplate> getAdTemplateList() {
        return adTemplateList;
    }
}
