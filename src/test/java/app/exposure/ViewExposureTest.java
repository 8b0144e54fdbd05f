package app.exposure;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import app.api.BaseEvent;
import app.api.CustomEvent;
import app.api.AppConfig2;
import settings.HostAgent;
import settings.HostSettings;

import static org.robolectric.Shadows.shadowOf;

/** A view's and a list item's exposure, tracked by the engine as the attribution hook starts it. */
@RunWith(RobolectricTestRunner.class)
public class ViewExposureTest {

    @Test
    public void viewInSightIsReportedOnce() throws Exception {
        AppConfig2 engine = start("view-app");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TextView card = new TextView(activity);
        card.setText("card");
        root.addView(card, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        engine.getTracker().addExposureView(card, new EventData<>("card_shown", null, null));
        // later layouts and scrolls check it again: still in sight, it is not reported again
        card.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        root.scrollBy(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, waitForStored(engine, "card_shown"));
    }

    @Test
    public void eachRecyclerItemInSightIsReportedOnce() throws Exception {
        AppConfig2 engine = start("list-app");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(200, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(200, 400));
        shadowOf(Looper.getMainLooper()).idle();

        engine.getTracker().addRecyclerExposure(list, new EventData<>("item_shown", null, null));
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("both items, once each", 2, waitForStored(engine, "item_shown"));
    }

    /** Starts the engine for an app id of its own: the engine takes each app id once a run. */
    private static AppConfig2 start(String appId) {
        HostSettings settings = new HostSettings(appId, "test");
        // the process check's separator is hidden: the host decides the mode here
        settings.setMode(1);
        settings.exposureEnabled = true;
        // the header's thread would stop at the display provider's hidden service name
        settings.autoStart = false;
        HostAgent.init(RuntimeEnvironment.getApplication(), settings);
        return (AppConfig2) HostAgent.connectOptions;
    }

    /** The stored events of the name, once the engine's thread had time to store them. */
    public static long waitForStored(AppConfig2 engine, String name) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000, count = 0;
        while (System.currentTimeMillis() < end) {
            // the engine's thread waits on the clock for its flush
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            count = 0;
            for (BaseEvent event : engine.engine.getStorage().load(engine.appId, 100)) {
                if (event instanceof CustomEvent && name.equals(((CustomEvent) event).eventName)) count++;
            }
        }
        return count;
    }
}
