/*
 * Supplies media bytes to the player over the app's shared OkHttp client. open first runs the
 * subclass hook internalOpen and then asks loadCache for the data. A cache hit is served from
 * memory and no request is sent. On a miss it builds a request with a range, headers and cookies,
 * runs it and checks the status. It then reads the whole body, passes it through the subclass's
 * intercept, and serves the result from memory. On both paths, read first throws away bytesToSkip
 * bytes and then delivers data up to bytesToRead. The optional listener hears start, bytes
 * transferred and end.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.google.android.exoplayer.upstream.TransferListener;
import com.google.android.exoplayer.util.Assertions;
import com.google.android.exoplayer.util.Predicate;
import com.ralvolin.moov.App;
import com.ralvolin.moov.firebase.SessionManager;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import org.apache.commons.io.IOUtils;

@SuppressWarnings("ConstantConditions")
abstract class BaseOkHttpDataSource extends BaseDataSource implements HttpDataSource {

    /**
     * One 4096-byte buffer shared by all instances. getAndSet(null) gives one skip call sole use
     * of it; if another call holds it, a new buffer is made instead.
     */
    private static final AtomicReference<byte[]> skipBufferReference = new AtomicReference<>();
    private final HashMap<String, String> mRequestProperties;
    private final OkHttpClient mOKHttpClient;
    /**
     * Set to null, so the content-type check in open never rejects a response.
     */
    private final Predicate<String> mContentTypePredicate;
    @Nullable
    private final TransferListener mListener;
    /**
     * no-cache asks for the response to be revalidated instead of served from a stale cached copy.
     */
    private final CacheControl mCacheControl;
    private final String mUserAgent;
    private DataSpec mDataSpec;
    private boolean opened;
    private Response response;
    private InputStream mInputStream;
    /**
     * Skip and read counters. open resets them, and skipInternal and readInternal advance them.
     */
    private long bytesToSkip;
    private long bytesToRead;
    private long bytesSkipped;
    private long bytesRead;
    private final boolean isEnableCookies;
    private final SessionManager mSessionManager;

    BaseOkHttpDataSource(@NonNull Context context, @Nullable TransferListener listener, boolean isEnableCookies) throws KeyManagementException, NoSuchAlgorithmException {
        super(context);
        mRequestProperties = new HashMap<String, String>();
        mOKHttpClient = App.getAPIClient().getAudioOKHttpClient();
        mContentTypePredicate = null;
        mListener = listener;
        mCacheControl =
                new CacheControl.Builder()
                        .noCache()
                        .build();
        mUserAgent = "Android";
        this.isEnableCookies = isEnableCookies;
        this.mSessionManager = App.AppComponent().getSessionManager();
    }

    protected abstract void internalOpen(DataSpec dataSpec);
    protected abstract byte[] intercept(byte[] data) throws IOException;
    protected abstract HttpUrl getTargetUrl(DataSpec dataSpec);
    protected abstract byte[] loadCache(DataSpec dataSpec) throws IOException;

    /**
     * By default the whole dataSpec position is discarded from the in-memory data. Subclasses can
     * override this to change how many leading bytes are dropped.
     */
    protected long shiftSkipBytes(long position) {
        return position;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        internalOpen(dataSpec);

        // Resets the state of any earlier open so old counters and streams do not carry over.
        mInputStream =  null;
        bytesToSkip = 0;
        bytesToRead = 0;
        bytesSkipped = 0;
        bytesRead = 0;

        mDataSpec = dataSpec;

        try{
            // A failure while loading from cache is only logged, and open falls back to the
            // network.
            byte[] data = loadCache(dataSpec);
            if(data != null && data.length > 0) {
                mInputStream = new ByteArrayInputStream(data);
                bytesToRead = data.length;
            }
        }catch (Exception e){
            e.printStackTrace();
            Crashlytics.logException(e);
        }

        if(mInputStream == null) {
            HttpUrl url = getTargetUrl(dataSpec);
            Request request = makeRequest(url);

            try {
                response = mOKHttpClient.newCall(request).execute();
                // Response cookies are stored in the session only when cookies are enabled for
                // this source.
                if (isEnableCookies){
                    mSessionManager.setCookieFromHeader(response.headers().toMultimap());
                }
                mInputStream = response.body().byteStream();
            } catch (IOException e) {
                throw new HttpDataSourceException("Unable to connect to " + dataSpec.uri.toString(), e, dataSpec,
                        HttpDataSourceException.TYPE_OPEN);
            }

            int responseCode = response.code();

            if (!response.isSuccessful()) {
                Map<String, List<String>> headers = request.headers().toMultimap();
                closeConnectionQuietly();

                throw new InvalidResponseCodeException(responseCode, headers, dataSpec);
            }

            // Any exception in this block, such as a body with no content type, is logged and open
            // carries on.
            try {
                String contentType = response.body().contentType().toString();

                if (mContentTypePredicate != null && !mContentTypePredicate.evaluate(contentType)) {
                    closeConnectionQuietly();
                    throw new InvalidContentTypeException(contentType, dataSpec);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }

            // A 200 means the server ignored the Range header and sent the whole body, so the
            // requested position must be skipped. For position 1000 with a 200, skip 1000 bytes;
            // with a 206, skip none.
            bytesToSkip = responseCode == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
            long contentLength = response.body().contentLength();

            // The requested length wins over the server's length. With no requested length, a
            // content length of 5000 and a skip of 1000 give 4000. With neither length known, -1
            // marks the length as unknown.
            if (dataSpec.length != -1) {
                bytesToRead = dataSpec.length;
            } else if (contentLength != -1) {
                bytesToRead = contentLength - bytesToSkip;
            } else {
                bytesToRead = -1;
            }

            // The intercepted body replaces the network stream, and bytesToRead becomes its real
            // size. If intercept or reading fails, the values set above remain.
            try {
                byte[] data = intercept(IOUtils.toByteArray(mInputStream));
                mInputStream = new ByteArrayInputStream(data);
                bytesToRead = data.length;
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }
        }

        // This replaces the skip worked out from the response code on both paths. With the default
        // override, position 1000 means 1000 bytes are dropped from the start of the in-memory
        // data.
        bytesToSkip = shiftSkipBytes(dataSpec.position);

        opened = true;
        if (mListener != null) {
            mListener.onTransferStart();
        }

        // Can be -1 when no length is known.
        return bytesToRead;
    }

    @Override
    public void close() throws HttpDataSourceException {
        // Does nothing unless open succeeded, so onTransferEnd is never sent twice.
        if (opened) {
            opened = false;
            if (mListener != null) {
                mListener.onTransferEnd();
            }
            closeConnectionQuietly();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        try {
            skipInternal();
            int readInternal = readInternal(buffer, offset, readLength);
            return readInternal;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, mDataSpec, HttpDataSourceException.TYPE_READ);
        }
    }

    @Override
    public void setRequestProperty(String name, String value) {
        Assertions.checkNotNull(name);
        Assertions.checkNotNull(value);
        // Locked because makeRequest walks this map, and these setters may be called from another
        // thread.
        synchronized (mRequestProperties) {
            mRequestProperties.put(name, value);
        }
    }

    @Override
    public void clearRequestProperty(String name) {
        synchronized (mRequestProperties) {
            mRequestProperties.remove(name);
        }
    }

    @Override
    public void clearAllRequestProperties() {
        synchronized (mRequestProperties) {
            mRequestProperties.clear();
        }
    }

    /**
     * Null before the first network open, after close, and when the data came from cache.
     */
    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? null : response.headers().toMultimap();
    }

    /**
     * Null before the first open, because mDataSpec has not been set yet.
     */
    @Override
    public String getUri() {
        String uri = null;

        try{
            uri = mDataSpec.uri.toString();
        }catch (Exception ignored){}

        return uri;
    }

    /**
     * Reads and throws away bytes until bytesSkipped equals bytesToSkip, reporting them to the
     * listener. It throws InterruptedIOException if the thread was interrupted and EOFException if
     * the stream ends too early. The shared buffer is handed back only when the loop finishes
     * normally.
     */
    private void skipInternal() throws IOException {
        if (bytesSkipped == bytesToSkip) {
            return;
        }

        byte[] skipBuffer = skipBufferReference.getAndSet(null);
        if (skipBuffer == null) {
            skipBuffer = new byte[4096];
        }

        while (bytesSkipped != bytesToSkip) {
            // The cast is safe because the value is capped at the buffer length of 4096.
            int readLength = (int) Math.min(bytesToSkip - bytesSkipped, skipBuffer.length);
            int read = mInputStream.read(skipBuffer, 0, readLength);
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            if (read == -1) {
                throw new EOFException();
            }
            bytesSkipped += read;
            if (mListener != null) {
                mListener.onBytesTransferred(read);
            }
        }

        skipBufferReference.set(skipBuffer);
    }

    /**
     * Clamps each read to the bytes still owed. For example, bytesToRead 4000, bytesRead 3900 and
     * readLength 4096 give a read of 100. When nothing remains, it returns -1 without touching the
     * stream.
     */
    private int readInternal(byte[] buffer, int offset, int readLength) throws IOException {
        int read;
        if (bytesToRead != -1) {
            long bytesRemaining = bytesToRead - bytesRead;
            readLength = (int) Math.min(readLength, bytesRemaining);
        }

        if (readLength == 0) {
            // We've read all of the requested data.
            read = -1;
        } else {
            read = mInputStream.read(buffer, offset, readLength);
            if (read == -1) {
                if (bytesToRead != -1 && bytesToRead != bytesRead) {
                    // We were expecting more data, but encountered the end of the stream.
                    throw new EOFException();
                }
                read = -1;
            } else {
                bytesRead += read;
                if (mListener != null) {
                    mListener.onBytesTransferred(read);
                }
            }
        }
        return read;
    }

    /**
     * Reads mDataSpec, so open must set it before this is called.
     */
    protected Request makeRequest(@NonNull HttpUrl httpUrl) {
        long position = this.mDataSpec.position;
        long length = this.mDataSpec.length;
        boolean allowGzip = (mDataSpec.flags & DataSpec.FLAG_ALLOW_GZIP) != 0;
        Request.Builder builder = new Request.Builder().url(httpUrl);
        if (mCacheControl != null) {
            builder.cacheControl(mCacheControl);
        }

        synchronized (mRequestProperties) {
            for (Map.Entry<String, String> e : mRequestProperties.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }

        // Position 1000 with length 500 gives "bytes=1000-1499", and length -1 gives
        // "bytes=1000-". Position 0 with no length adds no Range header at all.
        if (position != 0 || length != -1) {
            String rangeRequest = "bytes=" + position + "-";
            if (length != -1) {
                rangeRequest += (position + length - 1);
            }
            builder.addHeader("Range", rangeRequest);
        }

        try{
            if (isEnableCookies){
                // A missing session cookie is sent as an empty cookie header.
                String cookie = mSessionManager.getCookie() == null?"":mSessionManager.getCookie();
                builder.addHeader("cookie",cookie);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        builder.addHeader("User-Agent", mUserAgent);

        // Without the gzip flag, asking for identity encoding keeps the byte offsets in the Range
        // header matching the raw bytes.
        if (!allowGzip) {
            builder.addHeader("Accept-Encoding", "identity");
        }

        // A post body turns the request into a POST with no media type.
        if ( mDataSpec.postBody != null ) {
            builder.post( RequestBody.create( null, mDataSpec.postBody ) );
        }

        return builder.build();
    }

    /**
     * Also clears response, so getResponseHeaders returns null afterwards.
     */
    private void closeConnectionQuietly() {
        if (response != null) {
            Util.closeQuietly(response.body());
        }
        response = null;
        mInputStream = null;
    }
}
