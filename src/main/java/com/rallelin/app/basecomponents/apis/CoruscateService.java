/*
 * Declares the app's Retrofit endpoints, grouped into user, sync and feature calls. Each method
 * only builds a Call. A caller runs it either asynchronously through BaseApiCall.callApi, which
 * enqueues it and reports to a RetrofitCallback, or synchronously with execute() off the main
 * thread, as UploadProfilePicTask does. Answers typed BaseResponseModel expose only code and
 * message. Answers typed JsonObject, Object or ResponseBody are left for the caller to parse.
 */
package com.rallelin.app.basecomponents.apis;

import com.google.gson.JsonObject;
import com.rallelin.app.announcements.apimodel.AnnouncementDetailResp;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlVoteReq;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlVoteResp;
import com.rallelin.app.contactus.apimodels.ContactUsReq;
import com.rallelin.app.edirectory.apimodel.ContactShareReq;
import com.rallelin.app.edirectory.apimodel.EdirectoryUpdateStatusResp;
import com.rallelin.app.event.apimodels.req.AttendEventReq;
import com.rallelin.app.event.apimodels.req.QrCodeReq;
import com.rallelin.app.event.apimodels.req.UpsertCommentReq;
import com.rallelin.app.event.apimodels.resp.UpsertCommentResp;
import com.rallelin.app.ipl.apimodels.IplSpeakerRatingResp;
import com.rallelin.app.ipl.apimodels.req.IplSpeakerRatingReq;
import com.rallelin.app.notes.NoteSyncReq;
import com.rallelin.app.notification.apimodel.NotificationReq;
import com.rallelin.app.notification.apimodel.NotificationResponse;
import com.rallelin.app.notification.apimodel.PushRegisterReq;
import com.rallelin.app.otp.models.apimodels.OtpReq;
import com.rallelin.app.quizandpols.apimodels.graph.GraphByCatResp;
import com.rallelin.app.signin.apimodels.SignInReq;
import com.rallelin.app.signin.apimodels.UserDetailResp;
import com.rallelin.app.signup.apimodels.SignUpReq;
import com.rallelin.app.sos.api.SosResp;
import com.rallelin.app.sos.api.StartSosReq;
import com.rallelin.app.sync.apimodels.MasterSyncResp;
import com.rallelin.app.sync.apimodels.QuizAnswersReq;
import com.rallelin.app.sync.apimodels.SyncReq;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * The app's REST api. Paths are relative to the base url (string resource api_base_url).
 */
public interface CoruscateService {

    // user

    @POST("user/signin")
    Call<UserDetailResp> signIn(@Body SignInReq signInReq);

    /**
     * The headers carry "Authorization: JWT token" with the token from sign in or sign up.
     */
    @POST("user/otp")
    Call<UserDetailResp> checkOtp(@Body OtpReq otpReq, @HeaderMap Map<String, String> headers);

    /**
     * Returns the same user detail type as sign in; its token is what checkOtp's headers carry.
     */
    @POST("user/signup")
    Call<UserDetailResp> signUP(@Body SignUpReq signUpReq);

    /**
     * Updates reuse the sign up request body but go out as a PUT to the plain user path.
     */
    @PUT("user")
    Call<UserDetailResp> updateUser(@Body SignUpReq signUpReq);

    /**
     * Answers {"files":[{"absolutePath":"/..."}]}.
     */
    @Multipart
    @POST("upload")
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part file);

    // sync

    @POST("sync/master")
    Call<MasterSyncResp> masterSync(@Body SyncReq syncReq);

    /**
     * Changes of one module since last_sync: {"data":{"list":[...],"deleted":[...],"last_sync":...}}.
     */
    @POST("sync/module/{module}")
    Call<JsonObject> moduleSync(@Path("module") int module, @Body SyncReq syncReq);

    /**
     * Notes sync answers raw JSON, so the caller reads its fields by name.
     */
    @POST("sync/notes")
    Call<JsonObject> noteSync(@Body NoteSyncReq noteSyncReq);

    /**
     * Typed Object, so Gson yields generic maps and lists instead of a model class.
     */
    @POST("sync/ipl")
    Call<Object> iplGroupSync(@Body SyncReq syncReq);

    /**
     * Attendance sync answers only the shared code and message envelope.
     */
    @POST("events/attend")
    Call<BaseResponseModel> eventAttendSync(@Body AttendEventReq attendEventReq);

    /**
     * Like attendance, the quiz upload answer carries no data beyond code and message.
     */
    @POST("quiz/answers")
    Call<BaseResponseModel> uploadQuizAnswers(@Body QuizAnswersReq quizAnswersReq);

    // features

    @POST("events/qrcode")
    Call<BaseResponseModel> addQrCode(@Body QrCodeReq qrCodeReq);

    /**
     * Unlike the QR code call above it, the comment call answers with its own response model.
     */
    @POST("events/comment")
    Call<UpsertCommentResp> upsertComment(@Body UpsertCommentReq upsertCommentReq);

    /**
     * Sends the start request and maps the answer to SosResp.
     */
    @POST("sos")
    Call<SosResp> startSos(@Body StartSosReq startSosReq);

    /**
     * Registers the signed-in user's device for pushes.
     */
    @POST("user/device")
    Call<BaseResponseModel> registerDevice(@Body PushRegisterReq pushRegisterReq);

    /**
     * The list request is a POST with a body, not a GET.
     */
    @POST("notifications")
    Call<NotificationResponse> notificationList(@Body NotificationReq notificationReq);

    /**
     * Contact messages get only the shared code and message back.
     */
    @POST("contactus")
    Call<BaseResponseModel> contactUs(@Body ContactUsReq contactUsReq);

    /**
     * Sharing a contact answers with the directory's update status model.
     */
    @POST("edirectory/share")
    Call<EdirectoryUpdateStatusResp> shareContact(@Body ContactShareReq contactShareReq);

    /**
     * The rating request answers with its own IPL rating model.
     */
    @POST("ipl/rating")
    Call<IplSpeakerRatingResp> speakerRating(@Body IplSpeakerRatingReq iplSpeakerRatingReq);

    /**
     * Retrofit URL-encodes the category id before putting it into the path, so ids with reserved
     * characters still form one segment.
     */
    @GET("quiz/graph/{categoryId}")
    Call<GraphByCatResp> getGraphByCat(@Path("categoryId") String categoryId);

    /**
     * The vote is sent in the body and answered with ClinicalPearlVoteResp.
     */
    @POST("clinicalpearls/vote")
    Call<ClinicalPearlVoteResp> clinicalPearlVote(@Body ClinicalPearlVoteReq clinicalPearlVoteReq);

    /**
     * The announcement id fills the path segment the same encoded way.
     */
    @GET("announcements/{id}")
    Call<AnnouncementDetailResp> getAnnouncementById(@Path("id") String id);
}
