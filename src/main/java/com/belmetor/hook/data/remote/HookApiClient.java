/*
 * Declares the app's HTTP endpoints as a Retrofit service and builds instances of it. Each method
 * maps to one request: path, query and header values come from the annotated arguments, and @Body
 * objects are turned into JSON by Gson. The caller runs the returned Call and chooses the response
 * type by choosing the method. Relative paths resolve against ENDPOINT, while absolute URLs and
 * @Url arguments replace it. Creator ties every instance to one shared OkHttpClient, whose
 * interceptor logs each request and may redirect it to another host before it is sent.
 */
package com.belmetor.hook.data.remote;

import com.belmetor.hook.data.model.DiscoverTemplateModel.SectionTemplateModel;
import com.belmetor.hook.data.model.DiscoverTemplateModel.Template1OutputModel;
import com.belmetor.hook.data.model.DiscoverTemplateModel.Template2OutputModel;
import com.belmetor.hook.data.model.DiscoverTemplateModel.Template3OutputModel;
import com.belmetor.hook.data.model.DiscoverTemplateModel.Template4OutputModel;
import com.belmetor.hook.data.model.LoginRegister.LoginInputModelForFB.SocialSignUpResponse;
import com.belmetor.hook.data.model.LoginRegister.instagramModel.InstagramModel;
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInInputModel;
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInResponseModel;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpInputModel;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpResponseModel;
import com.belmetor.hook.data.model.autoComplete.AutocompleteQuery;
import com.belmetor.hook.data.model.backgroundImage.BackgroundImageModel;
import com.belmetor.hook.data.model.backgroundImage.DealModel;
import com.belmetor.hook.data.model.changePassword.ChangePasswordInputModel;
import com.belmetor.hook.data.model.changePassword.ChangePasswordResponseModel;
import com.belmetor.hook.data.model.collection.CollectionsModel;
import com.belmetor.hook.data.model.collection.brand.CollectionBrandModel;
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
import com.belmetor.hook.data.model.notification.NotificationBadgeModel;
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
import com.belmetor.hook.ui.description.descriptionPager.BuybuttonModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.RequestBody;

public interface HookApiClient {

    String ENDPOINT = "https://hookapi.example";

    /**
     * Sends no auth-token header, unlike most calls below.
     */
    @POST("/api/sign_in.json")
    Call<SignInResponseModel> loginUser(@Body SignInInputModel signInInputModel);

    /**
     * Uses the same SignUpInputModel as registerUser. When a Content-Type argument is passed, as
     * here, Retrofit takes it as the body's media type in place of the JSON type the Gson
     * converter would set. A string that is not a valid media type makes Retrofit throw when the
     * request is built.
     */
    @POST("/api/socialUser.json")
    Call<SocialSignUpResponse> registerSocialUser(@Header("Content-Type") String headers, @Body SignUpInputModel signInInputModel);


    @POST("/api/user/signUp.json")
    Call<SignUpResponseModel> registerUser(@Body SignUpInputModel signUpInputModel);

    /**
     * Posts and receives the same model type, so the response is read back into a
     * PreferencesPostModel.
     */
    @POST("/api/v1/savePreference")
    Call<PreferencesPostModel> postPreferenceData(@Header("auth-token") String auth_token, @Body PreferencesPostModel preferencesPostModel);

    @GET("/api/v2/preferenceSortRefineRequest")
    Call<List<PreferencesModel>> getPreferencesList(@Header("auth-token") String auth_token);

    /**
     * Same endpoint as getPreferencesList, with the results read as refine entries. Each element
     * of gender is sent as its own gender[] query parameter, so an array of two values adds two
     * pairs.
     */
    @GET("/api/v2/preferenceSortRefineRequest")
    Call<List<SearchRefineModel>> getSearchRefineList(@Header("auth-token") String auth_token, @Query("name") String name, @Query("gender[]") String gender[]);

    /**
     * page and per_page are primitive ints, so both are always sent, even when they are 0.
     */
    @GET("/api/v1/paginated_collections")
    Call<CollectionsModel> getpaginatedCollections(@Query("page") int page, @Query("per_page") int per_page);

    @GET("/api/v1/collection")
    Call<CollectionsModel> getCollections();

    /**
     * Absolute URL, so the request goes to that host rather than ENDPOINT, with no auth-token.
     */
    @GET("https://mock.example/brandCollections")
    Call<CollectionBrandModel> getBrandCollections();

