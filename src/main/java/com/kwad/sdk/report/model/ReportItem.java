package com.kwad.sdk.report.model;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class ReportItem extends IpInfoBase {

    public static class ElementInfo extends IpInfoBase {
        public String pkgName;
        public String tag;
        public String text;
        public List<String> values;
        public String fieldName;
        public String className;
        public List<ReportItem.ElementInfo> children;
    }
}
