/*
 * Namespace interface holding ValueCallback, whose accept receives a single value of type T.
 */
package com.garrezo.syl.net;

/**
 * 回调类
 *
 */

public interface Callbacks {

    /** 带值回调 */
    public interface ValueCallback<T> {
        void accept(T value);
    }

}
