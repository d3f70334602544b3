/*
 * Queues MediaCodec input work on a dedicated HandlerThread so callers do not block on the codec.
 * Caller-side methods take a pooled InputBufferParams, fill it and post a message.
 * handleInternalMessage then runs on the thread's looper, makes the matching codec call and
 * returns the params to the static pool shared by all instances. Codec exceptions raised on that
 * thread are kept in pendingError and rethrown to the caller by reset(), which the write and
 * configure methods run first. start() must run before any write, configure or flush, since the
 * handler only exists after it.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * 该类实现了一个异步的 MetricsSink 接口，用于处理媒体编解码器的数据输入。
 */
public class AsyncMediaCodecAdapter implements MetricsSink {

    /**
     * Target of the queue and parameter calls made from handleInternalMessage.
     */
    public final MediaCodec codec;

    // 处理媒体编解码器的线程
    public final HandlerThread thread;
    /**
     * Null until start() creates it on the thread's looper; every posting method needs it set.
     */
    public Handler handler;
    // 是否启动了异步处理
    public boolean started;

    // 保存待处理的错误
    public final AtomicReference<RuntimeException> pendingError;

    // 是否同步处理安全队列
    public final boolean synchronizeSecureQueue;

    // 条件变量，用于控制处理线程
    public final FlushCondition conditionVariable;


    // 输入缓冲区的参数池
    public static final ArrayDeque<InputBufferParams> paramsPool = new ArrayDeque<>();

    // 安全队列锁
    public static final Object secureQueueLock = new Object();

    public AsyncMediaCodecAdapter(MediaCodec codec, HandlerThread thread , boolean synchronizeSecureQueue){
        // Uses a fresh FlushCondition owned by this adapter.
        this(codec, thread, new FlushCondition(), synchronizeSecureQueue);
    }

    public AsyncMediaCodecAdapter(MediaCodec codec, HandlerThread thread,
                                   FlushCondition conditionVariable,
                                   boolean synchronizeSecureQueue) {
        this.codec = codec;
        this.thread = thread;
        this.conditionVariable = conditionVariable;
        this.synchronizeSecureQueue = synchronizeSecureQueue;
        // Starts empty and holds at most one unreported error, because the handler side only sets
        // it with compareAndSet from null.
        pendingError = new AtomicReference<>();
    }

    @Override
    public void writeData(
            int index,
            int offset,
            CryptoData cryptoData,
            long presentationTimeUs,
            int flags) {
        // Rethrows any error the handler thread stored since the last call, before more work is
        // queued behind it.
        reset();
        InputBufferParams params = paramsObtain();
        // Size is 0 because queueSecureInputBuffer takes the sample layout from the crypto info,
        // not from a size.
        params.set(index, offset, 0, presentationTimeUs, flags);
        // Contents are copied into the pooled object's own CryptoInfo now, so later changes to the
        // caller's arrays do not reach the queued buffer.
        copyCryptoInfo(cryptoData, params.cryptoInfo);
        Nulls.castNonNull(handler).obtainMessage(kDataMessage, params).sendToTarget();
    }

    @Override
    public void writeSilence(int index, int offset, int size, long presentationTimeUs, int flags) {
        reset();
        InputBufferParams params = paramsObtain();
        params.set(index, offset, size, presentationTimeUs, flags);
        // Goes to the plain queueInputBuffer path with the caller's size and no crypto info.
        Nulls.castNonNull(handler).obtainMessage(kSilenceMessage, params).sendToTarget();
    }

    @Override
    public void configure(Bundle parameters) {
        reset();
        // The Bundle itself is posted, not a copy, and applied later on the handler thread.
        Nulls.castNonNull(handler).obtainMessage(kParamsMessage, parameters).sendToTarget();
    }

    @Override
    public void reset() {
        // getAndSet clears the slot, so each stored error is thrown exactly once.
        RuntimeException e = pendingError.getAndSet(null);
        if (e != null) {
            throw e;
        }
    }

