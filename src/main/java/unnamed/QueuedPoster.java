/*
 * Each call to a queues one pending post and submits this runnable to the dispatcher's executor;
 * each run removes one post and hands it to dispatcher.g, and an empty queue at run time goes to
 * Guards.fail.
 */
package unnamed;

public class QueuedPoster implements Runnable, dy5 {
    public final zd2 dispatcher;
    public final dn5 queue;

    public QueuedPoster(zd2 dispatcher) {
        this.dispatcher = dispatcher;
        queue = new dn5();
    }

    @Override
    public void a(or7 subscription, Object event) {
        cn5 pendingPost = cn5.a(subscription, event);
        queue.a(pendingPost);
        dispatcher.d().execute(this);
    }

    @Override
    public void run() {
        cn5 pendingPost = queue.b();
        if (pendingPost != null) {
            dispatcher.g(pendingPost);
            return;
        }
        Guards.fail("No pending post available");
    }
}
