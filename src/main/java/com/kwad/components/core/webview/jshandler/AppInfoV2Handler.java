package com.kwad.components.core.webview.jshandler;

public class AppInfoV2Handler {

    // The app info as the second adapter (AppInfoParser) reads and writes it.
    public static class AppInfoV2Params extends AppInfoHandler.AppInfo {
    }
}
