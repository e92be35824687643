/*
 * Builds a fragment that shows one fixed layout and can carry two optional strings: newInstance
 * stores them in an arguments bundle, and onCreate reads them back into fields.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.firebase.sdk.StringFog;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LibraryFragment2#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LibraryFragment2 extends Fragment {

    /**
     * These are the bundle keys that newInstance writes with and onCreate reads with, so both
     * sides must use the same constant.
     */
    private static final String ARG_PARAM1 = StringFog.decrypt(new byte[]{}, new byte[]{});
    private static final String ARG_PARAM2 = StringFog.decrypt(new byte[]{}, new byte[]{});

    private String mParam1;
    private String mParam2;


    /**
     * Kept public and empty because the system re-creates fragments through it when restoring
     * state; values go through setArguments instead.
     */
    public LibraryFragment2() {
    }

    public static LibraryFragment2 newInstance(String param1, String param2) {
        LibraryFragment2 fragment = new LibraryFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the bare constructor has no arguments, which leaves both fields
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_librarypp, container, false);
    }
}
