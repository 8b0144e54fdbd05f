/*
 * Builds offline video players on the core video classes. createMediaPlayerView wraps a configured
 * DetailVideoView in an InstanceHolder. createMediaPlayer accepts only such a holder and backs a
 * CoreMediaPlayer with the video view it holds, so the view must come from createMediaPlayerView
 * first.
 */
package com.kwad.components.core.offline.video;

import android.content.Context;

import com.kwad.components.core.video.CoreMediaPlayer;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView;
import com.kwad.components.offline.api.core.video.IKsMediaPlayer;
import com.kwad.components.offline.api.core.video.IKsMediaPlayerView;
import com.kwad.components.offline.api.core.video.IVideo;

import strings.StringDecoder;

public final class VideoAdapter implements IVideo {
    @Override
    public final IKsMediaPlayer createMediaPlayer(IKsMediaPlayerView iKsMediaPlayerView) {
        // Any other IKsMediaPlayerView implementation is rejected with IllegalArgumentException.
        if (!(iKsMediaPlayerView instanceof InstanceHolder)) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        // The marker wraps the CoreMediaPlayer into the IKsMediaPlayer that is returned.
        ConstructorMarker constructorMarker = new ConstructorMarker();
        CoreMediaPlayer coreMediaPlayer = new CoreMediaPlayer(((InstanceHolder) iKsMediaPlayerView).getVideoView());
        return constructorMarker.create(coreMediaPlayer);
    }

    @Override
    public final BaseKsMediaPlayerView createMediaPlayerView(Context context) {
        DetailVideoView detailVideoView = new DetailVideoView(context);
        // The view is configured before being bound to the InstanceHolder, so the player sees
        // these settings from the start.
        detailVideoView.setAd(true);
        detailVideoView.setFillXY(true);
        detailVideoView.updateTextureViewGravity(17);
        detailVideoView.setLayoutMode(true, 1);
        return new InstanceHolder(context).bindView(detailVideoView);
    }
}
