/*
 * Adapts the listener field to java.util.function.IntConsumer, forwarding every accepted int
 * together with the listener to a single static call.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class ForwardingIntConsumer implements IntConsumer {
    public final androidx.media3.exoplayer.g.g_2 listener;

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        androidx.media3.exoplayer.g.g_2.a(this.listener, i);
    }

    /**
     * Uses the desugared default from the j$ library; the returned consumer runs this one and then
     * the given one.
     */
    public IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }

    public ForwardingIntConsumer(androidx.media3.exoplayer.g.g_2 listener) {
        this.listener = listener;
    }
}
