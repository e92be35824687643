/*
 * Shows two SongListFragment pages, indexes 0 and 1, in a view pager switched by a SegmentTabView.
 * initView binds the views, initDatas builds the pages and hands the pager to the segment view,
 * and initListener moves the pager when a segment is picked, so each view drives the other.
 * onDestroyView releases the bindings.
 */
package cyvovio;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import widget.SegmentTabView;

import java.util.ArrayList;
import java.util.List;

public class SegmentPagerFragment extends BaseFragment {

    @BindView(R.id.scv)
    SegmentTabView segmentControl;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdpter;

    Unbinder unbinder;

    @Override
    protected void initDatas() {
        super.initDatas();
        initViewPages();
        segmentControl.setViewPager(viewpager);
    }

    @Override
    protected void initListener() {
        segmentControl.setOnSegmentChangedListener(new SegmentTabView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                // After onDestroyView unbinds, viewpager is null, so a late segment event is
                // ignored instead of throwing.
                if (viewpager != null)
                    viewpager.setCurrentItem(index);
            }
        });
    }

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    private void initViewPages() {
        // Clearing first stops pages from piling up when the view is rebuilt and this runs again.
        mFragments.clear();

        mFragments.add(SongListFragment.newInstance(0));
        mFragments.add(SongListFragment.newInstance(1));


        // Uses the child fragment manager because the pages are nested inside this fragment.
        mAdpter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        };

        viewpager.setAdapter(mAdpter);
        viewpager.setOffscreenPageLimit(mAdpter.getCount());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allnewpp;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields; unbinder is set in initView, so this needs initView to have run.
        unbinder.unbind();
    }
}
