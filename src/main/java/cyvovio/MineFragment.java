/*
 * Home page that holds three child pages in a ViewPager with a tab row. The pages are created in
 * initView and served from a fixed array. Titles come from TITLES at the same position, so both
 * arrays must keep the same length and order.
 */
package cyvovio;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import fragment.DiscoverFragment;

/**
 * 首页: 榜单、新歌与发现三页
 */
public class MineFragment extends BaseFragment {

    private static final int[] TITLES = {R.string.tabcharts, R.string.tabnew, R.string.tabdiscover};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_minepp;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // New page instances are created on each initView, so a recreated view gets fresh pages.
        final Fragment[] pages = {new ChartFragment(), new SegmentPagerFragment(), new DiscoverFragment()};
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        // A limit equal to the page count keeps all three pages alive once created, so switching
        // tabs does not destroy their views.
        viewPager.setOffscreenPageLimit(pages.length);
        ((TabLayout) view.findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    protected void initListener() {
    }
}
