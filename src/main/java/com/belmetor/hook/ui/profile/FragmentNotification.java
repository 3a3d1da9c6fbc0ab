/*
 * Shows the signed-in user's notifications in a paginated RecyclerView and opens a product page or
 * a template screen when an entry is tapped. onCreateView injects the presenter, binds the views,
 * builds the list and requests page 1, and the scroll listener requests further pages as the end
 * of the list comes into view. Page results and read confirmations are handled as EventBus events,
 * which this fragment receives once onResume has registered it, and new entries are appended to
 * notificationList, the same list the adapter was built with. The first non-empty page also asks
 * the presenter to mark everything read, and the next onResume applies that to the list.
 */
package com.belmetor.hook.ui.profile;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.NotificationData;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.notification.NotificationOutputModel;
import com.belmetor.hook.events.EventMarkNotificationRead;
import com.belmetor.hook.events.EventNotifications;
import com.belmetor.hook.myApplication;
import com.belmetor.hook.ui.base.BaseFragment;
import com.belmetor.hook.ui.description.ActivityProductDescription;
import com.belmetor.hook.ui.discoverTemplates.firstTemplate.ActivityFirstTemplate;
import com.belmetor.hook.ui.discoverTemplates.secondTemplate.ActivitySecondTemplate;
import com.belmetor.hook.ui.discoverTemplates.sectiontemplate.SectionTemplateActivity;
import com.belmetor.hook.ui.discoverTemplates.thirdTemplate.ActivityThirdTemplate;
import com.belmetor.hook.ui.landingscreen.collections.ActivityCollections;
import com.belmetor.hook.ui.landingscreen.list.SpacesItemDecoration;
import com.belmetor.hook.utils.RecyclerItemClickListener;
import com.belmetor.hook.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import unnamed.NotificationView;
import org.greenrobot.eventbus.Subscribe;

public class FragmentNotification extends BaseFragment implements NotificationView {
    public static final String TAG = "FragmentNotification";
    @Inject
    NotificationPresenter mNotificationPresenter;
    @BindView(R.id.errorview)
    RelativeLayout errorView;
    @BindView(R.id.gif_progress)
    ProgressBar progress;
    @BindView(R.id.noNotificationItemLayout)
    LinearLayout noNotificationItemLayout;
    @BindView(R.id.emptyStateView)
    AppCompatImageView emptyStateView;
    @BindView(R.id.emptyStateTitle)
    CustomTextView emptyStateTitle;
    @BindView(R.id.emptyStateDescription)
    CustomTextView emptyStateDescription;
    @BindView(R.id.trending_recycler_view)
    RecyclerView recyclerView;
    NotificationAdapter mAdapterWishlist;
    /**
     * Both the adapter and this manager are created in initRecyclerViewLayout, and the scroll
     * listener reads the manager, so it must exist before any scrolling.
     */
    LinearLayoutManager manager;
    /**
     * Set by the mark-read event and consumed by the next onResume, which then flags every list
     * entry as read.
     */
    boolean isMarkAllReadSuccess = false;
    /**
     * The adapter holds this same list, so entries are only ever appended here and the adapter
     * notified, never replaced with a new list.
     */
    List<NotificationOutputModel.Notification> notificationList = new ArrayList<>();
    /**
     * Blocks a second page request while one is pending, and is cleared only when a page with at
     * least one notification arrives.
     */
    boolean isLoadingMoreItems = false;
    /**
     * Page number of the latest request: it starts at 1 and rises by one for each request made
     * from scrolling.
     */
    int pageId = 1;
    private Context mContext;
    private View mRootView;
    private List<String> items = new ArrayList<>();
    private List<NotificationData> notificationdata = new ArrayList<>();
    /**
     * Set once the server reports no new notifications, and after that scrolling requests no more
     * pages.
     */
    private boolean noMoreProduct = false;
    /**
     * Stays true until the first non-empty page, which adds the leading empty entry and triggers
     * the mark-all-read call.
     */
    private boolean firstLoad = true;


    public FragmentNotification() {
    }

    public static Fragment newInstance() {
        return new FragmentNotification();
    }

