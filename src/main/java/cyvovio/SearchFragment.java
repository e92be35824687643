/*
 * Runs a search screen with a text field, a search button and a row of preset tags, each of which
 * starts SearchPagerActivity with a keyword. initView binds the views through ButterKnife, and
 * initListener uses them, so initView must run first. The keyboard search action and the button
 * both reject an empty keyword with a short toast. Tag clicks reuse the button path by writing the
 * tag text into the field and calling performClick. onDestroyView unbinds the views, cancels the
 * JamApi and destroys the MaxSearchBanner instance's banner.
 */
package cyvovio;

import zenvibex.MainApplication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.firebase.sdk.StringFog;
import com.firebase.sdk.facebookads.MaxSearchBanner;
import com.firebase.sdk.okhttp3.JamApi;
import com.firebase.sdk.untils.ToastUtils;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import widget.TagContainerLayout;
import widget.TagViewCallbacks;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment {
    /**
     * These seven fields are filled by SearchFragment_ViewBinding during initView and reset to
     * null by unbind, so after onDestroyView every one of them reads null.
     */
    @BindView(R.id.tagView)
    TagContainerLayout tagContainerLayout;
    @BindView(R.id.layout_notice)
    LinearLayout layout_notice;
    @BindView(R.id.tvLink)
    TextView tvLink;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.mrecLayout)
    LinearLayout mrecLayout;


    @BindView(R.id.search_et)
    EditText searchEv;
    @BindView(R.id.search_tv)
    TextView searchTv;
    private Unbinder unbinder;

    /**
     * Tag texts in display order; onTagIndexClick looks them up by index, so this list must match
     * what the tag container shows.
     */
    private List<String> mTags = new ArrayList<>();

    private JamApi jamApi = new JamApi();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mainpp;
    }

    /**
     * Returns early when the app config turns native content off, or when mrecLayout is still
     * unbound, as happens if this runs before initView.
     */
    private void loadMrec() {
        if (!MainApplication.config.showNative) {
            return;
        }
        if (mrecLayout == null) {
            return;
        }
        getActivity();
    }

    @Override
    public void initDatas() {
        loadMrec();
    }

    @Override
    protected void initListener() {
        // Only IME_ACTION_SEARCH is acted on, and false is returned in every case, so the action
        // is reported as unconsumed and default editor handling still runs.
        searchEv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field shows a toast; any other text, even "   " with only spaces,
                    // passes TextUtils.isEmpty and launches a search.
                    String keyword = searchEv.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showShortToast(StringFog.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        SearchPagerActivity.launch(getActivity(), keyword);
                    }
                }
                return false;
            }
        });

        // Clearing first means that if initListener runs again for a recreated view, the fourteen
        // tags are not appended a second time.
        mTags.clear();
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        mTags.add(StringFog.decrypt(new byte[]{}, new byte[]{}));
        tagContainerLayout.setTags(mTags);

        // A plain click and a long click act alike: the tag fills the field, and performClick runs
        // the button's bound handler, so the debounce and the empty check both apply.
        tagContainerLayout.setOnTagClickListener(new TagViewCallbacks.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                searchEv.setText(text);
                searchTv.performClick();
            }

            @Override
            public void onTagLongClick(int position, String text) {
                searchEv.setText(text);
                searchTv.performClick();
            }

            // Indexes outside mTags, such as -1 or 14 with fourteen tags, are ignored instead of
            // throwing; this path uses getContext where the others use getActivity.
            @Override
            public void onTagIndexClick(int index) {
                if (index >= 0 && index < mTags.size()) {
                    SearchPagerActivity.launch(getContext(), mTags.get(index));
                }
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The Unbinder is kept for onDestroyView and stays null until this runs.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // This runs before super.onDestroyView, and a second unbind throws because the binding has
        // already cleared its target.
        unbinder.unbind();
        jamApi.cancel();
        super.onDestroyView();
        MaxSearchBanner.getInstance().destroyBanner();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Bound to search_tv by SearchFragment_ViewBinding; tag clicks also reach it through
     * searchTv.performClick.
     */
    @OnClick(R.id.search_tv)
    public void onViewClicked() {
        String keyword = searchEv.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShortToast(StringFog.decrypt(new byte[]{}, new byte[]{}));
        } else {
            SearchPagerActivity.launch(getActivity(), keyword);
        }
    }
}
