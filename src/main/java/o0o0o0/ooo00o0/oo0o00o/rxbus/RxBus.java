package o0o0o0.ooo00o0.oo0o00o.rxbus;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import bb.b_2;

import nb.c_2;
import nb.e;
import nb.f_2;

import va.i_2;

import androidscheduler.a_2;

public class RxBus {
    public static volatile RxBus instance;

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public final f_2<Object, Object> subject;

    public RxBus() {
        subject = new e<>(c_2.Q5());
    }

    public <T> void subscribe(LifecycleOwner lifecycleOwner, Class<T> type, b_2<? super T> consumer) {
        i_2 subscribe = subject.B2(type)
                .g4(a_2.a())
                .a4(consumer);

        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (!subscribe.i()) {
                    subscribe.k();
                }
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }

    public void post(Object o) {
        subject.m(o);
    }
}