    private void setRecyclerItemClickListener() {
        mAdapterWishlist.SetOnItemClickListener(new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes notificationList directly, so it counts the empty entry placed
                // at index 0 on the first load.
                NotificationOutputModel.Notification data = notificationList.get(position);
                Log.e("++++++", "++" + data.getMongoid() + data.getId());
                if (data.getId() != null) {
                }
                myApplication.getInstance().trackEvent("Event_PushNotification_Opened", "Event_PushNotification_Opened Screen", "Track Event_PushNotification_Opened Activity");
                // A non-empty mongo id opens the product page with a Product carrying only the id
                // and image url, and the template checks that follow run independently of this
                // branch.
                if (data.getMongoid() != null && !data.getMongoid().equalsIgnoreCase("")) {
                    Intent ii = new Intent(getActivity(), ActivityProductDescription.class);
                    ii.putExtra("Mongo_Id", data.getMongoid());
                    Product objData = new Product();
                    objData.setMongoId(data.getMongoid());
                    objData.setProductImgUrl(data.getProductImageUrl());
                    ii.putExtra("_parce_product", objData);
                    startActivity(ii);
                }
                //Template 1
                if (data.getTemplateType().equals("1")) {
                    // Template types map to screens: 1, 2 and 4 open the first, second and third
                    // template activities, 3 opens collections and 6 the section template, and
                    // each receives the template id as a string under temp_id.
                    Intent singlelayout = new Intent(getActivity(), ActivityFirstTemplate.class);
                    singlelayout.putExtra("temp_id", String.valueOf(data.getTemplateId()));
                    startActivity(singlelayout);
                }//Template 2
                else if (data.getTemplateType().equals("2")) {
                    Intent singlelayout = new Intent(getActivity(), ActivitySecondTemplate.class);
                    singlelayout.putExtra("temp_id", String.valueOf(data.getTemplateId()));
                    startActivity(singlelayout);

                }
                //Template 4
                else if (data.getTemplateType().equals("4")) {
                    Intent singlelayout = new Intent(getActivity(), ActivityThirdTemplate.class);
                    singlelayout.putExtra("temp_id", String.valueOf(data.getTemplateId()));
                    startActivity(singlelayout);

                }
                //Template 3
                if (data.getTemplateType().equals("3")) {
                    Intent singlelayout = new Intent(getActivity(), ActivityCollections.class);
                    singlelayout.putExtra("temp_id", String.valueOf(data.getTemplateId()));

                    startActivity(singlelayout);

                }
                //Template 6
                else if (data.getTemplateType().equals("6")) {
                    Intent singlelayout = new Intent(getActivity(), SectionTemplateActivity.class);
                    singlelayout.putExtra("temp_id", String.valueOf(data.getTemplateId()));
                    startActivity(singlelayout);
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        });
    }

    /**
     * Inflates error_layout without a parent, fills its image and message from errorModel, hides
     * the retry button and adds the result to the errorView container, so each call adds another
     * child instead of replacing one.
     */
    private void showErrorView(ErrorModel errorModel) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View errorLayout = inflater.inflate(R.layout.error_layout, null, false);
        ImageView errorImage = (ImageView) errorLayout.findViewById(R.id.iv_error_image);
        Button tryAgainButton = (Button) errorLayout.findViewById(R.id.btn_action);
        TextView errorTextView = (TextView) errorLayout.findViewById(R.id.tv_text);
        errorImage.setImageResource(errorModel.getResourceId());
        errorTextView.setText(errorModel.getMessage());
        tryAgainButton.setVisibility(View.GONE);
        errorView.addView(errorLayout);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after ButterKnife.bind because recyclerView comes from the binding, and the adapter
     * is handed notificationList itself, so later appends appear after notifyDataSetChanged.
     */
    public void initRecyclerViewLayout() {
        // use a linear layout manager
        manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        mAdapterWishlist = new NotificationAdapter(notificationList, getActivity());
        recyclerView.setAdapter(mAdapterWishlist);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_notification, container, false);
        // Injection must come before attachView, the first use of the injected presenter, and
        // binding then fills the view fields that initRecyclerViewLayout and the login check rely
        // on.
        getmFragmentComponent().inject(this);
        mNotificationPresenter.attachView(this);
        ButterKnife.bind(this, mRootView);
        mContext = getActivity();
        initRecyclerViewLayout();

