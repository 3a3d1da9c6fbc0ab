/*
 * Runs a screen that either edits an existing wishlist or creates a new one, which may also add
 * items to it; the intent extras read in onCreate pick the mode. onCreate binds views, injects and
 * attaches the presenter, registers on the default EventBus, fills in the name and description
 * fields and decides whether the delete controls show. saveWishList and the delete dialog send
 * requests through the presenter, and the answers come back as EventBus events handled by the
 * OnEvent overloads. The create, create-and-add, delete and edit handlers hide the progress
 * overlay and, on success, return result data in an Intent and finish; the by-id handler only
 * adjusts the delete controls. onDestroy unregisters from the bus, pairing the registration made
 * in onCreate.
 */
package com.belmetor.hook.ui.editWishList;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmetor.hook.CleverTapAnalytics;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateWishListInputModel;
import com.belmetor.hook.data.model.wishList.DeleteWishListInputModel;
import com.belmetor.hook.data.model.wishList.EditWishListInputModel;
import com.belmetor.hook.events.EventCreateAndAddWishList;
import com.belmetor.hook.events.EventCreateWishList;
import com.belmetor.hook.events.EventDeleteWishList;
import com.belmetor.hook.events.EventEditWishList;
import com.belmetor.hook.events.EventWishListByID;
import com.belmetor.hook.ui.base.BaseActivity;
import com.belmetor.hook.utils.Utilities;
import com.belmetor.hook.views.CustomButton;
import com.belmetor.hook.views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import com.belmetor.hook.ui.editWishList.EditWishListView;

public class EditWishlistActivity extends BaseActivity implements EditWishListView {

  /**
   * Result code for delete and edit outcomes; both create paths return 1 instead, so the caller
   * can tell the two groups apart by code alone.
   */
  private static final int WISH_LIST_RESULT_FLAG = 101;
  @BindView(R.id.wishlistNameInputLyt)
  TextInputEditText mWishlistNameInputLyt;

  @BindView(R.id.wishlist_name_limit)
  CustomTextView wishlistLimit;

  @BindView(R.id.delete)
  CustomButton delete;

  @BindView(R.id.delete_text)
  CustomTextView deleteText;

  @BindView(R.id.asteriskText)
  CustomTextView asteriskText;

  /**
   * Non-zero allows the delete controls to show; edit mode sets it to 1, otherwise it comes from
   * the 'delValue' extra, which gives 0 when the key is absent.
   */
  int deleteVal = 0;
  Dialog dialog;

  @Inject
  EditWishListPresenter mWishListPresenter;

  @BindView(R.id.wishListDescEditText)

  EditText mDescriptionText;

  @BindView(R.id.gif_progress)
  RelativeLayout mRelativeLayoutProgress;

  /**
   * True only when launched with a true 'EditWishListFlag'; selects the edit branch in
   * saveWishList.
   */
  private Boolean mEditWishListFlag = false;
  private String mWishListId;
  private String mWishListName;
  private String mWishListDesc;
  private String mMongoId;
  /**
   * From the 'Create_Api' extra: true sends a plain create request, false sends a create-and-add
   * request that carries item ids.
   */
  private Boolean mCallCreateApi = false;
  private boolean is_default = false;
  /**
   * Item ids passed under 'mong ids list'; when that key is present isFromMove is set, and these
   * ids go into the create-and-add request instead of mMongoId.
   */
  private ArrayList<String> mMongoIdsList = new ArrayList<>();
  private boolean isFromMove = false;

  private Context mContext;

  /**
   * Used by the by-id answer: hides the delete button and its label for a default wishlist and
   * shows them otherwise; unlike initialSetup it leaves the asterisk label alone.
   */
  private void hideDeleteButton(boolean isWishListDefault) {
    if (isWishListDefault) {
      delete.setVisibility(android.view.View.GONE);
      deleteText.setVisibility(android.view.View.GONE);
    } else {
      delete.setVisibility(android.view.View.VISIBLE);
      deleteText.setVisibility(android.view.View.VISIBLE);
    }

  }

