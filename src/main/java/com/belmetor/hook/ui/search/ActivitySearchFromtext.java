/*
 * Handles free-text search entry. A query typed and confirmed on the keyboard, a spoken phrase, a
 * tapped recent entry or a tapped popular row all end in searchQueryCallFromSearch. That method
 * opens ActivitySortRefine with the query and the launching intent's "Interest List" value, then
 * finishes. Recent searches are read through SearchUtils when the screen opens, and typed or
 * recent queries are written back through it. Popular searches are requested from the presenter in
 * onCreate and arrive as an EventPopularSearchSuccessfull on the EventBus, so registration comes
 * before that request.
 */
package com.belmetor.hook.ui.search;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.events.EventPopularSearchSuccessfull;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.ui.landingscreen.ActivityLanding;
import com.belmetor.hook.ui.search.Pager.RecentSearch;
import com.belmetor.hook.ui.search.Pager.SearchUtils;
import com.belmetor.hook.ui.snapSearch.ActivitySnapSearch;
import com.belmetor.hook.ui.sortRefine.ActivitySortRefine;
import com.belmetor.hook.utils.Utilities;
import com.shamanland.fonticon.FontIconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import unnamed.SearchMvpView;

public class ActivitySearchFromtext extends BaseActivity implements SearchMvpView {


    @BindView(R.id.searchEditText)
    EditText searchEditText;

    @BindView(R.id.cancel)
    TextView cancel;

    @BindView(R.id.mainListView)
    ListView mainListView;

    @BindView(R.id.closeicon)
    FontIconView closeicon;

    @BindView(R.id.snaplayout)
    LinearLayout snaplayout;

    @BindView(R.id.recentSearchcontainer)
    LinearLayout recentSearchcontainer;

    @BindView(R.id.similarsearch_layout)
    LinearLayout similarsearch;

    @BindView(R.id.voicesearchcontainer)
    LinearLayout voicesearchcontainer;
    PreferencesHelper preferencesHelper;
    /**
     * Null when the launching intent has no "Interest List" extra; in that case a null value is
     * forwarded to ActivitySortRefine.
     */
    String interest;

