/*
 * Single-method interface whose run performs a task with no arguments and no result.
 */
package com.garrezo.syl.net;

public interface Task {

    /** 任务运行 */
    public void run();
}
