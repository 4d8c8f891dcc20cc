/*
 * Handles the server reply to an order operation sent from the to-be-paid confirm dialog. The
 * reply's message is always shown as a toast. Only code 0 counts as success: it clears the list,
 * resets paging, reloads, rebinds the adapter and closes the dialog. On any other code the dialog
 * stays open.
 */
package com.garrezo.syl.fragment;

import com.garrezo.syl.net.Callbacks;
import com.garrezo.syl.utils.JsonUtils;
import com.garrezo.syl.utils.ToastUtils;

/**
 * 描述：待付款订单页订单操作请求返回之后调用的回调
 */
final class ToBePaidOrderOperateCallback implements Callbacks.ValueCallback {
    //持有对象
    final ToBePaidOrderOperateClick operateClick;

    //构造方法
    ToBePaidOrderOperateCallback(ToBePaidOrderOperateClick operateClick) {
        this.operateClick = operateClick;
    }

    @Override
    public final void accept(Object response) {
        //获取返回的状态码和信息
        int code = JsonUtils.getCode(response.toString());
        String msg = JsonUtils.getMsg(response.toString());

        //给出提示
        ToastUtils.showToast(operateClick.context, msg);

        //状态码为0表示操作成功
        if (code == 0) {
            //清除写数据
            operateClick.fragment.goodsList.clear();
            STobepaidOrderFragment.resetPage(operateClick.fragment);
            //重新获取数据
            operateClick.fragment.loadOrders();
            //重新填充数据
            operateClick.fragment.adapter.setNewData(operateClick.fragment.goodsList);
            //关闭弹窗
            operateClick.dialog.dismiss();
        }
    }
}
