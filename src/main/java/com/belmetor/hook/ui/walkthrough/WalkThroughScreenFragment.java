/*
 * Shows one walkthrough image in a fragment. newInstance puts the drawable id into the arguments
 * bundle, onCreate reads it back into imageInt, and onCreateView inflates the layout, binds the
 * image view and applies the id. Passing the id through the arguments lets it survive when the
 * framework recreates the fragment.
 */
package com.belmetor.hook.ui.walkthrough;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;

public class WalkThroughScreenFragment extends Fragment {

    @BindView(R.id.walkthrough_image)
    ImageView walkthroughImageView;
    private View rootView;
    private int imageInt;

    /**
     * Kept public and empty because the framework recreates fragments through it.
     */
    public WalkThroughScreenFragment() {
    }

    public static Fragment newInstance(int imgint) {
        Fragment fragment = new WalkThroughScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("GET_IMAGE_WALKTHROUGH", imgint);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, imageInt keeps its default of 0.
        if (getArguments() != null) {
            imageInt = getArguments().getInt("GET_IMAGE_WALKTHROUGH");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_walkthrough, container, false);
        ButterKnife.bind(this, rootView);
        walkthroughImageView.setImageResource(imageInt);
        return rootView;
    }

}
