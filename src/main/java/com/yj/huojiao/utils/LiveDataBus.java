/*
 * Process-wide registry of BusMutableLiveData keyed by string, reached through get(). with(key)
 * returns the same instance for a key until removeLiveData drops it, after which the next
 * with(key) creates a new one, while holders of the old instance keep it. All three methods
 * synchronize on the bus.
 */
package com.yj.huojiao.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 按 key 共享的 LiveData 事件总线：with(key) 取得（没有则创建），removeLiveData(key) 移除
 */
public final class LiveDataBus {

    private static final LiveDataBus DEFAULT_BUS = new LiveDataBus();

    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return DEFAULT_BUS;
    }

    @SuppressWarnings("rawtypes")
    public synchronized BusMutableLiveData with(String key) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }

    /**
     * 指定值类型的写法：with&lt;Int&gt;(key)
     */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final synchronized <T> BusMutableLiveData<T> with(String key, Class<T>... type) {
        // The class argument only drives type inference; the cast is unchecked, so a key posted
        // with one type and read with another fails only where the value is used.
        return (BusMutableLiveData<T>) with(key);
    }

    public synchronized void removeLiveData(String key) {
        bus.remove(key);
    }

    public static class BusMutableLiveData<T> extends MutableLiveData<T> {

        /**
         * 不论 owner 是否在前台都接收，owner 销毁时移除
         */
        public void observeForever(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Registered without a lifecycle, so values arrive even while the owner is stopped;
            // the lifecycle observer removes it on ON_DESTROY.
            observeForever(observer);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removeObserver(observer);
                }
            });
        }
    }
}
