/*
 * Runs an event through `pipeline`, passes selected entries with `itemBuffer` to `f34.H0`, feeds
 * non-empty buffers into `itemCache`, then asks the cache to dispatch and packs three flags into
 * an int via `uw5.a`. All work happens inside `process` under the `inTransaction` guard, which
 * makes a nested call return all flags false. While that guard is set, `reset` does nothing.
 * `itemBuffer` is one shared scratch list, reused and cleared for each entry.
 */
package unnamed;

/**
 * 输入事件处理器：先做命中测试再分发事件，处理期间不允许重入。
 */
public final class BatchUpdater {

    public final f34 owner;
    public final ea3 itemCache;
    public final qw5 pipeline;
    public final ga3 itemBuffer;
    /**
     * Re-entry guard: true only while `process` runs, and cleared in its `finally` even when a
     * step throws.
     */
    public boolean inTransaction;

    public BatchUpdater(f34 owner) {
        this.owner = owner;
        // The cache is built once from `owner.r()` and lives as long as this updater.
        this.itemCache = new ea3(owner.r());
        this.pipeline = new qw5();
        this.itemBuffer = new ga3();
    }

    /**
     * Unlike `reset`, this does not check `inTransaction`, so it also runs during `process`.
     */
    public final void flushCache() {
        this.itemCache.c();
    }

    // 处理事件，返回由三个标志组成的状态
    public final int process(rw5 event, by5 arg, boolean awaitTaskEnd) {
        // A nested call made while a run is in progress returns three false flags without touching
        // the pipeline or the cache.
        if (this.inTransaction) {
            return uw5.a(false, false, false);
        } else {
            try {
                this.inTransaction = true;
                up3 t = this.pipeline.b(event, arg);

                // 检查是否需要处理所有条目
                boolean commitAllEntries = true;
                // `commitAllEntries` stays true only if no entry reports `h()` or `j()`; a single
                // such entry makes the next loop keep only entries that pass `fw5.b`.
                int sz = t.b().p();
                for (int i = 0; i < sz; i++) {
                    pw5 e = (pw5) t.b().q(i);
                    if (e.h() || e.j()) {
                        commitAllEntries = false;
                        break;
                    }
                }

                // 遍历所有条目，进行命中测试
                for (int i = 0, size = t.b().p(); i < size; i++) {
                    pw5 entry = (pw5) t.b().q(i);
                    // When `commitAllEntries` is true, every entry is handled; otherwise only
                    // those for which `fw5.b(entry)` is true.
                    if (commitAllEntries || fw5.b(entry)) {
                        f34.H0(this.owner, entry.g(), this.itemBuffer, entry.k(), false, 8, null);
                        if (!this.itemBuffer.isEmpty()) {
                            this.itemCache.b(entry.f(), this.itemBuffer, fw5.b(entry));
                            // The buffer is shared across iterations, so clearing it here keeps
                            // one entry's items from leaking into the next.
                            this.itemBuffer.clear();
                        }
                    }
                }

                // 尝试分发事件
                boolean dispatchResult = this.itemCache.d(t, awaitTaskEnd);
                boolean hasDirtyEvents;
                boolean hasDirtyEntries;

                // `hasDirtyEvents` is computed only when `t.d()` is false; it becomes true at the
                // first entry passing both `fw5.h` and `l()`, else it is false.
                if (!t.d()) {
                    int i = 0;
                    int size = t.b().p();
                    while (true){
                        if (i < size) {
                            pw5 entry = (pw5) t.b().q(i);
                            if (!fw5.h(entry) || !entry.l()) {
                                i++;
                                continue;
                            }else {
                                hasDirtyEvents = true;
                                break;
                            }


                        }else{
                            hasDirtyEvents = false;
                            break;
                        }
                    }
                } else {
                    hasDirtyEvents = false;
                }

                // This loop ends in the `return` either way: `hasDirtyEntries` is true if any
                // entry's `l()` is true, and false when none is or the list is empty.
                int i = 0;
                int size = t.b().p();
                while (true){
                    if (i < size) {
                        pw5 entry = (pw5) t.b().q(i);
                        if (!entry.l()) {
                            i++;
                            continue;
                        } else {
                            hasDirtyEntries = true;
                        }
                    } else {
                        hasDirtyEntries = false;
                    }
                    // 返回处理结果的状态标志
                    return uw5.a(dispatchResult, hasDirtyEvents, hasDirtyEntries);
                }


            } finally {
                // Clearing in `finally` keeps an exception from leaving the updater stuck,
                // rejecting every later call.
                this.inTransaction = false;
            }
        }
    }

    public final void reset() {
        // A reset requested during `process` is dropped, not deferred, so pipeline and cache are
        // never reset mid-run.
        if (!this.inTransaction) {
            this.pipeline.a();
            this.itemCache.e();
        }
    }
}
