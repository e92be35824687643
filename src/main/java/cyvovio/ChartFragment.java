/*
 * Binds this fragment's views with ButterKnife and turns a tap on any of nine chart or mood labels
 * into a chart-page launch. Each launch passes one of the YTManager header keys and the tapped
 * label's own text, which becomes the page title. The binding is created in initView and released
 * in onDestroyView, so clicks are only routed while the view exists.
 */
package cyvovio;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.firebase.sdk.okhttp3.yt.YTManager;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import java.util.ArrayList;
import java.util.List;

public class ChartFragment extends BaseFragment {
    /**
     * Holds the binding made in initView. It stays null until initView runs, so onDestroyView
     * depends on initView having run first.
     */
    Unbinder unbinder;

    private FragmentPagerAdapter mAdpter;

    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firstpp;
    }


    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {

        // The @OnClick listeners are attached here, so onViewClicked cannot fire before this call.
        unbinder = ButterKnife.bind(this, parentView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView so the fragment keeps no references to the
        // destroyed view hierarchy.
        unbinder.unbind();
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }


    /**
     * Every listed id is cast to TextView, so each must be a TextView in the layout or the cast
     * throws. The mood keys do not follow the id order: moodeasy sends headerKeyH, moodmelody
     * sends headerKeyI and moodevening sends headerKeyG.
     */
    @OnClick({R.id.top100golobal, R.id.top100us, R.id.toprock50, R.id.newweek, R.id.new50, R.id.new20,
            R.id.moodeasy, R.id.moodmelody, R.id.moodevening})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top100golobal:
                ChartPageLauncher.launch(getActivity(), YTManager.headerKeyA, ((TextView) view).getText().toString());
                return;
            case R.id.top100us:
                ChartPageLauncher.launch(getActivity(), YTManager.headerKeyB, ((TextView)
                        view).getText().toString());
                return;
            case R.id.toprock50:
                ChartPageLauncher.launch(getActivity(), YTManager.headerKeyC, ((TextView) view).getText().toString());
                return;
            case R.id.newweek:
                ChartPageLauncher.launch(getActivity(), YTManager.headerKeyD, ((TextView) view).getText().toString());
                return;
            case R.id.new50:
                ChartPageLauncher.launch(getActivity(), YTManager.headerKeyE, ((TextView) view).getText().toString());
                return;
            case R.id.new20:
                ChartPageLauncher.launch(getActivity(), YTManager.headerKeyF, ((TextView) view).getText().toString());
                return;
            case R.id.moodeasy:
                ChartPageLauncher.launch(getActivity(), YTManager.headerKeyH, ((TextView) view).getText().toString());
                return;

            case R.id.moodmelody:
                ChartPageLauncher.launch(getActivity(), YTManager.headerKeyI, ((TextView) view).getText().toString());
                return;

            case R.id.moodevening:
                ChartPageLauncher.launch(getActivity(), YTManager.headerKeyG, ((TextView) view).getText().toString());
                return;


            // Only the ids listed in @OnClick are wired to this method, so this branch is reached
            // only if another view is bound to it.
            default:
                return;
        }
    }


}
