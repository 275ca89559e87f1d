/*
 * Wraps RxHttp so that screens can send GET, form POST, upload and download requests and receive
 * plain callbacks. Static init builds one OkHttp client with fixed timeouts and logging and hands
 * it to RxHttp. Each request method then builds a call, moves its results to the main thread, ties
 * the subscription to a FragmentActivity so it is disposed when that activity is destroyed, and
 * relays the Observer events to one of three callback interfaces. postFrom and uploadFile also add
 * the app and channel fields from BuildConfig to each request.
 */
package com.hx.lib_common.http;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.utils.MMKVUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;

public class RxhttpUtil {
    /**
     * Default server root; init replaces it only when it is given a non-empty url.
     */
    public static String baseUrl = "https://www.service.example/";
    /**
     * volatile lets a thread that skips the lock still see a fully built instance.
     */
    private static volatile RxhttpUtil instance = null;

    public RxhttpUtil() {
    }

    /**
     * Double-checked locking: the unlocked test skips synchronization once the instance is set,
     * and the second test inside the lock stops two racing threads from each creating one. The
     * class has no instance state, so an object built directly with the constructor behaves the
     * same.
     */
    public static RxhttpUtil getInstance() {
        if (instance == null) {
            synchronized(RxhttpUtil.class) {
                if (instance == null) {
                    instance = new RxhttpUtil();
                }
            }
        }

        return instance;
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so both keep the current baseUrl. Call this
     * at startup, before any request, so that requests use the configured client; calling it again
     * installs a new client.
     */
    public static void init(boolean debug, String url) {
        if (!TextUtils.isEmpty(url)) {
            baseUrl = url;
        }

        setOkhttp(debug);
    }

    public static void init(boolean debug) {
        setOkhttp(debug);
    }

    private static void setOkhttp(boolean debug) {
        // The read, write and connect timeouts are each 30000 ms, that is 30 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(30000L, TimeUnit.MILLISECONDS).writeTimeout(30000L, TimeUnit.MILLISECONDS).connectTimeout(30000L, TimeUnit.MILLISECONDS);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Request/response bodies are only logged in debug builds
        interceptor.setLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(interceptor);
        // Installs the client for all later RxHttp calls; debug is passed as well so that RxHttp
        // can switch its own logging.
        RxHttp.init(builder.build(), debug);
    }

    /**
     * Callbacks arrive in this order: onStart when the subscription begins, onSuccess with the
     * body text, then onFinish. On failure, onError receives only the exception message and
     * onFinish is not called, because an Observer gets either onComplete or onError. If the owner
     * is destroyed first, the subscription is disposed and none of the later callbacks run.
     */
    public void get(String httpUrl, FragmentActivity owner, final RxHttpCallBack httpCallBack) {
        RxHttp.get(httpUrl).asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(owner)).subscribe(new Observer<String>() {
            public void onSubscribe(Disposable d) {
                httpCallBack.onStart();
            }

            public void onNext(String result) {
                httpCallBack.onSuccess(result);
            }

            public void onError(Throwable throwable) {
                httpCallBack.onError(throwable.getMessage());
            }

            public void onComplete() {
                httpCallBack.onFinish();
            }
        });
    }

