/*
 * Fragment that shows a list of Man categories passed through its arguments and reports row taps
 * to its host activity. newInstance puts the list into a Bundle and onCreate reads it back.
 * onCreateView binds the views, then feeds the list to an InterestPagerAdapter and to a touch
 * listener that calls onItemClick. The host is captured as OnRowItemClickListener on attach and
 * dropped on detach.
 */
package com.belmetor.hook.ui.search.Pager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.searchPage.Man;
import com.belmetor.hook.recycleritemclicklistener.RecyclerItemClickListener;
import com.belmetor.hook.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentPager extends BaseFragment implements
        RecyclerItemClickListener.OnItemClickListener {
    public static final String TAG = "FragmentPager";
    @BindView(R.id.search_category_recyclerview)
    RecyclerView mRecyclerView;
    public static final String MAN_LIST = "Man_List";
    private List<Man> manList = new ArrayList<>();
    private View view;
    private OnRowItemClickListener mListener;

    public static Fragment newInstance(List<Man> list) {
        FragmentPager fragment = new FragmentPager();
        Bundle args = new Bundle();
        // The cast needs the list to be an ArrayList of Parcelable elements; any other List type
        // throws ClassCastException here.
        args.putParcelableArrayList(MAN_LIST, (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnRowItemClickListener {
        public void onRowItemClick(String title, String catId, String catName);
    }

    public FragmentPager() {
    }

    /**
     * Below API 23 only this Activity overload is called, so the listener is captured here. From
     * API 23 on, the Context overload handles it instead, and this branch is skipped so the work
     * is not done twice.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity);
        }
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /**
     * Assumes the context is an Activity; if it does not implement the listener interface, the
     * rethrown ClassCastException names the activity.
     */
    protected void onAttachToContext(Context context) {
        Activity activity = (Activity) context;
        try {
            mListener = (OnRowItemClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, manList stays the empty list from its initializer, so the list shows
        // nothing.
        if (getArguments() != null) {
            manList = getArguments().getParcelableArrayList(MAN_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pager, container,
                false);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new InterestPagerAdapter(manList));
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                mRecyclerView, this));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Sends the category name as the title, and then the id and name with null replaced by an
     * empty string; position indexes the same manList the adapter displays.
     */
    @Override
    public void onItemClick(View view, int position) {
        mListener.onRowItemClick(manList.get(position).getCatName(),
                manList.get(position).getId() == null ? "" : manList.get(position).getId(),
                manList.get(position).getCatName() == null ? "" : manList.get(position).getCatName());
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
