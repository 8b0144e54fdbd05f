/*
 * Describes where a video sits inside a web card, both as ratios and as absolute margins and size,
 * with corner radii in a nested model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class WebCardVideoPositionHandler extends IpInfoBase {

    public static class VideoPosition extends IpInfoBase {
        /**
         * The Ration fields hold fractions as doubles, and the int fields below hold absolute
         * values.
         */
        public double leftMarginRation;
        public double topMarginRation;
        public double widthRation;
        public double heightWidthRation;
        public int leftMargin;
        public int topMargin;
        public int width;
        public int height;
        public int borderRadius;

        /**
         * Holds one radius per corner, each as a double.
         */
        public static class KSAdJSCornerModel extends IpInfoBase {
            public double topLeft;
            public double topRight;
            public double bottomRight;
            public double bottomLeft;
        }
    }
}
