/*
 * When the class loads, finds CommandFactory implementations through ServiceLoader, picks the one
 * with the largest getType() value, and asks DispatcherCreation.tryCreate to build the main
 * dispatcher, which is kept in mainDispatcher. If no factory is found, tryCreate yields null, or
 * loading throws, it calls DispatcherCreation.createMissing and stores null instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

/**
 * 获取调度器 （Retrieves the main dispatcher）
 */
public final class MainDispatcherLoader {

    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();

    /** 主调度器 （Main dispatcher）*/
    public static final BaseModel mainDispatcher;

    static {
        // The flag is read but its result is discarded, so the ServiceLoader path below is taken
        // whatever the flag holds.
        SystemProps.readFlag("kotlinx.coroutines.fast.service.loader", true);
        // Runs once on first use of the class; INSTANCE must already exist, which the field order
        // above ensures.
        mainDispatcher = INSTANCE.loadMainDispatcher();
    }

    /**
     *  加载主调度器 （Loads the main dispatcher）
     * @return  BaseModel
     */
    public final BaseModel loadMainDispatcher() {
        BaseModel dispatcherFactory;
        try {
            // The iterator is drained into a list before selection, so a provider that fails to
            // load throws into the catch below.
            List<CommandFactory> services = SequenceCollectors.toList(SequenceBuilders.fromIterator(ServiceLoader
                    .load(CommandFactory.class, CommandFactory.class.getClassLoader())
                    .iterator()
            ));
            Iterator<CommandFactory> iterator = services.iterator();
            CommandFactory next = null;
            // 选出优先级最高的工厂 (Pick the factory with the highest priority)
            if (iterator.hasNext()) {
                CommandFactory loadPriority = iterator.next();
                if (iterator.hasNext()) {
                    // With types 1, 5, 5 the first factory typed 5 wins, because only a strictly
                    // greater type replaces the current choice.
                    int priority = loadPriority.getType();
                    do {
                        CommandFactory next2 = iterator.next();
                        int i = next2.getType();
                        if (priority < i) {
                            loadPriority = next2;
                            priority = i;
                        }
                    } while (iterator.hasNext());
                }
                next = loadPriority;
            }
            CommandFactory loadPriority2 = next;
            if (loadPriority2 != null) {
                // The chosen factory is passed together with the full service list.
                dispatcherFactory = DispatcherCreation.tryCreate(loadPriority2, services);
                if (dispatcherFactory != null) {
                    return dispatcherFactory;
                }
            }
            // Mask 3 leaves both leading arguments at their defaults here, whereas the catch path
            // passes the caught throwable with mask 2.
            DispatcherCreation.createMissing(null, null, 3, null);
            return null;
        } catch (Throwable th) {
            DispatcherCreation.createMissing(th, null, 2, null);
            return null;
        }
    }
}
