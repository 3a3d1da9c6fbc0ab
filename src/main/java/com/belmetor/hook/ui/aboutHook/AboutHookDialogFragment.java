/*
 * Full-screen dialog that shows a title supplied at creation, with a back control that dismisses
 * it. newInstance stores the title in the arguments bundle under "Toolbar_Name". onCreateView
 * inflates the layout, binds the views, then calls initView, which hides the skip control and
 * reads the title back from the arguments. onStart stretches the window to fill the screen with a
 * white background and an animation style, but only once the dialog is showing.
 */
package com.belmetor.hook.ui.aboutHook;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.views.CustomTextView;

import unnamed.BaseDialogFragment;

public class AboutHookDialogFragment extends BaseDialogFragment {
    public static final String TAG = "AboutHookDialogFragment";
    @BindView(R.id.title)
    CustomTextView title;
    @BindView(R.id.skip_text_view)
    CustomTextView skipTextView;

    /**
     * Required empty public constructor
     */
    public AboutHookDialogFragment() {
    }

    /**
     * Use this factory instead of the constructor so the title travels in the arguments bundle and
     * survives re-creation of the fragment.
     */
    public static AboutHookDialogFragment newInstance(String toolBarName) {
        AboutHookDialogFragment fragmentDemonstrationDialog = new AboutHookDialogFragment();
        Bundle extras = new Bundle();
        extras.putString("Toolbar_Name", toolBarName);
        fragmentDemonstrationDialog.setArguments(extras);
        return fragmentDemonstrationDialog;
    }

    public void closeDialogFragment() {
        // Dismisses only when isAlive() holds and a dialog exists; otherwise the call does
        // nothing.
        if (isAlive() && getDialog() != null) {
            getDialog().dismiss();
        }
    }

    @Override
    public void initView() {
        skipTextView.setVisibility(View.GONE);
        // getArguments() is null if the fragment was built with the empty constructor instead of
        // newInstance, and this line would then throw.
        String toolBarName = getArguments().getString("Toolbar_Name");
        title.setText(toolBarName);

    }

    @OnClick(R.id.back_text_view)
    void onBackClicked() {
        closeDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before the dialog's content is set, so this is done as
        // the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_about_hook, container, false);
        // Binding has to come before initView, which uses the bound title and skip views.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Window settings are applied in onStart, because the dialog exists by then. MATCH_PARENT
        // on both axes makes it fill the screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.getWindow().setWindowAnimations(R.style.DialogFragmentAnimaton);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

}
