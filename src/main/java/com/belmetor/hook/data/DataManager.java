/*
 * Connects the app's screens to its data. It sends Retrofit requests through HookApiClient. It
 * reads and writes the signed-in user, likes and saved queries through RealmHelper, and keeps
 * flags and social tokens in PreferencesHelper. No network method returns a value: each one
 * enqueues its call and later posts the outcome to the default EventBus, so a caller starts a
 * request and a subscriber of the matching event type receives the reply. Most response handlers
 * read an error code from the body: -1 erases local data and posts EventError at level 2, 0 posts
 * the success event, and 1 posts that event with the server's message. Calls that need
 * authentication get the stored user's token from getHeader, so a user must have been saved by
 * saveUser for those calls to carry a token.
 */
package com.belmetor.hook.data;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.belmetor.hook.R;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.local.RealmHelper;
import com.belmetor.hook.data.manager.GoogleSignInManager;
import com.belmetor.hook.data.model.DiscoverTemplateModel.SectionTemplateModel;
import com.belmetor.hook.data.model.DiscoverTemplateModel.Template1OutputModel;
import com.belmetor.hook.data.model.DiscoverTemplateModel.Template2OutputModel;
import com.belmetor.hook.data.model.DiscoverTemplateModel.Template3OutputModel;
import com.belmetor.hook.data.model.DiscoverTemplateModel.Template4OutputModel;
import com.belmetor.hook.data.model.LoginRegister.LoginInputModelForFB.LoginInputModelForFb;
import com.belmetor.hook.data.model.LoginRegister.LoginInputModelForFB.SocialSignUpResponse;
import com.belmetor.hook.data.model.LoginRegister.instagramModel.InstagramModel;
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInInputModel;
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInResponseModel;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpInputModel;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpResponseModel;
import com.belmetor.hook.data.model.autoComplete.AutocompleteQuery;
import com.belmetor.hook.data.model.autoComplete.Query;
import com.belmetor.hook.data.model.backgroundImage.BackgroundImageModel;
import com.belmetor.hook.data.model.backgroundImage.DealModel;
import com.belmetor.hook.data.model.changePassword.ChangePasswordInputModel;
import com.belmetor.hook.data.model.changePassword.ChangePasswordResponseModel;
import com.belmetor.hook.data.model.collection.CollectionsModel;
import com.belmetor.hook.data.model.collection.brand.CollectionBrandModel;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.common.Product;
import com.belmetor.hook.data.model.common.User;
import com.belmetor.hook.data.model.editProfile.BaseInputModel;
import com.belmetor.hook.data.model.editProfile.EditProfileInputModel;
import com.belmetor.hook.data.model.editProfile.EditProfileResponseModel;
import com.belmetor.hook.data.model.editProfile.UpdateProfilePicResponse;
import com.belmetor.hook.data.model.fileUpload.FileUploadResponse;
import com.belmetor.hook.data.model.forgotPassword.ForgotPasswordResponseModel;
import com.belmetor.hook.data.model.forgotPassword.ResetPasswordInputModel;
import com.belmetor.hook.data.model.forgotPassword.ResetPasswordResponseModel;
import com.belmetor.hook.data.model.forgotPassword.VerifyTokenModel;
import com.belmetor.hook.data.model.forgotPassword.VerifyTokenResponseModel;
import com.belmetor.hook.data.model.likeUnlike.LikeInputModel;
import com.belmetor.hook.data.model.likeUnlike.LikeOutputModel;
import com.belmetor.hook.data.model.likedProducts.LikedProducts;
import com.belmetor.hook.data.model.logout.LogOutModel;
import com.belmetor.hook.data.model.notification.DeactivateAccModel;
import com.belmetor.hook.data.model.notification.FcmInputModel;
import com.belmetor.hook.data.model.notification.FcmTokenResponse;
import com.belmetor.hook.data.model.notification.NotificationOutputModel;
import com.belmetor.hook.data.model.popularSearch.PopularSearchModel;
import com.belmetor.hook.data.model.preferences.PreferencesModel;
import com.belmetor.hook.data.model.preferences.preferencesPost.PreferencesPostModel;
import com.belmetor.hook.data.model.productBuyDeatils.ProductBuyDetailsResponseModel;
import com.belmetor.hook.data.model.productDetail.ProductDetailModel;
import com.belmetor.hook.data.model.searchPage.ItemSearchModel;
import com.belmetor.hook.data.model.searchPost.SearchPostInputModel;
import com.belmetor.hook.data.model.searchPost.SearchPostResponseModel;
import com.belmetor.hook.data.model.searchRefine.SearchRefineModel;
import com.belmetor.hook.data.model.similarProducts.SimilarProducts;
import com.belmetor.hook.data.model.snapAndSearch.SnapSearchResponseModel;
import com.belmetor.hook.data.model.trending.TrendingProduct;
import com.belmetor.hook.data.model.update.AppUpdateModel;
import com.belmetor.hook.data.model.updateInterest.request.UpdateInterest;
import com.belmetor.hook.data.model.updateInterest.response.UpdateInterestResponse;
import com.belmetor.hook.data.model.v2likemodel.LikedProduct;
import com.belmetor.hook.data.model.wishList.AddItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.AddItemToWishListOutputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListOutputModel;
import com.belmetor.hook.data.model.wishList.CreateWishListInputModel;
import com.belmetor.hook.data.model.wishList.CreateWishListOutputModel;
import com.belmetor.hook.data.model.wishList.DeleteItemWishListInputModel;
import com.belmetor.hook.data.model.wishList.DeleteItemWishListOutputModel;
import com.belmetor.hook.data.model.wishList.DeleteWishListInputModel;
import com.belmetor.hook.data.model.wishList.DeleteWishListOutputModel;
import com.belmetor.hook.data.model.wishList.EditWishListInputModel;
import com.belmetor.hook.data.model.wishList.EditWishListResponseModel;
import com.belmetor.hook.data.model.wishList.GetWishListByIdOutputModel;
import com.belmetor.hook.data.model.wishList.MoveItemToWishListInputModel;
import com.belmetor.hook.data.model.wishList.MoveItemToWishListOutputModel;
import com.belmetor.hook.data.model.wishList.WishListOutputModel;
import com.belmetor.hook.data.remote.HookApiClient;
import com.belmetor.hook.events.EventAddToWishList;
import com.belmetor.hook.events.EventAppUpdate;
import com.belmetor.hook.events.EventAutocompleteQuery;
import com.belmetor.hook.events.EventBrandCollection;
import com.belmetor.hook.events.EventChangePassword;
import com.belmetor.hook.events.EventCollection;
import com.belmetor.hook.events.EventCreateAndAddWishList;
import com.belmetor.hook.events.EventCreateWishList;
import com.belmetor.hook.events.EventDeactivateAct;
import com.belmetor.hook.events.EventDealSuccessful;
import com.belmetor.hook.events.EventDeleteItemWishList;
import com.belmetor.hook.events.EventDeleteWishList;
import com.belmetor.hook.events.EventEditProfile;
import com.belmetor.hook.events.EventEditWishList;
import com.belmetor.hook.events.EventError;
import com.belmetor.hook.events.EventFacebookRegister;
import com.belmetor.hook.events.EventFileUpload;
import com.belmetor.hook.events.EventForceTouchLike;
import com.belmetor.hook.events.EventForceTouchUnlike;
import com.belmetor.hook.events.EventForgotPassword;
import com.belmetor.hook.events.EventForthTemplate;
import com.belmetor.hook.events.EventGetWishListById;
import com.belmetor.hook.events.EventInstagram;
import com.belmetor.hook.events.EventLikeHistory;
import com.belmetor.hook.events.EventLikeProduct;
import com.belmetor.hook.events.EventLikeSuccess;
import com.belmetor.hook.events.EventLikedProductVersionTwo;
import com.belmetor.hook.events.EventLoginSuccessful;
import com.belmetor.hook.events.EventMarkNotificationRead;
import com.belmetor.hook.events.EventMoveItemToWishList;
import com.belmetor.hook.events.EventNotifications;
import com.belmetor.hook.events.EventPopularSearchSuccessfull;
import com.belmetor.hook.events.EventPostPreferences;
import com.belmetor.hook.events.EventPreferences;
import com.belmetor.hook.events.EventProdDesLikeSuccess;
import com.belmetor.hook.events.EventProdDesUnlikeSuccess;
import com.belmetor.hook.events.EventProductBuyDetails;
import com.belmetor.hook.events.EventProductDetail;
import com.belmetor.hook.events.EventResetPassword;
import com.belmetor.hook.events.EventResetPreference;
import com.belmetor.hook.events.EventSearchPost;
import com.belmetor.hook.events.EventSearchRefine;
import com.belmetor.hook.events.EventSearchSuccessful;
import com.belmetor.hook.events.EventSecondTemplate;
import com.belmetor.hook.events.EventSectionTemplate;
import com.belmetor.hook.events.EventSelectAndMoveLike;
import com.belmetor.hook.events.EventSelectAndMoveUnlike;
import com.belmetor.hook.events.EventSignUpSuccessful;
import com.belmetor.hook.events.EventSimilarProduct;
import com.belmetor.hook.events.EventSnapSearchResponse;
import com.belmetor.hook.events.EventSocialSignUpSuccessful;
import com.belmetor.hook.events.EventTemplate1;
import com.belmetor.hook.events.EventThirdTemplate;
import com.belmetor.hook.events.EventTrendingProduct;
import com.belmetor.hook.events.EventUnlikeSuccess;
import com.belmetor.hook.events.EventUpdateInterest;
import com.belmetor.hook.events.EventUpdateProfilePic;
import com.belmetor.hook.events.EventVerifyToken;
import com.belmetor.hook.events.EventWishListByID;
import com.belmetor.hook.events.EventWishListLikes;
import com.belmetor.hook.events.EventWishlistFragment;
import com.belmetor.hook.events.EventWishlistModel;
import com.belmetor.hook.events.EventbgSuccessfull;
import com.belmetor.hook.ui.description.descriptionPager.BuybuttonModel;
import com.belmetor.hook.utils.Constants;
import com.belmetor.hook.utils.DialogUtils;
import com.belmetor.hook.utils.ProgressDialogUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.RequestBody;
import unnamed.ErrorMapper;
import unnamed.ResponseErrorMapper;
import unnamed.AppLogger;

