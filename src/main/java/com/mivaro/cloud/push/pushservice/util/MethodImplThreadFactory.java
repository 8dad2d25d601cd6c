package com.mivaro.cloud.push.pushservice.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 为RegistrationService线程池的线程命名：name-1, name-2 ...
 */
public class MethodImplThreadFactory implements ThreadFactory {
    private final String mName;
    private final AtomicInteger mCount = new AtomicInteger();

    public MethodImplThreadFactory(String name) {
        mName = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, mName + "-" + mCount.incrementAndGet());
    }
}