    //等待数据的flush完成
    public final void flushAndWait() throws InterruptedException {
        // Closed before the flush marker is posted, so the handler's open() cannot run first and
        // be lost, which would leave block() waiting.
        conditionVariable.close();
        Preconditions.checkNotNull(handler).obtainMessage(kFlushMessage).sendToTarget();
        // Returns once the handler thread reaches the marker, which is after every message posted
        // ahead of it.
        conditionVariable.block();
    }

    @Override
    public void flush() {
        // Before start() there is no thread or handler to flush.
        if (!started) {
            return;
        }
        try {
            flushInternal();
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which is cleared when InterruptedException is thrown,
            // before handing the exception on.
            Thread.currentThread().interrupt();
            ExceptionHandler.handle(e);
        }
    }

    /**
     * Runs on the handler thread, one message at a time in posting order.
     */
    public final void handleInternalMessage(Message msg) {
        InputBufferParams params = null;
        // Codes: 1 plain buffer, 2 secure buffer, 3 flush marker, 4 parameter Bundle.
        switch (msg.what) {
            case kDataMessage:
                params = (InputBufferParams) msg.obj;
                sendSecureInputBuffer(
                        params.index, params.offset, params.cryptoInfo,
                        params.presentationTimeUs, params.flags);
                break;
            case kSilenceMessage:
                params = (InputBufferParams) msg.obj;
                sendInputBuffer(
                        params.index, params.offset, params.size,
                        params.presentationTimeUs, params.flags);
                break;
            case kFlushMessage:
                // Releases the caller blocked in flushAndWait; no codec call is made.
                conditionVariable.open();
                break;
            case kParamsMessage:
                sendParameters((Bundle) msg.obj);
                break;
            // An unknown code is stored as an IllegalStateException carrying the code, and is
            // thrown at the next caller-side call.
            default:
                // これはおこってはいけない
                pendingError.compareAndSet(
                        null, new IllegalStateException(String.valueOf(msg.what)));
                break;
        }
        // Only the two buffer cases set params, so only they return an object to the pool.
        if (params != null) {
            recycleParams(params);
        }
    }