/**
 * Injected as a scoped singleton, so every screen shares the same three helpers below. Events use
 * a (payload, error, isError) shape. On success the event carries the body, a null error and
 * false; on failure it carries a null payload, an ErrorModel and true. A body error code other
 * than -1, 0 or 1 matches no switch case. In every method except deleteItemWishList, which has an
 * empty default, such a code posts nothing, so the subscriber never gets a reply.
 */
@Singleton
public class DataManager {

    /**
     * Log tag for AppLogger and Log calls here; a few handlers pass the literal "DataManager"
     * instead, which is the same text.
     */
    private static final String TAG = "DataManager";
    /**
     * Key-value store for the login flag and social tokens. saveUser sets "_is_logged_in" here,
     * logOutFromSocialLogin reads the provider tokens, and EraseLocalData and logOutUser call its
     * clear().
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Retrofit service. Each of its calls used here is enqueued asynchronously, so results arrive
     * later in the Callback and are handed on through EventBus.
     */
    private final HookApiClient mApiClient;
    /**
     * Realm-backed store for the current user (whose token getHeader returns), liked products and
     * saved search queries; every access here runs on the calling thread.
     */
    private final RealmHelper mRealmHelper;

    /**
     * Constructor injection through javax.inject. The three helpers are kept for the lifetime of
     * this singleton and are never reassigned, which is why the fields are final.
     */
    @Inject
    public DataManager(PreferencesHelper preferencesHelper, HookApiClient hookApiClient, RealmHelper realmHelper) {
        mPreferencesHelper = preferencesHelper;
        mApiClient = hookApiClient;
        mRealmHelper = realmHelper;
    }

