package com.ralvolin.moov.audio.hls.source;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

import com.google.common.base.Predicate;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An OkHttp data source that loads the whole response, lets a subclass rewrite it (a playlist's
 * segment lines, a segment's encryption) and then serves the rewritten bytes. A subclass may also
 * pick the address to load from the spec ({@link #url}); by default the spec's own URI is loaded.
 */
@UnstableApi
public class CustomOkHttpDataSource extends BaseDataSource implements HttpDataSource {

    private final Call.Factory callFactory;
    @Nullable
    private final String userAgent;
    @Nullable
    private final CacheControl cacheControl;
    @Nullable
    private final RequestProperties defaultRequestProperties;
    @Nullable
    private final Predicate<String> contentTypePredicate;
    private final RequestProperties requestProperties = new RequestProperties();

    @Nullable
    private DataSpec dataSpec;
    @Nullable
    private Response response;
    @Nullable
    private byte[] data;
    private int readPosition;
    private boolean opened;

    public CustomOkHttpDataSource(Call.Factory callFactory, @Nullable String userAgent) {
        this(callFactory, userAgent, null, null, null);
    }

    public CustomOkHttpDataSource(
            Call.Factory callFactory,
            @Nullable String userAgent,
            @Nullable CacheControl cacheControl,
            @Nullable RequestProperties defaultRequestProperties,
            @Nullable Predicate<String> contentTypePredicate) {
        super(/* isNetwork= */ true);
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.cacheControl = cacheControl;
        this.defaultRequestProperties = defaultRequestProperties;
        this.contentTypePredicate = contentTypePredicate;
    }

    /**
     * The address to load for this spec; null falls back to the spec's URI.
     */
    @Nullable
    public HttpUrl url(@Nullable DataSpec dataSpec) {
        return dataSpec == null ? null : HttpUrl.parse(dataSpec.uri.toString());
    }

    /**
     * Rewrites the loaded body before it is served; the default serves it unchanged.
     */
    public byte[] intercept(byte[] bytes) throws IOException {
        return bytes;
    }

    @Nullable
    @Override
    public Uri getUri() {
        if (response != null) {
            return Uri.parse(response.request().url().toString());
        }
        return dataSpec == null ? null : dataSpec.uri;
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.set(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        requestProperties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        readPosition = 0;
        transferInitializing(dataSpec);

        HttpUrl url = url(dataSpec);
        if (url == null) {
            url = HttpUrl.parse(dataSpec.uri.toString());
        }
        if (url == null) {
            throw new HttpDataSourceException(
                    "Malformed URL", dataSpec, PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK,
                    HttpDataSourceException.TYPE_OPEN);
        }

        Request.Builder builder = new Request.Builder().url(url);
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        Map<String, String> headers = new HashMap<>();
        if (defaultRequestProperties != null) {
            headers.putAll(defaultRequestProperties.getSnapshot());
        }
        headers.putAll(requestProperties.getSnapshot());
        headers.putAll(dataSpec.httpRequestHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (userAgent != null) {
            builder.header("User-Agent", userAgent);
        }

        byte[] body;
        try {
            response = callFactory.newCall(builder.build()).execute();
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful()) {
                int code = response.code();
                String message = response.message();
                byte[] errorBody = responseBody == null ? new byte[0] : responseBody.bytes();
                Map<String, List<String>> responseHeaders = response.headers().toMultimap();
                closeConnectionQuietly();
                throw new InvalidResponseCodeException(
                        code, message, null, responseHeaders,
                        dataSpec, errorBody);
            }
            if (contentTypePredicate != null && responseBody != null && responseBody.contentType() != null
                    && !contentTypePredicate.apply(responseBody.contentType().toString())) {
                String contentType = responseBody.contentType().toString();
                closeConnectionQuietly();
                throw new InvalidContentTypeException(contentType, dataSpec);
            }
            body = responseBody == null ? new byte[0] : responseBody.bytes();
            body = intercept(body);
        } catch (HttpDataSourceException e) {
            throw e;
        } catch (IOException e) {
            closeConnectionQuietly();
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }

        data = body == null ? new byte[0] : body;
        // A request for a range of the body is served from the rewritten bytes.
        readPosition = (int) Math.min(dataSpec.position, data.length);
        opened = true;
        transferStarted(dataSpec);
        long remaining = data.length - readPosition;
        return dataSpec.length == C.LENGTH_UNSET ? remaining : Math.min(remaining, dataSpec.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (data == null || readPosition >= data.length) {
            return C.RESULT_END_OF_INPUT;
        }
        int end = dataSpec == null || dataSpec.length == C.LENGTH_UNSET
                ? data.length : (int) Math.min(data.length, dataSpec.position + dataSpec.length);
        if (readPosition >= end) {
            return C.RESULT_END_OF_INPUT;
        }
        int count = Math.min(length, end - readPosition);
        System.arraycopy(data, readPosition, buffer, offset, count);
        readPosition += count;
        bytesTransferred(count);
        return count;
    }

    @Override
    public void close() {
        if (opened) {
            opened = false;
            transferEnded();
        }
        closeConnectionQuietly();
        data = null;
        dataSpec = null;
    }

    private void closeConnectionQuietly() {
        if (response != null) {
            ResponseBody body = response.body();
            if (body != null) {
                body.close();
            }
            response = null;
        }
    }
}
