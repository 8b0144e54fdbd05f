/*
 * Describes how an ad is styled at each stage: playback detail, play end, feed, browse and extra
 * display, plus a playable data string and a slide-click flag. PlayDetailInfo and PlayEndInfo are
 * the deep branches, each holding its own nested card and toolbar types. FeedAdInfo, AdBrowseInfo
 * and ExtraDisplayInfo declare no fields. Every reference starts as null, so each level of a chain
 * needs its own check.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class AdStyleInfo extends IpInfoBase {
    public AdStyleInfo.PlayDetailInfo playDetailInfo;
    public AdStyleInfo.PlayEndInfo playEndInfo;
    public AdStyleInfo.FeedAdInfo feedAdInfo;
    public AdStyleInfo.AdBrowseInfo adBrowseInfo;
    public AdStyleInfo.ExtraDisplayInfo extraDisplayInfo;
    public String playableExtraData;
    public boolean slideClick;

    /**
     * Holds six sub-blocks for the detail stage next to an int type. Each sub-block is
     * independently null until assigned.
     */
    public static class PlayDetailInfo extends IpInfoBase {
        public int type;
        public AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo;
        public AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo;
        public AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo;
        public AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo;
        public AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo;
        public AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo;

        public static class DetailCommonInfo extends IpInfoBase {
            public int middleEndcardShowTime;
            public int rewardFullClickSwitch;
            public int rewardInteractionType;
        }

        public static class DetailTopToolBarInfo extends IpInfoBase {
            public long callButtonShowTime;
            public String callButtonDescription;
            public String rewardIconUrl;
            public String rewardCallDescription;
            public int style;
            public long maxTimeOut;
        }

        public static class DetailWebCardInfo extends IpInfoBase {
            public int style;
            public long maxTimeOut;
            /**
             * typeLandscape and typePortrait are longs here, while PatchAdInfo.typePortrait is an
             * int. The two are unrelated fields in separate classes.
             */
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            /**
             * cardData is a plain string kept beside cardUrl. Nothing here parses it or checks its
             * contents.
             */
            public String cardData;
            public long cardShowTime;
            public int cardType;
        }

        /**
         * Patch settings come in two parallel sets, weak-style and strong-style. Each set has its
         * own title, ad mark, close flag, and long appear and show times.
         */
        public static class PatchAdInfo extends IpInfoBase {
            public String weakStyleIcon;
            public String weakStyleTitle;
            public String weakStyleDownloadingTitle;
            public String weakStyleAdMark;
            public long weakStyleAppearTime;
            public boolean weakStyleEnableClose;
            public int typePortrait;
            public String strongStyleCardUrl;
            public long strongStyleAppearTime;
            public String strongStyleTitle;
            public String strongStyleSubTitle;
            public String strongStyleAdMark;
            public boolean strongStyleEnableClose;
            public long weakStyleShowTime;
            public long strongStyleShowTime;
        }

        /**
         * Item prices and commission amounts are stored as strings, so any arithmetic on them
         * needs parsing first. Only platformTypeCode is numeric.
         */
        public static class PatchEcInfo extends IpInfoBase {
            public String strongStyleItemId;
            public String strongStylePicUrl;
            public String strongStyleItemUrl;
            public String strongStyleItemPrice;
            public String strongStylePriceAfterComm;
            public String strongStyleUserCommAmountBuying;
            public String strongStyleUserCommAmountSharing;
            public String nebulaKwaiLink;
            public String linkCode;
            public int platformTypeCode;
        }

        /**
         * One label per download state (start, ongoing, resume, install, open), plus an icon and
         * an int type.
         */
        public static class WidgetAdInfo extends IpInfoBase {
            public String widgetAdIcon;
            public String downloadStartLabel;
            public String downloadOngoingLabel;
            public String downloadResumeLabel;
            public String installAppLabel;
            public String openAppLabel;
            public int type;
        }

        /**
         * ActionBarInfo and DrawAdInfo declare no fields, so PlayDetailInfo's actionBarInfo and
         * drawAdInfo carry only their presence or their null.
         */
        public static class ActionBarInfo extends IpInfoBase {
        }

        public static class DrawAdInfo extends IpInfoBase {
        }
    }

    public static class PlayEndInfo extends IpInfoBase {
        public int type;
        public int showLandingPage3;
        public AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo;
        public AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo;

        /**
         * The play-end web card repeats the detail web card's landscape, portrait, URL, data and
         * show-time fields, and adds a play count and a delay time. The two classes share nothing
         * but the common base, so a change to one does not reach the other.
         */
        public static class AdWebCardInfo extends IpInfoBase {
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public int cardShowPlayCount;
            public long cardShowTime;
            public long cardDelayTime;
        }

        /**
         * EndTopToolBarInfo declares no fields.
         */
        public static class EndTopToolBarInfo extends IpInfoBase {
        }
    }

    public static class AdBrowseInfo extends IpInfoBase {
    }

    public static class ExtraDisplayInfo extends IpInfoBase {
    }

    public static class FeedAdInfo extends IpInfoBase {
    }
}