    /**
     * Handles the WebView cookies when logOutFromSocialLogin drops the Instagram token. On API 21
     * and newer it only calls flush, which writes the current in-memory cookie store to persistent
     * storage. On older devices a CookieSyncManager must exist before CookieManager is used, so
     * one is created first and then every cookie is removed.
     */
    private void flushInstagramCookie(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.createInstance(context);
            CookieManager.getInstance().removeAllCookie();
        }
    }

    /**
     * Wipes local state: Realm data first, then preferences, which include the login flag read by
     * isLoggedIn. Most response handlers call this when the body's error code is -1, so a -1 from
     * almost any endpoint signs the user out locally before EventError is posted.
     */
    public void EraseLocalData() {
        mRealmHelper.clearAll();
        mPreferencesHelper.clear();
    }

    /**
     * Registers a user who arrives through a social sign-in and reports through
     * EventSocialSignUpSuccessful. isAccountFlag picks the success branch and must not be null,
     * because equalsIgnoreCase is called on it. For "facebook", "Instagram" and Constants.GMAIL,
     * compared ignoring case, the body is only posted. For any other value the returned user is
     * saved first, which stores its token and sets the login flag.
     */
    public void RegisterSocialUser(final String isAccountFlag, SignUpInputModel value) {
        // This endpoint takes the content type as an explicit header argument, which is why
        // "application/json" is passed along with the model.
        mApiClient.registerSocialUser("application/json", value).enqueue(new Callback<SocialSignUpResponse>() {
            @Override
            public void onResponse(Call<SocialSignUpResponse> call, Response<SocialSignUpResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The switch reads the body's own error field, so an HTTP 200 can still
                        // carry a failure or a forced sign-out; the HTTP status alone does not
                        // decide the outcome.
                        switch (response.body().getError()) {
                            case -1:
                                // EraseLocalData runs before EventError is posted. With EventBus's
                                // default synchronous delivery, a level-2 subscriber already sees
                                // no stored user, so getHeader returns an empty string by the time
                                // it reacts.
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                // On these three provider branches nothing is written to Realm or
                                // preferences, so getUser and isLoggedIn keep whatever values they
                                // had before this call.
                                if (isAccountFlag.equalsIgnoreCase("facebook")) {
                                    EventBus.getDefault().post(new EventSocialSignUpSuccessful(response.body(), null, false));
                                } else if (isAccountFlag.equalsIgnoreCase("Instagram")) {
                                    EventBus.getDefault().post(new EventSocialSignUpSuccessful(response.body(), null, false));
                                } else if (isAccountFlag.equalsIgnoreCase(Constants.GMAIL)) {
                                    EventBus.getDefault().post(new EventSocialSignUpSuccessful(response.body(), null, false));
                                } else {
                                    // The fallback branch stores the user before posting, so
                                    // getHeader returns the new token by the time subscribers run.
                                    saveUser(response.body().getResult().getUser());
                                    EventBus.getDefault().post(new EventSocialSignUpSuccessful(response.body(), null, false));
                                }
                                break;
                            case 1:
                                // Code 1 means the server rejected the request with a readable
                                // reason; the message is shown with the default error icon.
                                EventBus.getDefault().post(new EventSocialSignUpSuccessful(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        // A successful status with an empty body is only logged. No event is
                        // posted, so a screen waiting on EventSocialSignUpSuccessful gets no reply
                        // in this case.
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    // For a status outside 2xx, ResponseErrorMapper turns the HTTP code into an
                    // ErrorModel.
                    EventBus.getDefault().post(new EventSocialSignUpSuccessful(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<SocialSignUpResponse> call, Throwable t) {
                // Any Throwable from the transport, including a body that cannot be converted,
                // goes through ErrorMapper to become an ErrorModel.
                EventBus.getDefault().post(new EventSocialSignUpSuccessful(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Email sign-up. On code 0 the returned user is saved before EventSignUpSuccessful is posted,
     * so subscribers can already rely on getUser and getHeader for the new account.
     */
    public void RegisterUser(SignUpInputModel value) {
        mApiClient.registerUser(value).enqueue(new Callback<SignUpResponseModel>() {
            @Override
            public void onResponse(Call<SignUpResponseModel> call, Response<SignUpResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                saveUser(response.body().getUser());
                                EventBus.getDefault().post(new EventSignUpSuccessful(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventSignUpSuccessful(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    // For a status outside 2xx, the error body is parsed for per-field validation
                    // messages instead of being mapped from the status code, so the user sees
                    // which field failed.
                    try {
                        // errorBody().string() reads and consumes the OkHttp body, which can be
                        // read only once. That is why the text is kept in one JSONObject, and
                        // "errors" is re-read from it below rather than from the body.
                        JSONObject error = new JSONObject(response.errorBody().string());
                        // The "errors" member must be a JSON object keyed by field name. Its
                        // string form is parsed again so its keys can be iterated. If the member
                        // is missing, get throws JSONException and the catch below takes over.
                        JSONObject jsonObject = new JSONObject(error.get("errors").toString());
                        Iterator<String> key = jsonObject.keys();
                        while (key.hasNext()) {
                            String keyStr = key.next();
                            if (keyStr.equalsIgnoreCase("email")) {
                                JSONObject jsonObj1 = new JSONObject(error.get("errors").toString());
                                // Only the first message of the field's array is used. For
                                // example, the value ["has already been taken"] prints as that
                                // bracketed text. Splitting on the double quote gives "[", "has
                                // already been taken" and "]", and element 1 becomes the message
                                // "email has already been taken".
                                List al = Arrays.asList(jsonObj1.get("email").toString().split("\""));
                                String email = al.get(1).toString();
                                // One event is posted for each matching key. A body with both
                                // email and password errors therefore produces two error events,
                                // in the order the JSON keys iterate. Keys other than these two
                                // are skipped.
                                EventBus.getDefault().post(new EventSignUpSuccessful(null, new ErrorModel(R.drawable.ic_default_error, "email " + email), true));
                            } else if (keyStr.equalsIgnoreCase("password")) {
                                JSONObject jsonObj2 = new JSONObject(error.get("errors").toString());
                                List al1 = Arrays.asList(jsonObj2.get("password").toString().split("\""));
                                // Same split as for email, so a password array's first message
                                // becomes "password " followed by that text.
                                String password = al1.get(1).toString();
                                EventBus.getDefault().post(new EventSignUpSuccessful(null, new ErrorModel(R.drawable.ic_default_error, "password " + password), true));
                            }
                        }
                    } catch (JSONException | IOException e) {
                        // A body that is not JSON, cannot be read, or has no "errors" member falls
                        // back to the status-code mapping, so the subscriber still gets exactly
                        // one error event in that case.
                        e.printStackTrace();
                        EventBus.getDefault().post(new EventSignUpSuccessful(null, ResponseErrorMapper.fromCode(response.code()), true));
                    }
                }
            }

            @Override
            public void onFailure(Call<SignUpResponseModel> call, Throwable t) {
                // A transport failure yields a single error event. No field parsing is possible
                // because no response arrived.
                EventBus.getDefault().post(new EventSignUpSuccessful(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    /**
     * Adds one item to an existing wish list, using the stored user's token. Unlike most handlers,
     * a successful status with an empty body still posts an error built from the status code. A
     * status outside 2xx posts the raw HTTP reason phrase from response.message() rather than the
     * ResponseErrorMapper result.
     */
    public void addToWishList(AddItemToWishListInputModel addItemToWishListInputModel) {
        mApiClient.addToWishList("Application/json", getHeader(), addItemToWishListInputModel).enqueue(new Callback<AddItemToWishListOutputModel>() {
            @Override
            public void onResponse(Call<AddItemToWishListOutputModel> call, Response<AddItemToWishListOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventAddToWishList(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventAddToWishList(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                        // Because an event is posted here too, the subscriber of
                        // EventAddToWishList gets exactly one reply for every outcome except a
                        // body code outside -1, 0 and 1.
                        EventBus.getDefault().post(new EventAddToWishList(null, ResponseErrorMapper.fromCode(response.code()), true));
                    }
                } else {
                    EventBus.getDefault().post(new EventAddToWishList(null, new ErrorModel(R.drawable.ic_default_error, response.message()), true));
                }
            }

            @Override
            public void onFailure(Call<AddItemToWishListOutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventAddToWishList(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Sends the buy-button model with the stored token. The reply has no body (Void), and neither
     * callback passes the outcome to any subscriber.
     */
    public void buyClicked(BuybuttonModel buybuttonModel) {
        mApiClient.buyClicked(getHeader(), buybuttonModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    /**
     * Changes the password using a token passed in by the caller rather than getHeader. On success
     * the user in the result replaces the stored one, so the stored token becomes whatever that
     * user object carries, and then EventChangePassword is posted.
     */
    public void changePasswordApiCall(ChangePasswordInputModel changePasswordInputModel, String token) {
        mApiClient.changePasswordApiCall(token, "application/json", changePasswordInputModel).enqueue(new Callback<ChangePasswordResponseModel>() {
            @Override
            public void onResponse(Call<ChangePasswordResponseModel> call, Response<ChangePasswordResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                // Saving before the post means a subscriber reading getUser in its
                                // handler sees the updated record.
                                saveUser(response.body().getResult().getUser());
                                EventBus.getDefault().post(new EventChangePassword(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventChangePassword(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventChangePassword(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResponseModel> call, Throwable t) {
                EventBus.getDefault().post(new EventChangePassword(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Asks a fixed full URL for the current app version; the URL is passed to the service method
     * rather than built from the base URL. A successful status posts the body as it is, which can
     * be null. A status outside 2xx posts nothing, and only a transport failure posts the generic
     * "Something Wrong" error.
     */
    public void checkUpdateAvailable() {
        mApiClient.checkForUpdate("https://hook-api.example/VersionCheckAndroid")
                .enqueue(new Callback<AppUpdateModel>() {
                    @Override
                    public void onResponse(Call<AppUpdateModel> call, Response<AppUpdateModel> response) {
                        if (response != null && response.isSuccessful()) {
                            EventBus.getDefault().post(new EventAppUpdate(response.body(), null, false));
                        }
                    }

                    @Override
                    public void onFailure(Call<AppUpdateModel> call, Throwable t) {
                        EventBus.getDefault().post(new EventAppUpdate(null, new ErrorModel(R.drawable.ic_default_error, "Something Wrong"), true));
                    }
                });
    }

    /**
     * Resets the server-side badge count for the given user id without an auth header. The result
     * is only logged, so callers cannot tell whether it worked.
     */
    public void clearBadgeCount(String userId) {
        mApiClient.clearBadgeCount(userId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.e("clearBadgeCount", ":" + response.isSuccessful());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }

    /**
     * Creates a wish list and adds an item to it in one request. Java picks this overload when the
     * argument's static type is CreateAndAddToWishListInputModel. As in addToWishList, an empty
     * body and a status outside 2xx both post an error event, the latter with the HTTP reason
     * phrase.
     */
    public void createWishList(CreateAndAddToWishListInputModel createAndAddToWishListInputModel) {
        mApiClient.createAndAddWishList(getHeader(), createAndAddToWishListInputModel).enqueue(new Callback<CreateAndAddToWishListOutputModel>() {
            @Override
            public void onResponse(Call<CreateAndAddToWishListOutputModel> call, Response<CreateAndAddToWishListOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventCreateAndAddWishList(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventCreateAndAddWishList(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                        EventBus.getDefault().post(new EventCreateAndAddWishList(null, ResponseErrorMapper.fromCode(response.code()), true));
                    }
                } else {
                    EventBus.getDefault().post(new EventCreateAndAddWishList(null, new ErrorModel(R.drawable.ic_default_error, response.message()), true));
                }
            }

            @Override
            public void onFailure(Call<CreateAndAddToWishListOutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventCreateAndAddWishList(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Creates a wish list from the model alone, and reports through EventCreateWishList rather
     * than EventCreateAndAddWishList. Here a status outside 2xx uses the status-code mapping, and
     * an empty successful body posts nothing.
     */
    public void createWishList(CreateWishListInputModel model) {
        mApiClient.createWishList(getHeader(), model).enqueue(new Callback<CreateWishListOutputModel>() {
            @Override
            public void onResponse(Call<CreateWishListOutputModel> call, Response<CreateWishListOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventCreateWishList(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventCreateWishList(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventCreateWishList(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<CreateWishListOutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventCreateWishList(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    /**
     * Deactivates the account tied to the stored token. Code 0 only posts EventDeactivateAct; this
     * method erases local data only on code -1, not on success.
     */
    public void deleteAccount() {
        mApiClient.deactivateAccount(getHeader()).enqueue(new Callback<DeactivateAccModel>() {
            @Override
            public void onResponse(Call<DeactivateAccModel> call, Response<DeactivateAccModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventDeactivateAct(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventDeactivateAct(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    // A status outside 2xx is reported with the HTTP reason phrase rather than a
                    // mapped message.
                    EventBus.getDefault().post(new EventDeactivateAct(null, new ErrorModel(R.drawable.ic_default_error, response.message()), true));
                }
            }

            @Override
            public void onFailure(Call<DeactivateAccModel> call, Throwable t) {
                EventBus.getDefault().post(new EventDeactivateAct(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Removes one item from a wish list with the stored token. Code 1 is reported through
     * EventError at level 1 instead of EventDeleteItemWishList. The delete event therefore carries
     * only successes, status-code errors and transport errors.
     */
    public void deleteItemWishList(DeleteItemWishListInputModel deleteItemWishListInputModel) {
        mApiClient.deleteItemWishList(getHeader(), deleteItemWishListInputModel).enqueue(new Callback<DeleteItemWishListOutputModel>() {
            @Override
            public void onResponse(Call<DeleteItemWishListOutputModel> call, Response<DeleteItemWishListOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventDeleteItemWishList(response.body(), null, false));
                                break;

                            case 1:
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 1));
                                break;
                            // The explicit default does the same as the switches without one: an
                            // unknown code is ignored.
                            default:
                                break;

                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventDeleteItemWishList(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }


            @Override
            public void onFailure(Call<DeleteItemWishListOutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventDeleteItemWishList(null, ErrorMapper.fromThrowable(t), true));
            }
        });


    }

    /**
     * Deletes a whole wish list. Codes -1, 0 and 1 are handled as usual, a status outside 2xx goes
     * through the status-code mapping, and an empty body is only logged.
     */
    public void deleteWishList(DeleteWishListInputModel deleteWishListInputModel) {
        mApiClient.deleteWishList(getHeader(), deleteWishListInputModel).enqueue(new Callback<DeleteWishListOutputModel>() {
            @Override
            public void onResponse(Call<DeleteWishListOutputModel> call, Response<DeleteWishListOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventDeleteWishList(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventDeleteWishList(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventDeleteWishList(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<DeleteWishListOutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventDeleteWishList(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    /**
     * Sends the edited wish list model with the stored token and reports through
     * EventEditWishList. Nothing is cached locally, so a screen showing the lists must reload them
     * or apply the change itself.
     */
    public void editWishListApiCall(EditWishListInputModel editWishListInputModel) {
        mApiClient.editWishList(getHeader(), editWishListInputModel).enqueue(new Callback<EditWishListResponseModel>() {
            @Override
            public void onResponse(Call<EditWishListResponseModel> call, Response<EditWishListResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventEditWishList(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventEditWishList(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventEditWishList(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<EditWishListResponseModel> call, Throwable t) {
                EventBus.getDefault().post(new EventEditWishList(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Starts password recovery by sending a SignInInputModel as the request body. No token header
     * is sent, only the content type. Results arrive as EventForgotPassword.
     */
    public void forgotPasswordApi(SignInInputModel signInInputModel) {
        mApiClient.forgotPasswordApi("application/json", signInInputModel).enqueue(new Callback<ForgotPasswordResponseModel>() {
            @Override
            public void onResponse(Call<ForgotPasswordResponseModel> call, Response<ForgotPasswordResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventForgotPassword(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventForgotPassword(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventForgotPassword(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<ForgotPasswordResponseModel> call, Throwable t) {
                EventBus.getDefault().post(new EventForgotPassword(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    /**
     * Fetches suggestions for the given text without an auth header. Each call is independent and
     * nothing here cancels earlier ones, so with one request per keystroke, replies can reach
     * EventAutocompleteQuery subscribers out of order.
     */
    public void getAutocompleteList(String value) {
        mApiClient.getAutocompleteList(value).enqueue(new Callback<AutocompleteQuery>() {
            @Override
            public void onResponse(Call<AutocompleteQuery> call, Response<AutocompleteQuery> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventAutocompleteQuery(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventAutocompleteQuery(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventAutocompleteQuery(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<AutocompleteQuery> call, Throwable t) {
                EventBus.getDefault().post(new EventAutocompleteQuery(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Loads the background image data for EventbgSuccessfull. The shared progress dialog is
     * cancelled on code -1 and on transport failure. On code 0, code 1 and a status outside 2xx it
     * stays open for the subscriber to close.
     */
    public void getBackgroundImage() {
        mApiClient.getBackgroundImage().enqueue(new Callback<BackgroundImageModel>() {
            @Override
            public void onResponse(Call<BackgroundImageModel> call, Response<BackgroundImageModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        int statusCode = response.body().getError();
                        switch (statusCode) {
                            case -1:
                                DialogUtils.cancelProgressDialog();
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventbgSuccessfull(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventbgSuccessfull(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventbgSuccessfull(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<BackgroundImageModel> call, Throwable t) {
                DialogUtils.cancelProgressDialog();
                EventBus.getDefault().post(new EventbgSuccessfull(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Fetches brand collections without an auth header; the request takes no arguments. Results go
     * to EventBrandCollection with the usual code handling.
     */
    public void getCollectionBrand(String sort) {
        mApiClient.getBrandCollections().enqueue(new Callback<CollectionBrandModel>() {
            @Override
            public void onResponse(Call<CollectionBrandModel> call, Response<CollectionBrandModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventBrandCollection(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventBrandCollection(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventBrandCollection(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<CollectionBrandModel> call, Throwable t) {
                EventBus.getDefault().post(new EventBrandCollection(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Fetches the collections list in one request. getpaginatedCollections posts the same
     * EventCollection type, so a subscriber cannot tell from the event which request produced it.
     */
    public void getCollections() {
        mApiClient.getCollections().enqueue(new Callback<CollectionsModel>() {
            @Override
            public void onResponse(Call<CollectionsModel> call, Response<CollectionsModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventCollection(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventCollection(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventCollection(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<CollectionsModel> call, Throwable t) {
                EventBus.getDefault().post(new EventCollection(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * The deal body is not checked for an error code: any non-null successful body counts as
     * success. A null body posts a "No Deals" error, and a status outside 2xx posts nothing.
     */
    public void getDeal() {
        mApiClient.getDeal().enqueue(new Callback<DealModel>() {
            @Override
            public void onResponse(Call<DealModel> call, Response<DealModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        EventBus.getDefault().post(new EventDealSuccessful(response.body(), null, false));
                    } else {
                        EventBus.getDefault().post(new EventDealSuccessful(null, new ErrorModel(R.drawable.ic_default_error, "No Deals"), true));
                    }
                }
            }

            @Override
            public void onFailure(Call<DealModel> call, Throwable t) {
                EventBus.getDefault().post(new EventDealSuccessful(null, ErrorMapper.fromThrowable(t), true));
            }

        });
    }

    /**
     * Registers the device's push token data with the stored auth token. This method only logs:
     * the server's result message when both body and result exist, and the throwable's message on
     * failure. No event is posted.
     */
    public void getFcmToken(FcmInputModel fcmInputModel) {
        mApiClient.getFCMToken(getHeader(), fcmInputModel).enqueue(new Callback<FcmTokenResponse>() {
            @Override
            public void onResponse(Call<FcmTokenResponse> call, Response<FcmTokenResponse> response) {
                if (response.body() != null && response.body().getResult() != null) {
                    Log.v("FCM", response.body().getResult().getMessage());
                }
            }

            @Override
            public void onFailure(Call<FcmTokenResponse> call, Throwable t) {
                Log.e("FCM error", t.getMessage());
            }
        });
    }

    /**
     * Loads the first discover template. trendId must be a decimal integer string. For example,
     * "3" is sent as page 3, while non-numeric text throws NumberFormatException on the calling
     * thread before any request is made.
     */
    public void getFirstTemplateData(String trendId) {
        int pageNo = Integer.parseInt(trendId);
        mApiClient.getFirstTemplate(pageNo).enqueue(new Callback<Template1OutputModel>() {
            @Override
            public void onResponse(Call<Template1OutputModel> call, Response<Template1OutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventTemplate1(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventTemplate1(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventTemplate1(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<Template1OutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventTemplate1(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Loads the fourth template. trendId is parsed to an int synchronously before enqueueing, as
     * in getFirstTemplateData, so a bad value fails in the caller rather than in a callback.
     */
    public void getForthTemplate(String trendId) {
        int pageNo = Integer.parseInt(trendId);
        mApiClient.getForthTemplate(pageNo).enqueue(new Callback<Template4OutputModel>() {
            @Override
            public void onResponse(Call<Template4OutputModel> call, Response<Template4OutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventForthTemplate(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventForthTemplate(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventForthTemplate(null, ResponseErrorMapper.fromCode(response.code()), true));
                }

            }

            @Override
            public void onFailure(Call<Template4OutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventForthTemplate(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    /**
     * Supplies the auth token that many calls pass as their first argument. With no stored user it
     * returns an empty string, so those requests are still sent, but without a usable token. The
     * user is read from Realm twice: once for the null check and once for the token.
     */
    public String getHeader() {
        if (mRealmHelper.getUser() == null) {
            return "";
        } else {
            return mRealmHelper.getUser().getToken();
        }
    }

    /**
     * Ids of locally stored likes, read from Realm on the calling thread with no network involved.
     */
    public List<String> getLikesId() {
        return mRealmHelper.getLikesId();
    }

    /**
     * Fetches liked products for a page given as text, without an auth header. Results arrive as
     * EventLikeProduct, unlike getPaginatedLikesList, which posts EventLikedProductVersionTwo.
     */
    public void getLikesList(String pageNumber) {
        mApiClient.getLikesProducts(pageNumber).enqueue(new Callback<LikedProducts>() {
            @Override
            public void onResponse(Call<LikedProducts> call, Response<LikedProducts> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventLikeProduct(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventLikeProduct(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventLikeProduct(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<LikedProducts> call, Throwable t) {
                EventBus.getDefault().post(new EventLikeProduct(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Synchronous counterpart of getOfflineLikeList: it returns the stored likes instead of
     * posting them.
     */
    public List<Product> getLocalLikes() {
        return mRealmHelper.getLikes();
    }

    /**
     * Passes fragmentFlag as the first argument to the notifications endpoint, together with the
     * content type. This method and getPaginatedNotification both post EventNotifications, so one
     * subscriber handles both.
     */
    public void getNotifications(String fragmentFlag) {
        mApiClient.getNotifications(fragmentFlag, "application/json").enqueue(new Callback<NotificationOutputModel>() {
            @Override
            public void onResponse(Call<NotificationOutputModel> call, Response<NotificationOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventNotifications(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventNotifications(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventNotifications(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<NotificationOutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventNotifications(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Reads likes from Realm and posts EventLikeHistory right away, without any network call. With
     * EventBus's default posting thread mode, subscribers run on the caller's thread before this
     * method returns.
     */
    public void getOfflineLikeList() {
        List<Product> ProductDelegateList = mRealmHelper.getLikes();
        EventBus.getDefault().post(new EventLikeHistory(ProductDelegateList, null, false));
    }

    /************** Handle pagination **************/
    public void getPaginatedLikesList(String pageNumber, int pageNo) {
        // Fetches one page of liked products with a fixed page size of 20. pageNumber is passed as
        // text in the first argument and pageNo as the page index, so each request asks the server
        // for up to 20 items of page pageNo. Results arrive as EventLikedProductVersionTwo.
        mApiClient.getPaginatedLikedProducts(pageNumber, pageNo, 20).enqueue(new Callback<LikedProduct>() {
            @Override
            public void onResponse(Call<LikedProduct> call, Response<LikedProduct> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventLikedProductVersionTwo(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventLikedProductVersionTwo(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventLikedProductVersionTwo(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<LikedProduct> call, Throwable t) {
                EventBus.getDefault().post(new EventLikedProductVersionTwo(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void getPaginatedNotification(String userId, int pageNo) {
        // Notification paging for the given user id, with a fixed page size of 10 per request and
        // no auth header.
        mApiClient.getPaginatedNotificationList(userId, pageNo, 10).enqueue(new Callback<NotificationOutputModel>() {
            @Override
            public void onResponse(Call<NotificationOutputModel> call, Response<NotificationOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventNotifications(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventNotifications(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventNotifications(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<NotificationOutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventNotifications(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void getPaginatedWishListItems(int fragmentFlag, int pageNo) {
        // Paged wish lists for the stored user, 10 per page. fragmentFlag sends every outcome to
        // one of three event types: 2 posts EventWishlistFragment, 1 posts EventWishListLikes, and
        // any other value posts EventWishlistModel. Screens subscribed to different types
        // therefore receive only their own replies.
        mApiClient.getPaginatedWishList(getHeader(), pageNo, 10).enqueue(new Callback<WishListOutputModel>() {
            @Override
            public void onResponse(Call<WishListOutputModel> call, Response<WishListOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                // The progress dialog is cancelled on code -1, an empty body, a
                                // status outside 2xx and transport failure. It is not cancelled on
                                // code 0 or 1.
                                DialogUtils.cancelProgressDialog();
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                // The same three-way routing is repeated in every branch below, so
                                // a new flag value must be added to all of them to get its own
                                // event.
                                if (fragmentFlag == 2) {
                                    EventBus.getDefault().post(new EventWishlistFragment(response.body(), null, false));
                                } else if (fragmentFlag == 1) {
                                    EventBus.getDefault().post(new EventWishListLikes(response.body(), null, false));
                                } else {
                                    EventBus.getDefault().post(new EventWishlistModel(response.body(), null, false));
                                }
                                break;
                            case 1:
                                if (fragmentFlag == 2) {
                                    EventBus.getDefault().post(new EventWishlistFragment(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else if (fragmentFlag == 1) {
                                    EventBus.getDefault().post(new EventWishListLikes(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else {
                                    EventBus.getDefault().post(new EventWishlistModel(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                }
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                        DialogUtils.cancelProgressDialog();
                        if (fragmentFlag == 2) {
                            EventBus.getDefault().post(new EventWishlistFragment(null, ResponseErrorMapper.fromCode(response.code()), true));
                        } else if (fragmentFlag == 1) {
                            EventBus.getDefault().post(new EventWishListLikes(null, ResponseErrorMapper.fromCode(response.code()), true));
                        } else {
                            EventBus.getDefault().post(new EventWishlistModel(null, ResponseErrorMapper.fromCode(response.code()), true));
                        }
                    }
                } else {
                    DialogUtils.cancelProgressDialog();
                    if (fragmentFlag == 2) {
                        EventBus.getDefault().post(new EventWishlistFragment(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else if (fragmentFlag == 1) {
                        EventBus.getDefault().post(new EventWishListLikes(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else {
                        EventBus.getDefault().post(new EventWishlistModel(null, ResponseErrorMapper.fromCode(response.code()), true));
                    }
                }
            }

            @Override
            public void onFailure(Call<WishListOutputModel> call, Throwable t) {
                DialogUtils.cancelProgressDialog();
                if (fragmentFlag == 2) {
                    EventBus.getDefault().post(new EventWishlistFragment(null, ErrorMapper.fromThrowable(t), true));
                } else if (fragmentFlag == 1) {
                    EventBus.getDefault().post(new EventWishListLikes(null, ErrorMapper.fromThrowable(t), true));
                } else {
                    EventBus.getDefault().post(new EventWishlistModel(null, ErrorMapper.fromThrowable(t), true));
                }

            }
        });
    }

    public void getPopularSearchResult() {
        // Fetches popular search strings from a fixed full URL passed to the service, with no auth
        // header. The progress dialog is cancelled only on code -1 and on transport failure.
        mApiClient.getPopularSearchStringFromApiary("https://hook-api.example/PopularSearchString")
                .enqueue(new Callback<PopularSearchModel>() {
                    @Override
                    public void onResponse(Call<PopularSearchModel> call, Response<PopularSearchModel> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                switch (response.body().getError()) {
                                    case -1:
                                        DialogUtils.cancelProgressDialog();
                                        EraseLocalData();
                                        EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                        break;
                                    case 0:
                                        EventBus.getDefault().post(new EventPopularSearchSuccessfull(response.body(), null, false));
                                        break;
                                    case 1:
                                        EventBus.getDefault().post(new EventPopularSearchSuccessfull(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                        break;
                                }
                            } else {
                                AppLogger.error(TAG, "Response Body Null");
                            }
                        } else {
                            EventBus.getDefault().post(new EventPopularSearchSuccessfull(null, ResponseErrorMapper.fromCode(response.code()), true));
                        }
                    }

                    @Override
                    public void onFailure(Call<PopularSearchModel> call, Throwable t) {
                        DialogUtils.cancelProgressDialog();
                        EventBus.getDefault().post(new EventPopularSearchSuccessfull(null, ErrorMapper.fromThrowable(t), true));
                    }
                });
    }

    /**
     * Exposes the shared preferences helper so callers can read or write flags directly, without
     * going through this class.
     */
    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }

    public void getPreferencesList(String button) {
        // The endpoint returns a JSON array whose first element carries the error code and the
        // payload. Only element 0 is read, so the array must contain at least one element. An
        // empty body, a status outside 2xx and a code outside -1, 0 and 1 all post nothing.
        mApiClient.getPreferencesList(button).enqueue(new Callback<List<PreferencesModel>>() {
            @Override
            public void onResponse(Call<List<PreferencesModel>> call, Response<List<PreferencesModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The code, the message and the posted model all come from get(0); later
                        // elements are never read.
                        switch (response.body().get(0).getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().get(0).getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventPreferences(response.body().get(0), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventPreferences(null, new ErrorModel(R.drawable.ic_default_error, response.body().get(0).getMessage()), true));
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<PreferencesModel>> call, Throwable t) {
                EventBus.getDefault().post(new EventPreferences(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void getProductDescription(String header, String productId) {
        // Loads product details with a header supplied by the caller rather than getHeader. The
        // progress dialog is cancelled on code -1, an empty body and transport failure. A status
        // outside 2xx posts the error without cancelling it.
        Log.i(TAG, "getProductDescription: ");
        mApiClient.getProductDescription(header, productId).enqueue(new Callback<ProductDetailModel>() {
            @Override
            public void onResponse(Call<ProductDetailModel> call, Response<ProductDetailModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                DialogUtils.cancelProgressDialog();
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventProductDetail(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventProductDetail(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                        // This is the only path that cancels the dialog without posting an event,
                        // so a screen waiting for EventProductDetail gets no reply here.
                        DialogUtils.cancelProgressDialog();
                    }
                } else {
                    EventBus.getDefault().post(new EventProductDetail(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<ProductDetailModel> call, Throwable t) {
                DialogUtils.cancelProgressDialog();
                EventBus.getDefault().post(new EventProductDetail(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Saved search queries from Realm, read synchronously on the calling thread.
     */
    public List<Query> getQueryList() {
        return mRealmHelper.getQuery();
    }

    public void getRefineList(String header, String searchString, String[] searchIds) {
        // Requests refine options for a search string and an array of selected ids, with a
        // caller-supplied header. As with the other array endpoints, only element 0 is used, so
        // the server must send a non-empty array.
        mApiClient.getSearchRefineList(header, searchString, searchIds).enqueue(new Callback<List<SearchRefineModel>>() {
            @Override
            public void onResponse(Call<List<SearchRefineModel>> call, Response<List<SearchRefineModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().get(0).getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().get(0).getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventSearchRefine(response.body().get(0), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventSearchRefine(null, new ErrorModel(R.drawable.ic_default_error, response.body().get(0).getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventSearchRefine(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<List<SearchRefineModel>> call, Throwable t) {
                EventBus.getDefault().post(new EventSearchRefine(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    public void getResult(String token) {
        // Polls the image-recognition job identified by token, sending a fixed authorization
        // header string. A "completed" status posts EventFileUpload with the body. A "not
        // completed" status calls this method again at once with the token from that reply, so
        // polling continues without delay until another status arrives or a call fails.
        mApiClient.getImage("CloudSight YOUR_CLOUDSIGHT_API_KEY", token).enqueue(new Callback<FileUploadResponse>() {
            @Override
            public void onResponse(Call<FileUploadResponse> call, Response<FileUploadResponse> response) {
                // This log line checks for a null body on its own, because it runs before the null
                // check below.
                Log.e("Upload", "success" + response.isSuccessful() + (response.body() != null ? response.body().getStatus() : null));
                if (response != null && response.body() != null) {
                    if (response.body().getStatus().equals("completed")) {
                        EventBus.getDefault().post(new EventFileUpload(response.body(), null, false));
                    } else if (response.body().getStatus().equals("not completed")) {
                        // The recursion starts a fresh enqueued request, so the stack does not
                        // grow.
                        getResult(response.body().getToken());
                    } else if (response.body().getStatus().equals("timeout")) {
                    }

                } else {
                    // With no body, the raw response's HTTP reason phrase becomes the error
                    // message.
                    if (response != null && response.raw() != null) {
                        EventBus.getDefault().post(new EventFileUpload(null, new ErrorModel(R.drawable.ic_default_error, response.raw().message()), true));
                    }
                }
            }

            @Override
            public void onFailure(Call<FileUploadResponse> call, Throwable t) {
                // The error event is posted before logging, so subscribers are notified even if
                // the logging itself fails.
                EventBus.getDefault().post(new EventFileUpload(null, ErrorMapper.fromThrowable(t), true));
                Log.e("Upload error:", t.getMessage());
            }
        });
    }

    public void getSearchResult() {
        // Fetches search page data with no parameters and no auth header. The progress dialog is
        // cancelled only on code -1 and on transport failure.
        mApiClient.getSearchResult().enqueue(new Callback<ItemSearchModel>() {
            @Override
            public void onResponse(Call<ItemSearchModel> call, Response<ItemSearchModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                DialogUtils.cancelProgressDialog();
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventSearchSuccessful(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventSearchSuccessful(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventSearchSuccessful(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<ItemSearchModel> call, Throwable t) {
                DialogUtils.cancelProgressDialog();
                EventBus.getDefault().post(new EventSearchSuccessful(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void getSecondTemplate(String trendId) {
        // Loads the second template. trendId is parsed as in getFirstTemplateData: "2" requests
        // page 2, and non-numeric text throws before the call is made.
        int pageNo = Integer.parseInt(trendId);
        mApiClient.getSecondTemplate(pageNo).enqueue(new Callback<Template2OutputModel>() {
            @Override
            public void onResponse(Call<Template2OutputModel> call, Response<Template2OutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventSecondTemplate(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventSecondTemplate(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventSecondTemplate(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<Template2OutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventSecondTemplate(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    public void getSectionTemplateData(String trendId) {
        // Loads section template data. Parsing and code handling match the numbered templates, but
        // results go to EventSectionTemplate.
        int pageNo = Integer.parseInt(trendId);
        mApiClient.getSectionTemplate(pageNo).enqueue(new Callback<SectionTemplateModel>() {
            @Override
            public void onResponse(Call<SectionTemplateModel> call, Response<SectionTemplateModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventSectionTemplate(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventSectionTemplate(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventSectionTemplate(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<SectionTemplateModel> call, Throwable t) {
                EventBus.getDefault().post(new EventSectionTemplate(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void getSimilarProducts(String mongoId) {
        // Fetches products similar to the given id, using the stored token. The reply is an array
        // and only element 0 is used. The id is logged before the request is sent.
        Log.e("HEADER:", "**MongoId:" + mongoId);
        mApiClient.getSimilarProducts(getHeader(), mongoId).enqueue(new Callback<List<SimilarProducts>>() {
            @Override
            public void onResponse(Call<List<SimilarProducts>> call, Response<List<SimilarProducts>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().get(0).getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().get(0).getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventSimilarProduct(response.body().get(0), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventSimilarProduct(null, new ErrorModel(R.drawable.ic_default_error, response.body().get(0).getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventSimilarProduct(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<List<SimilarProducts>> call, Throwable t) {
                EventBus.getDefault().post(new EventSimilarProduct(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Loads the third template. trendId is parsed to an int before enqueueing, and results go to
     * EventThirdTemplate.
     */
    public void getThirdTemplate(String trendId) {
        int pageNo = Integer.parseInt(trendId);
        mApiClient.getThirdTemplate(pageNo).enqueue(new Callback<Template3OutputModel>() {
            @Override
            public void onResponse(Call<Template3OutputModel> call, Response<Template3OutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventThirdTemplate(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventThirdTemplate(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventThirdTemplate(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<Template3OutputModel> call, Throwable t) {
                EventBus.getDefault().post(new EventThirdTemplate(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    public void getTrendingProductTest(int type, String trendId) {
        // type is sent unchanged as the page number.
        int pageNo = type;
        // A null trendId is treated as "all". "all" in any letter case selects
        // getTrendingProductsAll, and any other value selects getTrendingProductsMen. For example,
        // type 2 with a null trendId requests page 2 of the "all" list.
        if (trendId == null) trendId = "all";
        Call<List<TrendingProduct>> call;
        if (trendId.equalsIgnoreCase("all"))
            call = mApiClient.getTrendingProductsAll(getHeader(), pageNo);
        else
            call = mApiClient.getTrendingProductsMen(getHeader(), pageNo);

        // Both branches return the same Call type, so a single callback handles either endpoint.
        call.enqueue(new Callback<List<TrendingProduct>>() {
            @Override
            public void onResponse(Call<List<TrendingProduct>> call, Response<List<TrendingProduct>> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Only the first element of the returned list is inspected: its error code
                        // drives the switch, and on success it becomes the payload.
                        switch (response.body().get(0).getError()) {
                            case -1:
                                Log.e("Error treanding-1:", response.body().get(0).getError().toString());
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().get(0).getMessage(), 2));
                                break;
                            case 0:
                                Log.e("Error treanding1:", response.body().get(0).getError().toString());
                                EventBus.getDefault().post(new EventTrendingProduct(response.body().get(0), null, false));
                                break;
                            case 1:
                                Log.e("Error treanding2:", response.body().get(0).getError().toString());
                                EventBus.getDefault().post(new EventTrendingProduct(null, new ErrorModel(R.drawable.ic_default_error, response.body().get(0).getMessage()), true));
                                break;
                        }
                    } else {
                        Log.e("DataManager", "Response Body Null");
                    }
                } else {
                    // A status outside 2xx is mapped once for the log and once more for the event;
                    // both mappings use the same code.
                    Log.e("EventTrendingProduct", "" + ResponseErrorMapper.fromCode(response.code()).toString());
                    EventBus.getDefault().post(new EventTrendingProduct(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<List<TrendingProduct>> call, Throwable t) {
                EventBus.getDefault().post(new EventTrendingProduct(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    public User getUser() {
        // Current user from Realm. This is the same lookup getHeader null-checks before reading
        // the token.
        return mRealmHelper.getUser();
    }

    public void getUserDetailsFromFacebook(final LoginResult loginResult) {

        // After a Facebook login, asks the Graph API for the user's profile and turns it into a
        // LoginInputModelForFb, posted as EventFacebookRegister. The backend is not called here.
        // The request is sent only after the fields parameter below is set.
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (object, response) -> {
                    Log.v("LoginActivity", response.toString());
                    // A null profile object means the Graph call returned no data. The SDK session
                    // is logged out and the dialog closed, and no event is posted.
                    if (object == null) {
                        LoginManager.getInstance().logOut();
                        ProgressDialogUtils.cancelProgressDialog();
                        return;
                    }
                    try {
                        String access_token = loginResult.getAccessToken().getToken();
                        // Each optional profile field falls back to an empty string when its key
                        // is absent, so the model never receives null for these values.
                        String user_name = object.has("first_name") ? object.getString("first_name") : "";
                        String user_last_name = object.has("last_name") ? object.getString("last_name") : "";
                        String user_email = object.has("email") ? object.getString("email") : "";
                        String user_gender = object.has("gender") ? object.getString("gender") : "";
                        // The picture URL is read through picture, data and url without checking
                        // that each key exists. A missing key throws JSONException and takes the
                        // catch path, which logs out of the SDK and posts no event.
                        String user_profile_pic = String.valueOf(response.getJSONObject().getJSONObject("picture").getJSONObject("data").get("url"));

                        // Both values are stored before the event is posted, so a synchronous
                        // EventFacebookRegister subscriber can already read them from preferences.
                        mPreferencesHelper.putString("fb_url", user_profile_pic);
                        mPreferencesHelper.putString("access_token", access_token);

                        LoginInputModelForFb model = new LoginInputModelForFb(
                                user_email,
                                user_gender,
                                user_name,
                                user_last_name,
                                access_token,
                                ""
                        );
                        EventBus.getDefault().post(new EventFacebookRegister(model, null, false));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LoginManager.getInstance().logOut();
                    }
                    // Reached after both the success path and the JSON failure path, so the dialog
                    // closes in either case.
                    ProgressDialogUtils.cancelProgressDialog();
                });
        Bundle parameters = new Bundle();
        // Asking for the nested picture{url} form is why the URL is read from picture.data.url in
        // the reply.
        parameters.putString("fields", "email,first_name,last_name,picture{url}");
        request.setParameters(parameters);
        request.executeAsync();

    }

    public void getUserInfoFromInstagram(String usernameAndPassword) {
        // Passes its single string argument to the service's Instagram user-info call and posts
        // the body unchanged. There is no error-code switch, so any non-null successful body
        // counts as success, and an empty body is only logged.
        mApiClient.getUserInfoFromInstagram(usernameAndPassword).enqueue(new Callback<InstagramModel>() {
            @Override
            public void onResponse(Call<InstagramModel> call, Response<InstagramModel> response) {
                if (response.isSuccessful()) {
                    AppLogger.info(TAG, "getUserInfoFromInstagram Success: " + response.code());
                    if (response.body() != null) {
                        EventBus.getDefault().post(new EventInstagram(response.body(), null, false));
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventInstagram(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<InstagramModel> call, Throwable t) {
                EventBus.getDefault().post(new EventInstagram(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void getWishList(int fragmentFlag) {
        // Unpaged counterpart of getPaginatedWishListItems. It uses the same fragmentFlag routing
        // (2, 1, anything else) and cancels the progress dialog on the same paths.
        mApiClient.getWishList(getHeader()).enqueue(new Callback<WishListOutputModel>() {
            @Override
            public void onResponse(Call<WishListOutputModel> call, Response<WishListOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                // The dialog is cancelled before erasing data and posting
                                // EventError, the same order the paged version uses.
                                DialogUtils.cancelProgressDialog();
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                if (fragmentFlag == 2) {
                                    EventBus.getDefault().post(new EventWishlistFragment(response.body(), null, false));
                                } else if (fragmentFlag == 1) {
                                    EventBus.getDefault().post(new EventWishListLikes(response.body(), null, false));
                                } else {
                                    EventBus.getDefault().post(new EventWishlistModel(response.body(), null, false));
                                }
                                break;
                            case 1:
                                if (fragmentFlag == 2) {
                                    EventBus.getDefault().post(new EventWishlistFragment(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else if (fragmentFlag == 1) {
                                    EventBus.getDefault().post(new EventWishListLikes(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else {
                                    EventBus.getDefault().post(new EventWishlistModel(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                }
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                        DialogUtils.cancelProgressDialog();
                        if (fragmentFlag == 2) {
                            EventBus.getDefault().post(new EventWishlistFragment(null, ResponseErrorMapper.fromCode(response.code()), true));
                        } else if (fragmentFlag == 1) {
                            EventBus.getDefault().post(new EventWishListLikes(null, ResponseErrorMapper.fromCode(response.code()), true));
                        } else {
                            EventBus.getDefault().post(new EventWishlistModel(null, ResponseErrorMapper.fromCode(response.code()), true));
                        }
                    }
                } else {
                    DialogUtils.cancelProgressDialog();
                    if (fragmentFlag == 2) {
                        EventBus.getDefault().post(new EventWishlistFragment(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else if (fragmentFlag == 1) {
                        EventBus.getDefault().post(new EventWishListLikes(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else {
                        EventBus.getDefault().post(new EventWishlistModel(null, ResponseErrorMapper.fromCode(response.code()), true));
                    }
                }
            }

            @Override
            public void onFailure(Call<WishListOutputModel> call, Throwable t) {
                DialogUtils.cancelProgressDialog();
                if (fragmentFlag == 2) {
                    EventBus.getDefault().post(new EventWishlistFragment(null, ErrorMapper.fromThrowable(t), true));
                } else if (fragmentFlag == 1) {
                    EventBus.getDefault().post(new EventWishListLikes(null, ErrorMapper.fromThrowable(t), true));
                } else {
                    EventBus.getDefault().post(new EventWishlistModel(null, ErrorMapper.fromThrowable(t), true));
                }

            }
        });


    }

    public void getWishListById(String mongoId) {
        // Fetches one wish list by id, using the stored token. The reply is an array and element 0
        // is used. Success posts EventGetWishListById, and code 1 goes to EventError at level 1.
        // wishListById sends the same request but posts EventWishListByID.
        mApiClient.getWishListById(getHeader(), mongoId).enqueue(new Callback<List<GetWishListByIdOutputModel>>() {
            @Override
            public void onResponse(Call<List<GetWishListByIdOutputModel>> call, Response<List<GetWishListByIdOutputModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().get(0).getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().get(0).getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventGetWishListById(response.body().get(0), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventError(response.body().get(0).getMessage(), 1));
                                break;
                        }

                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventGetWishListById(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<List<GetWishListByIdOutputModel>> call, Throwable t) {
                EventBus.getDefault().post(new EventGetWishListById(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    public void getpaginatedCollections(int pageNumber, int pageSize) {
        // Collections paged by the caller's page number and size, passed through unchanged; for
        // example, (2, 10) is sent as page 2 with size 10. Results share EventCollection with
        // getCollections.
        mApiClient.getpaginatedCollections(pageNumber, pageSize).enqueue(new Callback<CollectionsModel>() {
            @Override
            public void onResponse(Call<CollectionsModel> call, Response<CollectionsModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventCollection(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventCollection(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        // An empty body is only logged, using the literal tag rather than TAG; no
                        // event is posted.
                        Log.e("DataManager", "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventCollection(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<CollectionsModel> call, Throwable t) {
                EventBus.getDefault().post(new EventCollection(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    public Boolean isLoggedIn() {
        // Reads the flag that saveUser sets to true. It returns false when the key is not stored.
        return mPreferencesHelper.getBoolean("_is_logged_in", false);
    }

    public void likeApiCall(LikeInputModel likeInputModel, String token, int fragmentFlag) {
        // Likes a product using a token supplied by the caller. fragmentFlag picks the event for
        // every outcome except -1: 101 posts EventProdDesLikeSuccess, 321 EventForceTouchLike, 215
        // EventSelectAndMoveLike, and any other value EventLikeSuccess. The local Realm likes are
        // not touched here; saveLike and removeLikes handle them separately.
        mApiClient.likeApiCall(token, "application/json", likeInputModel).enqueue(new Callback<LikeOutputModel>() {
            @Override
            public void onResponse(Call<LikeOutputModel> call, Response<LikeOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                // Code -1 ignores fragmentFlag and always goes to EventError, so
                                // subscribers of the four like events never see a forced sign-out.
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                if (fragmentFlag == 101) {
                                    EventBus.getDefault().post(new EventProdDesLikeSuccess(response.body(), null, false));
                                } else if (fragmentFlag == 321) {
                                    EventBus.getDefault().post(new EventForceTouchLike(response.body(), null, false));
                                } else if (fragmentFlag == 215) {
                                    EventBus.getDefault().post(new EventSelectAndMoveLike(response.body(), null, false));
                                } else {
                                    EventBus.getDefault().post(new EventLikeSuccess(response.body(), null, false));
                                }
                                break;
                            case 1:
                                if (fragmentFlag == 101) {
                                    EventBus.getDefault().post(new EventProdDesLikeSuccess(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else if (fragmentFlag == 321) {
                                    EventBus.getDefault().post(new EventForceTouchLike(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else if (fragmentFlag == 215) {
                                    EventBus.getDefault().post(new EventSelectAndMoveLike(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else {
                                    EventBus.getDefault().post(new EventLikeSuccess(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                }

                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    // The flag routing is repeated for the HTTP-error and failure paths, so each
                    // screen gets its errors under its own event type.
                    if (fragmentFlag == 101) {
                        EventBus.getDefault().post(new EventProdDesLikeSuccess(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else if (fragmentFlag == 321) {
                        EventBus.getDefault().post(new EventForceTouchLike(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else if (fragmentFlag == 215) {
                        EventBus.getDefault().post(new EventSelectAndMoveLike(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else {
                        EventBus.getDefault().post(new EventLikeSuccess(null, ResponseErrorMapper.fromCode(response.code()), true));
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeOutputModel> call, Throwable t) {
                if (fragmentFlag == 101) {
                    EventBus.getDefault().post(new EventProdDesLikeSuccess(null, ErrorMapper.fromThrowable(t), true));
                } else if (fragmentFlag == 321) {
                    EventBus.getDefault().post(new EventForceTouchLike(null, ErrorMapper.fromThrowable(t), true));
                } else if (fragmentFlag == 215) {
                    EventBus.getDefault().post(new EventSelectAndMoveLike(null, ErrorMapper.fromThrowable(t), true));
                } else {
                    EventBus.getDefault().post(new EventLikeSuccess(null, ErrorMapper.fromThrowable(t), true));
                }
            }
        });
    }

    public void logOutFromSocialLogin(Context context) {
        // getString is given "" as the default, and the null check covers a stored null, which the
        // Instagram branch below writes. Google is signed out only when the Gmail token is
        // non-empty.
        if (mPreferencesHelper.getString(Constants.GMAIL_ACCESS_TOKEN, "") != null && !mPreferencesHelper.getString(Constants.GMAIL_ACCESS_TOKEN, "").equalsIgnoreCase("")) {
            GoogleSignInManager.getGoogleSignInInstance(context).logoutGoogle();
        }
        // The Facebook SDK session is logged out only when a non-empty "facebook_app_token" is
        // stored. This method never clears that key itself.
        if (mPreferencesHelper.getString("facebook_app_token", "") != null && !mPreferencesHelper.getString("facebook_app_token", "").equalsIgnoreCase("")) {
            LoginManager.getInstance().logOut();
        }
        // The Instagram token is set to null before the cookies are handled. After this branch
        // runs, a later call sees a null token and skips it.
        if (mPreferencesHelper.getString("Insta_access_token", "") != null && !mPreferencesHelper.getString("Insta_access_token", "").equalsIgnoreCase("")) {
            mPreferencesHelper.putString("Insta_access_token", null);
            flushInstagramCookie(context);
        }
    }

    public void logOutUser(FcmInputModel paramsModel) {
        Log.e("Logout params", ":" + paramsModel.getUserDevice().toString());
        // Tells the backend this device is logging out, sending the stored token and the device
        // model. paramsModel.getUserDevice() must not be null, because it is logged before the
        // request. Preferences are cleared only after a successful status; Realm data is not
        // cleared here, and no event is posted.
        mApiClient.logOutUser(getHeader(), "application/json", paramsModel).enqueue(new Callback<LogOutModel>() {
            @Override
            public void onResponse(Call<LogOutModel> call, Response<LogOutModel> response) {
                if (response.isSuccessful()) {
                    mPreferencesHelper.clear();
                    mPreferencesHelper.getString("Insta_access_token", "");
                    Log.e("LOGOUT", "::truee" + response.toString());
                } else {
                    Log.e("LOGOUT", "::Falsee");
                }
            }

            @Override
            public void onFailure(Call<LogOutModel> call, Throwable t) {

            }
        });

    }

    public void markAllNotificationAsRead(String id) {
        // Marks all notifications read for the given id, without an auth header. Success posts
        // EventMarkNotificationRead(true) and transport failure posts false. A status outside 2xx
        // posts nothing.
        mApiClient.markAllNotificationAsRead(id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Log.i(TAG, "onResponse: ");
                    EventBus.getDefault().post(new EventMarkNotificationRead(true));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.i(TAG, "onFailure: ");
                EventBus.getDefault().post(new EventMarkNotificationRead(false));
            }
        });
    }

    public void moveItemToWishList(MoveItemToWishListInputModel moveItemToWishListInputModel) {
        // Moves an item into a wish list, using the stored token. The reply is an array and
        // element 0 is used. As in deleteItemWishList, code 1 goes to EventError at level 1 rather
        // than EventMoveItemToWishList.
        mApiClient.moveItemToWishList(getHeader(), moveItemToWishListInputModel).enqueue(new Callback<List<MoveItemToWishListOutputModel>>() {
            @Override
            public void onResponse(Call<List<MoveItemToWishListOutputModel>> call, Response<List<MoveItemToWishListOutputModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().get(0).getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().get(0).getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventMoveItemToWishList(response.body().get(0), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventError(response.body().get(0).getMessage(), 1));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventMoveItemToWishList(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<List<MoveItemToWishListOutputModel>> call, Throwable t) {
                EventBus.getDefault().post(new EventMoveItemToWishList(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    public void postEditProfileData(String header, EditProfileInputModel editProfileInputModel) {

        // Saves edited profile fields with a caller-supplied header. On success the returned user
        // overwrites the stored one before EventEditProfile is posted, so getUser already shows
        // the edits when subscribers run.
        mApiClient.postEditProfileData(header, editProfileInputModel).enqueue(new Callback<EditProfileResponseModel>() {
            @Override
            public void onResponse(Call<EditProfileResponseModel> call, Response<EditProfileResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                saveUser(response.body().getResult().getUser());
                                EventBus.getDefault().post(new EventEditProfile(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventEditProfile(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventEditProfile(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<EditProfileResponseModel> call, Throwable t) {
                EventBus.getDefault().post(new EventEditProfile(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void postPreferenceData(int flag, String header, PreferencesPostModel preference) {
        // preference.getUser() and its preference list must not be null, because they are logged
        // before the request. flag 1 sends every outcome except -1 to EventResetPreference; any
        // other value sends them to EventPostPreferences.
        Log.e("----", ":" + preference.getUser().getPreference().toString());
        mApiClient.postPreferenceData(header, preference).enqueue(new Callback<PreferencesPostModel>() {
            @Override
            public void onResponse(Call<PreferencesPostModel> call, Response<PreferencesPostModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The request and the response both use PreferencesPostModel, so the
                        // posted payload has the same shape the caller sent.
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                if (flag == 1) {
                                    EventBus.getDefault().post(new EventResetPreference(response.body(), null, false));
                                } else {
                                    EventBus.getDefault().post(new EventPostPreferences(response.body(), null, false));
                                }
                                break;
                            case 1:
                                if (flag == 1) {
                                    EventBus.getDefault().post(new EventResetPreference(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else {
                                    EventBus.getDefault().post(new EventPostPreferences(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                }
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    if (flag == 1) {
                        EventBus.getDefault().post(new EventResetPreference(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else {
                        EventBus.getDefault().post(new EventPostPreferences(null, ResponseErrorMapper.fromCode(response.code()), true));
                    }
                }
            }

            @Override
            public void onFailure(Call<PreferencesPostModel> call, Throwable t) {
                if (flag == 1) {
                    EventBus.getDefault().post(new EventResetPreference(null, ErrorMapper.fromThrowable(t), true));
                } else {
                    EventBus.getDefault().post(new EventPostPreferences(null, ErrorMapper.fromThrowable(t), true));
                }
            }
        });
    }

    public void productBuyingApiCall(String header, String mongoId) {
        // Fetches buy details for a product id with the caller's header. Codes are handled as
        // usual through EventProductBuyDetails, and an empty body is only logged.
        mApiClient.productBuyingApiCall(header, mongoId).enqueue(new Callback<ProductBuyDetailsResponseModel>() {
            @Override
            public void onResponse(Call<ProductBuyDetailsResponseModel> call, Response<ProductBuyDetailsResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventProductBuyDetails(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventProductBuyDetails(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventProductBuyDetails(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<ProductBuyDetailsResponseModel> call, Throwable t) {
                EventBus.getDefault().post(new EventProductBuyDetails(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    public void removeLikeList() {
        // Deletes every locally stored like. The server is not contacted, so server-side likes
        // remain.
        mRealmHelper.removeLikeList();
    }

    public void removeLikes(Product productModel) {
        // Removes one local like by the product's mongo id. productModel must not be null, because
        // its id is read here.
        mRealmHelper.removeLike(productModel.getMongoId());
    }

    public void resetPasswordApiCall(String token, ResetPasswordInputModel resetPasswordInputModel) {
        // Sets a new password using the recovery token. On success the returned user is saved,
        // which also sets the login flag, so the user is signed in once EventResetPassword
        // arrives.
        mApiClient.resetPasswordApiCall(token, "application/json", resetPasswordInputModel).enqueue(new Callback<ResetPasswordResponseModel>() {
            @Override
            public void onResponse(Call<ResetPasswordResponseModel> call, Response<ResetPasswordResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                saveUser(response.body().getResult().getUser());
                                EventBus.getDefault().post(new EventResetPassword(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventResetPassword(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventResetPassword(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<ResetPasswordResponseModel> call, Throwable t) {
                EventBus.getDefault().post(new EventResetPassword(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void saveLike(Product productModel) {
        // Stores a liked product in Realm only; the server is not contacted.
        mRealmHelper.saveLike(productModel);
    }

    public void saveUser(User signInResponseModel) {
        // Replaces the stored user in Realm, then sets "_is_logged_in", the flag isLoggedIn reads.
        // On code 0 it is called by sign-up, login, password change and reset, profile edit,
        // interest update and profile picture update, and by RegisterSocialUser's fallback branch.
        mRealmHelper.setUser(signInResponseModel);
        mPreferencesHelper.putBoolean("_is_logged_in", true);
    }

    public void searchPostApiCall(SearchPostInputModel searchPostInputModel) {

        // The call is built with the stored token before the model is logged. searchPostInputModel
        // must not be null, because toString is called on it.
        Call<SearchPostResponseModel> call = mApiClient.searchPostApiCall(getHeader(), searchPostInputModel);
        Log.e("searchPostInputModel", ":" + searchPostInputModel.toString());
        call.enqueue(new Callback<SearchPostResponseModel>() {
            @Override
            public void onResponse(Call<SearchPostResponseModel> call, Response<SearchPostResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventSearchPost(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventSearchPost(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventSearchPost(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<SearchPostResponseModel> call, Throwable t) {
                EventBus.getDefault().post(new EventSearchPost(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    /**
     * Saves a search query in Realm; getQueryList returns the saved queries.
     */
    public void setQuery(Query queryModel) {
        mRealmHelper.setQuery(queryModel);
    }

    public void snapSearchAPICall(String imageId, String token) {
        // Wraps the image id and token in a BaseInputModel whose third field is an empty string,
        // and sends it with no auth header. Results arrive as EventSnapSearchResponse.
        mApiClient.snapSearchAPICall(new BaseInputModel(imageId, token, "")).enqueue(new Callback<SnapSearchResponseModel>() {
            @Override
            public void onResponse(Call<SnapSearchResponseModel> call, Response<SnapSearchResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventSnapSearchResponse(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventSnapSearchResponse(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventSnapSearchResponse(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<SnapSearchResponseModel> call, Throwable t) {
                EventBus.getDefault().post(new EventSnapSearchResponse(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void unLikeApiCall(LikeInputModel likeInputModel, String userToken, int fragmentFlag) {
        // Removes a like using a token supplied by the caller, with the same flag routing as
        // likeApiCall: 101 posts EventProdDesUnlikeSuccess, 321 EventForceTouchUnlike, 215
        // EventSelectAndMoveUnlike, and any other value EventUnlikeSuccess. Code -1 still goes to
        // EventError regardless of the flag.
        mApiClient.unLikeApiCall(userToken, "application/json", likeInputModel).enqueue(new Callback<LikeOutputModel>() {
            @Override
            public void onResponse(Call<LikeOutputModel> call, Response<LikeOutputModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                if (fragmentFlag == 101) {
                                    EventBus.getDefault().post(new EventProdDesUnlikeSuccess(response.body(), null, false));
                                } else if (fragmentFlag == 321) {
                                    EventBus.getDefault().post(new EventForceTouchUnlike(response.body(), null, false));
                                } else if (fragmentFlag == 215) {
                                    EventBus.getDefault().post(new EventSelectAndMoveUnlike(response.body(), null, false));
                                } else {
                                    EventBus.getDefault().post(new EventUnlikeSuccess(response.body(), null, false));
                                }
                                break;
                            case 1:
                                if (fragmentFlag == 101) {
                                    EventBus.getDefault().post(new EventProdDesUnlikeSuccess(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else if (fragmentFlag == 321) {
                                    EventBus.getDefault().post(new EventForceTouchUnlike(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else if (fragmentFlag == 215) {
                                    EventBus.getDefault().post(new EventSelectAndMoveUnlike(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                } else {
                                    EventBus.getDefault().post(new EventUnlikeSuccess(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                }
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    if (fragmentFlag == 101) {
                        EventBus.getDefault().post(new EventProdDesUnlikeSuccess(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else if (fragmentFlag == 321) {
                        EventBus.getDefault().post(new EventForceTouchUnlike(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else if (fragmentFlag == 215) {
                        EventBus.getDefault().post(new EventSelectAndMoveUnlike(null, ResponseErrorMapper.fromCode(response.code()), true));
                    } else {
                        EventBus.getDefault().post(new EventUnlikeSuccess(null, ResponseErrorMapper.fromCode(response.code()), true));
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeOutputModel> call, Throwable t) {
                if (fragmentFlag == 101) {
                    EventBus.getDefault().post(new EventProdDesUnlikeSuccess(null, ErrorMapper.fromThrowable(t), true));
                } else if (fragmentFlag == 321) {
                    EventBus.getDefault().post(new EventForceTouchUnlike(null, ErrorMapper.fromThrowable(t), true));
                } else if (fragmentFlag == 215) {
                    EventBus.getDefault().post(new EventSelectAndMoveUnlike(null, ErrorMapper.fromThrowable(t), true));
                } else {
                    EventBus.getDefault().post(new EventUnlikeSuccess(null, ErrorMapper.fromThrowable(t), true));
                }
            }
        });
    }

    public void updateInterest(final UpdateInterest data) {

        // Updates the user's interests with the stored token. On success the returned user is
        // saved, and EventUpdateInterest is posted with only a null error and false, because this
        // event carries no response payload.
        mApiClient.updateInterest(getHeader(), data).enqueue(new Callback<UpdateInterestResponse>() {
            @Override
            public void onResponse(Call<UpdateInterestResponse> call, Response<UpdateInterestResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                saveUser(response.body().getResult().getUser());
                                EventBus.getDefault().post(new EventUpdateInterest(null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventUpdateInterest(new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventUpdateInterest(ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<UpdateInterestResponse> call, Throwable t) {
                EventBus.getDefault().post(new EventUpdateInterest(ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void updateProfileApiCall(String header, RequestBody imageUri, String userId, String url) {
        // Sends the user id and an image URL in a BaseInputModel with the caller's header. On
        // success the returned user replaces the stored one before EventUpdateProfilePic is
        // posted.
        mApiClient.updateProfilePicApiCall(header, new BaseInputModel(userId, url)).enqueue(new Callback<UpdateProfilePicResponse>() {
            @Override
            public void onResponse(Call<UpdateProfilePicResponse> call, Response<UpdateProfilePicResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                saveUser(response.body().getResult().getUser());
                                EventBus.getDefault().post(new EventUpdateProfilePic(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventUpdateProfilePic(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventUpdateProfilePic(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<UpdateProfilePicResponse> call, Throwable t) {
                EventBus.getDefault().post(new EventUpdateProfilePic(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void updatereadNotification(String token, String notificationId) {
        // Marks one notification read with the caller's token. notificationId must be a decimal
        // integer string: "42" is sent as 42, and non-numeric text throws NumberFormatException
        // before the request. No event is posted for any outcome.
        mApiClient.updatereadNotification(token, Integer.parseInt(notificationId)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    public void uploadFile(RequestBody imageUri, RequestBody latLong) {
        // Starts image recognition by uploading the image and location parts with a fixed
        // authorization header string. A "completed" reply posts EventFileUpload at once, and "not
        // completed" passes the returned token to getResult, which keeps polling.
        mApiClient.uploadPhoto("CloudSight YOUR_CLOUDSIGHT_API_KEY", imageUri, latLong).enqueue(new Callback<FileUploadResponse>() {
            @Override
            public void onResponse(Call<FileUploadResponse> call, Response<FileUploadResponse> response) {
                Log.e("upload", ":" + response.message());
                if (response != null && response.body() != null) {
                    Log.e("UploadIF", "**" + response.body().getStatus() + "token:" + response.body().getToken());
                    if (response.body().getStatus().equals("completed")) {
                        EventBus.getDefault().post(new EventFileUpload(response.body(), null, false));
                    } else if (response.body().getStatus().equals("not completed")) {
                        getResult(response.body().getToken());
                    }
                } else {
                    Log.e("uploadElse", response.errorBody().toString() + "==" + response.raw() + "==" + response.message());
                    if (response != null && response.raw() != null) {
                        // With no body, the raw response's reason phrase becomes the error, as in
                        // getResult.
                        EventBus.getDefault().post(new EventFileUpload(null, new ErrorModel(R.drawable.ic_default_error, response.raw().message()), true));
                    }
                }
            }

            @Override
            public void onFailure(Call<FileUploadResponse> call, Throwable t) {
                EventBus.getDefault().post(new EventFileUpload(null, ErrorMapper.fromThrowable(t), true));
                Log.e("Upload error:", t.getMessage());
            }
        });
    }

    public void userLoginApi(SignInInputModel signInInputModel) {
        // Email login. On code 0 the user is saved first, so getHeader returns the new token by
        // the time EventLoginSuccessful reaches subscribers that run synchronously.
        mApiClient.loginUser(signInInputModel).enqueue(new Callback<SignInResponseModel>() {
            @Override
            public void onResponse(Call<SignInResponseModel> call, Response<SignInResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                saveUser(response.body().getResult().getUser());
                                EventBus.getDefault().post(new EventLoginSuccessful(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventLoginSuccessful(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventLoginSuccessful(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<SignInResponseModel> call, Throwable t) {
                EventBus.getDefault().post(new EventLoginSuccessful(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }

    public void verifyTokenApiCall(VerifyTokenModel verifyTokenModel) {
        // Checks a forgot-password token with only the content type header. Nothing is stored on
        // success; the result goes to EventVerifyToken.
        mApiClient.verifyTokenApiCall("application/json", verifyTokenModel).enqueue(new Callback<VerifyTokenResponseModel>() {
            @Override
            public void onResponse(Call<VerifyTokenResponseModel> call, Response<VerifyTokenResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventVerifyToken(response.body(), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventVerifyToken(null, new ErrorModel(R.drawable.ic_default_error, response.body().getMessage()), true));
                                break;
                        }
                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventVerifyToken(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<VerifyTokenResponseModel> call, Throwable t) {
                EventBus.getDefault().post(new EventVerifyToken(null, ErrorMapper.fromThrowable(t), true));

            }
        });
    }

    public void wishListById(String mongoId) {
        // Sends the same request as getWishListById and parses the reply the same way, but success
        // posts EventWishListByID. Subscribers of the two event types therefore do not receive
        // each other's replies. Code 1 still goes to EventError at level 1.
        mApiClient.getWishListById(getHeader(), mongoId).enqueue(new Callback<List<GetWishListByIdOutputModel>>() {
            @Override
            public void onResponse(Call<List<GetWishListByIdOutputModel>> call, Response<List<GetWishListByIdOutputModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        switch (response.body().get(0).getError()) {
                            case -1:
                                EraseLocalData();
                                EventBus.getDefault().post(new EventError(response.body().get(0).getMessage(), 2));
                                break;
                            case 0:
                                EventBus.getDefault().post(new EventWishListByID(response.body().get(0), null, false));
                                break;
                            case 1:
                                EventBus.getDefault().post(new EventError(response.body().get(0).getMessage(), 1));
                                break;
                        }

                    } else {
                        AppLogger.error(TAG, "Response Body Null");
                    }
                } else {
                    EventBus.getDefault().post(new EventWishListByID(null, ResponseErrorMapper.fromCode(response.code()), true));
                }
            }

            @Override
            public void onFailure(Call<List<GetWishListByIdOutputModel>> call, Throwable t) {
                EventBus.getDefault().post(new EventWishListByID(null, ErrorMapper.fromThrowable(t), true));
            }
        });
    }
}
