// Stand-in for RxHttp (not served here): GET and form POST requests over OkHttp as RxJava 2 observables,
// with multipart upload and file download reporting progress.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.hx.lib_common.http.RxhttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.wrapper.entity.Progress;

public class RxHttp {
    private static OkHttpClient client = new OkHttpClient();

    private final boolean post;
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    private RxHttp(boolean post, String url, Object... formatArgs) {
        this.post = post;
        String path = formatArgs.length > 0 ? String.format(url, formatArgs) : url;
        // A relative path goes to the default domain, as the generated class does.
        this.url = path.startsWith("http") ? path : RxhttpUtil.baseUrl + path;
    }

    /**
     * The debug flag is ignored in this stub, unlike RxHttp, whose init uses it to turn on request
     * logging.
     */
    public static void init(OkHttpClient okHttpClient, boolean debug) {
        client = okHttpClient;
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp(false, url, formatArgs);
    }

    public static RxHttp postForm(String url, Object... formatArgs) {
        return new RxHttp(true, url, formatArgs);
    }

    public RxHttp addAll(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public RxHttp addFile(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Observable<String> asString() {
        return Observable.fromCallable(() -> {
            try (Response response = execute(buildBody(null))) {
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> asObject(Class<T> type) {
        return asString().map(json -> new Gson().fromJson(json, type));
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asObject(type);
    }

    /**
     * Posts the form with its files; progress goes to the consumer on the given scheduler, then the reply.
     */
    public Observable<String> asUpload(Consumer<Progress> progressConsumer, Scheduler observeOn) {
        return withProgress(Observable.create(emitter -> {
            try (Response response = execute(buildBody(emitter))) {
                emitter.onNext(response.body().string());
                emitter.onComplete();
            }
        }), progressConsumer, observeOn);
    }

    /**
     * Writes the reply to destPath (a folder path takes the URL's file name) and emits that file's path.
     */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler observeOn) {
        return withProgress(Observable.create(emitter -> {
            File file = new File(destPath);
            if (destPath.endsWith(File.separator) || file.isDirectory()) {
                List<String> segments = HttpUrl.get(url).pathSegments();
                file = new File(file, segments.get(segments.size() - 1));
            }
            file.getParentFile().mkdirs();
            try (Response response = execute(null)) {
                ResponseBody body = response.body();
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        emitter.onNext(new Progress(done, total < 0 ? done : total));
                    }
                }
            }
            emitter.onNext(file.getAbsolutePath());
            emitter.onComplete();
        }), progressConsumer, observeOn);
    }

    private static Observable<String> withProgress(Observable<Object> source, Consumer<Progress> progressConsumer, Scheduler observeOn) {
        return source.subscribeOn(Schedulers.io()).observeOn(observeOn)
                .doOnNext(item -> {
                    if (item instanceof Progress) progressConsumer.accept((Progress) item);
                })
                .filter(item -> item instanceof String)
                .map(item -> (String) item);
    }

    private Response execute(RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder();
        if (post) {
            request.url(url).post(body);
        } else {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                httpUrl.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            request.url(httpUrl.build());
        }
        Response response = client.newCall(request.build()).execute();
        // A reply outside 200 to 299 fails here with a plain IOException, where RxHttp signals it
        // with its own HttpStatusCodeException.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + url);
        }
        return response;
    }

    /**
     * The form body; with files it is multipart and, given an emitter, reports the bytes written.
     */
    private RequestBody buildBody(ObservableEmitter<Object> emitter) {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : params.entrySet()) {
            multipart.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
        }
        for (Map.Entry<String, File> file : files.entrySet()) {
            multipart.addFormDataPart(file.getKey(), file.getValue().getName(),
                    RequestBody.create(MediaType.get("application/octet-stream"), file.getValue()));
        }
        MultipartBody body = multipart.build();
        return emitter == null ? body : new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long done;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        done += byteCount;
                        emitter.onNext(new Progress(done, total));
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
