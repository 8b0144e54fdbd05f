package com.kwad.sdk.core.json.adapter;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.kgeo.KGeoInfo;

// Maps each JSON model class to the converter that reads and writes it.
public final class HolderRegistrar {

    @InvokeBy(
            invokerClass = HolderRegistry.class,
            methodId = "registerHolder"
    )
    public static void registerHolders() {
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.TextHandler.TextParams.class, new TextJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.ResultHandler.ResultParams.class, new ResultJsonAdapter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.ActionHandler.ActionParams.class, new ActionParamsJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaViewInfo.class, new TachikomaViewInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.BaseJsHandler.JsHandlerResult.class, new JsHandlerResultJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.info.SdkInfo.SdkStatusInfo.class, new SdkStatusInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.JsHandlerInfo.class, new JsHandlerInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.video.stats.VideoStats.VideoInfo.class, new VideoInfoJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsLoadHandler.JsLoadParams.class, new JsLoadTypeParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaConfig.class, new TachikomaConfigParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.service.model.ServiceParam.class, new ServiceParamJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.PackageNameHandler.PackageNameParams.class, new PackageNameJsonParser());
        HolderRegistry.getHolderMap().put(KGeoInfo.class, new GeoInfoHolder());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.ActionHandler.ActionResult.class, new ActionResultParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfoParams.class, new AppInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaHostState.class, new TkHostStateJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.StatusHandler.Status.class, new StatusJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgressParam.class, new DownloadProgressParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.PageStatusHandler.PageStatusParams.class, new PageStatusJsonParser());
        HolderRegistry.getHolderMap().put(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo.class, new AdLiveMessageItemInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.AppInfoV2Handler.AppInfoV2Params.class, new AppInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.app.install.model.ApkInfo.class, new ApkInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsContentHandler.JsContentParams.class, new JsContentParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TkIntValue.class, new TkIntValueJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaState.class, new TachikomaStateJsonParser());
        HolderRegistry.getHolderMap().put(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel.class, new CornerModelHolder());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaMessage.class, new TachikomaMessageJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.PackageNameV2Handler.PackageNameV2Params.class, new PackageNameJsonAdapter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaAction.class, new TachikomaActionJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.PlayableViewHandler.PlayableViewParams.class, new PlayableExtraDataJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.common.DownloadData.DownloadInfo.class, new DownloadInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaEvent.class, new TachikomaEventJsonParser());
        HolderRegistry.getHolderMap().put(WebCardVideoPositionHandler.VideoPosition.class, new VideoPositionJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.video.stats.VideoStats.VideoResult.class, new VideoResultParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.page.model.PageStyle.class, new PageStyleHolder());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.WindowHandler.WindowParams.class, new WindowParamsJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.handler.TachikomaMessageHandler.TachikomaMsg.class, new TachikomaResultJsonParser());
        HolderRegistry.getHolderMap().put(WebCardRegisterLiveShopListener.AdLiveItemShopInfo.class, new AdLiveItemShopInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaData.class, new TachikomaDataParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.ReportHandler.ReportParams.class, new ReportParamsJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.NoticeHandler.NoticeParams.class, new NoticeJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TkFlag.class, new TkBooleanFlagJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.common.WebViewInfo.class, new WebViewInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.common.WebViewParams.class, new WebViewParamsParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.ExtraHandler.ExtraParams.class, new ExtraJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaInfo.class, new TachikomaInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaEntry.class, new TachikomaEntryJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.ViewState.class, new ViewStateJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.CardHandler.HandlerParam.class, new HandlerParamParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.StatusResultHandler.StatusResult.class, new StatusResultParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.RewardTime.class, new RewardTimeParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaError.class, new ErrorInfoJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.handler.TachikomaCallbackHandler.CallbackInfo.class, new CallbackInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.sdk.info.SdkInfo.SdkVersionInfo.class, new SdkVersionInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.VisibilityHandler.Visibility.class, new VisibilityJson());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaLayout.class, new TachikomaLayoutJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaNavigation.class, new TachikomaNavigationJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.KeyEventHandler.KeyEventResult.class, new KeyEventResultParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValueParams.class, new KeyValueJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsTextHandler.JsTextParams.class, new JsTextParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaFrame.class, new TachikomaFrameJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaDetail.class, new TachikomaInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaSwitch.class, new TachikomaSwitchJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.service.model.ServiceResult.class, new ServiceResultParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsLiveHandler.JsLiveParam.class, new JsLiveParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.KeyEventHandler.KeyEventParams.class, new KeyEventParamsParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsTextHandler.JsCounterParams.class, new JsCounterParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.BaseJsHandler.JsHandlerParams.class, new JsHandlerParamsJsonConverter());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.MessageHandler.MessageParams.class, new MessageJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.common.DownloadData.DownloadStatusParam.class, new DownloadStatusParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaScene.class, new SceneParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdParams.class, new CreativeIdParser());
        HolderRegistry.getHolderMap().put(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.class, new AdLiveMessageInfoListParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.WebViewResultHandler.WebViewResult.class, new WebViewStateParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaTemplate.class, new TachikomaTemplateJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaFlag.class, new TachikomaFlagJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.model.TachikomaTiming.class, new TachikomaTimingJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.settings.SettingsInfo.class, new SettingsInfoParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.tachikoma.handler.TachikomaInfoHandler.TkInfo.class, new TkInfoJsonParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsPayloadHandler.JsPayloadParams.class, new JsPayloadParser());
        HolderRegistry.getHolderMap().put(com.kwad.components.core.webview.jshandler.JsDataHandler.JsDataParams.class, new JsDataParser());
    }
}