    /**
     * Identifies the speech recognizer's reply in onActivityResult; any int works as long as both
     * places use the same value.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;

    private ArrayAdapter<String> listAdapter;

    @Inject
    SearchPresenter mLocalSearchPresenter;

    /**
     * Raw list of popular-search results. onEvent appends to it and nothing here clears it, and
     * row clicks cast its items to String.
     */
    List searchList = new ArrayList();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_fromtext);
        getActivityComponent().inject(this);
        LayoutInflater.from(this).inflate(R.layout.activity_search_fromtext, frameLayout);
        // Registers before getPopularSearchResult below so the reply event is not missed.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        preferencesHelper = new PreferencesHelper(this);
        // The keyboard is shown at once; onBackPressed hides it again before finishing.
        Utilities.showKeyboard(this);
        // Edit text done on click of keyboard
        EditTextDoneClicked();
        // Recent searches are laid out from stored data before the popular request is made.
        getRecentFromSearchUtils();
        Intent prevIntent = getIntent();
        if (prevIntent.hasExtra("Interest List"))
            interest = prevIntent.getStringExtra("Interest List");
        // The result is handled in onEvent, not returned here.
        mLocalSearchPresenter.getPopularSearchResult();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventPopularSearchSuccessfull event) {
        // On error only a log line is written, and the list keeps whatever it held before.
        if (event.isError) {
            Log.e("EventProduct error", "-------------"+event.toString());
        } else {
            Log.e("EventProduct Success", "-------------"+event.toString());
            myApplication.getInstance().trackEvent("Event_Search_Successful","Event_Search_Successful Screen","Track Event_Search_Successful");
            // A null result skips the list update. A non-null empty result still rebuilds the
            // adapter over the existing items.
            if (event.getmResponse().getResult()!=null){
                Log.e("EventProduct Result", "-------------"+ event.getmResponse().getResult().size());
                        for (int i = 0; i < event.getmResponse().getResult().size(); i++) {
                            searchList.add(event.getmResponse().getResult().get(i));
                            Log.e("position", "i"+i+" :data:"+event.getmResponse().getResult().get(i));
                        }
                        addDataToList();
            }
        }
    }

    private void addDataToList() {
        // A new adapter over searchList is set on each successful event. Rows use
        // R.layout.simplerow with the text in rowTextView.
        listAdapter = new ArrayAdapter<String>(ActivitySearchFromtext.this, R.layout.simplerow, R.id.rowTextView, searchList);
        mainListView.setAdapter(listAdapter);
        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // The cast requires every result item to be a String. Popular picks are not
                // recorded as recent searches, unlike typed and recent ones.
                String query = (String) parent.getItemAtPosition(position);
                searchQueryCallFromSearch(query);

            }
        });
    }


    /**
     * Adds one TextView per stored recent search to the container and does nothing when the list
     * is null or empty. Because views are only appended, this relies on being called once, from
     * onCreate.
     */
    private void getRecentFromSearchUtils() {
        List<RecentSearch> mRecentSearch = SearchUtils.getRecentSearchList(this);
        if (mRecentSearch != null && mRecentSearch.size() > 0) {
            // The array only holds the views while their click listeners are attached.
            TextView[] recentData = new TextView[mRecentSearch.size()];
            for (int i = 0; i < mRecentSearch.size(); i++) {
                TextView tempValTV = new TextView(this);
                tempValTV.setText(mRecentSearch.get(i).getName());
                tempValTV.setTextSize(16);

                // setPadding takes pixels, while setTextSize(16) above is in sp.
                tempValTV.setPadding(6, 12, 6, 12);
                tempValTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tempValTV.setTextColor(Color.BLACK);
                recentSearchcontainer.addView(tempValTV);
                recentData[i] = tempValTV;
                recentData[i].setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The query is recorded before searching because searchQueryCallFromSearch
                        // finishes this activity.
                        addRecentToSearchUtils(((TextView) v).getText().toString());
                        searchQueryCallFromSearch(((TextView) v).getText().toString());
                    }
                });
            }
        }
    }


    private void addRecentToSearchUtils(String recentSearchedQuery) {
        // How a query is checked and stored is left wholly to
        // SearchUtils.checkValidationForSearchString.
        SearchUtils.checkValidationForSearchString(this, recentSearchedQuery);

    }

    private void EditTextDoneClicked() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // event is null for plain IME actions, so it is null-checked before getKeyCode.
                // Either an Enter key event or IME_ACTION_DONE triggers the search, and empty text
                // is ignored.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    if (searchEditText.getText().toString().length()>0){
                        searchQueryCall();
                    }
                }
                // Returning false leaves the framework's default handling of the action in place.
                return false;
            }
        });
    }

    @OnClick(R.id.cancel)
    void cancelClicked() {
        onBackPressed();
    }

    @OnClick(R.id.closeicon)
    void clearText() {
        searchEditText.setText("");
    }

    /**
     * Showing google speech input dialog
     */
    @OnClick(R.id.voicesearchcontainer)
    void voiceSearch() {
        // Requests free-form recognition in the device's default locale, with the speech prompt
        // string shown to the user.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            // If no installed app handles ACTION_RECOGNIZE_SPEECH, this throws
            // ActivityNotFoundException and the toast below explains that speech is not supported.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Callback for speech input.
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled result or one without data is ignored.
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first candidate is searched, since EXTRA_RESULTS lists the most
                    // likely match first. Voice queries are not recorded as recent searches.
                    searchQueryCallFromSearch(result.get(0));

                }
                break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard opened in onCreate is hidden before the activity closes.
        Utilities.hideKeyboard(this);
        finish();
    }

    @OnClick(R.id.snaplayout)
    void openCameralayout() {
        Intent mIntent = new Intent(ActivitySearchFromtext.this, ActivitySnapSearch.class);
        // The snap layout is shared with ActivitySnapSearch through a scene transition on API 21
        // and later, with a plain start on older devices.
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.LOLLIPOP) {
            Pair<View, String>[] pairs = new Pair[1];
            pairs[0]
                    = new Pair<View, String>(snaplayout, getString(R.string.snap_search_transition));
            ActivityOptions options =
                    ActivityOptions
                            .makeSceneTransitionAnimation(this, pairs);
            startActivity(mIntent, options.toBundle());
        } else {
            startActivity(mIntent);
        }
    }

    /**
     * Logs the search to both analytics channels before acting. The Flurry call's true argument
     * makes it a timed event, and the typed text goes in as "searched_string". The query is then
     * recorded as recent and searched.
     */
    private void searchQueryCall() {
        myApplication.getInstance().trackEvent("Event_Search_View","Search View Screen","Track Search View Activity");
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("searched_string", searchEditText.getText().toString());
        FlurryAgent.logEvent("Event_Search_String", articleParams, true);
        addRecentToSearchUtils(searchEditText.getText().toString());
        searchQueryCallFromSearch(searchEditText.getText().toString());
    }

    /**
     * Search result from search query
     */
    private void searchQueryCallFromSearch(String message) {
            Intent mIntent = new Intent(ActivitySearchFromtext.this, ActivitySortRefine.class);
            mIntent.putExtra("free_text_query", message);
            mIntent.putExtra("Interest List", interest);
            startActivity(mIntent);
            // Finishing after the start means pressing back from the results skips this screen.
            finish();
    }

    @OnClick(R.id.similarsearch_layout)
    void similarsearch() {
        // Opens the landing screen with "fromsearch" set to "trending", then closes this screen.
        Intent i = new Intent(ActivitySearchFromtext.this, ActivityLanding.class);
        i.putExtra("fromsearch", "trending");
        startActivity(i);
        finish();
    }
}
