/*
 * Base for gateway requests that run in the background. runRequest builds the subclass body,
 * checks login and app credentials, adds common device and channel fields, packs the JSON with
 * GatewayEnvelope, posts it over HTTP, unpacks the reply and records a result code, message and
 * JSON. onPostExecute then passes these to the listener as a RequestResult carrying the task's
 * sdkId. Subclasses supply buildBody and requiresLogin and may override getMaxAttempts and
 * getRetryDelay.
 */
package net.draroren.android.base.request;

import android.content.Context;
import android.text.TextUtils;

import net.shared.lib.android.app.meta.AppMetaUtils;
import net.shared.lib.android.app.meta.ClientIdHelper;
import net.shared.lib.android.sys.device.DeviceUtils;
import net.shared.lib.android.sys.json.JsonParser;
import net.shared.lib.android.sys.network.HttpStatus;
import net.draroren.android.base.channel.ChannelInfo;
import net.draroren.android.base.core.SessionManager;
import net.draroren.android.base.global.AppInfo;
import net.draroren.android.base.global.SdkConfig;
import net.draroren.android.base.http.HttpRequestParams;
import net.draroren.android.base.http.HttpSender;
import net.draroren.android.base.interfaces.ResultListener;
import net.draroren.android.base.log.Logger;
import net.draroren.android.base.model.UserSession;
import net.draroren.android.base.model.YMUser;
import net.draroren.android.d.GatewayEnvelope;
import net.draroren.android.d.PackResult;
import net.draroren.android.d.UnpackResult;

import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

public abstract class RequestTask extends BaseAsyncTask {
    private static final boolean COMPRESS_ENABLED = false;
    private ResultListener callback;
    private Context context;

    /**
     * These identifiers are filled by prepareRequest for each attempt, and the same values are
     * passed to both pack and unpack.
     */
    private int gameId;
    private int packType;
    private String appId;
    private String appKey;
    private String session;
    private int userId;

    /**
     * Starts at -1, the same code an exception sets. It also stays -1, with a null message, if
     * getMaxAttempts returns 0.
     */
    private int resultCode = -1;
    private String errorMessage;
    private JSONObject requestBody;
    private JSONObject responseJson;
    /**
     * Set once at construction. It goes to pack and unpack and comes back in the delivered
     * RequestResult.
     */
    private int sdkId;

    public RequestTask(Context paramContext, int paramInt, ResultListener paramResultListener) {
        this.context = paramContext;
        this.sdkId = paramInt;
        this.callback = paramResultListener;
    }

    /**
     * Adds device, client, sdk, channel and carrier fields to the given body in place and returns
     * it. Any exception, such as a channel or sub-channel string that is not an integer, makes it
     * return null, which runRequest reports as 506. Keys put before the failure remain in the
     * object.
     */
    private JSONObject buildCommonParams(JSONObject paramJSONObject) {
        try {
            String imei = DeviceUtils.getImei(this.context);
            String imsi = DeviceUtils.getImsi(this.context);
            String clientId = new ClientIdHelper(this.context).getClientId();
            String mac = DeviceUtils.getMac(this.context);
            int configSdkId = SdkConfig.getSdkId();
            int channel = Integer.parseInt(ChannelInfo.getInstance(this.context).getChannel());
            int subChannel = Integer.parseInt(ChannelInfo.getInstance(this.context).getSubChannel());
            String apn = AppInfo.getInstance(this.context).getApn();
            String carrier = AppInfo.getInstance(this.context).getCarrier();
            String deviceName = DeviceUtils.getDeviceName();
            String deviceVersion = DeviceUtils.getDeviceVersion();
            String osVersion = DeviceUtils.getOsVersion();
            paramJSONObject.put("imei", imei);
            paramJSONObject.put("imsi", imsi);
            paramJSONObject.put("cid", clientId);
            paramJSONObject.put("mac", mac);
            paramJSONObject.put("sdkid", configSdkId);
            paramJSONObject.put("chn", channel);
            paramJSONObject.put("subchn", subChannel);
            paramJSONObject.put("apn", apn);
            paramJSONObject.put("cn", carrier);
            paramJSONObject.put("dd", deviceName);
            paramJSONObject.put("dv", deviceVersion);
            paramJSONObject.put("os", osVersion);

        } catch (Throwable localThrowable) {
            Logger.logThrowable("asyncTask_", RequestTask.class, localThrowable);
            paramJSONObject = null;
        }

        return paramJSONObject;
    }

