/*
 * Declares the app's HTTP calls for Retrofit, which resolves each relative path against the base
 * URL of the instance that builds it. Every method returns an RxJava Observable of a Response, so
 * the call runs only when subscribed, and callers can read status and headers as well as the
 * converted body. The endpoints fall into groups. ws.php carries team and match search and
 * creation. The api calls handle sellers and messages. The Streamer calls handle video folders,
 * segment transforms and merges. The clicker paths cover episodes and tags, and the remaining
 * calls cover authorization, match data, logs and video info. Most calls pass a token query value
 * rather than a header.
 */
package scout.instat.clicker.network;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import scout.instat.clicker.model.RequestObject;
import scout.instat.clicker.model.ResponseDefault;
import scout.instat.clicker.model.ResponseDefault2;
import scout.instat.clicker.model.SuccessResponse;
import scout.instat.clicker.model.abc.RequestVideoInfo;
import scout.instat.clicker.model.abc.ResponseVideoInfo;
import scout.instat.clicker.model.episode.RequestEpisode;
import scout.instat.clicker.model.episode.RequestRemoveEpisode;
import scout.instat.clicker.model.episode.ResponseEpisode;
import scout.instat.clicker.model.login.Auth;
import scout.instat.clicker.model.logs.LogsRequest;
import scout.instat.clicker.model.logs.LogsRespons;
import scout.instat.clicker.model.match.FoundMatchObject;
import scout.instat.clicker.model.mathAllData.MatchAllData;
import scout.instat.clicker.model.players.playerFree.PlayerFreeObject;
import scout.instat.clicker.model.recordingVideo.ResponseMarginVideo;
import scout.instat.clicker.model.recordingVideo.ResponseMarginVideoState;
import scout.instat.clicker.model.recordingVideo.WayVideoResponse;
import scout.instat.clicker.model.searchPlayerTeam.PlayerTeamObject;
import scout.instat.clicker.model.sellersId.SellersIdResponse;
import scout.instat.clicker.model.tag.PostDataTag;
import scout.instat.clicker.model.tag.RespDataTag;
import scout.instat.clicker.model.tag.TagObject;

public interface RestService {

    /**
     * All four ws.php calls post to the same path. Which operation runs depends on the
     * RequestObject body, and the declared type only selects how the reply body is converted.
     */
    @POST("ws.php")
    Observable<Response<PlayerTeamObject>> searchTeam(@Body RequestObject requestObject);

    @POST("ws.php")
    Observable<Response<FoundMatchObject>> searchMatch(@Body RequestObject requestObject);

    @POST("ws.php")
    Observable<Response<ResponseDefault>> createTeam(@Body RequestObject requestObject);

    @POST("ws.php")
    Observable<Response<ResponseDefault>> createMatch(@Body RequestObject requestObject);

    /**
     * The Java parameter named key is sent as the id query value, and password is sent as key, so
     * callers must pass them in that order.
     */
    @GET("feed_app.php")
    Observable<Response<PlayerFreeObject>> fetchFreePlayers(@Query("id") String key, @Query("key") String password,
                                                            @Query("tpl") String type, @Query("team_id") String teamId,
                                                            @Query("lang") String lang, @Query("format") String format,
                                                            @Query("token") String token);

    /**
     * GET form of the sellers lookup, with the action name, key and email as query values.
     */
    @GET("api")
    Observable<Response<SellersIdResponse>> fetchSellersID(@Query("api") String syncByInstat, @Query("key") String key,
                                                           @Query("email") String email);

    /**
     * Multipart overload of the same lookup. Each map key becomes a part name, and each
     * RequestBody supplies that part's content and type.
     */
    @Multipart
    @POST("api/index.php")
    Observable<Response<SellersIdResponse>> fetchSellersID(@PartMap Map<String, RequestBody> map);

    /**
     * Subject and body travel in the URL query string, which Retrofit URL-encodes. The multipart
     * overload below sends the same data as parts instead.
     */
    @GET("api")
    Observable<Response<ResponseDefault>> sentMessage(@Query("api") String sentMessage, @Query("key") String key,
                                                      @Query("senderId") String sender, @Query("receiverId") String receiverId,
                                                      @Query("subject") String subject, @Query("body") String body);

    @Multipart
    @POST("api/index.php")
    Observable<Response<ResponseDefault>> sentMessage(@PartMap Map<String, RequestBody> map);

    /**
     * The userId argument is sent under the query name abc.
     */
    @GET("streamer/CreateFtpFolders")
    Observable<Response<WayVideoResponse>> getWayVideo(@Query("sport_id") String sportId, @Query("match_id") String matchId,
                                                       @Query("half") String half, @Query("abc") String userId);