    public final void sendInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        try {
            codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
        } catch (RuntimeException e) {
            // Keeps only the first error; later ones arriving while one is pending are dropped.
            pendingError.compareAndSet(null, e);
        }
    }

    public final void sendSecureInputBuffer(
            int index, int offset, MediaCodec.CryptoInfo info,
            long presentationTimeUs, int flags) {
        try {
            // Below API level 31 (S), or when synchronizeSecureQueue is set, all adapters share
            // one static lock, so their secure queue calls run one at a time.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || synchronizeSecureQueue) {
                synchronized (secureQueueLock) {
                    codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
                }
            } else {
                codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
            }
        } catch (RuntimeException e) {
            pendingError.compareAndSet(null, e);
        }
    }


    public final void sendParameters(Bundle bundle) {
        try {
            codec.setParameters(bundle);
        } catch (RuntimeException e) {
            pendingError.compareAndSet(null, e);
        }
    }

    public final void flushInternal() throws InterruptedException {
        // Drops every message still waiting on the handler, so queued buffers and parameters not
        // yet handled never reach the codec, then posts the flush marker.
        Preconditions.checkNotNull(handler).removeCallbacksAndMessages(null);
        flushAndWait();
    }

    @Override
    public void shutdown() {
        if (started) {
            // Flushes while the thread still runs, since a marker posted after quit would never be
            // handled and the wait would not end.
            flush();
            thread.quit();
        }
        // Cleared in both branches; a second shutdown() does nothing further.
        started = false;
    }

    @Override
    public void start() {
        // Repeated calls are ignored, so the thread is started only once.
        if (started) {
            return;
        }
        // The thread is started before getLooper() so the handler can bind to its looper.
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handleInternalMessage(msg);
            }
        };
        started = true;
    }


    /**
     * The pool is locked on itself because objects are taken on caller threads and returned on the
     * handler thread.
     */
    public static InputBufferParams paramsObtain() {
        synchronized (paramsPool) {
            if (!paramsPool.isEmpty()) {
                // A reused object keeps its old values until set() overwrites the five scalars;
                // its cryptoInfo is refilled only by writeData.
                return paramsPool.removeFirst();
            }
            return new InputBufferParams();
        }
    }

    public static void recycleParams(InputBufferParams params) {
        synchronized (paramsPool) {
            paramsPool.add(params);
        }
    }

    // 暗号化された入力バッファをキューに入れる
    private static final int kDataMessage = 2;
    // 通常の入力バッファをキューに入れる
    private static final int kSilenceMessage = 1;

    /**
     * Marker answered by opening conditionVariable.
     */
    private static final int kFlushMessage = 3;

    /**
     * Carries a Bundle passed to setParameters.
     */
    private static final int kParamsMessage = 4;

    /**
     * Mutable carrier for one queued buffer; since instances are pooled, fields hold stale values
     * until set() runs.
     */
    public static class InputBufferParams {
        public int index;
        public int offset;
        public int size;
        public long presentationTimeUs;
        public int flags;
        /**
         * Created once per params object and refilled in place, so pooled objects reuse its
         * arrays.
         */
        public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();

        public void set(int index, int offset, int size, long presentationTimeUs, int flags) {
            this.index = index;
            this.offset = offset;
            this.size = size;
            this.presentationTimeUs = presentationTimeUs;
            this.flags = flags;
        }
    }
    /**
     * Fills dst in place, keeping its existing arrays wherever they are long enough.
     */
    public static void copyCryptoInfo(CryptoData data, MediaCodec.CryptoInfo dst) {
        dst.numSubSamples = data.numSubSamples;
        dst.numBytesOfClearData = copyIntsReusing(data.numBytesOfClearData, dst.numBytesOfClearData);
        dst.numBytesOfEncryptedData = copyIntsReusing(data.numBytesOfEncryptedData, dst.numBytesOfEncryptedData);
        // checkNotNull throws when both the source key and the existing destination key are null.
        dst.key = Preconditions.checkNotNull(copyBytesReusing(data.key, dst.key));
        dst.iv = Preconditions.checkNotNull(copyBytesReusing(data.iv, dst.iv));
        dst.mode = data.mode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 暗号化パターンは SDK >= 24 でのみ設定できる
            CryptoPatternSupport.check();
            dst.setPattern(CryptoPatterns.create(data.encryptBlocks, data.skipBlocks));
        }
    }

    /**
     * Returns baseDst as is when src is null, a new copy when baseDst is null or shorter, else
     * overwrites only the first src.length entries: a 16-byte src into a 32-byte baseDst fills
     * indices 0 to 15 and leaves 16 to 31 unchanged.
     */
    public static byte[] copyBytesReusing(byte[] src, byte[] baseDst) {
        if (src == null) {
            return baseDst;
        }
        if (baseDst == null || baseDst.length < src.length) {
            return Arrays.copyOf(src, src.length);
        }

        // 既存の配列に上書きする
        System.arraycopy(src, 0, baseDst, 0, src.length);
        return baseDst;
    }

    /**
     * Same rules as copyBytesReusing for int arrays: a 3-entry src with a 2-entry baseDst yields a
     * new 3-entry array.
     */
    public static int[] copyIntsReusing(int[] src, int[] baseDst) {
        if (src == null) {
            return baseDst;
        }
        if (baseDst == null || baseDst.length < src.length) {
            return Arrays.copyOf(src, src.length);
        }

        // 既存の配列に上書きする
        System.arraycopy(src, 0, baseDst, 0, src.length);
        return baseDst;
    }

}
