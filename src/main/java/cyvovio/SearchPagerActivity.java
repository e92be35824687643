/*
 * Shows search results for one query as pages of SearchTabFragment, one page per source number,
 * under a toolbar titled with the query. launch stores the query in the intent and initBundleExtra
 * reads it back. initView binds the views, and initDatas then sets up the toolbar, builds the page
 * list from application flags and config, and links the tab strip to the pager. initViewPages
 * fills mFragments and mTitles as parallel lists, and the adapter reads both by position.
 */
package cyvovio;

import zenvibex.MainApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.facebookads.MaxBackInterstitial;
import com.firebase.sdk.log.Sourcefrom;
import com.firebase.sdk.untils.Constants;
import com.firebase.sdk.untils.SetBean;
import com.google.android.material.tabs.TabLayout;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerActivity extends BaseActivity {
    /**
     * Intent key shared by launch and initBundleExtra; both must use this one constant.
     */
    private static final String EXTRA_QUERY = StringFog.decrypt(new byte[]{}, new byte[]{});
    private String mQuery;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Pages in display order; mTitles holds the label for the same index.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private FragmentPagerAdapter mAdpter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchpp;
    }

    /**
     * 启动该界面
     * @param context
     * @param query 搜索关键字
     */
    public static void launch(Context context, String query){
        Intent intent = new Intent(context, SearchPagerActivity.class);
        intent.putExtra(EXTRA_QUERY, query);
        // On Android, starting an activity from a context that is not an Activity, such as an
        // application or service context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @Override
    protected void initBundleExtra(Bundle savedInstanceState) {
        super.initBundleExtra(savedInstanceState);

        Intent intent = getIntent();
        // mQuery stays null if the extra is absent, and the toolbar title then ends in the text
        // null.
        mQuery = intent.getStringExtra(EXTRA_QUERY);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initDatas() {
        // Relies on initView having bound mToolbar first; otherwise this throws a
        // NullPointerException.
        mToolbar.setTitle(StringFog.decrypt(new byte[]{}, new byte[]{}) + mQuery);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViewPages();
        initTab();
    }


    /**
     * Chooses the small or the big set of pages. A user who is not a normal user, a no-ads source,
     * or no matching flag gets the small set, while flag E or flag five gets the big set. For
     * example, normalUser true, isNoAds false and isFlagE true calls addBig.
     */
    private void initViewPages() {
        if (!MainApplication.normalUser) {
            addSmall();
        } else {
            if (Sourcefrom.isNoAds()) {
                addSmall();
            }else if (Sourcefrom.isFlagE()) {
                addBig();
            }else if (Sourcefrom.isFlagFive()) {
                addBig();
            }else {
                addSmall();
            }
        }
        // A value of 10 or more overrides the choice above and replaces the list with a fixed six
        // pages, so the flag-based set is discarded.
        if (MainApplication.openAbsoluteShow>=10) {
            mFragments.clear();
            mFragments.add(SearchTabFragment.newInstance(9, mQuery));
            mFragments.add(SearchTabFragment.newInstance(3, mQuery));
            mFragments.add(SearchTabFragment.newInstance(21, mQuery));
            mFragments.add(SearchTabFragment.newInstance(22, mQuery));

            mFragments.add(SearchTabFragment.newInstance(1, mQuery));
            mFragments.add(SearchTabFragment.newInstance(2, mQuery));
        }
        if (mFragments.size() < 1) {
            mFragments.add(SearchTabFragment.newInstance(1, mQuery));
        }

        // Each title is the same prefix plus a 1-based index, so three pages get the suffixes 1, 2
        // and 3.
        for (int i = 0; i < mFragments.size(); i++) {
            mTitles.add(StringFog.decrypt(new byte[]{}, new byte[]{}) + (i + 1));
        }

        mAdpter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return mTitles.get(position);
            }
        };

        // Setting the offscreen limit to the page count keeps every fragment alive, so switching
        // tabs does not rebuild results.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mAdpter);

        // With one page there is nothing to switch to, so the tab strip is hidden.
        if (mFragments.size() < 2) {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the source-gated pages only when flag H is set and the launch counter has reached
     * config.opencount. For example, yt true, sound false, counter 5 and opencount 3 adds 9, 21
     * and 22. Page 1 is always appended last, after page 2 if archive is on.
     */
    private void addBig() {
        if (Sourcefrom.isFlagH()) {
            long outs = Constants.getLaunchCounter();
            SetBean config = MainApplication.config;
            if (config.yt && outs >= config.opencount)
                mFragments.add(SearchTabFragment.newInstance( 9, mQuery));
            if (config.sound && outs >= config.opencount)
                mFragments.add(SearchTabFragment.newInstance( 3, mQuery));
            // The yt test is repeated so that page 3 sits between 9 and 21.
            if (config.yt && outs >= config.opencount) {
                mFragments.add(SearchTabFragment.newInstance( 21, mQuery));
                mFragments.add(SearchTabFragment.newInstance( 22, mQuery));
            }

        }
        if (MainApplication.config.archive) mFragments.add(SearchTabFragment.newInstance(2, mQuery));

        mFragments.add(SearchTabFragment.newInstance( 1, mQuery));
    }

    /**
     * Page 1 comes first here, unlike addBig where it comes last.
     */
    private void addSmall () {
        mFragments.add(SearchTabFragment.newInstance(1, mQuery));
        if (MainApplication.config.archive)
            mFragments.add(SearchTabFragment.newInstance(2, mQuery));
    }

    private void initTab() {
        // Four or fewer tabs fit across the screen; more, such as the six fixed pages, scroll.
        if (mFragments != null && mFragments.size() <= 4 ) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        mTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.coloryellow), ContextCompat.getColor(this, sg.bigo.ads.R.color.white));
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.white));
        ViewCompat.setElevation(mTabLayout, 10);
        // Linking after the adapter is set lets the tab layout create one tab per page, labelled
        // by getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Calls the shared back-interstitial instance with a null argument once the activity is
        // destroyed.
        super.onDestroy();
        MaxBackInterstitial.getInstance().showAd(null);
    }
}