    /**
     * This method and the next four fetch the same collectionDetails/{id} resource and differ only
     * in the model Gson fills. The caller must pick the one that matches the JSON shape. Fields
     * absent from the JSON stay at their defaults, and a type mismatch ends in onFailure.
     */
    @GET("/api/v1/collectionDetails/{id}")
    Call<Template1OutputModel> getFirstTemplate(@Path("id") int id);

    @GET("/api/v1/collectionDetails/{id}")
    Call<Template3OutputModel> getThirdTemplate(@Path("id") int id);

    @GET("/api/v1/collectionDetails/{id}")
    Call<Template2OutputModel> getSecondTemplate(@Path("id") int id);

    @GET("/api/v1/collectionDetails/{id}")
    Call<Template4OutputModel> getForthTemplate(@Path("id") int id);

    @GET("/api/v1/collectionDetails/{id}")
    Call<SectionTemplateModel> getSectionTemplate(@Path("id") int id);

    /**
     * The product is identified by mongo_id as a query parameter; getSimilarProducts and
     * productBuyingApiCall take the same key.
     */
    @GET("/api/v2/fetchProduct")
    Call<ProductDetailModel> getProductDescription(@Header("auth-token") String auth_token, @Query("mongo_id") String mongo_id);


    /**
     * The string is URL-encoded into queryString, and no auth-token is sent.
     */
    @GET("/api/v1/query")
    Call<AutocompleteQuery> getAutocompleteList(@Query("queryString") String queryString);

    /**
     * The path has no leading slash, so Retrofit resolves it relative to ENDPOINT's path. Because
     * ENDPOINT has no path, it lands on the same root as the slash-prefixed paths.
     */
    @GET("api/v1/search_string")
    Call<PopularSearchModel> getPopularSearchresult();


    /**
     * getSearchResult and getnewSearchResult send identical requests with no parameters.
     */
    @GET("/api/v2/search")
    Call<ItemSearchModel> getSearchResult();

    @GET("/api/v2/search")
    Call<ItemSearchModel> getnewSearchResult();

    @GET("/api/v1/deals")
    Call<DealModel> getDeal();

    @GET("/api/v1/search_bg_image")
    Call<BackgroundImageModel> getBackgroundImage();

    @GET("/api/v1/trends/similarProduct")
    Call<List<SimilarProducts>> getSimilarProducts(@Header("auth-token") String token, @Query("mongo_id") String mongo_id);

    /**
     * Unlike the other wish list calls, this response is read as a JSON array.
     */
    @POST("/api/v1/moveItemWishList")
    Call<List<MoveItemToWishListOutputModel>> moveItemToWishList(@Header("auth-token") String auth_token, @Body MoveItemToWishListInputModel moveItemToWishListInputModel);

    /**
     * likeApiCall and unLikeApiCall take the same input and output models and differ only in path.
     */
    @POST("/api/v1/likeProducts")
    Call<LikeOutputModel> likeApiCall(@Header("auth-token") String auth_token, @Header("Content-Type") String headers, @Body LikeInputModel likeInputModel);

    @POST("/api/v1/changePassword")
    Call<ChangePasswordResponseModel> changePasswordApiCall(@Header("auth-token") String auth_token, @Header("Content-Type") String headers, @Body ChangePasswordInputModel changePasswordInputModel);

    @POST("/api/v1/unlikeProducts")
    Call<LikeOutputModel> unLikeApiCall(@Header("auth-token") String auth_token, @Header("Content-Type") String headers, @Body LikeInputModel likeInputModel);

    /**
     * Reuses SignInInputModel as the body and sends no auth-token; resetPasswordApiCall below does
     * send one.
     */
    @POST("/api/v1/forgotPassword")
    Call<ForgotPasswordResponseModel> forgotPasswordApi(@Header("Content-Type") String headers, @Body SignInInputModel signInInputModel);

    @POST("/api/v1/forgotPassword/verifyToken")
    Call<VerifyTokenResponseModel> verifyTokenApiCall(@Header("Content-Type") String headers, @Body VerifyTokenModel verifyTokenModel);

    @POST("/api/v1/resetPassword")
    Call<ResetPasswordResponseModel> resetPasswordApiCall(@Header("auth-token") String auth_token, @Header("Content-Type") String headers, @Body ResetPasswordInputModel resetPasswordInputModel);

    /**
     * Paginated v2 call, read into LikedProduct rather than the LikedProducts model used by
     * getLikesProducts below.
     */
    @GET("/api/v2/likedProducts")
    Call<LikedProduct> getPaginatedLikedProducts(@Header("auth-token") String auth_token, @Query("page") int page, @Query("per_page") int per_page);

