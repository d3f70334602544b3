/*
 * Runs decoding on its own thread behind a fixed pool of input and output buffers. A caller takes
 * a free input buffer with e(), fills it and hands it back through c(); the decode thread pairs
 * each queued input with a free output buffer, calls the subclass's decode, and queues the result,
 * which the caller collects with a() and returns with releaseOutputBuffer. The pools, queues,
 * flags and stored exception are shared by both threads and touched only under lock; the decode
 * call itself runs outside it. flush discards pending work, and release stops and joins the
 * thread.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;

public abstract class SimpleDecoder implements jl1 {
    /**
     * Set by flush, then read and cleared by the decode thread when it takes its next input, so
     * decode sees wasFlushed true once per flush.
     */
    public boolean flushed;
    public DecoderInputBuffer inputBuffer;
    /**
     * Used as a stack: entries below availableInputBufferCount are free, e() pops the top one, and
     * releaseInputBuffer pushes one back. Example with two buffers: e() returns index 1 and leaves
     * the count at 1.
     */
    public final DecoderInputBuffer[] availableInputBuffers;
    public int availableInputBufferCount;
    public final ArrayDeque<DecoderInputBuffer> queuedInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<ll1> queuedOutputBuffers = new ArrayDeque<>();
    /**
     * Uses the same stack scheme: the decode thread pops an output buffer, and recycleOutputBuffer
     * pushes it back.
     */
    public final ll1[] availableOutputBuffers;
    public int availableOutputBufferCount;
    public final Thread decodeThread;
    public final Object lock = new Object();
    // Unset marker: no start time has been set.
    public long outputStartTimeUs = -9223372036854775807L;
    /**
     * Set by the decode thread on failure; every later e(), a() or c() rethrows it through
     * maybeThrowException.
     */
    public DecoderException exception;
    public boolean released;
    /**
     * Counts the outputs dropped since the last queued one; the next queued output records this
     * count, and the counter then resets to zero.
     */
    public int skippedOutputBufferCount;

    @Override
    public void c(Object o) {
        queueInputBufferLocked((DecoderInputBuffer) o);
    }

    public abstract DecoderInputBuffer createInputBuffer();

    public abstract ll1 createOutputBuffer();

    public abstract DecoderException createUnexpectedException(Throwable throwable);

    public abstract DecoderException decode(DecoderInputBuffer input, ll1 output, boolean wasFlushed);

    public void releaseOutputBuffer(ll1 output) {
        synchronized (this.lock) {
            recycleOutputBuffer(output);
            notifyDecodeThread();
        }
    }

    /**
     * The given arrays become the pools, so their lengths fix the pool sizes; every slot is filled
     * by the create methods before the thread starts.
     */
    public SimpleDecoder(DecoderInputBuffer[] inputBuffers, ll1[] outputBuffers) {
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < this.availableOutputBufferCount; i++) {
            this.availableOutputBuffers[i] = createOutputBuffer();
        }
        this.decodeThread = new Thread("ExoPlayer:SimpleDecoder") {
            @Override
            public void run() {
                runDecoder(SimpleDecoder.this);
            }
        };
        this.decodeThread.start();
    }

    public static void runDecoder(SimpleDecoder decoder) {
        decoder.runDecodeLoop();
    }

    @Override
    public final void d(long timeUs) {
        synchronized (this.lock) {
            boolean canSet = true;
            // Allowed only while every input buffer is free or right after a flush, so the start
            // time cannot change under inputs that are already queued.
            if (this.availableInputBufferCount != this.availableInputBuffers.length && !this.flushed) {
                canSet = false;
            }
            Preconditions.checkState(canSet);
            this.outputStartTimeUs = timeUs;
        }
    }

    public final void setInitialInputBufferSize(int size) {
        Preconditions.checkState(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (DecoderInputBuffer decoderInputBuffer : this.availableInputBuffers) {
            decoderInputBuffer.p(size);
        }
    }

    public final void queueInputBufferLocked(DecoderInputBuffer input) {
        synchronized (this.lock) {
            maybeThrowException();
            // Only the buffer last returned by e() may be queued; the slot is then cleared, so
            // queuing the same buffer a second time fails this check.
            Preconditions.checkArgument(input == this.inputBuffer);
            this.queuedInputBuffers.addLast(input);
            notifyDecodeThread();
            this.inputBuffer = null;
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            this.flushed = true;
            this.skippedOutputBufferCount = 0;
            DecoderInputBuffer decoderInputBuffer = this.inputBuffer;
            if (decoderInputBuffer != null) {
                releaseInputBuffer(decoderInputBuffer);
                this.inputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                releaseInputBuffer(this.queuedInputBuffers.removeFirst());
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                this.queuedOutputBuffers.removeFirst().o();
            }
        }
    }

    @Override
    public final DecoderInputBuffer e() {
        DecoderInputBuffer buffer;
        synchronized (this.lock) {
            maybeThrowException();
            // Calling e() twice without queuing in between fails here; a null result means every
            // input buffer is already out.
            Preconditions.checkState(this.inputBuffer == null);
            int count = this.availableInputBufferCount;
            if (count == 0) {
                buffer = null;
            } else {
                DecoderInputBuffer[] buffers = this.availableInputBuffers;
                int index = count - 1;
                this.availableInputBufferCount = index;
                buffer = buffers[index];
            }
            this.inputBuffer = buffer;
        }
        return buffer;
    }

    @Override
    public final ll1 a() {
        synchronized (this.lock) {
            maybeThrowException();
            if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            }
            return this.queuedOutputBuffers.removeFirst();
        }
    }

    public final boolean shouldOutputBuffer(long timeUs) {
        synchronized (this.lock) {
            long startTimeUs = this.outputStartTimeUs;
            // Example with a start time of 1000: a buffer at 900 is marked for skipping, while one
            // at 1000 or later is kept; with the unset marker every buffer is kept.
            if (startTimeUs != -9223372036854775807L && timeUs < startTimeUs) {
                return false;
            }
            return true;
        }
    }

    /**
     * Callers must hold lock, as Object.notify requires; notifying only when work can proceed
     * avoids waking the thread for nothing.
     */
    public final void notifyDecodeThread() {
        if (canDecodeNext()) {
            this.lock.notify();
        }
    }

    public final void maybeThrowException() {
        DecoderException decoderException = this.exception;
        if (decoderException == null) {
            return;
        }
        throw sneakyThrow(decoderException);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final boolean canDecodeNext() {
        return !this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0;
    }

    public final void runDecodeLoop() {
        try {
            while (decodeNextBuffer()) {
            }
        } catch (InterruptedException e) {
            fe7.a(e);
        }
    }

    @Override
    public void release() {
        synchronized (this.lock) {
            this.released = true;
            // Notifies unconditionally so that a waiting decode thread wakes, sees released and
            // exits; join then blocks until it has.
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final void releaseInputBuffer(DecoderInputBuffer decoderInputBuffer) {
        decoderInputBuffer.f();
        DecoderInputBuffer[] buffers = this.availableInputBuffers;
        int index = this.availableInputBufferCount;
        this.availableInputBufferCount = index + 1;
        buffers[index] = decoderInputBuffer;
    }

    public final void recycleOutputBuffer(ll1 output) {
        output.f();
        ll1[] buffers = this.availableOutputBuffers;
        int index = this.availableOutputBufferCount;
        this.availableOutputBufferCount = index + 1;
        buffers[index] = output;
    }

    public final boolean decodeNextBuffer() throws InterruptedException {
        DecoderInputBuffer input;
        ll1 output;
        boolean wasFlushed;
        synchronized (this.lock) {
            // Waits until there is both queued input and a free output buffer, or until release.
            while (!this.released) {
                if (canDecodeNext()) {
                    break;
                }
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            input = this.queuedInputBuffers.removeFirst();
            ll1[] outputBuffers = this.availableOutputBuffers;
            int index = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = index;
            output = outputBuffers[index];
            wasFlushed = this.flushed;
            this.flushed = false;
        }
        // When input.i() is true, decode is not called and only e(4) is applied to the output.
        if (input.i()) {
            output.e(4);
        } else {
            output.b = input.f;
            if (input.j()) {
                output.e(134217728);
            }
            if (!shouldOutputBuffer(input.f)) {
                output.d = true;
            }
            DecoderException error;
            // Decode runs outside the lock so the caller can keep queuing input. A
            // RuntimeException or an OutOfMemoryError is turned into a DecoderException through
            // createUnexpectedException, and any error ends the loop.
            try {
                error = decode(input, output, wasFlushed);
            } catch (RuntimeException e) {
                error = createUnexpectedException(e);
            } catch (OutOfMemoryError e2) {
                error = createUnexpectedException(e2);
            }
            if (error != null) {
                synchronized (this.lock) {
                    this.exception = error;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush during decode makes this output stale, so it is handed to o() rather than
            // queued. Example: two skipped outputs followed by a kept one give the kept one c = 2.
            if (this.flushed) {
                output.o();
            } else if (output.d) {
                this.skippedOutputBufferCount++;
                output.o();
            } else {
                output.c = this.skippedOutputBufferCount;
                this.skippedOutputBufferCount = 0;
                this.queuedOutputBuffers.addLast(output);
            }
            // The input returns to the pool only after decoding, so its data stays in place for
            // the whole decode call.
            releaseInputBuffer(input);
        }
        return true;
    }
}