    /**
     * Same flow as the plain get, with params added as query parameters.
     */
    public void get(String httpUrl, Map<String, String> params, FragmentActivity owner, final RxHttpCallBack httpCallBack) {
        RxHttp.get(httpUrl).addAll(params).asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(owner)).subscribe(new Observer<String>() {
            public void onSubscribe(Disposable d) {
                httpCallBack.onStart();
            }

            public void onNext(String result) {
                httpCallBack.onSuccess(result);
            }

            public void onError(Throwable throwable) {
                httpCallBack.onError(throwable.getMessage());
            }

            public void onComplete() {
                httpCallBack.onFinish();
            }
        });
    }

    /**
     * callBack is used only for its runtime class, which asResponse parses the body into; the
     * parsed object then goes to httpResponse.onSuccess.
     */
    public void get(String httpUrl, Map<String, String> params, RxBaseResponse callBack, FragmentActivity owner, final RxHttpResponse httpResponse) {
        RxHttp.get(httpUrl).addAll(params).asResponse(callBack.getClass()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(owner)).subscribe(new Observer<RxBaseResponse>() {
            public void onSubscribe(Disposable d) {
                httpResponse.onStart();
            }

            public void onNext(RxBaseResponse rxBaseResponse) {
                httpResponse.onSuccess(rxBaseResponse);
            }

            public void onError(Throwable throwable) {
                httpResponse.onError(throwable.getMessage());
            }

            public void onComplete() {
                httpResponse.onFinish();
            }
        });
    }

    /**
     * Sends params as a form-encoded body and hands back the raw response text.
     */
    public void post(String httpUrl, Map<String, String> params, FragmentActivity owner, final RxHttpCallBack httpCallBack) {
        RxHttp.postForm(httpUrl).addAll(params).asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(owner)).subscribe(new Observer<String>() {
            public void onSubscribe(Disposable d) {
                httpCallBack.onStart();
            }

            public void onNext(String result) {
                httpCallBack.onSuccess(result);
            }

            public void onError(Throwable throwable) {
                httpCallBack.onError(throwable.getMessage());
            }

            public void onComplete() {
                httpCallBack.onFinish();
            }
        });
    }

    /**
     * Unlike the GET variant, this parses the body with asObject directly into the runtime class
     * of callBack, so the whole JSON must map onto that class.
     */
    public void post(String httpUrl, Map<String, String> params, RxBaseResponse callBack, FragmentActivity owner, final RxHttpResponse httpCallBack) {
        RxHttp.postForm(httpUrl).addAll(params).asObject(callBack.getClass()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(owner)).subscribe(new Observer<RxBaseResponse>() {
            public void onSubscribe(Disposable d) {
                httpCallBack.onStart();
            }

            public void onNext(RxBaseResponse rxBaseResponse) {
                httpCallBack.onSuccess(rxBaseResponse);
            }

            public void onError(Throwable throwable) {
                httpCallBack.onError(throwable.getMessage());
            }

            public void onComplete() {
                httpCallBack.onFinish();
            }
        });
    }

    /**
     * Writes appid, channelid and equipment into the caller's own map before sending, replacing
     * any values under those keys and leaving them there after the call; for example, a map
     * holding only a name goes out with four fields.
     */
    public void postFrom(String httpUrl, Map<String, Object> params, FragmentActivity owner, final RxHttpCallBack httpCallBack) {
        params.put("appid", BuildConfig.app_id);
        params.put("channelid", BuildConfig.CHANNEL_ID);
        params.put("equipment", "hw");
        RxHttp.postForm(httpUrl).addAll(params).asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.asOnMain(owner)).subscribe(new Observer<String>() {
            public void onSubscribe(Disposable d) {
                httpCallBack.onStart();
            }

            public void onNext(String result) {
                httpCallBack.onSuccess(result);
            }

            public void onError(Throwable throwable) {
                httpCallBack.onError(throwable.getMessage());
            }

            public void onComplete() {
                httpCallBack.onFinish();
            }
        });
    }

    /**
     * Builds its own form fields: the app and channel ids, the stored user id (0 when none is
     * saved), the fixed equipment value and pid. It then attaches the file at destPath as a part
     * named by type. Progress updates arrive on the main thread, and onSuccess gets the server's
     * response text.
     */
    public void uploadFile(String httpUrl, int pid, String type, String destPath, FragmentActivity owner, final RxHttpFile rxHttpFile) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appid", BuildConfig.app_id);
        params.put("channelid", BuildConfig.CHANNEL_ID);
        params.put("userid", MMKVUtils.getInt(AppConstant.SPKey.USERID, 0));
        params.put("equipment", "hw");
        params.put("pid", pid);
        RxHttp.postForm(httpUrl).addAll(params).addFile(type, new File(destPath)).asUpload(new Consumer<Progress>() {
            public void accept(Progress progress) throws Exception {
                // Passes the percentage RxHttp reports, followed by the bytes sent so far and the
                // total bytes.
                rxHttpFile.onProgress(progress.getProgress(), progress.getCurrentSize(), progress.getTotalSize());
            }
        }, AndroidSchedulers.mainThread()).as(RxLife.asOnMain(owner)).subscribe(new Observer<String>() {
            public void onSubscribe(Disposable d) {
                rxHttpFile.onFileStart();
            }

            public void onNext(String s) {
                rxHttpFile.onSuccess(s);
            }

            public void onError(Throwable throwable) {
                rxHttpFile.onError(throwable.getMessage());
            }

            public void onComplete() {
                rxHttpFile.onFinish();
            }
        });
    }

    /**
     * Streams the GET response into destPath and reports progress on the main thread; on success,
     * onSuccess receives the path of the saved file.
     */
    public void downloadFile(String httpUrl, String destPath, FragmentActivity owner, final RxHttpFile rxHttpFile) {
        RxHttp.get(httpUrl).asDownload(destPath, new Consumer<Progress>() {
            public void accept(Progress progress) throws Exception {
                rxHttpFile.onProgress(progress.getProgress(), progress.getCurrentSize(), progress.getTotalSize());
            }
        }, AndroidSchedulers.mainThread()).as(RxLife.asOnMain(owner)).subscribe(new Observer<String>() {
            public void onSubscribe(Disposable d) {
                rxHttpFile.onFileStart();
            }

            public void onNext(String path) {
                rxHttpFile.onSuccess(path);
            }

            public void onError(Throwable throwable) {
                rxHttpFile.onError(throwable.getMessage());
            }

            public void onComplete() {
                rxHttpFile.onFinish();
            }
        });
    }

    /**
     * Callbacks for uploads and downloads: onFileStart, any number of onProgress calls, then
     * onSuccess and onFinish, or onError in place of onFinish.
     */
    public interface RxHttpFile {
        void onFileStart();

        void onProgress(int progress, long currentSize, long totalSize);

        void onSuccess(String result);

        void onError(String message);

        void onFinish();
    }

    /**
     * Receives the parsed response object from the two methods that take an RxBaseResponse.
     */
    public interface RxHttpResponse {
        void onStart();

        void onSuccess(RxBaseResponse response);

        void onError(String message);

        void onFinish();
    }

    /**
     * Receives the raw response text from get, post and postFrom.
     */
    public interface RxHttpCallBack {
        void onStart();

        void onSuccess(String result);

        void onError(String message);

        void onFinish();
    }
}
