/*
 * Stand-in for ObjectBox's native store on machines where its native library isn't served (the
 * served objectbox-linux holds only the x86_64 library): one store of boxes, kept in memory for as
 * long as it is open. Transactions run one at a time (a nested one joins the thread's open one);
 * one that throws leaves the boxes as they were. After a write the observers of the changed boxes
 * are called on the store's own thread.
 */
package io.objectbox;

import io.objectbox.reactive.DataSubscription;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

public class BoxStore implements java.io.Closeable {
    private static final int USE_NO_ARG_CONSTRUCTOR = 1;

    private final File directory;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final Map<Class<?>, List<Runnable>> observers = new ConcurrentHashMap<>();
    private final ReentrantLock lock = new ReentrantLock();
    private final ThreadLocal<Transaction> activeTx = new ThreadLocal<>();
    private final ExecutorService publisher = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ObjectBox-observers");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean closed;

    BoxStore(BoxStoreBuilder builder) {
        directory = builder.directory;
        Map<String, Integer> entityFlags = new HashMap<>();
        for (String line : new String(builder.model, StandardCharsets.UTF_8).split("\n")) {
            String[] nameAndFlags = line.split("\t");
            if (nameAndFlags.length == 2) entityFlags.put(nameAndFlags[0], Integer.parseInt(nameAndFlags[1]));
        }
        for (EntityInfo<?> info : builder.entityInfoList) {
            int flags = entityFlags.getOrDefault(info.getDbName(), 0);
            boxes.put(info.getEntityClass(), new Box<>(this, info, (flags & USE_NO_ARG_CONSTRUCTOR) != 0));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        return box;
    }

    public void runInTx(Runnable runnable) {
        tx(tx -> {
            runnable.run();
            return null;
        });
    }

    public <R> R callInReadTx(Callable<R> callable) {
        return tx(tx -> {
            try {
                return callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Runs work in the thread's transaction, or in a new one that is committed when it returns. */
    <R> R tx(Function<Transaction, R> work) {
        Transaction active = activeTx.get();
        if (active != null) return work.apply(active);
        lock.lock();
        Transaction tx = new Transaction(this);
        activeTx.set(tx);
        boolean committed = false;
        try {
            R result = work.apply(tx);
            committed = true;
            return result;
        } finally {
            activeTx.remove();
            if (!committed) tx.abort();
            lock.unlock();
            if (committed) publish(tx.changed());
        }
    }

    private void publish(Set<Class<?>> changed) {
        for (Class<?> entityClass : changed) {
            for (Runnable observer : observers.getOrDefault(entityClass, List.of())) {
                if (!closed) publisher.execute(observer);
            }
        }
    }

    /** Calls onChange now and after each transaction that changes the class's box, until cancelled. */
    public DataSubscription internalSubscribe(Class<?> entityClass, Runnable onChange) {
        AtomicBoolean canceled = new AtomicBoolean();
        Runnable observer = () -> {
            if (!canceled.get()) onChange.run();
        };
        observers.computeIfAbsent(entityClass, c -> new CopyOnWriteArrayList<>()).add(observer);
        if (!closed) publisher.execute(observer);
        return new DataSubscription() {
            @Override
            public void cancel() {
                canceled.set(true);
                observers.get(entityClass).remove(observer);
            }

            @Override
            public boolean isCanceled() {
                return canceled.get();
            }
        };
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
        publisher.shutdownNow();
    }

    /** The store wrote no files; its directory goes once it is closed and empty. */
    public boolean deleteAllFiles() {
        if (!closed) throw new IllegalStateException("Store must be closed");
        return directory == null || !directory.exists() || directory.delete();
    }
}