    @GET("/api/v1/likedProducts")
    Call<LikedProducts> getLikesProducts(@Header("auth-token") String auth_token);

    @POST("/api/v1/editProfile")
    Call<EditProfileResponseModel> postEditProfileData(@Header("auth-token") String auth_token, @Body EditProfileInputModel editProfileInputModel);

    @GET("/api/v1/allWishLists")
    Call<WishListOutputModel> getWishList(@Header("auth-token") String auth_token);

    /**
     * Paginated counterpart of getWishList, with the same response model.
     */
    @GET("/api/v2/allWishLists")
    Call<WishListOutputModel> getPaginatedWishList(@Header("auth-token") String auth_token, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * No leading slash, resolved like search_string. The body is an FcmInputModel, the same type
     * getFCMToken posts to registerDevice.
     */
    @POST("api/v1/loginStatus")
    Call<LogOutModel> logOutUser(@Header("auth-token") String auth_token, @Header("Content-Type") String headers, @Body FcmInputModel notificationBadgeInputModel);


    @POST("/api/v1/deleteItemFromWishList")
    Call<DeleteItemWishListOutputModel> deleteItemWishList(@Header("auth-token") String auth_token, @Body DeleteItemWishListInputModel deleteItemWishListInputModel);

    @POST("/api/v1/deleteWishList")
    Call<DeleteWishListOutputModel> deleteWishList(@Header("auth-token") String auth_token, @Body DeleteWishListInputModel deleteWishListInputModel);

    @POST("/api/v1/createWishList")
    Call<CreateWishListOutputModel> createWishList(@Header("auth-token") String auth_token, @Body CreateWishListInputModel createWishListInputModel);

    @POST("/api/v1/editWishlist")
    Call<EditWishListResponseModel> editWishList(@Header("auth-token") String auth_token, @Body EditWishListInputModel editWishListInputModel);

    @GET("/api/v1/productDetails")
    Call<ProductBuyDetailsResponseModel> productBuyingApiCall(@Header("auth-token") String auth_token, @Query("mongo_id") String mongo_id);

    /**
     * The argument order differs from the other calls: Content-Type comes before auth-token.
     */
    @POST("/api/v1/addItemsToWishlist")
    Call<AddItemToWishListOutputModel> addToWishList(@Header("Content-Type") String headers, @Header("auth-token") String auth_token, @Body AddItemToWishListInputModel addItemToWishListInputModel);

    /**
     * There is no body parameter, so the POST carries an empty body and only the auth-token
     * header.
     */
    @POST("/api/v1/deactivateAccount")
    Call<DeactivateAccModel> deactivateAccount(@Header("auth-token") String auth_token);

    @POST("/api/v1/createAndAddWishList")
    Call<CreateAndAddToWishListOutputModel> createAndAddWishList(@Header("auth-token") String auth_token, @Body CreateAndAddToWishListInputModel createAndAddToWishListInputModel);

    //Snap and Search
    @Multipart
    @POST("https://api.cloudsightapi.com/image_requests")
    Call<FileUploadResponse> uploadPhoto(@Header("Authorization") String header, @Part("image_request[locale]") RequestBody locale, @Part("image_request[image]\"; filename=\"file.png\" ") RequestBody file);

    /**
     * In uploadPhoto above, the image part's name embeds a closing quote, so the generated
     * Content-Disposition also carries filename="file.png". This call and getTimeoutedResponse put
     * the token in the path, send the same Authorization header and reuse FileUploadResponse.
     */
    @GET("https://api.cloudsightapi.com/image_responses/{token}")
    Call<FileUploadResponse> getImage(@Header("Authorization") String header, @Path("token") String token);

    @GET("https://api.cloudsightapi.com/image_requests/{token}/repost")
    Call<FileUploadResponse> getTimeoutedResponse(@Header("Authorization") String header, @Path("token") String token);

    /**
     * With Call<Void> the response body is discarded and only the status reaches the callback; the
     * same holds for the other Void calls below.
     */
    @POST("/api/v1/buyProduct")
    Call<Void> buyClicked(@Header("auth-token") String auth_token, @Body BuybuttonModel buybuttonModel);

    @POST("/api/v1/saveInterest")
    Call<UpdateInterestResponse> updateInterest(@Header("auth-token") String auth_token, @Body UpdateInterest updateInterest);

    @GET
    Call<PopularSearchModel> getPopularSearchStringFromApiary(@Url String url);

    @GET
    Call<AppUpdateModel> checkForUpdate(@Url String url);

    /**
     * Posts the FcmInputModel to registerDevice and reads back an FcmTokenResponse.
     */
    @POST("/api/v1/registerDevice")
    Call<FcmTokenResponse> getFCMToken(@Header("auth-token") String auth_token, @Body FcmInputModel fcmInputModel);

    /**
     * Absolute URL on an outside host; the access token goes as a query parameter, not a header.
     */
    @GET("https://api.instagram.com/v1/users/self")
    Call<InstagramModel> getUserInfoFromInstagram(@Query("access_token") String access_token);

    @GET("/api/v1/mobile_notifications/unread_count")
    Call<NotificationBadgeModel> getnotificationBadgeCount(@Header("auth-token") String auth_token);

    @POST("/api/v1/mobile_notifications/mark_all_read")
    Call<Void> markAllNotificationAsRead(@Header("auth-token") String auth_token);

    /**
     * This is the only GET that takes a Content-Type. With no body, Retrofit sends the value as a
     * plain header. The paginated v2 variant follows.
     */
    @GET("/api/v1/notifications")
    Call<NotificationOutputModel> getNotifications(@Header("auth-token") String auth_token, @Header("Content-Type") String header);

    @GET("/api/v2/notifications")
    Call<NotificationOutputModel> getPaginatedNotificationList(@Header("auth-token") String auth_token, @Query("page") int page, @Query("per_page") int per_page);


    /**
     * The id is an int path segment, so 42 gives /api/v1/mobile_notifications/42/mark_read.
     */
    @POST("/api/v1/mobile_notifications/{id}/mark_read")
    Call<Void> updatereadNotification(@Header("auth-token") String auth_token, @Path("id") int id);

    /**
     * Sends the same request as getTrendingProductsAll: only page is passed, with no per_page.
     */
    @GET("/api/v2/trends")
    Call<List<TrendingProduct>> getTrendingProductsMen(@Header("auth-token") String auth_token, @Query("page") int page);

    /**
     * wishlist_id is a String query value, and the response is a JSON array.
     */
    @GET("/api/v1/wishListByID")
    Call<List<GetWishListByIdOutputModel>> getWishListById(@Header("auth-token") String auth_token, @Query("wishlist_id") String wishlist_id);

    @GET("/api/v2/trends")
    Call<List<TrendingProduct>> getTrendingProductsAll(@Header("auth-token") String auth_token, @Query("page") int page);

    /**
     * This call and snapSearchAPICall both post a BaseInputModel; snapSearchAPICall sends no
     * auth-token.
     */
    @POST("/api/v1/uploadProfileImage")
    Call<UpdateProfilePicResponse> updateProfilePicApiCall(@Header("auth-token") String auth_token, @Body BaseInputModel baseInputModel);

    @POST("/api/v1/snapAndSearch")
    Call<SnapSearchResponseModel> snapSearchAPICall(@Body BaseInputModel baseInputModel);

    @POST("/api/v2/searchPost")
    Call<SearchPostResponseModel> searchPostApiCall(@Header("auth-token") String auth_token, @Body SearchPostInputModel searchPostInputModel);

    @POST("/api/v1/clearBadgeCount")
    Call<Void> clearBadgeCount(@Header("auth-token") String auth_token);

    /**
     * Holds the shared HTTP client and builds service instances through static methods.
     */
    class Creator {

        /**
         * Built once, when Creator is first used, and shared by every instance newHookApiClient
         * returns. All of those instances therefore share one connection pool and the same
         * 60-second connect, read and write timeouts. addInterceptor registers the logger as an
         * application interceptor, which sees each call once rather than once per redirect or
         * retry.
         */
        private static OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new MyOkHttpInterceptor())
                .build();


        /**
         * Returns a new client on each call, separate from okHttpClient above. It has the logger
         * but OkHttp's default timeouts, and newHookApiClient does not use it.
         */
        public static OkHttpClient buildClient() {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            client.addInterceptor(new MyOkHttpInterceptor());
            return client.build();
        }

        /**
         * Each call builds a fresh Gson and Retrofit, but the network layer is always the shared
         * okHttpClient.
         */
        public static HookApiClient newHookApiClient() {

            // The quoted 'T' and 'Z' are literals, so the trailing Z is matched as a character,
            // not read as UTC. Timestamps are therefore parsed in the device's default time zone.
            Gson gson = new GsonBuilder().
                    setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();


            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ENDPOINT)
                    .client(okHttpClient) // Specify okhttpclient here to intercept your request.
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            // Retrofit builds the implementation from the annotations above. A malformed
            // annotation shows up as an exception when that method is first called.
            return retrofit.create(HookApiClient.class);
        }
    }
}
