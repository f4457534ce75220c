/*
 * Base class for Robolectric tests. Before each test it swaps the architecture components' task
 * executor, so disk work runs inline and main-thread posts run once the main looper idles. After
 * each test it restores the executor and closes and drops the Room database.
 */
package com.rallelin.app;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.TaskExecutor;
import android.os.Handler;
import android.os.Looper;

import com.rallelin.app.roomdb.RoomDb;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs LiveData's and Room's background work at once (values from other threads reach the main
 * looper), and gives each test a fresh database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void instantArchExecutor() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                // Runs on the calling thread, so a write is done before the call returns.
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                // Work from another thread is queued on the main looper and runs only when the
                // test idles it.
                if (isMainThread()) {
                    runnable.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(runnable);
                }
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().getThread() == Thread.currentThread();
            }
        });
    }

    @After
    public void resetArchExecutor() {
        // A null delegate puts back the default executor.
        ArchTaskExecutor.getInstance().setDelegate(null);
        // Closed before the instance is dropped, so the next test does not get this database.
        RoomDb.getAppDataBase().close();
        RoomDb.destroyInstance();
    }
}