  /**
   * Runs once in onCreate after the extras are read: the delete controls show only when deleteVal
   * is non-zero and the list is not default, and the asterisk label takes the opposite visibility.
   * For example, edit mode sets deleteVal to 1, so delete shows and the asterisk hides.
   */
  private void initialSetup() {
    if (deleteVal != 0 && !is_default) {
      delete.setVisibility(android.view.View.VISIBLE);
      deleteText.setVisibility(android.view.View.VISIBLE);
      asteriskText.setVisibility(View.GONE);
    } else {
      delete.setVisibility(android.view.View.GONE);
      deleteText.setVisibility(android.view.View.GONE);
      asteriskText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Copies the name and description from the extras into the inputs and moves the cursor past the
   * name, e.g. for the name "Gifts" the selection goes to index 5.
   */
  private void prefilledData() {
    mWishlistNameInputLyt.setText(mWishListName);
    mWishlistNameInputLyt.setSelection(mWishlistNameInputLyt.getText().toString().length());
    mDescriptionText.setText(mWishListDesc);
  }

  /**
   * Answer to createAndAddWishList. The overlay is hidden first so it never stays on after a
   * reply. On error the message is shown and the screen stays open for another try; on success
   * with a non-null result, the whole response goes back under 'Create_Add_WishList_Model' with
   * result code 1.
   */
  @Subscribe
  public void OnEvent(EventCreateAndAddWishList event) {
    if (mRelativeLayoutProgress.getVisibility() == android.view.View.VISIBLE) {
      mRelativeLayoutProgress.setVisibility(android.view.View.GONE);
    }
    if (event.isError) {
      Toast.makeText(this, event.getmError().getMessage(), Toast.LENGTH_SHORT).show();
    } else {
      if (event.getmResponse().getResult() != null) {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putParcelable("Create_Add_WishList_Model", event.getmResponse());
        intent.putExtras(b);
        setResult(1, intent);
        finish();
      }
    }
  }

  /**
   * Answer to createWishList, with the same flow as the create-and-add handler; on success it also
   * shows a confirmation, fires an analytics event and returns the response under
   * 'Create_WishList_Model' with result code 1.
   */
  @Subscribe
  public void OnEvent(EventCreateWishList event) {
    if (mRelativeLayoutProgress.getVisibility() == android.view.View.VISIBLE) {
      mRelativeLayoutProgress.setVisibility(android.view.View.GONE);
    }
    if (event.isError) {
      Toast.makeText(this, event.getmError().getMessage(), Toast.LENGTH_SHORT).show();
    } else {
      if (event.getmResponse().getResult() != null) {
        Toast.makeText(this, "WishList created successfully", Toast.LENGTH_LONG).show();
        CleverTapAnalytics.getInstance(this).fireEvent("Event_Wishlist_Created", "", "");
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putParcelable("Create_WishList_Model", event.getmResponse());
        intent.putExtras(b);
        setResult(1, intent);
        finish();
      }
    }
  }

  /**
   * Answer to deleteWishList: success returns WISH_LIST_RESULT_FLAG with isWishListEdited false,
   * which sets it apart from an edit that sends true with the same code.
   */
  @Subscribe
  public void OnEvent(EventDeleteWishList event) {
    if (mRelativeLayoutProgress.getVisibility() == android.view.View.VISIBLE) {
      mRelativeLayoutProgress.setVisibility(android.view.View.GONE);
    }
    if (event.isError) {
      Toast.makeText(this, event.getmError().getMessage(), Toast.LENGTH_LONG).show();
    } else {
      if (event.getmResponse().getResult() != null) {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putBoolean("isWishListEdited", false);

        intent.putExtras(b);
        setResult(WISH_LIST_RESULT_FLAG, intent);
        finish();
      }
    }
  }

  /**
   * Answer to editWishListApiCall. Success does not depend on a non-null result here; the returned
   * name and description are read from the input fields at this moment, together with the id
   * received in the extras.
   */
  @Subscribe
  public void OnEvent(EventEditWishList event) {
    if (mRelativeLayoutProgress.getVisibility() == android.view.View.VISIBLE) {
      mRelativeLayoutProgress.setVisibility(android.view.View.GONE);
    }
    if (event.isError) {
      Toast.makeText(this, event.errorModel.getMessage(), Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(this, event.getResponse().getMessage(), Toast.LENGTH_SHORT).show();
      Intent intent = new Intent();
      Bundle b = new Bundle();
      b.putBoolean("isWishListEdited", true);
      b.putString("Wish_List_Name", mWishlistNameInputLyt.getText().toString());
      b.putString("WishListDesc", mDescriptionText.getText().toString());
      b.putString("Wish_List_Id", mWishListId);
      intent.putExtras(b);
      setResult(WISH_LIST_RESULT_FLAG, intent);
      finish();
    }
  }

  /**
   * Answer to getWishListById, which onCreate requests only when an id was passed. Only a default
   * wishlist changes anything, by hiding its delete controls; a non-default answer leaves
   * initialSetup's choice in place. The overlay is not touched here, and an error is shown without
   * closing the screen.
   */
  @Subscribe
  public void OnEvent(EventWishListByID event) {
    if (event.isError) {
      Toast.makeText(this, event.getmError().getMessage(), Toast.LENGTH_SHORT).show();
    } else {
      if (event.getmResponse().getResult().getWishlist().get_default()) {
        hideDeleteButton(event.getmResponse().getResult().getWishlist().get_default());
      }
    }
  }

  /**
   * Toolbar back uses the same logic as the system back key.
   */
  @Override
  protected void onBackClick() {
    super.onBackClick();

    onBackPressed();
  }

  /**
   * Pops a fragment only when more than one entry is on the back stack; with one or none the
   * activity finishes, so the last fragment is never popped on its own.
   */
  @Override
  public void onBackPressed() {
    int count = getFragmentManager().getBackStackEntryCount();

    if (count > 1) {
      getFragmentManager().popBackStack();
    } else {
      finish();
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_wishlist);
    ButterKnife.bind(this);

    mContext = this;

    // Injection has to happen before attachView below, because mWishListPresenter stays null until
    // it runs.
    getActivityComponent().inject(this);

    // The check stops a second registration, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    Bundle extras = getIntent().getExtras();
    // Checked before the null test on extras; hasExtra being true means extras exist. The presence
    // of this key alone switches saving to the move path.
    if (getIntent().hasExtra("mong ids list")) {
      mMongoIdsList = extras.getStringArrayList("mong ids list");
      isFromMove = true;
    }
    if (extras != null) {
      // Edit mode: only a true flag makes the id, name and description keys meaningful, and
      // deleteVal 1 enables delete.
      if (extras.getBoolean("EditWishListFlag")) {
        mEditWishListFlag = extras.getBoolean("EditWishListFlag");
        mWishListId = extras.getString("Wish_List_Id");
        mWishListName = extras.getString("Wish_List_Name");
        mWishListDesc = extras.getString("WishListDesc");
        deleteVal = 1;
      } else {
        // Create mode: absent keys yield 0, null and false respectively.
        deleteVal = extras.getInt("delValue");
        mMongoId = extras.getString("Mongo_Id");
        mCallCreateApi = extras.getBoolean("Create_Api");
      }

    }

    // Attached before getWishListById is called further down, so the presenter has a view to
    // report to.
    mWishListPresenter.attachView(this);
    init();
    showToolbar(true);
    setToolbarText(Utilities.getString(this, R.string.edit_wishlist));
    showBack(true);
    showSearchSkip(false, false);
    // Runs before the TextWatcher is added below, so the prefilled name does not update the
    // counter; it changes only on later edits.
    prefilledData();
    initialSetup();

    if (mWishListId != null) {
      mWishListPresenter.getWishListById(mWishListId);
    }

    // Setting up a TextWatcher on Wishlist name EditText.
    mWishlistNameInputLyt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Up to 40 characters shows "n / 40 characters" in grey; above that only the count shows,
        // in red, e.g. 42 characters shows "42". The limit is displayed here but saveWishList does
        // not check it.
        if (charSequence.length() <= 40) {
          wishlistLimit.setText(charSequence.length() + " / 40 characters");
          wishlistLimit.setTextColor(getResources().getColor(R.color.grey));
        } else {
          wishlistLimit.setText(charSequence.length() + "");
          wishlistLimit.setTextColor(getResources().getColor(R.color.red));
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
  }


  /**
   * Builds a fresh confirmation dialog on each tap of delete, sized to full width and wrapped
   * height.
   */
  @OnClick(R.id.delete)
  public void onDeleteWishListClick() {
    dialog = new Dialog(mContext);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    dialog.setContentView(R.layout.custom_dialog_delete);

    android.view.WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
    lp.copyFrom(dialog.getWindow().getAttributes());
    lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.getWindow().setAttributes(lp);
    dialog.setCanceledOnTouchOutside(true);
    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.itemLayout);
    // The item section of the shared dialog layout is hidden; only the message with this
    // wishlist's name shows.
    linearLayout.setVisibility(View.GONE);
    CustomTextView deleteCount = (CustomTextView)dialog.findViewById(R.id.deleteCount);
    deleteCount.setText("You are deleting your wishlist \""+mWishListName+"\"");

    CustomButton btnSave = (CustomButton)dialog.findViewById(R.id.delete_button);
    btnSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The overlay shows before the request and is hidden by the EventDeleteWishList handler;
        // the request carries a one-element list holding this wishlist's id.
        mRelativeLayoutProgress.setVisibility(View.VISIBLE);
        DeleteWishListInputModel deleteWishListInputModel = new DeleteWishListInputModel();
        List<String> list = new ArrayList<>();
        list.add(mWishListId);

        deleteWishListInputModel.setId(list);

        mWishListPresenter.deleteWishList(deleteWishListInputModel);
        // Close dialog
        dialog.dismiss();
      }
    });
    CustomButton btnCancel = (CustomButton)dialog.findViewById(R.id.cancel_button);
    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });

    dialog.show();
    // Attributes are set again after show so the full-width size holds once the window is
    // displayed.
    dialog.getWindow().setAttributes(lp);
  }

  /**
   * Stops event delivery to this activity; pairs with the registration in onCreate.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    EventBus.getDefault().unregister(this);
  }

  /**
   * Edit mode sends an edit request; otherwise mCallCreateApi picks a plain create or a create
   * that also adds item ids. In every branch an empty name shows a message and sends nothing.
   */
  @OnClick(R.id.save)
  public void saveWishList() {
    if (mEditWishListFlag) {
      if (mWishlistNameInputLyt.getText().toString().isEmpty()) {
        Toast.makeText(this ,"Please enter wishList name.", Toast.LENGTH_LONG).show();
        return;
      }
      // The overlay shows only in this edit branch; the create branches send without it, and their
      // handlers hide it only if it is visible.
      mRelativeLayoutProgress.setVisibility(android.view.View.VISIBLE);
      // The id extra has to be a numeric string because it is parsed to an int, e.g. "12" becomes
      // 12.
      EditWishListInputModel editWishListInputModel = new EditWishListInputModel(
          new EditWishListInputModel.Wishlist(Integer.parseInt(mWishListId),
              mWishlistNameInputLyt.getText().toString(), mDescriptionText.getText().toString()));
      mWishListPresenter.editWishListApiCall(editWishListInputModel);
    } else {
      if (!mWishlistNameInputLyt.getText().toString().isEmpty()) {
        if (!mCallCreateApi) {
          CreateAndAddToWishListInputModel createAndAddToWishListInputModel
              = new CreateAndAddToWishListInputModel();

          List<String> mMongoIds = new ArrayList<>();

          if (isFromMove) {
            // Kept set, so a repeat save on this screen sends the move list again.

            for (int index = 0;index<mMongoIdsList.size();index++){
              mMongoIds.add(mMongoIdsList.get(index));
            }
          }else{
            // Single-item path: the one id from the 'Mongo_Id' extra.
            mMongoIds.add(mMongoId);
          }
          createAndAddToWishListInputModel.setName(mWishlistNameInputLyt.getText().toString());
          createAndAddToWishListInputModel.setMongoIds(mMongoIds);
          // The description is set only when non-empty, so an empty field leaves it unset on the
          // request model; the plain create branch below does the same.
          if (!mDescriptionText.getText().toString().isEmpty()) {
            createAndAddToWishListInputModel.setDescription(mDescriptionText.getText().toString());
          }
          mWishListPresenter.createAndAddWishList(createAndAddToWishListInputModel);
        } else {
          CreateWishListInputModel createWishListInputModel = new CreateWishListInputModel();
          createWishListInputModel.setName(mWishlistNameInputLyt.getText().toString());
          if (!mDescriptionText.getText().toString().isEmpty()) {
            createWishListInputModel.setDescription(mDescriptionText.getText().toString());
          }
          mWishListPresenter.createWishList(createWishListInputModel);
        }
      } else {
        Toast.makeText(this ,"Please enter wishList name.", Toast.LENGTH_LONG).show();
      }
    }
  }
}
