package com.kwad.sdk.scene.model;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class SceneList extends IpInfoBase {
    public String sceneId;
    public List<AppDownloadInfo> items;
}
