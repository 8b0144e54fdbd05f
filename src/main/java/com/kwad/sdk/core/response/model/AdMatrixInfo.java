/*
 * Collects matrix-style ad data: top-level styles, a second data block and a list of tags, plus
 * nested types for action bars, templates, aggregation icons, download labels, interaction, live
 * reservation, rotate, shake and slide settings. Nested types share building blocks by reference.
 * FeedInfo, FullScreenInfo and NeoVideoInfo each hold an AdInteractionInfo, and RotateInfo and
 * SplashSlideInfo both hold a DownloadTexts. AdDataV2, AdInteractionInfo and Styles declare no
 * fields, so they carry nothing beyond the shared base.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class AdMatrixInfo extends IpInfoBase {
    public AdMatrixInfo.Styles styles;
    public AdMatrixInfo.AdDataV2 adDataV2;
    /**
     * Each tag pairs an int styleId with a string type and a hide flag. The list itself is null
     * until assigned.
     */
    public List<AdMatrixInfo.MatrixTag> tag;

    public static class ActionBarInfoNew extends IpInfoBase {
        public long maxTimeOut;
        public int cardType;
    }

    public static class BaseMatrixTemplate extends IpInfoBase {
        public String templateId;
        public int renderType;
    }

    public static class CycleAggregateInfo extends IpInfoBase {
        public String cutIconUrl;
        public String refreshIconUrl;
        public String convertIconUrl;
    }

    public static class DownloadTexts extends IpInfoBase {
        public String adActionDescription;
        public String installAppLabel;
        public String openAppLabel;
    }

    public static class FeedInfo extends IpInfoBase {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }

    public static class FullScreenInfo extends IpInfoBase {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }

    public static class MatrixTag extends IpInfoBase {
        public int styleId;
        public String type;
        public boolean isHide;
    }

    public static class MatrixTemplate extends IpInfoBase {
        public String templateUrl;
        public String templateVersion;
        /**
         * The template version is kept twice, as a string and as a long code, next to the MD5
         * string for the template at templateUrl.
         */
        public long templateVersionCode;
        public String templateMd5;
    }

    public static class MerchantLiveReservationInfo extends IpInfoBase {
        public String title;
        public String userHeadUrl;
        public int bookUserCount;
        /**
         * liveStartTime is a string, not a number, so comparing times needs parsing first.
         */
        public String liveStartTime;
        public boolean displayWeakCard;
        /**
         * This is a list of URL strings, separate from the bookUserCount int. The two are not tied
         * together here, so the count need not match the list size.
         */
        public List<String> bookUserUrlList;
        public boolean displayBookCount;
        /**
         * LiveReservationPlayEndInfo declares no fields, so playEndCard carries only its presence
         * or its null.
         */
        public AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;

        public static class LiveReservationPlayEndInfo extends IpInfoBase {
        }
    }

    public static class NeoVideoInfo extends IpInfoBase {
        public AdMatrixInfo.AdInteractionInfo interactionInfo;
    }

    public static class PreLandingPageTKInfo extends IpInfoBase {
        public int preLandingPageShowType;
    }

    public static class RewardWebTaskCloseInfo extends IpInfoBase {
        public String templateId;
        public int webConfirmCardType;
    }

    public static class RotateDegreeInfo extends IpInfoBase {
        public int rotateDegree;
        public int direction;
    }

    public static class RotateInfo extends IpInfoBase {
        public String title;
        public String subTitle;
        public AdMatrixInfo.DownloadTexts downloadTexts;
        /**
         * x, y and z reuse the same RotateDegreeInfo type, each with its own degree and direction.
         * Any of the three may be null independently.
         */
        public AdMatrixInfo.RotateDegreeInfo x;
        public AdMatrixInfo.RotateDegreeInfo y;
        public AdMatrixInfo.RotateDegreeInfo z;
    }

    public static class ShakeInfo extends IpInfoBase {
        public String title;
        public String subtitle;
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
    }

    public static class SplashPlayCardTKInfo extends IpInfoBase {
        public int tkTimeout;
    }

    public static class SplashSlideInfo extends IpInfoBase {
        public String title;
        public String subtitle;
        public int style;
        public int convertDistance;
        /**
         * This is the same DownloadTexts type that RotateInfo uses, so a change to its labels
         * affects both the rotate and the slide settings.
         */
        public AdMatrixInfo.DownloadTexts downloadTexts;
    }

    public static class AdDataV2 extends IpInfoBase {
    }

    public static class AdInteractionInfo extends IpInfoBase {
    }

    public static class Styles extends IpInfoBase {
    }
}