    /**
     * SdkConfig.isTestMode selects the test gateway host and port; otherwise the production
     * gateway is used.
     */
    private String getServerUrl() {
        if (SdkConfig.isTestMode()) {
            return "http://test.gateway.example:9095/gw/";
        }
        return "http://gateway.example/gw/";
    }

    /**
     * Loads appId and appKey, then resets session and userId, so a task that needs no login sends
     * an empty session and user 0. When login is required, it returns false on a missing session,
     * a missing user, an empty session string or user id 0. Credential lookup failures are only
     * logged, and runRequest checks for empty values afterwards.
     */
    private boolean prepareRequest() {
        try {
            this.appId = AppMetaUtils.getAppId(this.context);
            this.appKey = AppMetaUtils.getAppKey(this.context);
        } catch (Throwable localThrowable1) {
            Logger.logError("asyncTask_", RequestTask.class, localThrowable1.getMessage());
        }

        this.session = "";
        this.userId = 0;

        if (requiresLogin()) {
            UserSession localUserSession = SessionManager.getInstance().getCurrentSession();
            if (localUserSession == null)
                return false;

            YMUser localYMUser = localUserSession.getUser();
            if (localYMUser == null)
                return false;

            this.session = localYMUser.getSession();
            this.userId = localUserSession.getUserId();

            if ((TextUtils.isEmpty(this.session)) || (this.userId == 0))
                return false;

        }

        // gameId and packType are fixed values passed to pack and unpack. They are set only on the
        // success path, which is the only path that goes on to packing.
        this.gameId = 122;
        this.packType = 3;

        return true;
    }

    /**
     * One attempt by default, so the sleep in runRequest is reached only when a subclass raises
     * this.
     */
    protected int getMaxAttempts() {
        return 1;
    }

