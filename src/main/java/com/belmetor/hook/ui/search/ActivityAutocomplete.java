/*
 * Typing three or more characters asks the injected presenter for suggestions. Results arrive as
 * an EventAutocompleteQuery on the default EventBus and replace the suggestion list. Pressing
 * Enter, pressing Done, or tapping a suggestion sends the field's current text onward and closes
 * the screen. The activity registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.belmetor.hook.ui.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.autoComplete.Query;
import com.belmetor.hook.events.EventAutocompleteQuery;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.search.Pager.AutocompletePresenter;
import com.belmetor.hook.ui.sortRefine.ActivitySortRefine;
import com.belmetor.hook.utils.Utilities;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Search entry screen: pressing Enter or Done, or tapping a suggestion, opens ActivitySortRefine
 * with that text and closes this screen.
 */
public class ActivityAutocomplete extends BaseActivity {

    /**
     * Filled by ActivityAutocomplete_MembersInjector during the inject call in onCreate.
     */
    @Inject
    AutocompletePresenter mAutocompletePresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.search_edittext)
    EditText searchEditText;

    @BindView(R.id.cross_icon)
    ImageView mCrossIcon;

    String TAG = ActivityAutocomplete.class.getSimpleName();

    private String searchQuery = "";

    private Query mCurrentQuery = new Query();

    private ArrayAdapter<String> mSuggestionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the text watcher is attached, so the presenter is set before any
        // keystroke can use it.
        getActivityComponent().inject(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.activity_autocomplete, frameLayout);
        // Binding comes after the layout is inflated; required views looked up earlier would be
        // missing and the bind would throw.
        ButterKnife.bind(this);
        showToolbar(false);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Utilities.showKeyboard(ActivityAutocomplete.this);
        // EventBus rejects a second registration of the same subscriber with an exception, hence
        // the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onSearchEditTextDoneClicked();
        autocompletQueryList();
        mSuggestionAdapter = new ArrayAdapter<String>(this, R.layout.simplerow, R.id.rowTextView);
        ListView suggestionList = (ListView) findViewById(R.id.mainListView);
        suggestionList.setAdapter(mSuggestionAdapter);
        suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text is set first because searchQueryCall reads the field rather than the
                // tapped item.
                searchEditText.setText((String) parent.getItemAtPosition(position));
                searchQueryCall();
            }
        });
        // The text watcher is already attached, but empty text is under three characters, so no
        // request is sent.
        searchEditText.setText("");
        searchEditText.setHint("");
        searchEditText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        mCrossIcon.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.back_view)
    void backPressed() {
        Utilities.hideKeyboard(this);
        onBackPressed();
    }


    @OnClick(R.id.cross_icon)
    void onCancelSearchSelected() {
        searchEditText.setText("");
    }

    private void onSearchEditTextDoneClicked() {

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft-keyboard Done arrives with a null event and the Done action id; a hardware
                // Enter arrives as a key event, so both paths are accepted.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    searchQueryCall();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

    }

    private void searchQueryCall() {
        Intent intent = new Intent(this, ActivitySortRefine.class);
        // The text is passed exactly as typed, which may be empty.
        intent.putExtra("free_text_query", searchEditText.getText().toString());
        startActivity(intent);
        // Finishing here means Back from the results screen does not return to this screen.
        finish();
    }

    public void autocompletQueryList() {

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Fewer than three characters sends nothing: "ab" is ignored, "abc" requests
                // suggestions for "abc", and each later keystroke sends a new request.
                if (s.equals("") || s.length() < 3) {
                    return;
                } else {

                    mAutocompletePresenter.getAutocompleteList(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * Shows the names the backend suggests for the typed text; an error leaves the list as it is.
     */
    @Subscribe
    public void onEvent(EventAutocompleteQuery event) {
        if (event.isError()) {
            return;
        }
        // Clearing first makes each response replace the list rather than add to it; ArrayAdapter
        // refreshes the list view on each add.
        mSuggestionAdapter.clear();
        for (Query query : event.getResponse().getResult()) {
            mSuggestionAdapter.add(query.getName());
        }
    }

    @Override
    public void onBackPressed() {
        Utilities.hideKeyboard(this);
        // Only pops when more than one entry is stacked; with one or none the activity closes.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            // finishAfterTransition exists from Lollipop on and lets any exit transition play;
            // older versions just finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
