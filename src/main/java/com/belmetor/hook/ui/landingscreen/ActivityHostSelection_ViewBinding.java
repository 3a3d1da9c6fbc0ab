/*
 * Connects ActivityHostSelection's fields to views found under a root view and routes clicks on
 * four of them to the activity's handlers. The constructor looks up each id, casts it to the
 * field's type and installs a debouncing click listener. unbind reverses this: it nulls the fields
 * and removes the listeners, and it may run only once.
 */
package com.belmetor.hook.ui.landingscreen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;
import com.shamanland.fonticon.FontIconView;

public class ActivityHostSelection_ViewBinding implements Unbinder {
    private ActivityHostSelection target;

    /**
     * Keeps the clickable views so that unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View view2131296699;
    private View view2131296320;
    private View view2131296897;
    private View view2131296820;

    /**
     * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
     * layout.
     */
    public ActivityHostSelection_ViewBinding(ActivityHostSelection target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityHostSelection_ViewBinding(final ActivityHostSelection target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description string in the
        // message; castView throws if the view is not the declared type.
        view = Utils.findRequiredView(source, R.id.nextbutton, "field 'nextButton' and method 'nextClicked'");
        target.nextButton = Utils.castView(view, R.id.nextbutton, "field 'nextButton'", Button.class);
        view2131296699 = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the current one has
        // been dispatched, so rapid taps do not run nextClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.backgender, "field 'back' and method 'gotoGender'");
        target.back = Utils.castView(view, R.id.backgender, "field 'back'", LinearLayout.class);
        view2131296320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoGender();
            }
        });
        view = Utils.findRequiredView(source, R.id.skiptext, "field 'skip' and method 'skip'");
        target.skip = Utils.castView(view, R.id.skiptext, "field 'skip'", TextView.class);
        view2131296897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skip();
            }
        });
        // This view and the two after it are bound without click handlers, so they need no stored
        // reference for unbind.
        target.itemsSelected = Utils.findRequiredViewAsType(source, R.id.itemsselected, "field 'itemsSelected'", TextView.class);
        view = Utils.findRequiredView(source, R.id.searchBrand, "field 'searchBrand' and method 'callRecyclerView'");
        target.searchBrand = Utils.castView(view, R.id.searchBrand, "field 'searchBrand'", FontIconView.class);
        view2131296820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callRecyclerView();
            }
        });
        target.brandsBubble = Utils.findRequiredViewAsType(source, R.id.brandsBubble, "field 'brandsBubble'", RecyclerView.class);
        // Bound as a plain View, so no cast check applies.
        target.unselectedDotView = Utils.findRequiredView(source, R.id.viewTwo, "field 'unselectedDotView'");
    }

    @Override
    public void unbind() {
        ActivityHostSelection target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextButton = null;
        target.back = null;
        target.skip = null;
        target.itemsSelected = null;
        target.searchBrand = null;
        target.brandsBubble = null;
        target.unselectedDotView = null;

        // Detaching the listeners drops their references to the activity held by the views.
        view2131296699.setOnClickListener(null);
        view2131296699 = null;
        view2131296320.setOnClickListener(null);
        view2131296320 = null;
        view2131296897.setOnClickListener(null);
        view2131296897 = null;
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
    }
}