    /**
     * Returns true only when an attempt unpacks a reply with code 0, and the loop breaks there.
     * Any other outcome sets resultCode and errorMessage and moves on to the next attempt. The
     * last attempt's values are the ones the listener receives.
     */
    protected Boolean runRequest(Void[] paramArrayOfVoid) {
        boolean bool = false;
        int i = 0;

        while (i < getMaxAttempts()) {
            // The sleep happens between attempts, never before the first. An interrupted sleep is
            // ignored and the attempt goes ahead.
            if (i > 0)
                try {
                    Thread.sleep(getRetryDelay());
                } catch (Throwable localThrowable) {
                }
            try {
                this.requestBody = buildBody();
                // This parse is taken before buildCommonParams runs, so on failure the delivered
                // JSON is the subclass body without the common fields. Only a successful unpack
                // replaces it.
                this.responseJson = JsonParser.parse(this.requestBody.toString());

                // The checks run in order, each setting a code: 505 when the login check fails,
                // 506 for a missing appId or appKey, and 506 when common params fail. After that
                // come 501 for pack failures, 504 when no HTTP reply arrives, 502 for unpack
                // failures, 0 on success and -1 for an exception.
                if (!prepareRequest()) {
                    this.resultCode = 505;
                    this.errorMessage = "Please login the game";
                } else if ((TextUtils.isEmpty(this.appId)) || (TextUtils.isEmpty(this.appKey))) {
                    this.resultCode = 506;
                    this.errorMessage = "初始化参数错误";
                } else if (buildCommonParams(this.requestBody) == null) {
                    this.resultCode = 506;
                    this.errorMessage = "初始化参数错误";
                } else {
                    PackResult localPackResult = GatewayEnvelope.pack(this.userId, this.gameId, this.packType, this.appId, this.appKey, this.session, this.requestBody.toString(), this.sdkId);

                    if (localPackResult == null) {
                        this.resultCode = 501;
                        this.errorMessage = "pack2send = null";
                    } else if (localPackResult.getCode() != 0) {
                        this.resultCode = 501;
                        // The message and code are joined into one string. For example, message
                        // "bad key" with code 3 gives "bad key ret:3".
                        this.errorMessage = (localPackResult.getMessage() + " ret:" + localPackResult.getCode());
                    } else {
                        HttpRequestParams localHttpRequestParams = new HttpRequestParams();
                        localHttpRequestParams.setCharset("UTF-8");
                        localHttpRequestParams.setUrl(getServerUrl());
                        // COMPRESS_ENABLED is a constant false, so bodies sent from here are never
                        // compressed.
                        localHttpRequestParams.setCompressEnabled(COMPRESS_ENABLED);
                        localHttpRequestParams.setBody(localPackResult.getData());

                        // The APPID header sends the same app id that was used for packing.
                        BasicHeader localBasicHeader = new BasicHeader("APPID", this.appId);
                        localHttpRequestParams.getHeaders().add(localBasicHeader);

                        HttpSender localHttpSender = new HttpSender(this.context, localHttpRequestParams);
                        HttpStatus localHttpStatus = new HttpStatus();
                        // The status object is attached before execute, and the error switch below
                        // reads its error type, status code and reason.
                        localHttpSender.setStatus(localHttpStatus);
                        localHttpSender.execute();
                        byte[] arrayOfByte = localHttpSender.getResponse();

                        // one retry with the adjusted request parameters
                        if (arrayOfByte == null) {
                            Logger.logInfo("asyncTask_", RequestTask.class, localHttpRequestParams.getSummary());
                            // prepareRetry changes the same params object, which is set on the
                            // same sender again before the second execute. The status attached
                            // earlier stays in place for the switch below.
                            localHttpRequestParams.prepareRetry();
                            localHttpSender.setParams(localHttpRequestParams);
                            localHttpSender.execute();
                            arrayOfByte = localHttpSender.getResponse();
                        }

                        if (arrayOfByte == null) {
                            this.resultCode = 504;
                            // Maps the sender's error type to a message. For type 0 the HTTP
                            // status and reason are used, so 404 with reason Not Found gives "404
                            // Not Found". Unlisted types leave errorMessage as the previous
                            // attempt set it, or null on the first attempt.
                            switch (localHttpStatus.getErrorType()) {
                                case HttpStatus.NETWORK_ERROR:
                                    this.errorMessage = "NetworkException";
                                    break;
                                case -101:
                                    this.errorMessage = "ConnectionPoolTimeoutException";
                                    break;
                                case HttpStatus.CONNECT_TIMEOUT:
                                    this.errorMessage = "ConnectTimeoutException";
                                    break;
                                case 0:
                                    this.errorMessage = (localHttpStatus.getStatusCode() + " " + localHttpStatus.getReason());
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // The raw response bytes are unpacked with the same user, game, pack
                            // type, credentials, session and sdkId that were used for packing.
                            UnpackResult localUnpackResult = GatewayEnvelope.unpack(this.userId, this.gameId, this.packType, this.appId, this.appKey, this.session, arrayOfByte, this.sdkId);

                            if (localUnpackResult == null)
                            {
                                this.resultCode = 502;
                                this.errorMessage = "rspUnpack = null";
                            } else {
                                // Only code 0 replaces responseJson with the unpacked data and
                                // ends the loop. Any other code gives a message such as "expired
                                // (code:7)".
                                if (localUnpackResult.getCode() == 0) {
                                    this.resultCode = 0;
                                    this.responseJson = JsonParser.parse(localUnpackResult.getData());
                                    bool = true;
                                    break;
                                }

                                this.resultCode = 502;
                                this.errorMessage = (localUnpackResult.getMessage() + " (code:" + localUnpackResult.getCode() + ")");
                            }
                        }
                    }
                }
            } catch (Throwable localThrowable2) {
                // Any exception in the attempt sets code -1 with the exception's message, and the
                // loop continues. A null body from buildBody is one such exception.
                Logger.logThrowable("asyncTask_", RequestTask.class, localThrowable2);
                this.resultCode = -1;
                this.errorMessage = localThrowable2.getMessage();
            }

            i++;
        }

        return bool;
    }

    protected abstract JSONObject buildBody();

    /**
     * Runs after the background pass. The callback receives resultCode, responseJson, errorMessage
     * and sdkId, but not the Boolean success flag. A null callback skips the notice.
     */
    protected void deliverResult(Boolean paramBoolean) {
        super.onPostExecute(paramBoolean);
        if (this.callback != null)
            this.callback.onResult(new RequestResult(this.resultCode, this.responseJson, this.errorMessage, this.sdkId));
    }

    @Override
    protected Object doInBackground(Object[] paramArrayOfObject) {
        // Delegates to runRequest, whose Boolean result arrives at onPostExecute.
        return runRequest((Void[]) paramArrayOfObject);
    }

    protected int getRetryDelay() {
        // Milliseconds to wait between attempts (10 s). It is used only when getMaxAttempts is
        // greater than 1.
        return 10000;
    }

    @Override
    protected void onPostExecute(Object paramObject) {
        deliverResult((Boolean) paramObject);
    }

    protected abstract boolean requiresLogin();
}
