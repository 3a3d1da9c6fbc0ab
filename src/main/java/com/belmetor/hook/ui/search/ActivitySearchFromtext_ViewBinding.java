/*
 * Binds ActivitySearchFromtext's view fields from a source view and attaches debounced click
 * listeners that call the activity's handler methods. unbind reverses this by clearing the fields
 * and removing the listeners. The view2131296359-style fields keep the clickable views so unbind
 * can reach them. The one-argument constructor searches the window's decor view, so it must run
 * after the activity's layout has been inflated, as ButterKnife.bind does in onCreate.
 */
package com.belmetor.hook.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconView;

public class ActivitySearchFromtext_ViewBinding implements Unbinder {
    private ActivitySearchFromtext target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener.
     */
    private View view2131296359;

    private View view2131296390;

    private View view2131296911;

    private View view2131296887;

    private View view2131297070;

    public ActivitySearchFromtext_ViewBinding(ActivitySearchFromtext target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivitySearchFromtext_ViewBinding(final ActivitySearchFromtext target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception quoting the field description when the id is
        // missing or the view has the wrong type.
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancelClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view2131296359 = view;
        // DebouncingOnClickListener drops further clicks until the main thread's next posted
        // frame, so a quick double tap runs cancelClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClicked();
            }
        });
        target.mainListView = Utils.findRequiredViewAsType(source, R.id.mainListView, "field 'mainListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.closeicon, "field 'closeicon' and method 'clearText'");
        target.closeicon = Utils.castView(view, R.id.closeicon, "field 'closeicon'", FontIconView.class);
        view2131296390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearText();
            }
        });
        view = Utils.findRequiredView(source, R.id.snaplayout, "field 'snaplayout' and method 'openCameralayout'");
        target.snaplayout = Utils.castView(view, R.id.snaplayout, "field 'snaplayout'", LinearLayout.class);
        view2131296911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openCameralayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.similarsearch_layout, "field 'similarsearch' and method 'similarsearch'");
        target.similarsearch = Utils.castView(view, R.id.similarsearch_layout, "field 'similarsearch'", LinearLayout.class);
        view2131296887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.similarsearch();
            }
        });
        // recentSearchcontainer and mainListView are only bound; they get no click handler here.
        target.recentSearchcontainer = Utils.findRequiredViewAsType(source, R.id.recentSearchcontainer, "field 'recentSearchcontainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.voicesearchcontainer, "field 'voicesearchcontainer' and method 'voiceSearch'");
        target.voicesearchcontainer = Utils.castView(view, R.id.voicesearchcontainer, "field 'voicesearchcontainer'", LinearLayout.class);
        view2131297070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.voiceSearch();
            }
        });
    }

    @Override
    public void unbind() {
        ActivitySearchFromtext target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditText = null;
        target.cancel = null;
        target.mainListView = null;
        target.closeicon = null;
        target.snaplayout = null;
        target.similarsearch = null;
        target.recentSearchcontainer = null;
        target.voicesearchcontainer = null;

        // Clearing the listeners stops the views from keeping references to the activity's
        // handlers.
        view2131296359.setOnClickListener(null);
        view2131296359 = null;
        view2131296390.setOnClickListener(null);
        view2131296390 = null;
        view2131296911.setOnClickListener(null);
        view2131296911 = null;
        view2131296887.setOnClickListener(null);
        view2131296887 = null;
        view2131297070.setOnClickListener(null);
        view2131297070 = null;
    }
}
