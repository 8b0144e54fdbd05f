package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.RewardContext;

// Asks the reward page's presenters to show the reward page.
public final class RewardPresenterHelper {
    private RewardPresenterHelper() {
    }

    public static void showPage(RewardContext context) {
        if (context != null) {
            context.notifyShowPage();
        }
    }
}
