/*
 * Supplies a tab indicator with two pages. Tab n shows tabIcons[n] and titles.get(n) and opens
 * fragments.get(n). getCount follows the size of fragments, so tabIcons and titles must have at
 * least as many entries. A third fragment added without a matching icon and title would make
 * getViewForTab index past the end of those lists.
 */
package o0o0o0.ooo00o0.oo0o00o.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.zenberia.rmon.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o0o0o0.ooo00o0.oo0o00o.ui.fragment.FunctionFragment;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.HomeFragment;

import text.StringDecoder;

public class HomeTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * The order matches fragments: index 0 is HomeFragment and index 1 is FunctionFragment.
     */
    public final int[] tabIcons = {R.drawable.selector_home_tab_walk,
            R.drawable.selector_home_tab_task};
    public final Activity activity;
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles;

    public HomeTabPagerAdapter(Activity activity, @NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
        // Both fragments are created once, up front, and the same instances are handed out for the
        // adapter's whole life.
        fragments.add(new HomeFragment());
        fragments.add(new FunctionFragment());
        // Arrays.asList returns a fixed-size list, so titles cannot be grown to match more
        // fragments later.
        titles = Arrays.asList(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused when one is given; otherwise a new one is inflated. In
        // both cases the icon and text are set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.home_tab_item, container, false);
        }
        ImageView icon = convertView.findViewById(R.id.tab_main_image);
        TextView text = convertView.findViewById(R.id.tab_main_text);
        text.setText(titles.get(position));
        icon.setImageResource(tabIcons[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }
}