        // A signed-out user sees the empty-state view and nothing is requested, while a signed-in
        // user triggers the page 1 request, whose result is handled in onEvent.
        if (mNotificationPresenter.isUserLoggedIn()) {
            mNotificationPresenter.getPaginatedNotification(pageId);
        } else {
            progress.setVisibility(View.GONE);
            noNotificationItemLayout.setVisibility(View.VISIBLE);

            emptyStateView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_empty_notification));
            emptyStateTitle.setText(getString(R.string.empty_notification));
            emptyStateDescription.setText(getString(R.string.empty_notification_description));
        }
        myApplication.getInstance().trackEvent("Event_PushNotification", "Event_PushNotification Screen", "Track PushNotification Activity");
        // Runs after initRecyclerViewLayout because the click listener is attached to the adapter
        // created there.
        setRecyclerItemClickListener();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Loads the next page once the last item is on screen: with 5 visible children
                // starting at position 15 out of 20 items, 5 + 15 = 20 >= 20, so pageId becomes 2
                // and that page is requested, while a first position of -1, with nothing laid out,
                // is ignored.
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                if (isLoadingMoreItems == false) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        if (!noMoreProduct) {
                            // Set before the request, so scroll callbacks that arrive before the
                            // answer do not request the same page again.
                            isLoadingMoreItems = true;
                            pageId++;
                            mNotificationPresenter.getPaginatedNotification(pageId);
                        }
                    }
                }
            }


        });
        return mRootView;
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if onResume registered the fragment, then detaches the presenter
        // attached in onCreateView.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        mNotificationPresenter.detachView();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(EventMarkNotificationRead event) {
        // Only a successful mark sets the flag, and the list itself is updated in the next
        // onResume, not here.
        if (event.isRead) {
            isMarkAllReadSuccess = true;
        }
    }

    @Subscribe
    public void onEvent(EventNotifications event) {
        // The spinner is hidden for every outcome, including errors and empty pages.
        progress.setVisibility(View.GONE);
        if (event.isError) {
            showErrorView(event.getErrorModel());
        } else {
            // There are three outcomes: a non-empty page is appended, an empty page whose message
            // equals the end-of-list text (ignoring case) stops paging, and any other empty page
            // shows the empty-state view.
            if (event.getResponse().getResult().getNotifications().size() > 0) {
                isLoadingMoreItems = false;
                noNotificationItemLayout.setVisibility(View.GONE);

                if(firstLoad){
                    // On the first non-empty page an empty Notification goes ahead of all fetched
                    // entries, and the presenter is asked to mark all notifications read.
                    notificationList.add(new NotificationOutputModel.Notification());
                    firstLoad=false;
                    mNotificationPresenter.markAllNotificationAsRead();
                }

                List<NotificationOutputModel.Notification> notificationArrayList = event.getResponse().getResult().getNotifications();
                for(int i=0;i<notificationArrayList.size();i++) {
                    // Entries of type item are kept only when their discount is not the string 0,
                    // and every other type is kept as it is: an item with discount 0 is dropped,
                    // one with 10 is kept.
                    if(notificationArrayList.get(i).getType().equals("item")){
                        if(!notificationArrayList.get(i).getDiscount().equals("0")){
                            NotificationOutputModel.Notification dataObj = notificationArrayList.get(i);
                            notificationList.add(dataObj);
                        }
                    }
                    else {
                        NotificationOutputModel.Notification dataObj = notificationArrayList.get(i);
                        notificationList.add(dataObj);
                    }
                }
                mAdapterWishlist.notifyDataSetChanged();
            }
            else  if (event.response.getMessage().equalsIgnoreCase("No New Notifications Found.")) {
                noMoreProduct = true;
                Toast.makeText(mContext, "End Of Notification List", Toast.LENGTH_SHORT).show();
            }
            else {
                // This entry goes into notificationdata, which the adapter does not hold, so the
                // screen changes only through the empty-state views below.
                NotificationData dataobj = new NotificationData("dummynotificationcount", "coverimageurl", "1", "No notification");
                notificationdata.add(0, dataobj);
                noNotificationItemLayout.setVisibility(View.VISIBLE);
                emptyStateView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_empty_notification));
                emptyStateTitle.setText(getString(R.string.empty_notification));
                emptyStateDescription.setText(getString(R.string.empty_notification_description));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration starts at the first onResume and lasts until onDestroy, and the check keeps
        // later resumes from registering twice, which EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Applies a mark-all-read success recorded by the event handler: every entry, including
        // the leading empty one, is set read and the list redrawn, and the flag is reset so this
        // runs once per success.
        if (isMarkAllReadSuccess) {
            isMarkAllReadSuccess = false;
            for (int i = 0; i < notificationList.size(); i++) {
                notificationList.get(i).setRead(true);
            }
            mAdapterWishlist.notifyDataSetChanged();
        }
    }

}