    /**
     * Sends one segment file name per call, together with the match, half and quality values.
     */
    @GET("Streamer/TransformSegment")
    Observable<Response<ResponseDefault2>> ftpSegmentUploads(@Query("logo_id") String logoId, @Query("sport_id") String sportId,
                                                        @Query("match_id") String matchId, @Query("half") String half,
                                                        @Query("abc") String abc, @Query("quality") String quality,
                                                        @Query("filename") String fileName);

    /**
     * Blocking merge that waits for the server to finish. forceRemove is sent as the literal true
     * or false.
     */
    @GET("Streamer/MergeSegments")
    Observable<Response<ResponseDefault2>> ftpMarginSegments(@Query("sport_id") String sportId, @Query("match_id") String matchId,
                                                        @Query("half") String half, @Query("abc") String abc,
                                                        @Query("quality") String quality, @Query("user_id") String userId,
                                                        @Query("force_remove") boolean forceRemove);

    /**
     * Same parameters as the blocking merge, but reached through a different path and answered
     * with ResponseMarginVideo.
     */
    @GET("Streamer/MergeSegmentsAndroidAsync")
    Observable<Response<ResponseMarginVideo>> ftpMergeSegmentsAsync(@Query("sport_id") String sportId, @Query("match_id") String matchId,
                                                                     @Query("half") String half, @Query("abc") String abc,
                                                                     @Query("quality") String quality, @Query("user_id") String userId,
                                                                     @Query("force_remove") boolean forceRemove);

    /**
     * Looks up merge state by the guid query value alone, so it can be polled with repeated calls.
     */
    @GET("Streamer/MergeSegmentsAsyncState")
    Observable<Response<ResponseMarginVideoState>> ftpMergeSegmentsAsyncState(@Query("guid") String guid);

    /**
     * Saving and removing episodes both POST to this path. Only the body type, RequestEpisode or
     * RequestRemoveEpisode, tells the server which action is meant.
     */
    @POST("clicker/video_favorites.json")
    Observable<Response<ResponseEpisode>> saveEpisode(@Query("token") String token, @Body RequestEpisode moment);

    @GET("clicker/video_favorites.json")
    Observable<Response<ResponseEpisode>> getEpisodes(@Query("match_id") String matchId, @Query("token") String token);

    @POST("clicker/video_favorites.json")
    Observable<Response<ResponseEpisode>> removeEpisode(@Query("token") String token, @Body RequestRemoveEpisode moment);

    /**
     * Sends the three values as an application/x-www-form-urlencoded body rather than as query
     * values.
     */
    @FormUrlEncoded
    @POST("auth.json")
    Observable<Response<Auth>> getAuthorization(@Field("email") String email, @Field("password") String password, @Field("force_login") String forceLogin);

    /**
     * Two overloads share this name but use different paths. This one needs only the match id and
     * token.
     */
    @GET("v1/clicker/match_info.json")
    Observable<Response<MatchAllData>> getMatchData(@Query("match_id") String matchId, @Query("token") String token);

    /**
     * Overload that uses a different path and adds login and pass query values.
     */
    @GET("ru/data/match_lineups.json")
    Observable<Response<MatchAllData>> getMatchData(@Query("login") String login, @Query("pass") String password, @Query("match_id") String matchId, @Query("token") String token);

    /**
     * Tags follow one pattern: list with GET, create with POST, update with PUT, and delete with
     * DELETE, with the tag id placed in the path.
     */
    @GET("clicker/tags.json")
    Observable<Response<TagObject>> getTags(@Query("token") String token);

    @POST("clicker/tags.json")
    Observable<Response<RespDataTag>> saveTag(@Query("token") String token, @Body PostDataTag moment);

    /**
     * Retrofit URL-encodes tagId before placing it in the path segment.
     */
    @DELETE("clicker/tags/{id}")
    Observable<Response<SuccessResponse>> removeTag(@Path("id") String tagId, @Query("token") String token);

    @PUT("clicker/tags/{id}")
    Observable<Response<RespDataTag>> updateTag(@Path("id") String tagId, @Query("token") String token, @Body PostDataTag moment);

    /**
     * The only clicker-side call here that carries no token; the LogsRequest body is sent as is.
     */
    @POST("api/logs")
    Observable<Response<LogsRespons>> sentLog(@Body LogsRequest logs);

    /**
     * The fixed Content-Type header is combined with credentials sent in X-Username and X-Password
     * headers instead of the body.
     */
    @Headers("Content-Type: application/json")
    @POST("files/uploading/get-abc")
    Observable<Response<ResponseVideoInfo>> getFreeAbc(@Header("X-Username") String cleckerLogin,
                                                       @Header("X-Password") String cleckerPassword,
                                                       @Body RequestVideoInfo requestVideoInfo);
}
